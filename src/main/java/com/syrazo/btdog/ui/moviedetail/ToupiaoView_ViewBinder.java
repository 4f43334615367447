/*
 * Gives ButterKnife its binder for ToupiaoView: each bind call returns a new
 * ToupiaoView_ViewBinding, which fills the target's fields at construction.
 */
package com.syrazo.btdog.ui.moviedetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ToupiaoView_ViewBinder implements ViewBinder<ToupiaoView> {
    @Override
    public Unbinder bind(Finder finder, ToupiaoView target, Object source) {
        return new ToupiaoView_ViewBinding<>(target, finder, source);
    }
}
