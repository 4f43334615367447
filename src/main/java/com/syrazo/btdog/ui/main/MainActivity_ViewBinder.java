/*
 * Entry point ButterKnife uses for MainActivity; bind hands target, finder and source to
 * MainActivity_ViewBinding and returns it as the Unbinder.
 */
package com.syrazo.btdog.ui.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
