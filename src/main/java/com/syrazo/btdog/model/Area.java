package com.syrazo.btdog.model;

/**
 * Production area of a movie, shown by its Chinese name.
 */
public class Area {

    private String CNName;

    public String getCNName() {
        return CNName;
    }
}
