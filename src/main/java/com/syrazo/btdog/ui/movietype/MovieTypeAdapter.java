package com.syrazo.btdog.ui.movietype;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.MovieType;
import com.syrazo.btdog.recycler.AbstractRecyclerAdapter;
import com.syrazo.btdog.recycler.AbstractViewHolder;
import com.syrazo.btdog.recycler.BindViewHolder;
import com.syrazo.btdog.recycler.OnViewHolderEventListener;

/**
 * Type rows of the drawer. The fragment decides which type is selected, and that row shows
 * selected.
 */
@BindViewHolder(holder = MovieTypeAdapter.ViewHolder.class, layout = R.layout.viewholder_movie_type)
public class MovieTypeAdapter extends AbstractRecyclerAdapter<MovieType, MovieTypeAdapter.ViewHolder, MovieTypeAdapter.OnViewHolderEventCallback> {

    private final MovieTypeFragment mFragment;

    public MovieTypeAdapter(MovieTypeFragment fragment) {
        mFragment = fragment;
    }

    public interface OnViewHolderEventCallback extends OnViewHolderEventListener<ViewHolder> {

    }

    public class ViewHolder extends AbstractViewHolder<MovieType, ViewHolder, OnViewHolderEventCallback> {

        @BindView(R.id.movie_type_name)
        TextView mName;

        @BindView(R.id.movie_type_count)
        TextView mCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(MovieType data) {
            mName.setText(data.getTypeName());
            mCount.setText(String.valueOf(data.getMovieCount()));
            // Rows are reused, so every bind sets the state, clearing it on rows no longer selected.
            itemView.setSelected(mFragment.isSelected(data));
        }
    }
}
