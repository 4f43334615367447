/*
 * Checks the movie detail's logic without the network. MovieDetail objects are built from JSON
 * with Gson and handed straight to the adapters and view holders, and the tests read back row
 * types, selection state and bound texts. Robolectric is needed only to inflate the row layouts;
 * no activity is started.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrazo.btdog.R;
import com.syrazo.btdog.model.MovieDetail;
import com.syrazo.btdog.model.Resource;
import com.syrazo.btdog.model.Review;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The rules the movie detail rests on: its rows, the download resources' selection and the formatted release time
 * and box office.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailRulesTest {

    /**
     * Gson parses leniently here, so the test JSON may use unquoted keys and single quotes; absent
     * fields keep their defaults.
     */
    private static MovieDetail detail(String json) {
        return new Gson().fromJson(json, MovieDetail.class);
    }

    private static List<Integer> types(MovieDetailAdapter adapter) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) types.add(adapter.getItemViewType(i));
        return types;
    }

    @Test
    public void rowsFollowTheListsOfTheDetail() {
        MovieDetailAdapter adapter = new MovieDetailAdapter();
        MovieDetail photosAndActors = detail("{Title:'T',MoviePhotoList:[{Url:'a'},{Url:'b'}],ActorList:[{},{},{}],"
                + "ReviewList:[]}");
        adapter.bindData(photosAndActors);
        // With two photos and three actors the detail yields rows of types 1 to 8, then one type-9
        // row per actor; the empty review list adds no review rows.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 9, 9), types(adapter));
        // Row 4 carries the detail's photo list itself, the very same instance, and row 10 carries
        // the third actor.
        assertSame(photosAndActors.getMoviePhotoList(), adapter.mList.get(4).data);
        assertSame(photosAndActors.getActorList().get(2), adapter.mList.get(10).data);

        adapter.bindData(detail("{Title:'T'}"));
        // With no lists, types 4, 5, 8 and 9 drop out and only 1, 2, 3, 6 and 7 remain.
        assertEquals(Arrays.asList(1, 2, 3, 6, 7), types(adapter));

        adapter.bindData(detail("{Title:'Film',ReviewList:[{Title:'r1'},{Title:'r2'}]}"));
        // Two reviews add one type-10 row, then one type-11 row per review.
        assertEquals(Arrays.asList(1, 2, 3, 6, 7, 10, 11, 11), types(adapter));
        // Row 7, the first review row, carries the detail's title as its movie title.
        assertEquals("Film", ((Review) adapter.mList.get(7).data).getMovieTitle());
    }

    @Test
    public void resourcesAreSelectedOneByOneOrAllOnlyInReportMode() {
        DownloadResourceAdapter adapter = new DownloadResourceAdapter();
        List<String> events = new ArrayList<>();
        adapter.setCallback(new DownloadResourceAdapter.Callback() {
            @Override
            public void onEditableChanged(boolean editable) {
                events.add("editable " + editable);
            }

            @Override
            public void onSelectedCountChanged(int selected, int total) {
                events.add(selected + "/" + total);
            }
        });
        adapter.bindData(new Gson().fromJson("[{Id:7},{Id:8},{Id:9}]", new TypeToken<List<Resource>>() {
        }.getType()));

        // setEditable(true) reports editable true. Selecting 2 then 0 gives 1/3 and 2/3, and
        // deselecting 2 gives 1/3. Select-all gives 3/3, and select-all again clears to 0/3.
        // Selecting 1 gives 1/3. Leaving edit mode reports editable false and empties the
        // selection without another count event.
        adapter.setEditable(true);
        adapter.toggleSelected(2);
        adapter.toggleSelected(0);
        // getSelectedData follows the order of selection, not of position, so 9 comes before 7;
        // select-all yields position order 7, 8, 9.
        assertEquals(Arrays.asList(9, 7), adapter.getSelectedData());
        assertTrue(adapter.isSelected(0) && !adapter.isSelected(1));
        adapter.toggleSelected(2);
        assertEquals(Arrays.asList(7), adapter.getSelectedData());
        adapter.toggleSelectedAll();
        assertEquals(Arrays.asList(7, 8, 9), adapter.getSelectedData());
        adapter.toggleSelectedAll();
        assertEquals(Arrays.asList(), adapter.getSelectedData());
        adapter.toggleSelected(1);
        adapter.toggleEditable();
        assertFalse(adapter.isEditable());
        assertEquals(Arrays.asList(), adapter.getSelectedData());
        assertEquals("[editable true, 1/3, 2/3, 1/3, 3/3, 0/3, 1/3, editable false]", events.toString());
    }

    @Test
    public void releaseTimeAndBoxOfficeAreFormatted() {
        Context context = RuntimeEnvironment.getApplication();
        View infoRow = LayoutInflater.from(context).inflate(R.layout.viewholder_movie_detail_info, null);
        // The holders take null as their first argument here; binding needs only the inflated row.
        InfoViewHolder info = new InfoViewHolder(null, infoRow);
        TextView playTime = (TextView) infoRow.findViewById(R.id.viewholder_movie_detail_info_play_time);
        // The slash-separated date becomes year, month and day followed by 上映, and the clock time
        // is dropped.
        info.bindData(detail("{ReleaseTime:'2016/5/20 10:00'}"));
        assertEquals("2016年5月20日上映", playTime.getText().toString());
        // a time without its separators, or none, keeps the text shown before
        info.bindData(detail("{ReleaseTime:'2017-06-01 10:00'}"));
        info.bindData(detail("{ReleaseTime:'2017/6/1'}"));
        info.bindData(detail("{}"));
        assertEquals("2016年5月20日上映", playTime.getText().toString());

        View actorRow = LayoutInflater.from(context).inflate(R.layout.viewholder_moive_detail_actor, null);
        ActorViewHolder actor = new ActorViewHolder(null, actorRow);
        TextView boxOffice = (TextView) actorRow.findViewById(R.id.viewholder_movie_detail_actor_piaofang);
        // Above 10000 the value is divided by 10000 and shown in 亿元, so 25000 gives 2.5亿元. 10000
        // itself and anything below stays in 万元 with one decimal, so 0 gives 0.0万元.
        String[][] cases = {{"25000", "2.5亿元"}, {"10000", "10000.0万元"}, {"9876.5", "9876.5万元"}, {"0", "0.0万元"}};
        for (String[] c : cases) {
            actor.bindData(detail("{BoxOffice:" + c[0] + "}"));
            assertEquals(c[1], boxOffice.getText().toString());
        }
    }
}
