/*
 * Sets HotPlayingFragment's grid field from its view on construction and nulls it on unbind, which
 * may run only once per binding.
 */
package com.syrazo.btdog.ui.home.hotplaying;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class HotPlayingFragment_ViewBinding<T extends HotPlayingFragment> implements Unbinder {
  protected T target;

  /**
   * Only the grid is bound; the layout must hold a RecyclerView with id recyclerview.
   */
  public HotPlayingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time if the view is missing or is not a RecyclerView,
    // instead of leaving the field null.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
