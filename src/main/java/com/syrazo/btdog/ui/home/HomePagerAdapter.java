package com.syrazo.btdog.ui.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.syrazo.btdog.R;
import com.syrazo.btdog.ui.home.chosen.ChosenFragment;
import com.syrazo.btdog.ui.home.hotplaying.HotPlayingFragment;
import com.syrazo.btdog.ui.home.willplaying.WillPlayingFragment;

/**
 * The home pages 精选, 热映 and 即将上映, shared by HomeActivity and HomeFragment. setup keeps the
 * tab group and the pager in step: checking a tab shows its page, and swiping to a page checks
 * its tab.
 */
class HomePagerAdapter extends FragmentPagerAdapter {

    /**
     * Tab ids in page order.
     */
    private static final int[] TABS = {R.id.home_tab_chosen, R.id.home_tab_hot, R.id.home_tab_will};

    private HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * fm must be the host's own manager: the activity's, or a fragment's child manager.
     */
    static void setup(FragmentManager fm, final RadioGroup tabGroup, final ViewPager viewPager) {
        viewPager.setAdapter(new HomePagerAdapter(fm));
        // All three pages stay alive, so switching tabs does not reload a list.
        viewPager.setOffscreenPageLimit(TABS.length - 1);
        // Neither listener loops: checking the checked tab and selecting the current page are
        // both no-ops.
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TABS.length; i++) {
                if (TABS[i] == checkedId) {
                    viewPager.setCurrentItem(i);
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabGroup.check(TABS[position]);
            }
        });
        tabGroup.check(TABS[viewPager.getCurrentItem()]);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ChosenFragment();
            case 1:
                return new HotPlayingFragment();
            default:
                return new WillPlayingFragment();
        }
    }

    @Override
    public int getCount() {
        return TABS.length;
    }
}
