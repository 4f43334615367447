/*
 * Drives the review detail screen end to end with Robolectric against a SoaStubServer. It opens
 * movie 4's detail screen, taps its "open all" control and replays the intent that tap started
 * into a ReviewDetailActivity. It then checks the screen's visible texts in order, saves a
 * screenshot and confirms that back finishes the screen. The default time zone is swapped for the
 * test and restored with the server stop, so later tests keep their own zone.
 */
package com.syrazo.btdog.ui.reviewdetail;


import com.syrazo.btdog.R;
import com.syrazo.btdog.Screen;
import com.syrazo.btdog.stub.SoaStubServer;
import com.syrazo.btdog.ui.moviedetail.MovieDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.TimeZone;

import static com.syrazo.btdog.Screen.click;
import static com.syrazo.btdog.ui.moviedetail.MovieDetailActivityTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "open all" on a review of the movie detail shows the whole review.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2400dp")
public class ReviewDetailActivityTest {

    @Test
    public void openAllShowsTheWholeReview() throws Exception {
        SoaStubServer server = SoaStubServer.start();
        TimeZone zone = TimeZone.getDefault();
        // Pins the default zone so the formatted time in the asserted text list does not change
        // with the zone of the machine running the test.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            MovieDetailActivity detail = detail(4, "深海之歌");
            // The detail content arrives from the server asynchronously, so this waits up to 10
            // seconds for the review heading 影评 before tapping; a tap any earlier could find no
            // review control.
            assertTrue(Screen.await(() -> Screen.texts(detail.getWindow().getDecorView()).contains("影评"), 10000));
            click(detail.findViewById(R.id.view_holder_movie_detail_review_open_all));

            // Robolectric records a started activity instead of launching it, so the recorded
            // intent is built and set up here by hand.
            ReviewDetailActivity review = Robolectric.buildActivity(ReviewDetailActivity.class,
                    shadowOf(detail).getNextStartedActivity()).setup().get();
            assertEquals(Arrays.asList("返回", "深海之歌", "值得一看：深海之歌", "2025-04-10 20:00",
                    "看完深海之歌，印象最深的是结尾的重逢。主人公在一次意外之后踏上旅程，在陌生的城市里遇见了改变他一生的人。"),
                    Screen.texts(review.getWindow().getDecorView()));
            Screen.shot(review, "review-detail");
            click(review.findViewById(R.id.back));
            assertTrue(review.isFinishing());
        } finally {
            // Done in finally so a failed assertion cannot leave the swapped zone in place for
            // other tests.
            TimeZone.setDefault(zone);
            server.stop();
        }
    }

}
