/*
 * Pairs an arbitrary item with an int view type; both fields are package-visible.
 */
package com.syrazo.btdog.ui.moviedetail;

public class DataHolder {

    Object data;

    int viewType;

    public DataHolder(Object data, int viewType) {
        this.data = data;
        this.viewType = viewType;
    }
}
