package com.syrazo.btdog.ui.moviedetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that wires PosterViewHolder's views and click handlers.
 */
public final class PosterViewHolder_ViewBinder implements ViewBinder<PosterViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PosterViewHolder target, Object source) {
    return new PosterViewHolder_ViewBinding<>(target, finder, source);
  }
}
