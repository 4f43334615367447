/*
 * Wraps an integer view type in a package-visible field, with shared instances for 0 and 1.
 */
package com.syrazo.btdog.recycler;

public class ViewType {

    final int viewType;

    public ViewType(int viewType) {
        this.viewType = viewType;
    }

    public static final ViewType Singleton = new ViewType(0);
    public static final ViewType Double = new ViewType(1);

}
