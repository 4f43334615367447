package com.syrazo.btdog.ui.main;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View homeTypeView;

  private View homeSettingView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.drawer = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    // The two top-bar entries are bound only for their clicks; no field holds them.
    view = finder.findRequiredView(source, R.id.home_type, "method 'onHomeTypeClick'");
    homeTypeView = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeTypeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.home_setting, "method 'onSettingClick'");
    homeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.drawer = null;

    // Listeners are removed so the views no longer call into the activity.
    homeTypeView.setOnClickListener(null);
    homeTypeView = null;
    homeSettingView.setOnClickListener(null);
    homeSettingView = null;

    this.target = null;
  }
}
