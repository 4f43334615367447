/*
 * Butter Knife binder for DownloadResourceAdapter.ViewHolder: it passes the finder, holder and
 * source view to a new ViewBinding and returns that binding as the Unbinder.
 */
package com.syrazo.btdog.ui.moviedetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DownloadResourceAdapter$ViewHolder_ViewBinder implements ViewBinder<DownloadResourceAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DownloadResourceAdapter.ViewHolder target, Object source) {
    return new DownloadResourceAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
