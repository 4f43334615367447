/*
 * Factory that binds a ChosenDetailActivity by building its ChosenDetailActivity_ViewBinding,
 * which is returned as the Unbinder that later clears those bindings.
 */
package com.syrazo.btdog.ui.chosendetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChosenDetailActivity_ViewBinder implements ViewBinder<ChosenDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ChosenDetailActivity target, Object source) {
    return new ChosenDetailActivity_ViewBinding<>(target, finder, source);
  }
}
