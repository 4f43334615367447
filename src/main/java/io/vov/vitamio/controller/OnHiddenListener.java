/*
 * Single-method callback that signals something has been hidden.
 */
package io.vov.vitamio.controller;

public interface OnHiddenListener {
    public void onHidden();
}
