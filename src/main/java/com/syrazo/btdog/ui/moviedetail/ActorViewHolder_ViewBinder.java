/*
 * Entry point ButterKnife uses for ActorViewHolder; bind builds an ActorViewHolder_ViewBinding for
 * that target and returns it as the Unbinder.
 */
package com.syrazo.btdog.ui.moviedetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActorViewHolder_ViewBinder implements ViewBinder<ActorViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ActorViewHolder target, Object source) {
    return new ActorViewHolder_ViewBinding<>(target, finder, source);
  }
}
