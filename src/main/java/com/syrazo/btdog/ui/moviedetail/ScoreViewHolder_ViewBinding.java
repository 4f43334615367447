/*
 * Fills a ScoreViewHolder's two face views and its switch view, and routes switch clicks to
 * onTouPiaoClick. unbind nulls the fields and removes the listener.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class ScoreViewHolder_ViewBinding<T extends ScoreViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the switch view.
   */
  private View view2131624176;

  public ScoreViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mViewTouPiao = finder.findRequiredView(source, R.id.view_movie_score_toupiao, "field 'mViewTouPiao'");
    target.mViewScore = finder.findRequiredView(source, R.id.view_movie_score, "field 'mViewScore'");
    // The same view serves as the mTouPiao field and as the click source.
    View view = finder.findRequiredView(source, R.id.viewholder_movie_detail_score_switch_toupiao, "field 'mTouPiao' and method 'onTouPiaoClick'");
    target.mTouPiao = view;
    view2131624176 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so rapid taps
    // start only one flip.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTouPiaoClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewTouPiao = null;
    target.mViewScore = null;
    target.mTouPiao = null;

    // Clearing the listener drops the click handler's reference to target.
    view2131624176.setOnClickListener(null);
    view2131624176 = null;

    this.target = null;
  }
}
