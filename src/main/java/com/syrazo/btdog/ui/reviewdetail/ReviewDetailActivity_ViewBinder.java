/*
 * Entry point for binding ReviewDetailActivity. The returned Unbinder undoes every field and
 * listener the binding set up.
 */
package com.syrazo.btdog.ui.reviewdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReviewDetailActivity_ViewBinder implements ViewBinder<ReviewDetailActivity> {
  @Override public Unbinder bind(Finder finder, ReviewDetailActivity target, Object source) {
    return new ReviewDetailActivity_ViewBinding<>(target, finder, source);
  }
}
