/*
 * Opens the first chosen item from MainActivity's list and builds ChosenDetailActivity from the
 * intent that tap recorded, against the stub server. The first six screen texts must appear in
 * order: back, bar title, choice title, praise count, description, first movie. Praising moves the
 * count from 2931 to 2932 both on screen and in the server's stored Choices. A second tap changes
 * neither the count nor the toast total. Tapping a movie then records a MovieDetailActivity intent
 * with its title, and back finishes the activity.
 */
package com.syrazo.btdog.ui.chosendetail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.syrazo.btdog.R;
import com.syrazo.btdog.Screen;
import com.syrazo.btdog.stub.SoaStubServer;
import com.syrazo.btdog.ui.home.chosen.ChosenFragment;
import com.syrazo.btdog.ui.main.MainActivity;
import com.syrazo.btdog.ui.moviedetail.MovieDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.awaitItems;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.fragment;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.tapFirstShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChosenDetailActivityTest {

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
    public void choiceShowsItsHeaderAndMoviesAndTakesOnePraise() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the first page of 20 ensures the list has a laid-out child to tap.
        tapFirstShown(awaitItems(fragment(main, ChosenFragment.class).getView(), 20));
        Intent intent = shadowOf(main).getNextStartedActivity();
        ChosenDetailActivity detail = Robolectric.buildActivity(ChosenDetailActivity.class, intent).setup().get();
        // The detail's decor view holds one list; waiting for its three rows makes the texts below
        // stable.
        RecyclerView movies = awaitItems(detail.getWindow().getDecorView(), 3);
        assertEquals(Arrays.asList("返回", "精选", "雨夜必看的3部电影", "赞 2931", "为雨夜准备的片单，每一部都值得慢慢看。",
                "风暴迷途(2026)"), Screen.texts(detail.getWindow().getDecorView()).subList(0, 6));
        Screen.shot(detail, "chosen-detail");

        TextView praise = (TextView) detail.findViewById(R.id.chosen_detail_zan);
        praise.performClick();
        // The praise goes through the server, so the new count is polled for up to 10 s.
        assertTrue(Screen.await(() -> "赞 2932".equals(praise.getText().toString()), 10000));
        assertEquals("点赞成功！", ShadowToast.getTextOfLatestToast());
        praise.performClick();
        // The condition is never true, so this just lets 1 s pass, giving any second request time
        // to answer before the toast count and stored count are checked.
        Screen.await(() -> false, 1000);
        assertEquals(1, ShadowToast.shownToastCount());
        // Index 0 of the stored Choices is the choice opened above, so 2932 means the server took
        // exactly one praise.
        assertEquals(2932, server.data().getAsJsonArray("Choices").get(0).getAsJsonObject().get("PraiseCount").getAsInt());

        tapFirstShown(movies);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("风暴迷途", next.getStringExtra("Title"));
        detail.findViewById(R.id.back).performClick();
        // Polled because finishing may be posted rather than immediate.
        assertTrue(Screen.await(detail::isFinishing, 1000));
    }
}
