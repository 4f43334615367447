/*
 * Holds one person tied to a movie: an integer id, Chinese and English names, a role name and two
 * picture strings, each with a plain getter and setter. MovieDetail uses this one type for its
 * actor, screenwriter and director lists.
 */
package com.syrazo.btdog.model;

public class Actor {

    private int Id;
    private String CNName;
    private String ENName;
    private String RoleName;
    private String LifePic;
    private String RolePic;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getCNName() {
        return CNName;
    }

    public void setCNName(String CNName) {
        this.CNName = CNName;
    }

    public String getENName() {
        return ENName;
    }

    public void setENName(String ENName) {
        this.ENName = ENName;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String RoleName) {
        this.RoleName = RoleName;
    }

    public String getLifePic() {
        return LifePic;
    }

    public void setLifePic(String LifePic) {
        this.LifePic = LifePic;
    }

    public String getRolePic() {
        return RolePic;
    }

    public void setRolePic(String RolePic) {
        this.RolePic = RolePic;
    }
}
