/*
 * ButterKnife entry point for ScoreView: bind returns a ScoreView_ViewBinding for the given target
 * and source.
 */
package com.syrazo.btdog.ui.moviedetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScoreView_ViewBinder implements ViewBinder<ScoreView> {
  @Override
  public Unbinder bind(Finder finder, ScoreView target, Object source) {
    return new ScoreView_ViewBinding<>(target, finder, source);
  }
}
