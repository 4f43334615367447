/*
 * Fragment that renders one Choice and the movies linked to it. init() takes the Choice from the
 * hosting ChosenDetailActivity, fills the header views, sets up the movie list and asks
 * ChosenDetailPresenter to load it. The presenter answers through bindData, toast and
 * refreshParseCount. A tap on the praise count goes to the presenter, and the count view's
 * selected state records a successful praise so that later taps are ignored.
 */
package com.syrazo.btdog.ui.chosendetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;
import com.syrazo.btdog.model.Choice;
import com.syrazo.btdog.model.Movie;
import com.syrazo.btdog.ui.moviedetail.MovieDetailActivity;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import java.util.List;

@BindLayout(R.layout.fragment_chosen_detail)
@BindPresenter(ChosenDetailPresenter.class)
public class ChosenDetailFragment extends BaseFragment<ChosenDetailPresenter>
        implements ChosenDetailView, ChosenDetailMovieAdapter.OnViewHolderEventCallback {

    @BindView(R.id.chosen_detail_poster)        SimpleDraweeView mPoster;
    @BindView(R.id.chosen_detail_zan)           TextView mZanCount;

    @BindView(R.id.chosen_detail_title)         TextView mTitle;
    @BindView(R.id.chosen_detail_desc)          TextView mDescription;
    @BindView(R.id.recyclerview)  RecyclerView mRecyclerView;

    private ChosenDetailMovieAdapter mAdapter;

    private Choice mChoice;

    @Override
    public void init() {
        super.init();
        // The cast requires the host to be ChosenDetailActivity, and any other host throws
        // ClassCastException.
        mChoice = ((ChosenDetailActivity) getActivity()).getChoice();

        mPoster.setImageURI(mChoice.getCover());
        mZanCount.setText(getString(R.string.chosen_detail_zan_count, mChoice.getPraiseCount()));
        mTitle.setText(mChoice.getTitle());
        mDescription.setText(mChoice.getDescript());

        mAdapter = new ChosenDetailMovieAdapter();
        mAdapter.setOnViewHolderEventListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows appear only when the presenter later calls bindData.
        getPresenter().refresh(mChoice.getId());
    }

    @Override
    public void bindData(List<Movie> data) {
        mAdapter.bindData(data);
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refreshParseCount() {
        // Shows the stored count plus one without changing mChoice. With a stored count of 5 the
        // view reads 6, however often this runs.
        mZanCount.setText(getString(R.string.chosen_detail_zan_count, mChoice.getPraiseCount() + 1));
        mZanCount.setSelected(true);
    }

    @Override
    public void onHolderClick(ChosenDetailMovieAdapter.ViewHolder holder) {
        // Opens the movie detail for the tapped row, using its id and title.
        MovieDetailActivity.startActivity(getContext(), holder.getData().getId(), holder.getData().getTitle());
    }


    @OnClick({
            R.id.chosen_detail_zan
    })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.chosen_detail_zan : {
                // Selected means a praise already succeeded here, so no second request is sent.
                if (mZanCount.isSelected()) return ;

                getPresenter().praise(mChoice.getId());
                break;
            }
        }
    }

    @OnClick(R.id.back)
    void onBackClick() {
        getActivity().onBackPressed();
    }

}
