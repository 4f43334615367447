/*
 * Tests the trailer screen end to end against a SoaStubServer, starting from movie detail screens.
 * Movie 4 has no trailer: its disabled button is tapped with raw touch events and must start
 * nothing. Movie 2's button opens the trailer list while the server's Movies data is removed, so
 * the first load fails; the data is restored and retry loads two trailers, and the first one
 * plays. The test then switches to the second trailer, toggles full screen both ways while
 * comparing layout heights and the window flag, and closes the screen with back.
 */
package com.syrazo.btdog.ui.trailer;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.JsonElement;
import com.syrazo.btdog.R;
import com.syrazo.btdog.Screen;
import com.syrazo.btdog.stub.SoaStubServer;
import com.syrazo.btdog.ui.moviedetail.MovieDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.vov.vitamio.widget.VideoView;

import static com.syrazo.btdog.Screen.click;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.shown;
import static com.syrazo.btdog.ui.moviedetail.MovieDetailActivityTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The movie detail's trailer button opens the trailer list, which plays, switches and goes full screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrailerActivityTest {

    @Test
    public void trailerButtonOpensListThatPlaysSwitchesAndGoesFullScreen() throws Exception {
        SoaStubServer server = SoaStubServer.start();
        try {
            // movie 4 has no trailer: its button is disabled and a tap opens nothing
            MovieDetailActivity detail = detail(4, "深海之歌");
            View button = detail.findViewById(R.id.viewholder_movie_detail_poster_trailer);
            assertFalse(button.isEnabled());
            // Raw down and up events go through the view's touch handling, which a disabled view
            // ignores for clicks; performClick would call the listener regardless of the enabled
            // state.
            long t = SystemClock.uptimeMillis();
            button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
            // Lets any work posted by the touch run before checking that nothing was started.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            assertNull(shadowOf(detail).getNextStartedActivity());

            detail = detail(2, "深海往事");
            click(detail.findViewById(R.id.viewholder_movie_detail_poster_trailer));
            // With Movies removed, the trailer screen's first load fails and shows its retry
            // button; the saved element is put back before retry is tapped.
            JsonElement saved = server.data().remove("Movies");
            TrailerActivity trailer = Robolectric.buildActivity(TrailerActivity.class,
                    shadowOf(detail).getNextStartedActivity()).setup().get();
            View root = trailer.getWindow().getDecorView();
            assertTrue(Screen.await(() -> shown(root, R.id.load_retry_button), 10000));
            server.data().add("Movies", saved);
            click(root.findViewById(R.id.load_retry_button));
            RecyclerView list = (RecyclerView) trailer.findViewById(R.id.recyclerview);
            VideoView video = (VideoView) trailer.findViewById(R.id.video_view2);
            // Two rows and active playback show that the retried load succeeded and the first
            // trailer started on its own.
            assertTrue(Screen.await(() -> list.getChildCount() == 2 && video.isPlaying(), 10000));
            assertTrue(Screen.texts(trailer.getWindow().getDecorView()).containsAll(
                    java.util.Arrays.asList("深海往事 预告片", "深海往事 特辑")));
            // The first row is selected and its video, t2, is the one playing.
            assertTrue(list.getChildAt(0).findViewById(R.id.trailer_layout).isSelected());
            assertTrue(video.getUrl().endsWith("/trailer/t2.mp4"));
            Screen.shot(trailer, "trailer");

            // Tapping the second row must switch both the playing URL and the row selection.
            click(list.getChildAt(1));
            assertTrue(Screen.await(video::isPlaying, 5000));
            assertTrue(video.getUrl().endsWith("/trailer/t3.mp4"));
            assertTrue(list.getChildAt(1).findViewById(R.id.trailer_layout).isSelected());
            assertFalse(list.getChildAt(0).findViewById(R.id.trailer_layout).isSelected());

            View toolbar = trailer.findViewById(R.id.toolbar);
            View videoLayout = trailer.findViewById(R.id.video_layout);
            // Recorded before going full screen so the restored height can be compared afterwards.
            int smallHeight = videoLayout.getHeight();
            click(trailer.findViewById(R.id.mediacontroller_full));
            assertFalse(toolbar.isShown());
            assertFalse(trailer.findViewById(R.id.frame_layout).isShown());
            // In full screen the video layout takes its parent's full height while the toolbar and
            // frame are hidden.
            assertEquals(((View) videoLayout.getParent()).getHeight(), videoLayout.getHeight());
            assertTrue((trailer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            Screen.shot(trailer, "trailer-full");
            click(trailer.findViewById(R.id.mediacontroller_full));
            assertTrue(toolbar.isShown() && list.isShown());
            // Leaving full screen restores the toolbar, the list and the original height.
            assertEquals(smallHeight, videoLayout.getHeight());
            // Rules out a zero or full height, either of which would let the equality above pass
            // without showing a real restore.
            assertTrue(smallHeight > 0 && smallHeight < ((View) videoLayout.getParent()).getHeight());

            click(trailer.findViewById(R.id.back));
            assertTrue(trailer.isFinishing());
        } finally {
            // In finally so a failed assertion still stops the server.
            server.stop();
        }
    }

}
