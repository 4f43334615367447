/*
 * Passes each holder bind request to a new binding object, which finds the holder's three views
 * and clears them again on unbind.
 */
package com.syrazo.btdog.ui.home.hotplaying;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotPlayingAdapter$ViewHolder_ViewBinder implements ViewBinder<HotPlayingAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HotPlayingAdapter.ViewHolder target, Object source) {
    return new HotPlayingAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
