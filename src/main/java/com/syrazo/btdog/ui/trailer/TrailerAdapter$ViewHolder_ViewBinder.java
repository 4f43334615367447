/*
 * Butter Knife entry point for TrailerAdapter.ViewHolder: bind creates a
 * TrailerAdapter$ViewHolder_ViewBinding that fills the holder's views from source, and returns it
 * as the Unbinder.
 */
package com.syrazo.btdog.ui.trailer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrailerAdapter$ViewHolder_ViewBinder implements ViewBinder<TrailerAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TrailerAdapter.ViewHolder target, Object source) {
    return new TrailerAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
