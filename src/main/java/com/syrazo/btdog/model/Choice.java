package com.syrazo.btdog.model;

import java.io.Serializable;

/**
 * One chosen theme of the home list. Serializable because it travels as an intent extra to the
 * chosen detail screen.
 */
public class Choice implements Serializable {

    private int Id;
    private String Title;
    private String Cover;
    private int PraiseCount;
    private String Descript;

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getCover() {
        return Cover;
    }

    public int getPraiseCount() {
        return PraiseCount;
    }

    public String getDescript() {
        return Descript;
    }
}
