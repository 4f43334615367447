/*
 * Fills PhotoActivity's title and pager fields from the layout and wires the back button to
 * onBackClick. It keeps the back view so that unbind can detach that view's listener. unbind
 * clears every reference it set and may run only once.
 */
package com.syrazo.btdog.ui.photo;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class PhotoActivity_ViewBinding<T extends PhotoActivity> implements Unbinder {
  protected T target;

  private View view2131624067;

  public PhotoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The required lookups fail if the id is missing from the layout, and the quoted text names
    // the field in the error.
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view2131624067 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession.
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
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mViewPager = null;

    view2131624067.setOnClickListener(null);
    view2131624067 = null;

    this.target = null;
  }
}
