/*
 * Turns one MovieDetail into a flat list of typed rows for the detail RecyclerView and creates the
 * matching holder for each row type. bindData rebuilds mList as DataHolder pairs of payload and
 * view type in a fixed order. The order is poster, info, actor, an optional photo header and photo
 * row, score header and score, then optional actor and review sections with one row per entry.
 * getItemViewType and onBindViewHolder both read the same mList entry, so a row's type and its
 * payload always match.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.Actor;
import com.syrazo.btdog.model.MovieDetail;
import com.syrazo.btdog.model.MoviePhoto;
import com.syrazo.btdog.model.Review;

import java.util.ArrayList;
import java.util.List;

public class MovieDetailAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * These ids serve as DataHolder view types and are also read by HeaderInfoViewHolder to choose
     * its texts. They must stay distinct because onCreateViewHolder switches on them.
     */
    static final int TYPE_INFO = 2;
    static final int TYPE_POSTER = 1;
    static final int TYPE_ACTOR = 3;
    static final int TYPE_PHOTO_HEADER = 4;
    static final int TYPE_PHOTO = 5;
    static final int TYPE_SCORE_HEAFER = 6;
    static final int TYPE_SCORE = 7;
    static final int TYPE_ACTOR_HEADER = 8;
    static final int TYPE_ACTOR_ITEM = 9;
    static final int TYPE_REVIEW_HEADER = 10;
    static final int TYPE_REVIEW_ITEM = 11;

    /**
     * One entry per visible row, holding the object to bind and its view type.
     */
    List<DataHolder> mList = new ArrayList<>();
    private MovieDetail mMovieDetail;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        View view = null;

        switch (viewType) {
            case TYPE_POSTER: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_movie_detail_poster, parent, false);
                holder = new PosterViewHolder(this, view);
            }
            break;
            case TYPE_INFO: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_movie_detail_info, parent, false);
                holder = new InfoViewHolder(this, view);
            }
            break;
            case TYPE_ACTOR: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_moive_detail_actor, parent, false);
                holder = new ActorViewHolder(this, view);
            }
            break;
            // The four header types share one layout and one holder class; the holder reads the
            // view type to decide its texts.
            case TYPE_ACTOR_HEADER:
            case TYPE_PHOTO_HEADER:
            case TYPE_SCORE_HEAFER:
            case TYPE_REVIEW_HEADER: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_movie_detail_module_header_with_info, parent, false);
                holder = new HeaderInfoViewHolder(this, view);
            }
            break;
            case TYPE_PHOTO: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_movie_detail_photo, parent, false);
                holder = new PhotoViewHolder(this, view);
            }
            break;
            case TYPE_SCORE: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_moive_detail_score, parent, false);
                holder = new ScoreViewHolder(this, view);
            }
            break;
            case TYPE_ACTOR_ITEM: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_movie_detail_actor_item, parent, false);
                holder = new ActorInfoViewHolder(this, view);
            }
            break;
            case TYPE_REVIEW_ITEM: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_movie_detail_review, parent, false);
                holder = new ReviewViewHolder(this, view);
            }
            break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each holder gets its row's payload: the MovieDetail for most rows, the photo list for
        // TYPE_PHOTO, and a single Actor or Review for item rows.
        holder.bindData(mList.get(position).data);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).viewType;
    }

    void bindData(MovieDetail movieDetail) {
        mMovieDetail = movieDetail;

        mList.clear();
        mList.add(new DataHolder(movieDetail, TYPE_POSTER));
        mList.add(new DataHolder(movieDetail, TYPE_INFO));
        // Poster, info, actor, score header and score are always added, so the list always has at
        // least five rows.
        mList.add(new DataHolder(movieDetail, TYPE_ACTOR));

        List<MoviePhoto> moviePhotos = movieDetail.getMoviePhotoList();
        // All photos share a single row holding the whole list, while actors and reviews get one
        // row each. For example, 3 photos, 2 actors and 1 review give 5 + 2 + 3 + 2 = 12 rows.
        if (moviePhotos != null && moviePhotos.size() > 0) {
            mList.add(new DataHolder(movieDetail, TYPE_PHOTO_HEADER));
            mList.add(new DataHolder(moviePhotos, TYPE_PHOTO));
        }

        mList.add(new DataHolder(movieDetail, TYPE_SCORE_HEAFER));
        mList.add(new DataHolder(movieDetail, TYPE_SCORE));

        List<Actor> actors = movieDetail.getActorList();
        if (actors != null && actors.size() > 0) {
            mList.add(new DataHolder(movieDetail, TYPE_ACTOR_HEADER));

            for (Actor actor : actors) {
                mList.add(new DataHolder(actor, TYPE_ACTOR_ITEM));
            }
        }

        List<Review> reviews = movieDetail.getReviewList();
        if (reviews != null && reviews.size() > 0) {
            mList.add(new DataHolder(movieDetail, TYPE_REVIEW_HEADER));
            for (Review review : reviews) {
                // Sets the movie title on each Review object it was given before that review is
                // added as a row.
                review.setMovieTitle(movieDetail.getTitle());
                mList.add(new DataHolder(review, TYPE_REVIEW_ITEM));
            }
        }

        // A full refresh, since the row count and row types can differ completely from the
        // previous data.
        notifyDataSetChanged();
    }
}
