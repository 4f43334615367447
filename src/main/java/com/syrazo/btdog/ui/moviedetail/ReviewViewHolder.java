/*
 * Row for one review in the movie detail list. It shows the title, content and creation date, and
 * its open-all view launches ReviewDetailActivity with the currently bound Review.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.Review;
import com.syrazo.btdog.ui.reviewdetail.ReviewDetailActivity;
import com.syrazo.btdog.util.TimeFormatUtil;
import com.syrazo.btdog.util.Utils;

public class ReviewViewHolder extends ViewHolder<Review> {

    @BindView(R.id.view_holder_movie_detail_review_title)
    TextView mTitle;
    @BindView(R.id.view_holder_movie_detail_review_desc)
    TextView mDesc;
    @BindView(R.id.view_holder_movie_detail_review_time)
    TextView mTime;

    @BindView(R.id.view_holder_movie_detail_review_open_all)
    View mOpenAll;

    public ReviewViewHolder(RecyclerView.Adapter adapter, View itemView) {
        super(adapter, itemView);
        // The listener is set once here and reads getData() on each click, so after a rebind it
        // opens the newly bound review.
        mOpenAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReviewDetailActivity.startActivity(getContext(),getData());
            }
        });
    }

    @Override
    protected void onBindData(Review data) {
        mTitle.setText(data.getTitle());
        mDesc.setText(data.getContent());
        // Utils.formatApiDate turns the API time into a date, which is printed with the pattern
        // yyyy-MM-dd, so the time of day is dropped.
        mTime.setText(TimeFormatUtil.formatDate("yyyy-MM-dd", Utils.formatApiDate(data.getCreateTime())));
    }

}
