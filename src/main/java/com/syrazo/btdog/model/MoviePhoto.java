/*
 * Holds one picture of a movie: its own id, the id of its movie, an image URL string, an integer
 * type code and a description, each with a plain getter and setter that store and return the value
 * unchanged.
 */
package com.syrazo.btdog.model;

public class MoviePhoto {

    private int Id;
    private int MovieId;
    private String Url;
    private int Type;
    private String Descript;

    public String getDescript() {
        return Descript;
    }

    public void setDescript(String Descript) {
        this.Descript = Descript;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getMovieId() {
        return MovieId;
    }

    public void setMovieId(int MovieId) {
        this.MovieId = MovieId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
