/*
 * Gives ButterKnife its binder for MoviesFragment: each bind call returns a new
 * MoviesFragment_ViewBinding built from the target, finder and source.
 */
package com.syrazo.btdog.ui.movies;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoviesFragment_ViewBinder implements ViewBinder<MoviesFragment> {
    @Override
    public Unbinder bind(Finder finder, MoviesFragment target, Object source) {
        return new MoviesFragment_ViewBinding<>(target, finder, source);
    }
}
