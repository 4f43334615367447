/*
 * Binds the nine views of the movie summary block to ActorViewHolder's fields, and connects the
 * price and resource-count views to onBuyTicketClick and onResourceClick. The two clickable views
 * are also kept here so unbind can remove their listeners before clearing the fields and the
 * target.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class ActorViewHolder_ViewBinding<T extends ActorViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; the holder's field is nulled separately.
   */
  private View piaoJiaView;

  private View resourceCountView;

  public ActorViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mActor = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_actor_actor, "field 'mActor'", TextView.class);
    target.mBianJu = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_actor_bianju, "field 'mBianJu'", TextView.class);
    target.mArea = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_actor_area, "field 'mArea'", TextView.class);
    target.mCompany = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_actor_company, "field 'mCompany'", TextView.class);
    // The view is found once and used for both the field, through castView, and the click
    // listener.
    view = finder.findRequiredView(source, R.id.viewholder_movie_detail_actor_piaojia, "field 'mPiaoJia' and method 'onBuyTicketClick'");
    target.mPiaoJia = finder.castView(view, R.id.viewholder_movie_detail_actor_piaojia, "field 'mPiaoJia'", TextView.class);
    piaoJiaView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before it has re-enabled
    // clicks after the previous one, so one double tap does not start the ticket intent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyTicketClick();
      }
    });
    target.mPiaoFang = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_actor_piaofang, "field 'mPiaoFang'", TextView.class);
    target.mResourceLayout = finder.findRequiredView(source, R.id.viewholder_movie_detail_resource_layout, "field 'mResourceLayout'");
    target.mResourceHint = finder.findRequiredView(source, R.id.viewholder_movie_detail_resource_hint, "field 'mResourceHint'");
    view = finder.findRequiredView(source, R.id.viewholder_movie_detail_actor_resource_count, "field 'mResourceCount' and method 'onResourceClick'");
    target.mResourceCount = finder.castView(view, R.id.viewholder_movie_detail_actor_resource_count, "field 'mResourceCount'", TextView.class);
    resourceCountView = view;
    // Uses the same debouncing as the price view, so a quick double tap opens the resource dialog
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResourceClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActor = null;
    target.mBianJu = null;
    target.mArea = null;
    target.mCompany = null;
    target.mPiaoJia = null;
    target.mPiaoFang = null;
    target.mResourceLayout = null;
    target.mResourceHint = null;
    target.mResourceCount = null;

    // Detaching the listeners stops them from calling back into the holder after unbind.
    piaoJiaView.setOnClickListener(null);
    piaoJiaView = null;
    resourceCountView.setOnClickListener(null);
    resourceCountView = null;

    this.target = null;
  }
}
