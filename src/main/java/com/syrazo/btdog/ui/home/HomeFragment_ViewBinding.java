/*
 * Binds the tab group and pager of HomeFragment. Unbind nulls both fields and drops the target;
 * there are no listeners to remove.
 */
package com.syrazo.btdog.ui.home;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.btdog.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Both views are required; a layout without either id fails at bind time.
   */
  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTabGroup = finder.findRequiredViewAsType(source, R.id.home_tab_group, "field 'mTabGroup'", RadioGroup.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.home_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabGroup = null;
    target.mViewPager = null;

    // Dropping the target is what makes a later unbind fail fast.
    this.target = null;
  }
}
