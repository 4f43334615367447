/*
 * ButterKnife entry point for MoviePhotoAdapter.ViewHolder: each bind call creates a binding
 * object that fills the holder's views from source and can later clear them.
 */
package com.syrazo.btdog.ui.moviedetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoviePhotoAdapter$ViewHolder_ViewBinder implements ViewBinder<MoviePhotoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MoviePhotoAdapter.ViewHolder target, Object source) {
    return new MoviePhotoAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
