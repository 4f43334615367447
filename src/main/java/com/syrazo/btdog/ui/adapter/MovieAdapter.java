package com.syrazo.btdog.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;
import com.syrazo.btdog.model.Movie;
import com.syrazo.btdog.recycler.AbstractRecyclerAdapter;
import com.syrazo.btdog.recycler.AbstractViewHolder;
import com.syrazo.btdog.recycler.BindViewHolder;
import com.syrazo.btdog.recycler.OnViewHolderEventListener;
import com.syrazo.btdog.util.TimeFormatUtil;
import com.syrazo.btdog.util.Utils;

/**
 * Movie grid cells, in the row layout of the now-playing grid.
 */
@BindViewHolder(holder = MovieAdapter.ViewHolder.class, layout = R.layout.viewholder_hotplaying_movie)
public class MovieAdapter extends AbstractRecyclerAdapter<Movie, MovieAdapter.ViewHolder, MovieAdapter.OnViewHolderEventCallback> {

    /**
     * Posters are drawn 4 high for every 3 wide.
     */
    private static final float POSTER_RATIO = 4f / 3;

    private final int mColumns;

    /**
     * columns must match the grid's span count, since each poster is sized to one column.
     */
    public MovieAdapter(int columns) {
        mColumns = columns;
    }

    public interface OnViewHolderEventCallback extends OnViewHolderEventListener<ViewHolder> {

    }

    public class ViewHolder extends AbstractViewHolder<Movie, ViewHolder, OnViewHolderEventCallback> {

        @BindView(R.id.view_holder_hot_playing_iamge)
        SimpleDraweeView mImage;

        @BindView(R.id.view_holder_hot_playing_title)
        TextView mTitle;

        @BindView(R.id.view_holder_hot_playing_want_see)
        TextView mReleaseTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // One column of the screen width, so the poster height follows the column count.
            int width = getContext().getResources().getDisplayMetrics().widthPixels / mColumns;
            mImage.getLayoutParams().height = (int) (width * POSTER_RATIO);
        }

        @Override
        protected void onBind(Movie data) {
            mImage.setImageURI(data.getPoster());
            mTitle.setText(data.getTitle());
            mReleaseTime.setText(TimeFormatUtil.formatDate("yyyy-MM-dd",
                    Utils.formatApiDate(data.getReleaseTime())));
        }
    }
}
