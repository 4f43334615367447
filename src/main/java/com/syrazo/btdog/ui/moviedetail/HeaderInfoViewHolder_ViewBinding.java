/*
 * Fills HeaderInfoViewHolder's title and hint TextViews from the source view by id, and sets both
 * references back to null on unbind.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

/**
 * Provides unbinding capabilities for <strong>{@code com.syrazo.btdog.ui.moviedetail.HeaderInfoViewHolder}</strong>.
 * <p>
 * <em>Generated code: do not modify!</em>
 */
public class HeaderInfoViewHolder_ViewBinding<T extends HeaderInfoViewHolder>
    implements Unbinder {
  protected T target;

  public HeaderInfoViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so the header layout must contain both ids as TextViews.
    target.mTitle = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_head_info_title, "field 'mTitle'", TextView.class);
    target.mHint = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_head_info_hint, "field 'mHint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mHint = null;

    this.target = null;
  }
}
