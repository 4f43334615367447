/*
 * Puts the movie type fragment's list view into its field and sends taps on the close button to
 * the fragment's close method; unbind clears the field and detaches the listener, and it must run
 * only once.
 */
package com.syrazo.btdog.ui.movietype;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class MovieTypeFragment_ViewBinding<T extends MovieTypeFragment> implements Unbinder {
  protected T target;

  private View closeView;

  public MovieTypeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The close button is bound only for its click; no field holds it.
    view = finder.findRequiredView(source, R.id.close, "method 'onMovieTypeCloseClise'");
    closeView = view;
    // The debouncing listener drops a second tap that comes too quickly, so the close method does
    // not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMovieTypeCloseClise();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    // Detaching the listener keeps a later tap from calling into a fragment whose bindings are
    // gone.
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
