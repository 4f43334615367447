/*
 * Embeds the home tabs as a fragment. After the base init, the bound tab group and pager are
 * linked by HomePagerAdapter.setup.
 */
package com.syrazo.btdog.ui.home;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.syrazo.btdog.R;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

/**
 * The home tabs inside MainActivity. The pages are child fragments of this one.
 */
@BindLayout(R.layout.activity_home)
@BindPresenter(HomePresenter.class)
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {

    @BindView(R.id.home_tab_group)
    RadioGroup mTabGroup;
    @BindView(R.id.home_viewpager)
    ViewPager mViewPager;

    @Override
    public void init() {
        super.init();
        // The child manager ties the pages to this fragment's lifecycle instead of MainActivity's.
        HomePagerAdapter.setup(getChildFragmentManager(), mTabGroup, mViewPager);
    }
}
