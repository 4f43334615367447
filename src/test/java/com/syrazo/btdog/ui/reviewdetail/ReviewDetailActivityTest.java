package com.syrazo.btdog.ui.reviewdetail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 13: "open all" on a review of the movie detail shows the whole review.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2400dp")
public class ReviewDetailActivityTest {

    @Test
    public void openAllShowsTheWholeReview() throws Exception {
        SoaStubServer server = SoaStubServer.start();
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            MovieDetailActivity detail = detail(4, "深海之歌");
            assertTrue(Screen.await(() -> Screen.texts(detail.getWindow().getDecorView()).contains("影评"), 10000));
            click(detail.findViewById(R.id.view_holder_movie_detail_review_open_all));

            ReviewDetailActivity review = Robolectric.buildActivity(ReviewDetailActivity.class,
                    shadowOf(detail).getNextStartedActivity()).setup().get();
            assertEquals(Arrays.asList("返回", "深海之歌", "值得一看：深海之歌", "2025-04-10 20:00",
                    "看完深海之歌，印象最深的是结尾的重逢。主人公在一次意外之后踏上旅程，在陌生的城市里遇见了改变他一生的人。"),
                    Screen.texts(review.getWindow().getDecorView()));
            Screen.shot(review, "review-detail");
            click(review.findViewById(R.id.back));
            assertTrue(review.isFinishing());
        } finally {
            TimeZone.setDefault(zone);
            server.stop();
        }
    }

    /** Starts the movie detail as the app's grids do (MovieDetailActivity.startActivity) and waits for its rows. */
    private static MovieDetailActivity detail(int id, String title) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MovieDetailActivity.startActivity(host, id, title);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(Screen.await(() -> ((ViewGroup) detail.findViewById(R.id.recyclerview)).getChildCount() > 1, 10000));
        return detail;
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
