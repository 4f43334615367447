/*
 * Butter Knife binder that creates an InfoViewHolder_ViewBinding, which binds the holder's six
 * text views and the toggle's click.
 */
package com.syrazo.btdog.ui.moviedetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InfoViewHolder_ViewBinder implements ViewBinder<InfoViewHolder> {
  @Override
  public Unbinder bind(Finder finder, InfoViewHolder target, Object source) {
    return new InfoViewHolder_ViewBinding<>(target, finder, source);
  }
}
