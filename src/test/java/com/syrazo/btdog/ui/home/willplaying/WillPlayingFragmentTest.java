/*
 * Checks the coming-soon home tab end to end against a local stub server, which is started fresh
 * before the test and stopped after it.
 */
package com.syrazo.btdog.ui.home.willplaying;

import android.content.Intent;

import com.syrazo.btdog.R;
import com.syrazo.btdog.stub.SoaStubServer;
import com.syrazo.btdog.ui.moviedetail.MovieDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.runHomeList;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WillPlayingFragmentTest {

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
    public void gridLoadsRetriesPagesRefreshesAndOpensAMovie() throws Exception {
        // The shared home-list runner drives the tab's grid and returns the intent that its final
        // tap started. The two asserts require that intent to target the movie detail and to carry
        // the chosen movie's title.
        Intent next = runHomeList(server, "Movies", R.id.home_tab_will, WillPlayingFragment.class, 3, 20, 24, "will");
        assertEquals(MovieDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("山海往事", next.getStringExtra("Title"));
    }
}
