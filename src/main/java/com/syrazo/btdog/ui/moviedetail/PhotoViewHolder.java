/*
 * Row that shows a movie's photos as a horizontal strip. It owns a nested MoviePhotoAdapter, feeds
 * it the photo list on bind, and listens for photo clicks to open PhotoActivity at the tapped
 * position.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.MoviePhoto;
import com.syrazo.btdog.ui.photo.PhotoActivity;

import java.util.List;

public class PhotoViewHolder extends ViewHolder<List<MoviePhoto>> implements MoviePhotoAdapter.OnViewHolderEventCallback {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private MoviePhotoAdapter mAdapter;


    public PhotoViewHolder(RecyclerView.Adapter adapter, View itemView) {
        super(adapter, itemView);
        // One nested adapter per row holder; it is reused and handed each new list on rebind.
        mAdapter = new MoviePhotoAdapter();
        mAdapter.setOnViewHolderEventListener(this);
        // Uses mRecyclerView right after super, so the superclass constructor must already have
        // bound the views.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onBindData(List<MoviePhoto> data) {
        mAdapter.bindData(data);
    }

    @Override
    public void onHolderClick(MoviePhotoAdapter.ViewHolder holder) {
        // Passes the tapped photo's movie id and its position in the strip, e.g. the third photo
        // opens at index 2.
        PhotoActivity.startActivity(getContext(), holder.getData().getMovieId(),holder.getAdapterPosition());
    }
}
