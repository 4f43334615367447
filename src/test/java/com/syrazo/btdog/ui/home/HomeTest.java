/*
 * Checks that the home tab RadioGroup and ViewPager stay in step in both MainActivity and
 * HomeActivity. Tapping a tab moves the pager, and swiping the pager checks the matching tab. Tabs
 * map to pages as chosen 0, hot 1, will 2.
 */
package com.syrazo.btdog.ui.home;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.syrazo.btdog.R;
import com.syrazo.btdog.Screen;
import com.syrazo.btdog.stub.SoaStubServer;
import com.syrazo.btdog.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.drag;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.frames;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    private SoaStubServer server;

    @Before
    public void setUp() throws Exception {
        server = SoaStubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabsAndSwipesMoveTogetherInMainActivityAndHomeActivity() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTabs(main, R.id.home_tab_chosen, 0);
        main.findViewById(R.id.home_tab_hot).performClick();
        assertTabs(main, R.id.home_tab_hot, 1);
        // The finger moves 200 px left, which pages forward from 1 to 2.
        drag(main, main.findViewById(R.id.home_viewpager), -200, 0);
        assertTabs(main, R.id.home_tab_will, 2);

        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTabs(home, R.id.home_tab_chosen, 0);
        home.findViewById(R.id.home_tab_will).performClick();
        assertTabs(home, R.id.home_tab_will, 2);
        // The finger moves 200 px right, which pages back from 2 to 1.
        drag(home, home.findViewById(R.id.home_viewpager), 200, 0);
        assertTabs(home, R.id.home_tab_hot, 1);
        Screen.shot(home, "home-activity");
    }

    private static void assertTabs(FragmentActivity activity, int tab, int page) {
        // Drawing 500 ms of frames lets the pager's scroll settle before the tab and page are
        // compared.
        frames(activity, 500);
        assertEquals(tab, ((RadioGroup) activity.findViewById(R.id.home_tab_group)).getCheckedRadioButtonId());
        assertEquals(page, ((ViewPager) activity.findViewById(R.id.home_viewpager)).getCurrentItem());
    }
}
