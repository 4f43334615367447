package com.syrazo.btdog.ui.home.chosen;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for ChosenFragment, which fills its recycler view field.
 */
public final class ChosenFragment_ViewBinder
    implements ViewBinder<ChosenFragment> {
  @Override
  public Unbinder bind(Finder finder, ChosenFragment target, Object source) {
    return new ChosenFragment_ViewBinding<>(target, finder, source);
  }
}
