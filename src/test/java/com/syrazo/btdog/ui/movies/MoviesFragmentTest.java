/*
 * Drives the movies-by-type screen through MainActivity against a stub server. typeRows opens the
 * type drawer, a row tap shows MoviesFragment, and the shared BasePtrLoadFragmentTest helpers wait
 * for items, pull the list and tap rows. The same MoviesFragment view is reused across type
 * changes until the header tap or a back press removes it. After that the drawer marks the default
 * type again.
 */
package com.syrazo.btdog.ui.movies;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.syrazo.btdog.R;
import com.syrazo.btdog.Screen;
import com.syrazo.btdog.stub.SoaStubServer;
import com.syrazo.btdog.ui.main.MainActivity;
import com.syrazo.btdog.ui.moviedetail.MovieDetailActivity;
import com.syrazo.btdog.ui.movietype.MovieTypeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.awaitItems;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.fragment;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.frames;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.pull;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.scrollToEnd;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.shown;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.tapFirstShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoviesFragmentTest {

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
    public void chosenTypeShowsItsMoviesRetriesPagesAndGoesBackToTheDefaultType() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = typeRows(main);
        // Removing Movies before the tap makes the first load fail, so the retry button appears;
        // the saved element is put back before retrying.
        JsonElement saved = server.data().remove("Movies");
        rows.getChildAt(0).performClick();
        frames(main, 500);
        View page = fragment(main, MoviesFragment.class).getView();
        assertTrue(Screen.await(() -> shown(page, R.id.load_retry_button), 10000));
        server.data().add("Movies", saved);
        page.findViewById(R.id.load_retry_button).performClick();
        // The first page holds 20 movies. Pulling up at the end loads a second page, to 40, and
        // pulling down at the top refreshes back to the first 20.
        awaitItems(page, 20);
        Screen.shot(main, "movies");
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerview);
        View ptr = page.findViewById(R.id.ptrLayout);
        scrollToEnd(main, list, 1);
        assertEquals("正在加载...", pull(main, ptr, -300));
        awaitItems(page, 40);
        scrollToEnd(main, list, -1);
        assertEquals("正在刷新...", pull(main, ptr, 300));
        awaitItems(page, 20);
        tapFirstShown(list);
        // The tap only records the detail intent, which is then checked for its target and title.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("深海追光", next.getStringExtra("Title"));

        // Another type refreshes the same screen; the header goes home and back to the default type.
        assertSame(page, choose(main, 3, "动作", 15));
        // closing the drawer again keeps that type for the next pull
        typeRows(main);
        // The drawer is reopened and shut with its close button, and the next refresh must still
        // show the 动作 type and its 15 movies.
        main.findViewById(R.id.close).performClick();
        assertEquals("正在刷新...", pull(main, ptr, 300));
        assertEquals("动作", ((TextView) page.findViewById(R.id.movie_type)).getText().toString());
        awaitItems(page, 15);
        // Tapping the type header removes MoviesFragment, and the drawer then marks row 0 again
        // and not row 3.
        page.findViewById(R.id.movie_type).performClick();
        frames(main, 500);
        assertNull(fragment(main, MoviesFragment.class));
        assertDefaultMarked(typeRows(main));
        choose(main, 3, "动作", 15);
        // A back press must have the same effect as the header tap.
        main.onBackPressed();
        frames(main, 500);
        assertNull(fragment(main, MoviesFragment.class));
        assertDefaultMarked(typeRows(main));
    }

    private static void assertDefaultMarked(RecyclerView types) {
        // Row 0 is the default type and row 3 is the 动作 type chosen in the test.
        assertTrue(types.getChildAt(0).isSelected());
        assertFalse(types.getChildAt(3).isSelected());
    }

    /** Opens the drawer, taps the type row and returns the movies screen once it shows the type's movies. */
    private static View choose(MainActivity main, int row, String name, int count) throws Exception {
        typeRows(main).getChildAt(row).performClick();
        // 500 ms of frames run before MoviesFragment is looked up, so the row tap has taken
        // effect.
        frames(main, 500);
        View page = fragment(main, MoviesFragment.class).getView();
        awaitItems(page, count);
        assertEquals(name, ((TextView) page.findViewById(R.id.movie_type)).getText().toString());
        return page;
    }

    private static RecyclerView typeRows(MainActivity main) throws Exception {
        // Each call taps the header's type button and waits for the drawer's eight type rows, so
        // it also reopens the drawer when it was closed.
        main.findViewById(R.id.home_type).performClick();
        frames(main, 500);
        return awaitItems(fragment(main, MovieTypeFragment.class).getView(), 8);
    }
}
