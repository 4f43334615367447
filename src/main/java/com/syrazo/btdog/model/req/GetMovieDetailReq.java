/*
 * Holds a movie id, a version code string and a version type for a movie detail request, each with
 * a getter and setter.
 */
package com.syrazo.btdog.model.req;

public class GetMovieDetailReq {

    private int Id;
    private String VersionCode;
    /**
     * Defaults to 10, the same value as CheckVersionReq's Android type; the constructor leaves it
     * alone, so only setVersionType changes it.
     */
    private int VersionType=10;

    public GetMovieDetailReq(int id, String versionCode) {
        Id = id;
        VersionCode = versionCode;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(String versionCode) {
        VersionCode = versionCode;
    }

    public int getVersionType() {
        return VersionType;
    }

    public void setVersionType(int versionType) {
        VersionType = versionType;
    }
}
