/*
 * Binds a HomeActivity by creating a HomeActivity_ViewBinding, which serves as the Unbinder for
 * the found views.
 */
package com.syrazo.btdog.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeActivity_ViewBinder
    implements ViewBinder<HomeActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeActivity target, Object source) {
    return new HomeActivity_ViewBinding<>(target, finder, source);
  }
}
