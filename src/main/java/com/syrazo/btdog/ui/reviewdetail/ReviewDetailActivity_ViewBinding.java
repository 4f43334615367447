/*
 * Ties ReviewDetailActivity's annotated fields and click handler to views found in the given
 * source. The constructor assigns the four text views and attaches a back-click listener. unbind
 * reverses each step, and it can run only once per binding.
 */
package com.syrazo.btdog.ui.reviewdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class ReviewDetailActivity_ViewBinding<T extends ReviewDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  public ReviewDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing, quoting the description, so a removed or retyped
    // view fails at bind time rather than later.
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mReviewTitle = finder.findRequiredViewAsType(source, R.id.review_detail_review_title, "field 'mReviewTitle'", TextView.class);
    target.mReviewTime = finder.findRequiredViewAsType(source, R.id.review_detail_review_time, "field 'mReviewTime'", TextView.class);
    target.mReviewContent = finder.findRequiredViewAsType(source, R.id.review_detail_review_content, "field 'mReviewContent'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one was
    // handled, then forwards the click to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mReviewTitle = null;
    target.mReviewTime = null;
    target.mReviewContent = null;

    // The listener refers to the target, so it is detached before the view reference is dropped.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
