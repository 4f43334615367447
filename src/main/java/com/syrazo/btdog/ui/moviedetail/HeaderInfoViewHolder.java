/*
 * Section header row for the movie detail list, shared by four header view types.
 * MovieDetailAdapter creates it for each of them, and the holder picks its title and hint text
 * from getItemViewType. The photo header's hint includes the photo count and the score header's
 * hint includes the vote value. The actor and review headers hide the hint.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.MovieDetail;

public class HeaderInfoViewHolder extends ViewHolder<MovieDetail> {

    @BindView(R.id.viewholder_movie_detail_head_info_hint)
    TextView mHint;

    @BindView(R.id.viewholder_movie_detail_head_info_title)
    TextView mTitle;

    public HeaderInfoViewHolder(RecyclerView.Adapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    protected void onBindData(MovieDetail movieDetail) {
        // Visible is the default here; only the actor and review cases hide the hint again.
        mHint.setVisibility(View.VISIBLE);
        switch (getItemViewType()) {
            case MovieDetailAdapter.TYPE_PHOTO_HEADER: {
                mTitle.setText(R.string.movie_detail_photo_head_name);
                // The count comes from the list size. The adapter adds this header only when that
                // list is non-null and non-empty, so the count is at least 1.
                mHint.setText(getContext().getString(R.string.movie_detail_photo_head_hint, movieDetail.getMoviePhotoList().size()));
            }
            break;
            case MovieDetailAdapter.TYPE_SCORE_HEAFER: {
                mTitle.setText(R.string.movie_detail_score_head_name);
                mHint.setText(getContext().getString(R.string.movie_detail_score_head_hint, movieDetail.getVote()));
            }
            break;
            case MovieDetailAdapter.TYPE_ACTOR_HEADER: {
                mTitle.setText(R.string.movie_detail_actor_head_name);
                mHint.setVisibility(View.INVISIBLE);
            }
            break;
            case MovieDetailAdapter.TYPE_REVIEW_HEADER: {
                mTitle.setText(R.string.movie_detail_review_head_name);
                mHint.setVisibility(View.INVISIBLE);
            }
            break;
        }
    }
}
