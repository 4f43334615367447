/*
 * Binds MoviesFragment's list and its type header. The header is found once, stored in a field and
 * given a debounced click that calls onViewClick with the clicked view. unbind clears both fields,
 * detaches that listener and drops the target.
 */
package com.syrazo.btdog.ui.movies;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class MoviesFragment_ViewBinding<T extends MoviesFragment> implements Unbinder {
  protected T target;

  private View movieTypeView;

  public MoviesFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Binding fails if the layout lacks a RecyclerView with id recyclerview.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The type header is looked up once and serves both the mMovieType field and the click.
    view = finder.findRequiredView(source, R.id.movie_type, "field 'mMovieType' and method 'onViewClick'");
    // castView checks that the header is a TextView; any other view type fails at bind time.
    target.mMovieType = finder.castView(view, R.id.movie_type, "field 'mMovieType'", TextView.class);
    movieTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, as the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mMovieType = null;

    // The listener is removed so the header no longer references the fragment.
    movieTypeView.setOnClickListener(null);
    movieTypeView = null;

    this.target = null;
  }
}
