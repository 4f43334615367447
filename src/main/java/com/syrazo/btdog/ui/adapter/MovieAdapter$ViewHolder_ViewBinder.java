/*
 * Gives ButterKnife the binder for MovieAdapter's row holder; each bind call builds a new binding
 * from the holder, finder and source.
 */
package com.syrazo.btdog.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MovieAdapter$ViewHolder_ViewBinder implements ViewBinder<MovieAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MovieAdapter.ViewHolder target, Object source) {
    return new MovieAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
