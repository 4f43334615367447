/*
 * Puts the chosen tab through the shared home-list scenario and checks that a failed load-more
 * does not lose a page. The scenario uses one column, 20 items per page and 30 in all, and its tap
 * must open ChosenDetailActivity with the Choice under "data". In the second test, removing
 * "Choices" from the stub data makes load-more fail with a toast. Once restored, the next pull
 * must fetch page 2, whose first item lands at index 20. The pull after that returns nothing, so
 * the footer reads 加载完成 and the count stays 30.
 */
package com.syrazo.btdog.ui.home.chosen;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.syrazo.btdog.R;
import com.syrazo.btdog.Screen;
import com.syrazo.btdog.model.Choice;
import com.syrazo.btdog.stub.SoaStubServer;
import com.syrazo.btdog.ui.chosendetail.ChosenDetailActivity;
import com.syrazo.btdog.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;

import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.awaitItems;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.edge;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.fragment;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.pull;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.scrollToEnd;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.runHomeList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChosenFragmentTest {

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
    public void chosenListLoadsRetriesPagesRefreshesAndOpensTheChoice() throws Exception {
        // Arguments: data key, tab id, fragment type, 1 column, 20 on the first page, 30 after
        // load-more, and the screenshot prefix.
        Intent next = runHomeList(server, "Choices", R.id.home_tab_chosen, ChosenFragment.class, 1, 20, 30, "chosen");
        assertEquals(ChosenDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("雨夜必看的3部电影", ((Choice) next.getSerializableExtra("data")).getTitle());
    }

    @Test
    public void failedLoadMoreKeepsThePageCounter() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = fragment(main, ChosenFragment.class).getView();
        View ptr = page.findViewById(R.id.ptrLayout);
        RecyclerView list = awaitItems(page, 20);
        scrollToEnd(main, list, 1);
        // Removing the key makes the very next request fail.
        JsonElement choices = server.data().remove("Choices");
        pull(main, ptr, -300);
        assertTrue(Screen.await(() -> "加载更多失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
        server.data().add("Choices", choices);
        // Page 2 again, then page 3, which is empty.
        assertEquals("正在加载...", pull(main, ptr, -300));
        awaitItems(page, 30);
        // Index 20 is the first item of the second page, so the failed attempt did not advance the
        // page number.
        assertEquals("雨夜不容错过的3部佳作", ((ChosenAdapter) list.getAdapter()).getData().get(20).getTitle());
        scrollToEnd(main, list, 1);
        assertEquals("正在加载...", pull(main, ptr, -300));
        // The third page adds nothing, so the footer's complete text is polled and the count stays
        // 30.
        assertTrue(Screen.await(() -> "加载完成".equals(edge(ptr, PtrClassicDefaultFooter.class).getText()), 10000));
        assertEquals(30, list.getAdapter().getItemCount());
    }
}
