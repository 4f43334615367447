/*
 * Grid adapter for movies now showing. The annotation names the holder class and the row layout.
 * Each holder, once its three views are bound by id, shows the poster, the title and a formatted
 * release date for its Movie.
 */
package com.syrazo.btdog.ui.home.hotplaying;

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

@BindViewHolder(holder = HotPlayingAdapter.ViewHolder.class, layout = R.layout.viewholder_hotplaying_movie)
public class HotPlayingAdapter extends AbstractRecyclerAdapter<Movie, HotPlayingAdapter.ViewHolder, HotPlayingAdapter.OnViewHolderEventCallback> {

    public interface OnViewHolderEventCallback extends OnViewHolderEventListener<ViewHolder> {

    }

    /**
     * The holder is an inner class, not a static one, so each holder belongs to an adapter
     * instance.
     */
    public class ViewHolder extends AbstractViewHolder<Movie, ViewHolder, OnViewHolderEventCallback> {

        @BindView(R.id.view_holder_hot_playing_iamge)
        SimpleDraweeView mImage;

        @BindView(R.id.view_holder_hot_playing_title)
        TextView mTitle;

        @BindView(R.id.view_holder_hot_playing_want_see)
        TextView mWantSee;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(Movie data) {
            // The poster string goes straight to the drawee view, which loads the image.
            mImage.setImageURI(data.getPoster());
            mTitle.setText(data.getTitle());
            // Despite the field name, this shows the release date rather than a count. The API
            // time is converted by Utils.formatApiDate and then printed in yyyy-MM-dd form.
            mWantSee.setText(TimeFormatUtil.formatDate("yyyy-MM-dd",
                    Utils.formatApiDate(data.getReleaseTime())));
        }
    }
}
