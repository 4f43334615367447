/*
 * Binds the three views of a movie grid cell into MovieAdapter.ViewHolder. It returns itself as
 * the Unbinder that clears them again, and it sets no listeners.
 */
package com.syrazo.btdog.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;

public class MovieAdapter$ViewHolder_ViewBinding<T extends MovieAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MovieAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImage = finder.findRequiredViewAsType(source, R.id.view_holder_hot_playing_iamge, "field 'mImage'", SimpleDraweeView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.view_holder_hot_playing_title, "field 'mTitle'", TextView.class);
    // The id named want_see is bound to mReleaseTime, and the holder writes the formatted release
    // date into it.
    target.mReleaseTime = finder.findRequiredViewAsType(source, R.id.view_holder_hot_playing_want_see, "field 'mReleaseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mTitle = null;
    target.mReleaseTime = null;

    this.target = null;
  }
}
