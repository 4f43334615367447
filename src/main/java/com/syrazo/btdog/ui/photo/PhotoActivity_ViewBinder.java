/*
 * bind creates a PhotoActivity_ViewBinding that looks up the activity's views in source; the
 * returned Unbinder releases them.
 */
package com.syrazo.btdog.ui.photo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoActivity_ViewBinder implements ViewBinder<PhotoActivity> {
  @Override public Unbinder bind(Finder finder, PhotoActivity target, Object source) {
    return new PhotoActivity_ViewBinding<>(target, finder, source);
  }
}
