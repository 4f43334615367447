/*
 * Factory that binds a ChosenDetailFragment by building its ChosenDetailFragment_ViewBinding,
 * which serves as the Unbinder that clears those bindings.
 */
package com.syrazo.btdog.ui.chosendetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChosenDetailFragment_ViewBinder implements ViewBinder<ChosenDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, ChosenDetailFragment target, Object source) {
    return new ChosenDetailFragment_ViewBinding<>(target, finder, source);
  }
}
