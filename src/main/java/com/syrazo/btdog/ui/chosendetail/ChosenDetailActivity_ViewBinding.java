/*
 * Wires the back view of a ChosenDetailActivity to its onBackClick and undoes that in unbind().
 * The back view is kept in a field so its listener can be removed later.
 */
package com.syrazo.btdog.ui.chosendetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class ChosenDetailActivity_ViewBinding<T extends ChosenDetailActivity> implements Unbinder {
  protected T target;

  private View view2131624067;

  public ChosenDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails if the layout has no back view, and the text names the missing binding in the error.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view2131624067 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131624067.setOnClickListener(null);
    view2131624067 = null;

    this.target = null;
  }
}
