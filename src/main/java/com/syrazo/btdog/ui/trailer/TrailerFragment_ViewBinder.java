/*
 * Butter Knife entry point for TrailerFragment: bind returns a new TrailerFragment_ViewBinding
 * that fills the fragment's views and click handlers from source.
 */
package com.syrazo.btdog.ui.trailer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrailerFragment_ViewBinder implements ViewBinder<TrailerFragment> {
  @Override
  public Unbinder bind(Finder finder, TrailerFragment target, Object source) {
    return new TrailerFragment_ViewBinding<>(target, finder, source);
  }
}
