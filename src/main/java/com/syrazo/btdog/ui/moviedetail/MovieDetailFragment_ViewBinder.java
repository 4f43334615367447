/*
 * Butter Knife binder that passes the finder, the MovieDetailFragment and its source to a new
 * MovieDetailFragment_ViewBinding, returned as the Unbinder.
 */
package com.syrazo.btdog.ui.moviedetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MovieDetailFragment_ViewBinder implements ViewBinder<MovieDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, MovieDetailFragment target, Object source) {
    return new MovieDetailFragment_ViewBinding<>(target, finder, source);
  }
}
