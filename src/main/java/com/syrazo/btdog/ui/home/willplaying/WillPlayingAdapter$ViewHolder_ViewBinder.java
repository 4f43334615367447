/*
 * Passes each holder bind request to a new binding object, which finds the holder's three views
 * and clears them again on unbind.
 */
package com.syrazo.btdog.ui.home.willplaying;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WillPlayingAdapter$ViewHolder_ViewBinder implements ViewBinder<WillPlayingAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WillPlayingAdapter.ViewHolder target, Object source) {
    return new WillPlayingAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
