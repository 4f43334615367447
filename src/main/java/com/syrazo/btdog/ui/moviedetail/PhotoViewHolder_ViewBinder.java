/*
 * ButterKnife entry point for PhotoViewHolder: bind creates a PhotoViewHolder_ViewBinding that
 * fills the holder's views from source.
 */
package com.syrazo.btdog.ui.moviedetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoViewHolder_ViewBinder implements ViewBinder<PhotoViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PhotoViewHolder target, Object source) {
    return new PhotoViewHolder_ViewBinding<>(target, finder, source);
  }
}
