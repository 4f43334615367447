/*
 * Looks up a ReviewViewHolder's title, description, time and open-all views in its layout and
 * assigns them, then nulls all of them on unbind.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class ReviewViewHolder_ViewBinding<T extends ReviewViewHolder> implements Unbinder {
  protected T target;

  public ReviewViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong widget type fails here, with the field name
    // in the message.
    target.mTitle = finder.findRequiredViewAsType(source, R.id.view_holder_movie_detail_review_title, "field 'mTitle'", TextView.class);
    target.mDesc = finder.findRequiredViewAsType(source, R.id.view_holder_movie_detail_review_desc, "field 'mDesc'", TextView.class);
    target.mTime = finder.findRequiredViewAsType(source, R.id.view_holder_movie_detail_review_time, "field 'mTime'", TextView.class);
    // mOpenAll is a plain View, so it is looked up without a type check.
    target.mOpenAll = finder.findRequiredView(source, R.id.view_holder_movie_detail_review_open_all, "field 'mOpenAll'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works only once; target is cleared at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mDesc = null;
    target.mTime = null;
    target.mOpenAll = null;

    this.target = null;
  }
}
