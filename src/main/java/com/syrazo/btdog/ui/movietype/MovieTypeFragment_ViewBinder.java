/*
 * bind creates a MovieTypeFragment_ViewBinding for the target fragment and its source, and returns
 * it as the Unbinder that later clears those bindings.
 */
package com.syrazo.btdog.ui.movietype;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MovieTypeFragment_ViewBinder implements ViewBinder<MovieTypeFragment> {
  @Override public Unbinder bind(Finder finder, MovieTypeFragment target, Object source) {
    return new MovieTypeFragment_ViewBinding<>(target, finder, source);
  }
}
