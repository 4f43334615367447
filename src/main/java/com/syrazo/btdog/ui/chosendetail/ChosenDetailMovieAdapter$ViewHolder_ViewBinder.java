/*
 * Factory that binds a ChosenDetailMovieAdapter.ViewHolder by creating its
 * ChosenDetailMovieAdapter$ViewHolder_ViewBinding, returned as the Unbinder for those fields.
 */
package com.syrazo.btdog.ui.chosendetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChosenDetailMovieAdapter$ViewHolder_ViewBinder implements ViewBinder<ChosenDetailMovieAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ChosenDetailMovieAdapter.ViewHolder target, Object source) {
    return new ChosenDetailMovieAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
