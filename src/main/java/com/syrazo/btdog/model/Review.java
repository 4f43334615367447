package com.syrazo.btdog.model;

import java.io.Serializable;

/**
 * A review from a movie detail. Serializable because it travels as an intent extra to the review
 * detail screen. MovieTitle is not sent by the server; the detail adapter fills it in.
 */
public class Review implements Serializable {

    private String Title;
    private String Content;
    /**
     * API date text, read through Utils.formatApiDate.
     */
    private String CreateTime;
    private String MovieTitle;

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getMovieTitle() {
        return MovieTitle;
    }

    public void setMovieTitle(String MovieTitle) {
        this.MovieTitle = MovieTitle;
    }
}
