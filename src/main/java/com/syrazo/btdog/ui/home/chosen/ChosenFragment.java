/*
 * Shows the Choice list in a RecyclerView using the refresh and load-more hooks of
 * BasePtrLoadFragment, and forwards refresh, load-more and retry to ChosenPresenter. The presenter
 * pushes the full list back through bindData each time. A tapped item opens ChosenDetailActivity
 * with that holder's Choice.
 */
package com.syrazo.btdog.ui.home.chosen;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.Choice;
import com.syrazo.btdog.ui.base.BasePtrLoadFragment;
import com.syrazo.btdog.ui.chosendetail.ChosenDetailActivity;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import java.util.List;

@BindLayout(R.layout.fragment_chosen)
@BindPresenter(ChosenPresenter.class)
public class ChosenFragment extends BasePtrLoadFragment<ChosenPresenter> implements ChosenView, ChosenAdapter.OnViewHolderEventCallback {
    private ChosenAdapter mAdapter;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @Override
    public View getContentView() {
        // Gives the base class the RecyclerView as the view that holds the content.
        return mRecyclerView;
    }

    @Override
    public void init() {
        // super.init runs first. The adapter and layout manager are then attached, and this
        // fragment registers as the adapter's callback so that onHolderClick receives item taps.
        super.init();
        setMode(MODE_ALL);
        mAdapter = new ChosenAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setOnViewHolderEventListener(this);
    }

    @Override
    public void retry() {
        // Retry repeats a first-page refresh rather than a load-more.
        getPresenter().refresh();
    }

    @Override
    public void bindData(List<Choice> choices) {
        mAdapter.bindData(choices);
    }

    /**
     * A load-more failure closes the footer and shows a toast; the current list stays on screen.
     */
    @Override
    public void showLoadMoreError(String message) {
        loadComplete();
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void doRefresh() {
        // The base handler runs before the presenter call; the presenter's response later rebinds
        // the list.
        super.doRefresh();
        getPresenter().refresh();
    }

    @Override
    public void doLoadMore() {
        super.doLoadMore();
        getPresenter().loadMore();
    }

    @Override
    public void onHolderClick(ChosenAdapter.ViewHolder holder) {
        ChosenDetailActivity.startActivity(getContext(), holder.getData());
    }
}
