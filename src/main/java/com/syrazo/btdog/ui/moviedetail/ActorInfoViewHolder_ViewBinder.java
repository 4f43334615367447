/*
 * Entry point ButterKnife uses for ActorInfoViewHolder; bind builds an
 * ActorInfoViewHolder_ViewBinding for the given target and source and returns it as the Unbinder.
 */
package com.syrazo.btdog.ui.moviedetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActorInfoViewHolder_ViewBinder implements ViewBinder<ActorInfoViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ActorInfoViewHolder target, Object source) {
    return new ActorInfoViewHolder_ViewBinding<>(target, finder, source);
  }
}
