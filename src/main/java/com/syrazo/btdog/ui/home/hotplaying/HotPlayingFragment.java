/*
 * Screen of movies now showing, three to a row, with both pull-to-refresh and load-more enabled.
 * init wires up the adapter and the click listener. doRefresh and doLoadMore ask the presenter for
 * data. The presenter answers through bindData, which also ends the loading state. Tapping a card
 * opens the detail screen for that movie.
 */
package com.syrazo.btdog.ui.home.hotplaying;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.Movie;
import com.syrazo.btdog.ui.base.BasePtrLoadFragment;
import com.syrazo.btdog.ui.moviedetail.MovieDetailActivity;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import java.util.List;

@BindLayout(R.layout.fragment_hotplaying)
@BindPresenter(HotPlayingPresenter.class)
public class HotPlayingFragment extends BasePtrLoadFragment<HotPlayingPresenter>
        implements HotPlayingView, HotPlayingAdapter.OnViewHolderEventCallback {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private HotPlayingAdapter mAdapter;

    @Override
    public View getContentView() {
        return mRecyclerView;
    }

    @Override
    public void retry() {
        // Retry always starts again from page one, not from the page that failed.
        getPresenter().refresh();
    }

    @Override
    public void init() {
        super.init();
        setMode(MODE_ALL);
        mAdapter = new HotPlayingAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Three columns, so the presenter's page of twenty-one fills seven rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter.setOnViewHolderEventListener(this);
    }

    @Override
    public void bindData(List<Movie> data) {
        mAdapter.bindData(data);
        // Called after every successful bind, from either refresh or load-more, so the active
        // gesture's loading state ends.
        loadComplete();
    }

    @Override
    public void showLoadMoreError(String errorMsg) {
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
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
    public void onHolderClick(HotPlayingAdapter.ViewHolder holder) {
        // The id and title come from the Movie bound to the tapped holder.
        MovieDetailActivity.startActivity(getContext(),
                holder.getData().getId(),
                holder.getData().getTitle());
    }
}
