package com.syrazo.btdog.model;

/**
 * Genre of a movie in its detail; the names are joined with "/".
 */
public class Type {

    private String TypeName;

    public String getTypeName() {
        return TypeName;
    }
}
