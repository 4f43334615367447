/*
 * Fills the holder's image, title and want-see fields from its item view and clears them on
 * unbind. The target reference also serves as the bound flag.
 */
package com.syrazo.btdog.ui.home.willplaying;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;

public class WillPlayingAdapter$ViewHolder_ViewBinding<T extends WillPlayingAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WillPlayingAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails here with the field
    // named in the message.
    target.mImage = finder.findRequiredViewAsType(source, R.id.view_holder_will_playing_iamge, "field 'mImage'", SimpleDraweeView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.view_holder_will_playing_title, "field 'mTitle'", TextView.class);
    target.mWantSee = finder.findRequiredViewAsType(source, R.id.view_holder_will_playing_want_see, "field 'mWantSee'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mTitle = null;
    target.mWantSee = null;

    this.target = null;
  }
}
