/*
 * Binds InfoViewHolder's six TextViews from the source view by id and sends clicks on the expand
 * toggle to the holder's onViewClick. The toggle view is kept in a field so that unbind can remove
 * its listener after clearing the holder's fields. unbind may run only once; a second call throws.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

/**
 * Provides unbinding capabilities for <strong>{@code com.syrazo.btdog.ui.moviedetail.InfoViewHolder}</strong>.
 * <p>
 * <em>Generated code: do not modify!</em>
 */
public class InfoViewHolder_ViewBinding<T extends InfoViewHolder>
    implements Unbinder {
  protected T target;

  /**
   * Keeps the toggle view so unbind can remove the click listener set on it.
   */
  private View view2131624215;

  public InfoViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mCNName = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_info_name_cn, "field 'mCNName'", TextView.class);
    target.mENName = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_info_name_en, "field 'mENName'", TextView.class);
    target.mPlayTime = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_info_play_time, "field 'mPlayTime'", TextView.class);
    target.mDesc = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_info_desc, "field 'mDesc'", TextView.class);
    // The toggle is looked up once as a plain View, so the same reference is cast into mOpenAll
    // and also given the click listener.
    View view = finder.findRequiredView(source, R.id.viewholder_movie_detail_info_open_all, "field 'mOpenAll' and method 'onViewClick'");
    target.mOpenAll = finder.castView(view, R.id.viewholder_movie_detail_info_open_all, "field 'mOpenAll'", TextView.class);
    view2131624215 = view;
    // DebouncingOnClickListener ignores further clicks until a runnable posted on the view enables
    // them again, so a quick double tap toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mInfo = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_info, "field 'mInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCNName = null;
    target.mENName = null;
    target.mPlayTime = null;
    target.mDesc = null;
    target.mOpenAll = null;
    target.mInfo = null;

    // The anonymous listener holds target, so removing it stops the view from keeping the holder
    // reachable.
    view2131624215.setOnClickListener(null);
    view2131624215 = null;

    this.target = null;
  }
}
