/*
 * Holds the summary fields of one movie: id, title, English name, poster, release time, content
 * text, praise count, type and decade, each with a plain getter and setter that store and return
 * the value unchanged.
 */
package com.syrazo.btdog.model;

public class Movie {

    private int Id;
    private String Title;
    private String ENName;
    private String Poster;
    private String ReleaseTime;
    private String Content;
    /**
     * An int that reads as 0 when never set, so a missing count looks the same as a real zero.
     */
    private int PraiseCount;
    private String Type;
    /**
     * Decade and Type are Strings here, while MovieDetail keeps Decade as an int and its types as
     * a list, so moving values between the two needs conversion.
     */
    private String Decade;

    public String getDecade() {
        return Decade;
    }

    public void setDecade(String decade) {
        Decade = decade;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getENName() {
        return ENName;
    }

    public void setENName(String ENName) {
        this.ENName = ENName;
    }

    public String getPoster() {
        return Poster;
    }

    public void setPoster(String Poster) {
        this.Poster = Poster;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String ReleaseTime) {
        this.ReleaseTime = ReleaseTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getPraiseCount() {
        return PraiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        PraiseCount = praiseCount;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
