/*
 * Fragment showing the movie detail list. init takes the movie id and title from the hosting
 * MovieDetailActivity, attaches a MovieDetailAdapter with a LinearLayoutManager, and asks the
 * presenter to load that id. The presenter answers through bindData, which puts the activity's
 * title on the result before the adapter turns it into rows.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.MovieDetail;
import com.syrazo.btdog.ui.base.BaseLoadFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.fragment_movie_detail)
@BindPresenter(MovieDetailPresenter.class)
public class MovieDetailFragment extends BaseLoadFragment<MovieDetailPresenter> implements MovieDetailView {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private MovieDetailAdapter mAdapter;
    private int Id;
    private String Title;

    @Override
    public void init() {
        super.init();
        // The cast requires the host to be a MovieDetailActivity; any other host throws
        // ClassCastException.
        Id = ((MovieDetailActivity) getActivity()).getMovieId();
        Title = ((MovieDetailActivity) getActivity()).getMovieTitle();
        mAdapter = new MovieDetailAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        getPresenter().refresh(Id);
    }

    @Override
    public View getContentView() {
        return mRecyclerView;
    }

    @Override
    public void retry() {

    }

    @Override
    public void bindData(MovieDetail movieDetail) {
        // The title from the Intent replaces the loaded one, so the rows built from it use the
        // name the screen was opened with.
        movieDetail.setTitle(Title);
        mAdapter.bindData(movieDetail);
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
