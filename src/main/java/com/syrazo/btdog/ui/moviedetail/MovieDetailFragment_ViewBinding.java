package com.syrazo.btdog.ui.moviedetail;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class MovieDetailFragment_ViewBinding<T extends MovieDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Only the detail list is bound; no listeners are set, so unbind just nulls the field.
   */
  public MovieDetailFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
