/*
 * Fills a MoviePhotoAdapter.ViewHolder's photo view from its layout and releases it on unbind.
 */
package com.syrazo.btdog.ui.moviedetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;

public class MoviePhotoAdapter$ViewHolder_ViewBinding<T extends MoviePhotoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MoviePhotoAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails if the layout has no photo view or it is not a SimpleDraweeView, and names the field
    // in the message.
    target.mPhoto = finder.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhoto = null;

    this.target = null;
  }
}
