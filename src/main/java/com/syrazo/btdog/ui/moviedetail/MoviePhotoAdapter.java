/*
 * Adapter for a movie's photos. The BindViewHolder annotation ties it to the photo item layout and
 * the ViewHolder class, and each holder shows one MoviePhoto's image by URL. Clicks reach
 * listeners through the OnViewHolderEventCallback type, which PhotoViewHolder implements.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.view.View;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;
import com.syrazo.btdog.model.MoviePhoto;
import com.syrazo.btdog.recycler.AbstractRecyclerAdapter;
import com.syrazo.btdog.recycler.AbstractViewHolder;
import com.syrazo.btdog.recycler.BindViewHolder;
import com.syrazo.btdog.recycler.OnViewHolderEventListener;

@BindViewHolder(holder = MoviePhotoAdapter.ViewHolder.class,layout = R.layout.viewholder_movie_detail_photo_item)
public class MoviePhotoAdapter extends AbstractRecyclerAdapter<MoviePhoto,MoviePhotoAdapter.ViewHolder,MoviePhotoAdapter.OnViewHolderEventCallback>{



    /**
     * Holds one photo; its mPhoto field is filled through ButterKnife from the photo view of the
     * item layout.
     */
    class ViewHolder extends AbstractViewHolder<MoviePhoto, ViewHolder, OnViewHolderEventCallback> {

        @BindView(R.id.photo)
        SimpleDraweeView mPhoto;


        public ViewHolder(View view) {
            super(view);
        }
        @Override
        protected void onBind(MoviePhoto data) {
            mPhoto.setImageURI(data.getUrl());
        }
    }

    /**
     * Narrows the generic listener to this adapter's holder type, so callbacks receive a
     * MoviePhotoAdapter.ViewHolder.
     */
    interface OnViewHolderEventCallback extends OnViewHolderEventListener<ViewHolder> {

    }

}
