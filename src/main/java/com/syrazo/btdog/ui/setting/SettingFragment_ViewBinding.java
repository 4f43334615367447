/*
 * Puts the settings fragment's cache-size and version-name text views into its fields and sends
 * taps on five rows to the fragment's one onViewClick method, passing the tapped view so the
 * fragment can tell the rows apart. The constructor does all the wiring with one reused local, and
 * each listener holds the final target. Unbind clears the two fields, detaches each listener and
 * drops each kept row, then marks the binding cleared so that a second unbind throws.
 */
package com.syrazo.btdog.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  protected T target;

  /**
   * The five clickable rows all go to onViewClick; they are kept so unbind can remove the
   * listeners.
   */
  private View backView;

  private View cacheView;

  private View feedbackView;

  private View shortMovieView;

  private View versionCheckView;

  public SettingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The one local is reassigned for each row, so each row is copied into its own field before
    // the next lookup.
    View view;
    // findRequiredViewAsType fails when the id is missing or the view is not a TextView, and its
    // message names the field.
    target.mCacheSize = finder.findRequiredViewAsType(source, R.id.setting_cache_size, "field 'mCacheSize'", TextView.class);
    target.mVersionName = finder.findRequiredViewAsType(source, R.id.setting_item_version_name, "field 'mVersionName'", TextView.class);
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_item_cache, "method 'onViewClick'");
    cacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_item_feedback, "method 'onViewClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_short_movie, "method 'onViewClick'");
    shortMovieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The debouncing listener drops a quick second tap, so one tap starts one version check.
    view = finder.findRequiredView(source, R.id.setting_item_version_check, "method 'onViewClick'");
    versionCheckView = view;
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
    // A second unbind throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCacheSize = null;
    target.mVersionName = null;

    // Listeners are removed so the rows no longer call into the fragment.
    backView.setOnClickListener(null);
    backView = null;
    cacheView.setOnClickListener(null);
    cacheView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    shortMovieView.setOnClickListener(null);
    shortMovieView = null;
    versionCheckView.setOnClickListener(null);
    versionCheckView = null;

    // Setting target to null last is what marks the binding cleared for the check above.
    this.target = null;
  }
}
