/*
 * Hosts the three home pages in an activity. After the base init, the bound tab group and pager
 * are handed to HomePagerAdapter.setup, which links them.
 */
package com.syrazo.btdog.ui.home;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.syrazo.btdog.R;
import com.syrazo.btdog.ui.base.AbstractActivity;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

/**
 * The home tabs as a screen of their own, with the same layout as HomeFragment.
 */
@BindLayout(R.layout.activity_home)
@BindPresenter(HomePresenter.class)
public class HomeActivity extends AbstractActivity<HomePresenter> implements HomeView {

    @BindView(R.id.home_tab_group)
    RadioGroup mTabGroup;
    @BindView(R.id.home_viewpager)
    ViewPager mViewPager;

    @Override
    public void init() {
        super.init();
        // The activity's own support fragment manager owns the pages, so the bound views must be
        // set before this call.
        HomePagerAdapter.setup(getSupportFragmentManager(), mTabGroup, mViewPager);
    }
}
