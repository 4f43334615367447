package com.syrazo.btdog.model;

/**
 * Production company of a movie, shown by its Chinese name.
 */
public class Company {

    private String CNName;

    public String getCNName() {
        return CNName;
    }
}
