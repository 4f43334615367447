/*
 * Shows the list of movie types in a RecyclerView and lets the user pick one. MovieTypePresenter
 * loads the types and pushes them in through bindData. Selection state is not kept here; it is
 * read from and written to the hosting MainActivity, so the fragment must be attached to a
 * MainActivity. After each selection change or visibility change the adapter redraws every row, so
 * the rows follow the activity's current choice.
 */
package com.syrazo.btdog.ui.movietype;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.MovieType;
import com.syrazo.btdog.ui.base.BaseLoadFragment;
import com.syrazo.btdog.ui.main.MainActivity;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import java.util.List;

@BindLayout(R.layout.fragment_movie_type)
@BindPresenter(MovieTypePresenter.class)
public class MovieTypeFragment extends BaseLoadFragment<MovieTypePresenter> implements MovieTypeView, MovieTypeAdapter.OnViewHolderEventCallback {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private MovieTypeAdapter mAdapter;

    @Override
    public void init() {
        super.init();

        mAdapter = new MovieTypeAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnViewHolderEventListener(this);
    }

    @Override
    public View getContentView() {
        // The list is the view the loading base class treats as content.
        return mRecyclerView;
    }

    @Override
    public void retry() {
        // Retry reruns the presenter's full load, which shows the loading view again before the
        // request.
        getPresenter().init();
    }

    @Override
    public void bindData(List<MovieType> movieTypes) {
        mAdapter.bindData(movieTypes);
    }

    @Override
    public boolean isSelected(MovieType movieType) {
        // The activity is cast without a check, so a host other than MainActivity throws
        // ClassCastException.
        return ((MainActivity) getActivity()).isSelected(movieType);
    }

    @OnClick(R.id.close)
    void onMovieTypeCloseClise() {
        getActivity().onBackPressed();
    }

    @Override
    public void onHolderClick(MovieTypeAdapter.ViewHolder holder) {
        ((MainActivity) getActivity()).setSelectedType(holder.getData());
        // Redraws every row, since the selection lives in the activity and more than one row's
        // state may have changed.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // setUserVisibleHint can run before the fragment is attached or before init creates the
        // adapter, hence both checks.
        if (isAdded() && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Lets outside code redraw the rows after the selection changed elsewhere; it does nothing
     * before init.
     */
    public void refresh() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
