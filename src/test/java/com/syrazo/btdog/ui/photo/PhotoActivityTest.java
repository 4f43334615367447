/*
 * Follows a photo from the movie detail into PhotoActivity. The detail is started through
 * MovieDetailActivityTest.detail, and a tap on the strip's second photo yields the viewer's
 * intent. Private swipe, longPress and frames helpers feed touch events and advance the main
 * looper as a display would. The saved file is compared byte for byte with Fresco's disk-cache
 * entry for the first photo's URL. A second save after that cache is cleared must show no toast.
 */
package com.syrazo.btdog.ui.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.syrazo.btdog.R;
import com.syrazo.btdog.Screen;
import com.syrazo.btdog.model.MoviePhoto;
import com.syrazo.btdog.recycler.AbstractRecyclerAdapter;
import com.syrazo.btdog.stub.SoaStubServer;
import com.syrazo.btdog.ui.moviedetail.MovieDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static com.syrazo.btdog.Screen.click;
import static com.syrazo.btdog.ui.moviedetail.MovieDetailActivityTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The movie detail's photo strip opens the viewer; swipes move the title; long press saves the cached image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2400dp")
public class PhotoActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void stripOpensViewerThatSwipesAndSavesOnLongPress() throws Exception {
        // The stub is started inside the test and stopped in finally, so a failed assertion still
        // stops it.
        SoaStubServer server = SoaStubServer.start();
        try {
            MovieDetailActivity detail = detail(3, "深海来信");
            View root = detail.getWindow().getDecorView();
            // Row 4 of the detail rows holds the nested photo strip.
            RecyclerView strip = (RecyclerView) ((ViewGroup) root.findViewById(R.id.recyclerview))
                    .getChildAt(4).findViewById(R.id.recyclerview);
            // Tapping the strip's second photo opens the viewer on it, so its title should read
            // 2/4.
            click(strip.getChildAt(1));

            PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class,
                    shadowOf(detail).getNextStartedActivity()).setup().get();
            TextView title = (TextView) photos.findViewById(R.id.title);
            ViewPager pager = (ViewPager) photos.findViewById(R.id.viewpager);
            assertTrue(Screen.await(() -> "2/4".equals(title.getText().toString()), 10000));
            // A left drag of 0.6 widths moves one page forward, to 3/4; two right drags then go
            // back to 1/4.
            swipe(pager, -0.6f);
            assertEquals("3/4", title.getText().toString());
            swipe(pager, 0.6f);
            swipe(pager, 0.6f);
            assertEquals("1/4", title.getText().toString());

            // waits for the image the page shows, as a user does, then long presses it and saves
            MoviePhoto first = ((AbstractRecyclerAdapter<MoviePhoto, ?, ?>) strip.getAdapter()).getData().get(0);
            // The key is built from the first photo's URL, so the await below passes only once the
            // image the page shows has reached the disk cache.
            SimpleCacheKey key = new SimpleCacheKey(first.getUrl());
            FileCache cache = Fresco.getImagePipelineFactory().getMainFileCache();
            assertTrue(Screen.await(() -> cache.getResource(key) != null, 10000));
            longPress(pager);
            View save = photos.findViewById(R.id.save_photo);
            assertTrue(save.isShown());
            Screen.shot(photos, "photo-save");
            click(save);

            // Expected path of the saved copy; its bytes must equal the cached file's, and the
            // save must also be inserted into MediaStore's external images.
            File saved = new File(Environment.getExternalStorageDirectory(), "btdog/m3-still1.png");
            File cached = ((FileBinaryResource) cache.getResource(key)).getFile();
            assertArrayEquals(Files.readAllBytes(cached.toPath()), Files.readAllBytes(saved.toPath()));
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().get(0)
                            .getUri());
            assertEquals("保存成功了", ShadowToast.getTextOfLatestToast());

            // a photo that is no longer in the disk cache is not saved, and nothing crashes
            cache.clearAll();
            ShadowToast.reset();
            longPress(pager);
            click(save);
            // Zero toasts means the save gave up quietly, with neither a success nor an error
            // message.
            assertEquals(0, ShadowToast.shownToastCount());
        } finally {
            server.stop();
        }
    }


    /** A press held for a second in the middle of the view. */
    private static void longPress(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The main looper idles a full second between down and up, letting the long-press timeout
        // fire before the release.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A horizontal drag across the middle of the view by fraction of its width (negative: to the left). */
    private static void swipe(View view, float fraction) {
        long t = SystemClock.uptimeMillis();
        // Left drags start at 80% of the width and right drags at 20%, so a 0.6 drag stays inside
        // the view; on a 1000 px pager a left swipe runs from 800 to 200.
        float from = view.getWidth() * (fraction < 0 ? 0.8f : 0.2f), y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++) {
            // Five steps 20 ms apart each move a fifth of the distance, 120 px in that example,
            // and the fifth step is the ACTION_UP.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, i < 5 ? MotionEvent.ACTION_MOVE
                    : MotionEvent.ACTION_UP, from + view.getWidth() * fraction * i / 5, y, 0));
        }
        // Frames after the release let the pager finish settling on the new page before the title
        // is read.
        frames(view.getRootView());
    }

    /** What the display does: draws the window frame after frame, which runs the views' scroll animations. */
    private static void frames(View root) {
        // Draws into an offscreen bitmap the size of the window; 60 frames of 16 ms each advance
        // about one second of animation.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }
}
