/*
 * Drives the movie detail through the app's own screens against a stub server. open() taps a
 * now-playing grid item in MainActivity and builds the detail from the intent that tap recorded,
 * while detail() starts it directly from a bare activity. Taps go through Screen.click and waits
 * through Screen.await. movie() and invalid() read the stub's JSON, so effects on the server can
 * be checked beside what the screen shows. The stub's Movies array is read by id minus one, so
 * removing a movie shifts every later movie down by one.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syrazo.btdog.R;
import com.syrazo.btdog.Screen;
import com.syrazo.btdog.stub.SoaStubServer;
import com.syrazo.btdog.ui.home.hotplaying.HotPlayingAdapter;
import com.syrazo.btdog.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.syrazo.btdog.Screen.click;
import static com.syrazo.btdog.ui.base.BasePtrLoadFragmentTest.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The movie detail and its download resources, opened from the now-playing grid as a user does. The screen is
 * tall, so every row of the detail is laid out at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2400dp")
public class MovieDetailActivityTest {

    /**
     * One stub per test, started in setUp and stopped in tearDown; its data() is the JSON the
     * tests edit to make later requests fail.
     */
    private SoaStubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = SoaStubServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void detailShowsTheMovieCountsOnceAndFlipsToVoting() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MovieDetailActivity detail = open(main, 3);
        View root = detail.getWindow().getDecorView();
        // Waits up to ten seconds for the reviews heading, then takes one snapshot of all texts.
        // containsAll ignores order and duplicates, so each expected string need only appear
        // somewhere, and the whole list is printed on failure.
        assertTrue(Screen.await(() -> Screen.texts(root).contains("影评"), 10000));
        List<String> texts = Screen.texts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("深海之歌", "想看 839", "预告片 0", "点赞 2852",
                "深海之歌(2025)", "Deep Sea: Ballad", "2025年4月22日上映", "124分钟 科幻", "许子墨 ", "许子墨 苏清远 ",
                "日本 英国 ", "星火传媒 蓝鲸影视 ", "8.25384亿元", "66元起 去购票", "1 个下载资源", "剧照", "共 2 张", "评分",
                "7614 人评分", "7.9", "8.5", "演员", "苏清远", "教师", "许清远", "少年", "值得一看：深海之歌", "2025-04-20")));
        // With the trailer count shown as 0, the trailer button is expected to be disabled.
        assertFalse(root.findViewById(R.id.viewholder_movie_detail_poster_trailer).isEnabled());
        RecyclerView rows = (RecyclerView) detail.findViewById(R.id.recyclerview);
        // Row 8 keeps its divider and row 9 hides it; the h2400dp qualifier keeps both rows laid
        // out, so getChildAt can reach them.
        assertTrue(rows.getChildAt(8).findViewById(R.id.divider).isShown());
        assertFalse(rows.getChildAt(9).findViewById(R.id.divider).isShown());
        // Row 4 holds the photo strip's own nested RecyclerView, with the two photos counted as 共
        // 2 张.
        assertEquals(2, ((RecyclerView) rows.getChildAt(4).findViewById(R.id.recyclerview)).getChildCount());

        // like and want-to-see: + 1 once each, on screen and on the server
        for (int tap = 0; tap < 2; tap++) {
            // Each pass taps like and want-to-see once. The second pass must leave the counts at
            // 2853 and 840, so a repeated tap does not add a second increment.
            click(root.findViewById(R.id.viewholder_movie_detail_poster_zan));
            click(root.findViewById(R.id.viewholder_movie_detail_poster_want_see));
            assertTrue(Screen.await(() -> Screen.texts(root).containsAll(Arrays.asList("点赞 2853", "想看 840")), 10000));
        }
        // Awaiting a condition that never holds pauses for 500 ms, so the like and want-to-see
        // requests reach the stub before its JSON is read.
        Screen.await(() -> false, 500);
        // movie(4) reads index 3 of Movies, the movie that grid position 3 opened; the stub must
        // hold the raised counts 2853 and 840.
        assertEquals("2853 840", movie(4).get("PraiseCount") + " " + movie(4).get("HopeWatch"));
        // a redraw of the rows, as after scrolling away and back, keeps the raised counts
        rows.getAdapter().notifyDataSetChanged();
        // Frames let the rebound rows draw, so the next check reads the counts from freshly bound
        // views.
        frames(detail, 100);
        assertTrue(Screen.texts(root).containsAll(Arrays.asList("点赞 2853", "想看 840")));

        // the description opens fully and closes again
        TextView desc = (TextView) root.findViewById(R.id.viewholder_movie_detail_info_desc);
        TextView openAll = (TextView) root.findViewById(R.id.viewholder_movie_detail_info_open_all);
        assertTrue(openAll.isShown());
        click(openAll);
        // Expanding lifts the line limit to Integer.MAX_VALUE and relabels the toggle; collapsing
        // restores the limit of 5.
        assertEquals(Integer.MAX_VALUE + " 收起", desc.getMaxLines() + " " + openAll.getText());
        click(openAll);
        assertEquals("5 展开全部", desc.getMaxLines() + " " + openAll.getText());

        // the ticket price opens the ticket link
        click(root.findViewById(R.id.viewholder_movie_detail_actor_piaojia));
        // getNextStartedActivity returns the recorded intent without launching anything, so its
        // action and URI can be compared directly.
        Intent link = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://ticket.example.com/movie/4",
                link.getAction() + " " + link.getData());
        // with no app for the link, the tap says so instead of crashing
        shadowOf(detail.getApplication()).checkActivities(true);
        click(root.findViewById(R.id.viewholder_movie_detail_actor_piaojia));
        assertEquals("无法打开购票链接", ShadowToast.getTextOfLatestToast());
        shadowOf(detail.getApplication()).checkActivities(false);

        // the score card flips to the voting card, whose bars write their value
        click(root.findViewById(R.id.viewholder_movie_detail_score_switch_toupiao));
        View voting = root.findViewById(R.id.view_movie_score_toupiao);
        assertTrue(voting.isShown() && !root.findViewById(R.id.view_movie_score).isShown());
        RatingBar bar = (RatingBar) voting.findViewById(R.id.movie_score_progress_huamian);
        // A tap three quarters of the way along the bar sets its rating, and the label beside it
        // must then read 4.0.
        tap(bar, bar.getWidth() * 0.75f);
        assertEquals("4.0", ((TextView) voting.findViewById(R.id.movie_score_huamian)).getText().toString());
        Screen.shot(detail, "movie-detail");

        // a like that the server answers with an error status fails and raises nothing
        MovieDetailActivity gone = detail(6, "雾城追光");
        mServer.data().getAsJsonArray("Movies").remove(movie(6));
        click(gone.findViewById(R.id.viewholder_movie_detail_poster_zan));
        assertTrue(Screen.await(() -> "点赞失败！".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The like button stays unselected after the error toast, so a failed like leaves no
        // raised state.
        assertFalse(gone.findViewById(R.id.viewholder_movie_detail_poster_zan).isSelected());

        // a failed load shows the error view
        mServer.data().getAsJsonArray("Movies").remove(movie(5));
        MovieDetailActivity failed = open(main, 4);
        assertTrue(Screen.await(() -> Screen.texts(failed.getWindow().getDecorView()).contains("加载失败"), 10000));
    }

    @Test
    public void downloadDialogOpensLinksAndReportsSelectedResources() throws Exception {
        // Grid position 2 opens movie 3, whose three download resources invalid(3, …) reads at the
        // end.
        MovieDetailActivity detail = open(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);
        View root = detail.getWindow().getDecorView();
        assertTrue(Screen.await(() -> Screen.texts(root).contains("3 个下载资源"), 10000));
        click(root.findViewById(R.id.viewholder_movie_detail_actor_resource_count));
        TextView report = (TextView) root.findViewById(R.id.download_report);
        View commit = root.findViewById(R.id.download_commit);
        // Searching from the report label's grandparent keeps the lookup inside the download
        // dialog, away from the detail's own rows list that shares the recyclerview id.
        RecyclerView list = (RecyclerView) ((ViewGroup) report.getParent().getParent()).findViewById(R.id.recyclerview);
        assertTrue(report.isShown() && list.getChildCount() == 3);

        // a tap opens the link; the cloud disk one ("1") copies its access code first
        click(list.getChildAt(1));
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1c10", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("提取码已复制", ShadowToast.getTextOfLatestToast());
        assertEquals("https://pan.example.com/s/1m00005", shadowOf(detail).getNextStartedActivity().getDataString());
        click(list.getChildAt(0));
        assertEquals(Intent.ACTION_VIEW, shadowOf(detail).getNextStartedActivity().getAction());

        // report mode: select one, select all, cancel all, then commit two
        click(report);
        assertEquals("全选", report.getText().toString());
        assertTrue(commit.isShown() && !commit.isEnabled());
        click(list.getChildAt(0));
        assertTrue(commit.isEnabled());
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.resource_select)).isChecked());
        // With one resource already selected, the header still selects all, so row 2's box becomes
        // checked and the label offers cancel-all.
        click(report);
        assertEquals("取消全选", report.getText().toString());
        assertTrue(((CheckBox) list.getChildAt(2).findViewById(R.id.resource_select)).isChecked());
        Screen.shot(detail, "download-resources");
        // Cancel-all clears every box and disables commit again.
        click(report);
        assertTrue("全选".equals(report.getText().toString()) && !commit.isEnabled());
        // Rows 2 and 0 are selected for the report, leaving row 1 out.
        click(list.getChildAt(2));
        click(list.getChildAt(0));
        click(commit);
        assertTrue(Screen.await(() -> "报告成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(report.isShown());
        // The stub marks Invalid true on the two reported resources. Row 1 has no Invalid key, so
        // JsonObject.get returns null and the concatenation prints null.
        assertEquals("true null true", invalid(3, 0) + " " + invalid(3, 1) + " " + invalid(3, 2));

        // opened again it starts out of report mode; cancel closes it
        click(root.findViewById(R.id.viewholder_movie_detail_actor_resource_count));
        assertEquals("报告失效", report.getText().toString());
        click(root.findViewById(R.id.download_cancel));
        assertFalse(report.isShown());
    }

    /** Shows the now-playing tab, taps its grid item at position and starts the movie detail it asks for. */
    private static MovieDetailActivity open(MainActivity main, int position) throws Exception {
        click(main.findViewById(R.id.home_tab_hot));
        // A one-slot array lets the lambda store the grid it finds, since a lambda cannot assign a
        // local variable.
        RecyclerView[] grid = new RecyclerView[1];
        // Waits up to 15 seconds until the grid exists and has a child past position, so
        // getChildAt(position) is not null.
        assertTrue(Screen.await(() -> (grid[0] = grid(main.getWindow().getDecorView())) != null
                && grid[0].getChildCount() > position, 15000));
        click(grid[0].getChildAt(position));
        // The grid tap only records the intent; building the detail from it with setup runs
        // create, start and resume, so the detail begins loading.
        return Robolectric.buildActivity(MovieDetailActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
    }

    /**
     * Depth-first search of the view tree for the first RecyclerView whose adapter is a
     * HotPlayingAdapter. The loop stops as soon as a subtree returns one, and null means none is
     * attached yet.
     */
    private static RecyclerView grid(View v) {
        RecyclerView found = v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof HotPlayingAdapter
                ? (RecyclerView) v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = grid(((ViewGroup) v).getChildAt(i));
        }
        return found;
    }

    /** A tap (down, up) at x on the middle line of the view. */
    private static void tap(View view, float x) {
        // Both events share the down time t, and the up comes only 50 ms later, well under the
        // long-press timeout, so the view reads them as a tap.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    private JsonObject movie(int id) {
        // Ids start at 1 and the array is in id order, so id 4 reads index 3.
        return mServer.data().getAsJsonArray("Movies").get(id - 1).getAsJsonObject();
    }

    private Object invalid(int movieId, int resource) {
        // Returns the raw JsonElement, or null when the resource has no Invalid key.
        return movie(movieId).getAsJsonArray("MovieDownLoadResources").get(resource).getAsJsonObject().get("Invalid");
    }

    /** Starts the movie detail as the app's grids do (MovieDetailActivity.startActivity) and waits for its rows. */
    public static MovieDetailActivity detail(int id, String title) throws Exception {
        // A bare Activity serves as the caller, so the intent comes from
        // MovieDetailActivity.startActivity itself rather than from a grid.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MovieDetailActivity.startActivity(host, id, title);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // More than one child in the rows list means the detail has loaded past its first row.
        assertTrue(Screen.await(() -> ((ViewGroup) detail.findViewById(R.id.recyclerview)).getChildCount() > 1, 10000));
        return detail;
    }
}
