/*
 * Checks that LoadingViewsManager, built around a content view inside a FrameLayout, adds each
 * state view to that parent the first time it is shown and reuses it afterwards, keeping exactly
 * one child visible. Children therefore sit in creation order: content 0, loading 1, error 2,
 * retry 3, empty 4. The final count of 5 proves that showing loading again reused index 1. The
 * test also checks each label, the retry click listener, and that a builder rejects a view whose
 * parent is not a FrameLayout.
 */
package com.syrazo.btdog.manager;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class LoadingViewsManagerTest {

    @Test
    public void oneStateViewShowsAtATimeEachMadeOnceWithItsLabel() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        View content = new View(context);
        parent.addView(content);
        // A one-element array lets the lambda increment the count while the captured variable
        // stays effectively final.
        int[] retries = {0};
        LoadingViewsManager manager = new LoadingViewsManager.Builder(content)
                .setRetryOnClickListener(v -> retries[0]++).build();

        manager.showLoadingView();
        View loading = parent.getChildAt(1);
        assertShownAlone(parent, loading);
        assertEquals("加载中…", label(loading));
        assertNotNull(((SimpleDraweeView) loading.findViewById(R.id.ic_loading)).getController());
        assertEquals("com.syrazo.btdog:drawable/ic_loading", context.getResources().getResourceName(2130837625));

        manager.showErrorView("出错了");
        View error = parent.getChildAt(2);
        assertShownAlone(parent, error);
        assertEquals("出错了", label(error));
        manager.showRetryView();
        View retry = parent.getChildAt(3);
        assertShownAlone(parent, retry);
        assertEquals("加载失败，请重试", label(retry));
        retry.findViewById(R.id.load_retry_button).performClick();
        assertEquals(1, retries[0]);
        manager.showEmptyView("没有电影");
        assertShownAlone(parent, parent.getChildAt(4));
        assertEquals("没有电影", label(parent.getChildAt(4)));

        // A label passed to showLoadingView replaces the text on the existing loading view at
        // index 1 rather than adding a new child.
        manager.showLoadingView("再等等");
        assertShownAlone(parent, loading);
        assertEquals("再等等", label(loading));
        manager.showSuccessView();
        assertShownAlone(parent, content);
        assertEquals(5, parent.getChildCount());

        View orphan = new View(context);
        new LinearLayout(context).addView(orphan);
        // The orphan's parent is a LinearLayout, so the Builder constructor itself throws.
        assertThrows(IllegalArgumentException.class, () -> new LoadingViewsManager.Builder(orphan));
    }

    /**
     * Every child must be VISIBLE if it is the shown one and GONE otherwise; INVISIBLE fails the
     * check.
     */
    private static void assertShownAlone(FrameLayout parent, View shown) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            assertEquals(child == shown ? View.VISIBLE : View.GONE, child.getVisibility());
        }
    }

    /**
     * Each state view is expected to hold a TextView with id load_label; a view without one fails
     * with a NullPointerException.
     */
    private static String label(View state) {
        return ((TextView) state.findViewById(R.id.load_label)).getText().toString();
    }
}
