/*
 * Holds one movie trailer: its id, its movie's id, Chinese and English titles, a picture string, a
 * description, a length and a play URL, each with a plain getter and setter that store and return
 * the value unchanged.
 */
package com.syrazo.btdog.model;

public class MovieTrailer {

    private int Id;
    private int MovieId;
    private String CNTitle;
    private String ENTitle;
    private String ShowPic;
    private String Descript;
    /**
     * A double here, whereas MovieDetail keeps its Length as an int, so a fractional trailer
     * length survives only in this class.
     */
    private double Length;
    private String PlayUrl;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getCNTitle() {
        return CNTitle;
    }

    public void setCNTitle(String CNTitle) {
        this.CNTitle = CNTitle;
    }

    public String getDescript() {
        return Descript;
    }

    public void setDescript(String Descript) {
        this.Descript = Descript;
    }

    public String getENTitle() {
        return ENTitle;
    }

    public void setENTitle(String ENTitle) {
        this.ENTitle = ENTitle;
    }

    public double getLength() {
        return Length;
    }

    public void setLength(double Length) {
        this.Length = Length;
    }

    public int getMovieId() {
        return MovieId;
    }

    public void setMovieId(int MovieId) {
        this.MovieId = MovieId;
    }

    public String getPlayUrl() {
        return PlayUrl;
    }

    public void setPlayUrl(String PlayUrl) {
        this.PlayUrl = PlayUrl;
    }

    public String getShowPic() {
        return ShowPic;
    }

    public void setShowPic(String ShowPic) {
        this.ShowPic = ShowPic;
    }
}
