/*
 * Finds the feedback screen's views by id, stores them in FeedbackActivity's fields and routes
 * clicks on the commit and back views to onViewClick; unbind reverses all of it, once.
 */
package com.syrazo.btdog.ui.feedback;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  /**
   * The commit and back views are kept here so unbind can remove their listeners; back has no
   * field on the activity.
   */
  private View commitView;

  private View backView;

  public FeedbackActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mContent = finder.findRequiredViewAsType(source, R.id.feedback_content, "field 'mContent'", EditText.class);
    target.mMail = finder.findRequiredViewAsType(source, R.id.feedback_email, "field 'mMail'", EditText.class);
    // If a required id has no view, the lookup throws, and this text names the field or method in
    // the message.
    view = finder.findRequiredView(source, R.id.feedback_commit, "field 'mCommit' and method 'onViewClick'");
    target.mCommit = view;
    commitView = view;
    // The debouncing listener filters taps that come in rapid succession before calling
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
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
    // Because target is nulled at the end, a second unbind throws instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContent = null;
    target.mMail = null;
    target.mCommit = null;

    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
