/*
 * Screen of upcoming movies, three to a row, reusing the hot-playing fragment layout, with
 * pull-to-refresh and load-more enabled. init wires up the adapter and the click listener.
 * doRefresh and doLoadMore ask WillPlayingPresenter for data. The presenter answers through
 * bindData or showLoadMoreError. Tapping a card opens the detail screen for that movie.
 */
package com.syrazo.btdog.ui.home.willplaying;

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
@BindPresenter(WillPlayingPresenter.class)
public class WillPlayingFragment extends BasePtrLoadFragment<WillPlayingPresenter>
        implements WillPlayingView, WillPlayingAdapter.OnViewHolderEventCallback {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private WillPlayingAdapter mAdapter;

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
        mAdapter = new WillPlayingAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter.setOnViewHolderEventListener(this);
    }

    @Override
    public void bindData(List<Movie> data) {
        // Replaces the adapter's rows with the given list. Unlike the hot-playing screen, it does
        // not call loadComplete here.
        mAdapter.bindData(data);
    }

    @Override
    public void showLoadMoreError(String errorMsg) {
        // Ends the load-more state before the message appears.
        loadComplete();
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
    public void onHolderClick(WillPlayingAdapter.ViewHolder holder) {
        // The id and title come from the Movie bound to the tapped holder.
        MovieDetailActivity.startActivity(getContext(),
                holder.getData().getId(),
                holder.getData().getTitle());
    }
}
