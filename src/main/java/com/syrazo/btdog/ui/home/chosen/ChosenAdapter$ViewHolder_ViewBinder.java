/*
 * Binds a ChosenAdapter.ViewHolder by creating a ChosenAdapter$ViewHolder_ViewBinding, which is
 * returned as the Unbinder for that item's views.
 */
package com.syrazo.btdog.ui.home.chosen;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChosenAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ChosenAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ChosenAdapter.ViewHolder target, Object source) {
    return new ChosenAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
