/*
 * Butter Knife binder that creates a HeaderInfoViewHolder_ViewBinding, which fills the holder's
 * title and hint fields from the source view.
 */
package com.syrazo.btdog.ui.moviedetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HeaderInfoViewHolder_ViewBinder implements ViewBinder<HeaderInfoViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HeaderInfoViewHolder target, Object source) {
    return new HeaderInfoViewHolder_ViewBinding<>(target, finder, source);
  }
}
