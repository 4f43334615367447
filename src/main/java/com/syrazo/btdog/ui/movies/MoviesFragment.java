/*
 * Shows a three-column grid of movies with pull-to-refresh and load-more, and leaves fetching and
 * paging to MoviesPresenter. init wires the adapter and starts the first refresh. Refresh, retry
 * and load-more gestures each forward to the presenter, which reads the movie type back through
 * getMovieType and pushes the full list into bindData. Tapping a cell opens the detail screen for
 * that movie.
 */
package com.syrazo.btdog.ui.movies;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.Movie;
import com.syrazo.btdog.model.MovieType;
import com.syrazo.btdog.ui.adapter.MovieAdapter;
import com.syrazo.btdog.ui.base.BasePtrLoadFragment;
import com.syrazo.btdog.ui.main.MainActivity;
import com.syrazo.btdog.ui.moviedetail.MovieDetailActivity;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import java.util.List;

@BindLayout(R.layout.fragment_movies)
@BindPresenter(MoviesPresenter.class)
public class MoviesFragment extends BasePtrLoadFragment<MoviesPresenter>
        implements MoviesView, MovieAdapter.OnViewHolderEventCallback {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.movie_type)
    TextView mMovieType;

    private MovieAdapter mAdapter;

    @Override
    public void init() {
        super.init();
        // pull-to-refresh and load-more both enabled
        setMode(MODE_ALL);
        // The adapter must exist and be attached before the refresh call below, since the
        // presenter's response ends in bindData on it.
        mAdapter = new MovieAdapter(3);
        mAdapter.setOnViewHolderEventListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getPresenter().refresh();
    }

    @Override
    public View getContentView() {
        return mRecyclerView;
    }

    @Override
    public void retry() {
        getPresenter().refresh();
    }

    @Override
    public void doRefresh() {
        super.doRefresh();
        getPresenter().refresh();
    }

    @Override
    public void doLoadMore() {
        super.doLoadMore();
        getPresenter().loadMore();
    }

    @Override
    public MovieType getMovieType() {
        // Requires the host activity to be MainActivity, otherwise the cast throws. It also
        // refreshes the type label on every call, so each refresh and load-more keeps the label in
        // step with the type being requested.
        MovieType movieType = ((MainActivity)getActivity()).getSelectedMovieType();
        mMovieType.setText(movieType.getTypeName());
        return movieType;
    }

    @Override
    public void bindData(List<Movie> movies) {
        mAdapter.bindData(movies);
    }

    @Override
    public void showLoadMoreError(String errorMsg) {
        loadComplete();
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @OnClick({
            R.id.movie_type
    })
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.movie_type:
                // Tapping the type label acts like the back button.
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onHolderClick(MovieAdapter.ViewHolder holder) {
        MovieDetailActivity.startActivity(getContext(), holder.getData().getId(), holder.getData().getTitle());
    }
}
