/*
 * ButterKnife entry point for ReviewViewHolder: bind creates a ReviewViewHolder_ViewBinding that
 * fills the holder's four views from source.
 */
package com.syrazo.btdog.ui.moviedetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReviewViewHolder_ViewBinder implements ViewBinder<ReviewViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ReviewViewHolder target, Object source) {
    return new ReviewViewHolder_ViewBinding<>(target, finder, source);
  }
}
