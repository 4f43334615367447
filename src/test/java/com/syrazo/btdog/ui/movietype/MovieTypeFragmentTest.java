/*
 * Checks the type drawer against a stub server. Its first load fails because MovieTypes is
 * removed, and the retry button brings it back. The rows then show each name and count, with the
 * default type marked. Finally both the close button and the back key must shut the drawer while
 * MainActivity keeps running.
 */
package com.syrazo.btdog.ui.movietype;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.google.gson.JsonElement;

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

import java.util.Arrays;

import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.awaitItems;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.fragment;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.frames;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MovieTypeFragmentTest {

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
    public void typeDrawerOpensWithTheSelectedTypeMarkedRetriesAndCloses() throws Exception {
        // Removed before MainActivity is built, so no load of the types can succeed before the
        // retry.
        JsonElement saved = server.data().remove("MovieTypes");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.home_type).performClick();
        frames(main, 500);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        View page = fragment(main, MovieTypeFragment.class).getView();
        assertTrue(Screen.await(() -> shown(page, R.id.load_retry_button), 10000));
        server.data().add("MovieTypes", saved);
        page.findViewById(R.id.load_retry_button).performClick();
        RecyclerView types = awaitItems(page, 8);
        // Row 0 is 推荐 with 50 movies and row 3 is 动作 with 15; only row 0 starts selected.
        assertEquals(Arrays.asList("推荐", "50"), Screen.texts(types.getChildAt(0)));
        assertEquals(Arrays.asList("动作", "15"), Screen.texts(types.getChildAt(3)));
        assertTrue(types.getChildAt(0).isSelected());
        assertFalse(types.getChildAt(3).isSelected());
        Screen.shot(main, "movie-type");

        main.findViewById(R.id.close).performClick();
        frames(main, 500);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        main.findViewById(R.id.home_type).performClick();
        frames(main, 500);
        // With the drawer open, back closes it instead of finishing the activity, as the final
        // assert checks.
        main.onBackPressed();
        frames(main, 500);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
    }
}
