/*
 * Grid adapter for upcoming movies. The annotation names the holder class and the row layout. Each
 * holder, once its three views are bound by id, shows the poster, the title and a want-see line
 * built from the movie's praise count.
 */
package com.syrazo.btdog.ui.home.willplaying;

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

@BindViewHolder(holder = WillPlayingAdapter.ViewHolder.class, layout = R.layout.viewholder_willplaying_movie)
public class WillPlayingAdapter extends AbstractRecyclerAdapter<Movie, WillPlayingAdapter.ViewHolder, WillPlayingAdapter.OnViewHolderEventCallback> {

    public interface OnViewHolderEventCallback extends OnViewHolderEventListener<ViewHolder> {

    }

    /**
     * The holder is an inner class, not a static one, so each holder belongs to an adapter
     * instance.
     */
    public class ViewHolder extends AbstractViewHolder<Movie, ViewHolder, OnViewHolderEventCallback> {

        @BindView(R.id.view_holder_will_playing_iamge)
        SimpleDraweeView mImage;

        @BindView(R.id.view_holder_will_playing_title)
        TextView mTitle;

        @BindView(R.id.view_holder_will_playing_want_see)
        TextView mWantSee;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(Movie data) {
            // The poster string goes straight to the drawee view, which loads the image.
            mImage.setImageURI(data.getPoster());
            mTitle.setText(data.getTitle());
            // The string resource is a format string, and the praise count fills its placeholder.
            mWantSee.setText(getContext().getString(R.string.hot_playing_view_holder_want_see, data.getPraiseCount()));
        }
    }
}
