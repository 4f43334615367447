/*
 * ButterKnife entry point for ScoreViewHolder: bind creates a ScoreViewHolder_ViewBinding that
 * fills its views and wires the switch click.
 */
package com.syrazo.btdog.ui.moviedetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScoreViewHolder_ViewBinder implements ViewBinder<ScoreViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ScoreViewHolder target, Object source) {
    return new ScoreViewHolder_ViewBinding<>(target, finder, source);
  }
}
