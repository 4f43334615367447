/*
 * Lets ButterKnife bind the fragment's views by creating a binding object for the given target and
 * source.
 */
package com.syrazo.btdog.ui.home.hotplaying;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotPlayingFragment_ViewBinder implements ViewBinder<HotPlayingFragment> {
  @Override
  public Unbinder bind(Finder finder, HotPlayingFragment target, Object source) {
    return new HotPlayingFragment_ViewBinding<>(target, finder, source);
  }
}
