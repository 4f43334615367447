/*
 * Gives ButterKnife the binder for MovieTypeAdapter's row holder; each bind call returns a new
 * binding for that holder and source, which is later used to unbind.
 */
package com.syrazo.btdog.ui.movietype;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MovieTypeAdapter$ViewHolder_ViewBinder implements ViewBinder<MovieTypeAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MovieTypeAdapter.ViewHolder target, Object source) {
    return new MovieTypeAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
