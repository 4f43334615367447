/*
 * Package-private contract for the three pull lifecycle steps that BasePtrFragment implements:
 * starting a refresh, finishing a load and starting a load-more.
 */
package com.syrazo.btdog.ui.base;

interface IPtrView {
    void refreshBegin();

    void loadComplete();

    void loadMoreBegin();
}
