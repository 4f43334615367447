package com.syrazo.btdog.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.syrazo.btdog.R;
import com.syrazo.btdog.Screen;
import com.syrazo.btdog.stub.SoaStubServer;
import com.syrazo.btdog.ui.home.HomeActivity;
import com.syrazo.btdog.ui.home.chosen.ChosenFragment;
import com.syrazo.btdog.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pull enable flags of BasePtrLoadFragment, on the chosen list. Also holds the gestures the list tests share.
 */
@RunWith(RobolectricTestRunner.class)
public class BasePtrLoadFragmentTest {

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
    public void pullsStartWorkOnlyWhenTheStateAllowsIt() throws Exception {
        HomeActivity home;
        ChosenFragment chosen;
        View ptr;
        synchronized (server) {
            // The server answers nothing while the test holds it: the list stays loading.
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            chosen = fragment(home, ChosenFragment.class);
            ptr = chosen.getView().findViewById(R.id.ptrLayout);
            assertEquals("下拉刷新", pull(home, ptr, 300));
        }
        RecyclerView list = awaitItems(chosen.getView(), 20);
        // A short pull closes again; a long one refreshes. Up at the top of a long list is no load-more.
        assertEquals("下拉刷新", pull(home, ptr, 60));
        frames(home, 500);
        Runnable letGo = hold(home, ptr, 0, 300);
        assertEquals("释放刷新", edge(ptr, PtrClassicDefaultHeader.class).getText().toString());
        View content = (View) list.getParent();
        ShadowChoreographer.setPaused(true);
        try {
            // Frames now wait for the clock: the header closes 400 ms after the refresh is complete.
            letGo.run();
            assertEquals("正在刷新...", edge(ptr, PtrClassicDefaultHeader.class).getText().toString());
            assertTrue(Screen.await(() -> "刷新完成".equals(edge(ptr, PtrClassicDefaultHeader.class).getText()), 5000));
            frames(home, 300);
            assertTrue(content.getTop() > 0);
            frames(home, 200);
            assertEquals(0, content.getTop());
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        assertEquals("上拉加载更多", pull(home, ptr, -300));
        assertTrue(list.canScrollVertically(-1));
        scrollToEnd(home, list, -1);
        // A failed refresh shows the retry view: no pull until its button.
        JsonElement choices = server.data().remove("Choices");
        pull(home, ptr, 300);
        assertTrue(Screen.await(() -> shown(chosen.getView(), R.id.load_retry_button), 5000));
        assertEquals("刷新完成", pull(home, ptr, 300));
        assertEquals("上拉加载更多", pull(home, ptr, -300));
        server.data().add("Choices", choices);
        // After an error or an empty answer only the refresh is open.
        chosen.showErrorView();
        assertEquals("上拉加载更多", pull(home, ptr, -300));
        chosen.showEmptyView();
        assertEquals("正在刷新...", pull(home, ptr, 300));
        awaitItems(chosen.getView(), 20);
    }

    /**
     * A home list's tab in MainActivity, loading while the server is held, retry after a failed first
     * load (data key missing), page 1, load-more, refresh back to page 1, a tap. Returns the intent the tap sent.
     */
    public static Intent runHomeList(SoaStubServer server, String data, int tab, Class<? extends Fragment> type,
                                     int columns, int page, int all, String shot) throws Exception {
        JsonElement saved = server.data().remove(data);
        MainActivity main;
        View view;
        synchronized (server) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(tab).performClick();
            frames(main, 500);
            view = fragment(main, type).getView();
            assertTrue(shown(view, R.id.ic_loading));
            assertEquals("加载中…", ((TextView) view.findViewById(R.id.load_label)).getText().toString());
        }
        assertTrue(Screen.await(() -> shown(view, R.id.load_retry_button), 10000));
        Screen.shot(main, shot + "-retry");
        server.data().add(data, saved);
        view.findViewById(R.id.load_retry_button).performClick();
        RecyclerView list = awaitItems(view, page);
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(columns - 1).getTop());
        assertTrue(list.getChildAt(columns).getTop() > list.getChildAt(0).getTop());
        Screen.shot(main, shot);

        View ptr = view.findViewById(R.id.ptrLayout);
        scrollToEnd(main, list, 1);
        assertEquals("正在加载...", pull(main, ptr, -300));
        awaitItems(view, all);
        scrollToEnd(main, list, -1);
        assertEquals("正在刷新...", pull(main, ptr, 300));
        awaitItems(view, page);
        assertEquals(0, tapFirstShown(list));
        return shadowOf(main).getNextStartedActivity();
    }

    /** After the last pull closed, pulls ptr by dy (down > 0) and lets go; returns the header (footer) text. */
    public static String pull(Activity activity, View ptr, float dy) {
        frames(activity, 500);
        drag(activity, ptr, 0, dy);
        return edge(ptr, dy > 0 ? PtrClassicDefaultHeader.class : PtrClassicDefaultFooter.class).getText().toString();
    }

    public static TextView edge(View ptr, Class<? extends TextView> type) {
        ViewGroup group = (ViewGroup) ptr;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) return (TextView) group.getChildAt(i);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A finger drag from the middle of the view by (dx, dy) in 10 moves, then up. */
    public static void drag(Activity activity, View view, float dx, float dy) {
        hold(activity, view, dx, dy).run();
    }

    /** The moves of a drag; the finger stays down until the returned runnable lifts it. */
    static Runnable hold(Activity activity, View view, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE,
                    x + dx * i / 10, y + dy * i / 10, 0));
        }
        return () -> activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP,
                x + dx, y + dy, 0));
    }

    /** Lets ms pass in frames, drawing the window as a display would (scrollers move on draw). */
    public static void frames(Activity activity, int ms) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < ms; i += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }

    /** Waits until the list under root holds count items and is laid out again. */
    public static RecyclerView awaitItems(View root, int count) throws Exception {
        RecyclerView list = (RecyclerView) root.findViewById(R.id.recyclerview);
        assertTrue("items: " + list.getAdapter().getItemCount(),
                Screen.await(() -> list.getAdapter().getItemCount() == count && list.isShown(), 10000));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return list;
    }

    /** Whether root holds a shown view of the id. */
    public static boolean shown(View root, int id) {
        View view = root.findViewById(id);
        return view != null && view.isShown();
    }

    /** Drags the list until it shows its end (direction 1) or its start (-1). */
    public static void scrollToEnd(Activity activity, RecyclerView list, int direction) {
        for (int i = 0; i < 40 && list.canScrollVertically(direction); i++) {
            drag(activity, list, 0, -direction * list.getHeight() / 2f);
            frames(activity, 300);
        }
    }

    /** Taps the first item the list shows; returns its position. */
    public static int tapFirstShown(RecyclerView list) {
        View item = list.getChildAt(0);
        item.performClick();
        return list.getChildAdapterPosition(item);
    }

    /** The added fragment of the type, among the activity's fragments and their children. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        if (manager.getFragments() == null) return null;
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            F child = f == null || !f.isAdded() ? null : find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
