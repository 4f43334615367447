/*
 * Single-method callback that signals something has been shown.
 */
package io.vov.vitamio.controller;

public interface OnShownListener {
    public void onShown();
}
