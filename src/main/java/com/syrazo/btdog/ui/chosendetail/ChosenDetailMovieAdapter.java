/*
 * Recycler adapter for a list of Movie rows, where the BindViewHolder annotation supplies the
 * holder class and row layout to the base adapter. Each holder fills its poster, title with decade
 * and description from one Movie. Row events reach the listener through OnViewHolderEventCallback,
 * which ChosenDetailFragment implements.
 */
package com.syrazo.btdog.ui.chosendetail;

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

@BindViewHolder(holder = ChosenDetailMovieAdapter.ViewHolder.class, layout = R.layout.viewholder_chosen_detail_movie)
public class ChosenDetailMovieAdapter extends AbstractRecyclerAdapter<Movie, ChosenDetailMovieAdapter.ViewHolder, ChosenDetailMovieAdapter.OnViewHolderEventCallback> {

    /**
     * Fixes the listener type to this adapter's ViewHolder so that listeners get the concrete
     * holder back.
     */
    interface OnViewHolderEventCallback extends OnViewHolderEventListener<ViewHolder> {}

    class ViewHolder extends AbstractViewHolder<Movie, ViewHolder, OnViewHolderEventCallback> {

        @BindView(R.id.view_holder_chosen_detail_movie_poster)      SimpleDraweeView mPoster;
        @BindView(R.id.view_holder_chosen_detail_movie_title)       TextView mTitle;
        @BindView(R.id.view_holder_chosen_detail_movie_desc)        TextView mDesc;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(Movie data) {
            mPoster.setImageURI(data.getPoster());
            // For example, title "Heat" and decade 1995 show as "Heat(1995)", with no space before
            // the parenthesis.
            mTitle.setText(String.format("%s(%s)", data.getTitle(), data.getDecade()));
            mDesc.setText(data.getContent());
        }
    }

}
