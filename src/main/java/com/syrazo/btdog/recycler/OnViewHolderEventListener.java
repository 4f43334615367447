/*
 * Callback for a row click that receives the holder that was clicked.
 */
package com.syrazo.btdog.recycler;

public interface OnViewHolderEventListener<VH extends AbstractViewHolder> {
    void onHolderClick(VH holder);
}
