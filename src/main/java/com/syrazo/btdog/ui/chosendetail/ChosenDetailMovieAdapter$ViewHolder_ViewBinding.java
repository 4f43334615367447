/*
 * Fills the poster, title and description fields of a ChosenDetailMovieAdapter.ViewHolder from its
 * row view and clears them in unbind(). No click listeners are attached here.
 */
package com.syrazo.btdog.ui.chosendetail;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;

public class ChosenDetailMovieAdapter$ViewHolder_ViewBinding<T extends ChosenDetailMovieAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ChosenDetailMovieAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the row layout lacks the view or the view has another type.
    target.mPoster = finder.findRequiredViewAsType(source, R.id.view_holder_chosen_detail_movie_poster, "field 'mPoster'", SimpleDraweeView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.view_holder_chosen_detail_movie_title, "field 'mTitle'", TextView.class);
    target.mDesc = finder.findRequiredViewAsType(source, R.id.view_holder_chosen_detail_movie_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing twice is treated as an error rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPoster = null;
    target.mTitle = null;
    target.mDesc = null;

    this.target = null;
  }
}
