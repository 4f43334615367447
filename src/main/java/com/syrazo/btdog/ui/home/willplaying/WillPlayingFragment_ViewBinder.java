/*
 * Lets ButterKnife bind the fragment's views by creating a binding object for the given target and
 * source.
 */
package com.syrazo.btdog.ui.home.willplaying;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WillPlayingFragment_ViewBinder implements ViewBinder<WillPlayingFragment> {
  @Override
  public Unbinder bind(Finder finder, WillPlayingFragment target, Object source) {
    return new WillPlayingFragment_ViewBinding<>(target, finder, source);
  }
}
