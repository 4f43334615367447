/*
 * Binds the detail title and the toolbar back button of MovieDetailActivity. The back view is kept
 * in a field so unbind can detach its click listener as well as clear the title.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class MovieDetailActivity_ViewBinding<T extends MovieDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  public MovieDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The bind fails if the layout lacks a TextView with id title.
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    // The back view is stored only for unbind; the activity holds no field for it.
    backView = view;
    // The debouncing listener ignores rapid repeat taps on back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;

    // The listener is cleared so the back view no longer references the activity.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
