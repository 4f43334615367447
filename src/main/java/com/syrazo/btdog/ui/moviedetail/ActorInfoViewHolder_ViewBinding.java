/*
 * Assigns the five views of an actor row to the holder's fields in its constructor, looking each
 * one up by id in the source. unbind nulls those fields again and may run only once.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;

public class ActorInfoViewHolder_ViewBinding<T extends ActorInfoViewHolder> implements Unbinder {
  protected T target;

  public ActorInfoViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The required lookups throw at bind time when an id is absent or has the wrong view type, so
    // a broken layout fails when the row is created.
    target.mLifePic = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_actor_item_life_pic, "field 'mLifePic'", SimpleDraweeView.class);
    target.mRolePic = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_actor_item_role_pic, "field 'mRolePic'", SimpleDraweeView.class);
    target.mLifeName = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_actor_item_life_name, "field 'mLifeName'", TextView.class);
    target.mRoleName = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_actor_item_role_name, "field 'mRoleName'", TextView.class);
    target.mDivider = finder.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, which makes binding and unbinding a
    // strict one-to-one pair.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLifePic = null;
    target.mRolePic = null;
    target.mLifeName = null;
    target.mRoleName = null;
    target.mDivider = null;

    this.target = null;
  }
}
