/*
 * Binds a FeedbackActivity by building a FeedbackActivity_ViewBinding, which is also the Unbinder
 * that later releases those views.
 */
package com.syrazo.btdog.ui.feedback;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedbackActivity_ViewBinder
    implements ViewBinder<FeedbackActivity> {
  @Override
  public Unbinder bind(Finder finder, FeedbackActivity target, Object source) {
    return new FeedbackActivity_ViewBinding<>(target, finder, source);
  }
}
