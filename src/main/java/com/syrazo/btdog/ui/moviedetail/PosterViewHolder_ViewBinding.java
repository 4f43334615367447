/*
 * Binds the poster holder's image and its three counters. Each counter is looked up once, stored
 * both as a typed holder field and in a private view field, and given a debounced click listener
 * that forwards to the holder's onClick. unbind nulls the holder fields, detaches all three
 * listeners and clears the target, so the binding can be used only once.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;

public class PosterViewHolder_ViewBinding<T extends PosterViewHolder> implements Unbinder {
  protected T target;

  /**
   * The three counters are both fields and click targets; they are kept so unbind can remove
   * their listeners.
   */
  private View wantSeeView;

  private View trailerView;

  private View zanView;

  public PosterViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mImage = finder.findRequiredViewAsType(source, R.id.viewholder_movie_detail_poster_image, "field 'mImage'", SimpleDraweeView.class);
    // findRequiredView fails if the id is missing, and its description string names both the field
    // and the method for that error.
    view = finder.findRequiredView(source, R.id.viewholder_movie_detail_poster_want_see, "field 'mWantSee' and method 'onClick'");
    // castView reuses the view just found and checks that it is a TextView instead of looking it
    // up again.
    target.mWantSee = finder.castView(view, R.id.viewholder_movie_detail_poster_want_see, "field 'mWantSee'", TextView.class);
    wantSeeView = view;
    // One handler serves all three counters; it tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The trailer counter goes into the field mYuGao and shares the same onClick handler.
    view = finder.findRequiredView(source, R.id.viewholder_movie_detail_poster_trailer, "field 'mYuGao' and method 'onClick'");
    target.mYuGao = finder.castView(view, R.id.viewholder_movie_detail_poster_trailer, "field 'mYuGao'", TextView.class);
    trailerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewholder_movie_detail_poster_zan, "field 'mDianZan' and method 'onClick'");
    target.mDianZan = finder.castView(view, R.id.viewholder_movie_detail_poster_zan, "field 'mDianZan'", TextView.class);
    zanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mWantSee = null;
    target.mYuGao = null;
    target.mDianZan = null;

    // Removing the listeners stops the views from calling into the holder after unbind.
    wantSeeView.setOnClickListener(null);
    wantSeeView = null;
    trailerView.setOnClickListener(null);
    trailerView = null;
    zanView.setOnClickListener(null);
    zanView = null;

    // Clearing the target last marks this binding as spent.
    this.target = null;
  }
}
