/*
 * Butter Knife binder that passes the finder, the MovieDetailActivity and its source to a new
 * MovieDetailActivity_ViewBinding, returned as the Unbinder.
 */
package com.syrazo.btdog.ui.moviedetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MovieDetailActivity_ViewBinder implements ViewBinder<MovieDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MovieDetailActivity target, Object source) {
    return new MovieDetailActivity_ViewBinding<>(target, finder, source);
  }
}
