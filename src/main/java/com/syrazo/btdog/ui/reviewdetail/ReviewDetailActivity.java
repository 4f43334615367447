/*
 * Shows one review in full. The caller packs a Review into the launching Intent, and on init the
 * screen reads it back to fill the movie title, review title, creation time and body text views.
 * The back control defers to onBackPressed.
 */
package com.syrazo.btdog.ui.reviewdetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.Review;
import com.syrazo.btdog.ui.base.AbstractActivity;
import com.syrazo.btdog.util.Utils;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

@BindLayout(R.layout.activity_review_detail)
@BindPresenter(ReviewDetailPresenter.class)
public class ReviewDetailActivity extends AbstractActivity<ReviewDetailPresenter> implements ReviewDetailView {

    private static final String REVIEW = "review";
    private static final String TITLE = "title";

    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.review_detail_review_title) TextView mReviewTitle;
    @BindView(R.id.review_detail_review_time) TextView mReviewTime;
    @BindView(R.id.review_detail_review_content) TextView mReviewContent;

    private String title;
    private Review mReview;

    /**
     * Open this screen through here: init reads the review back under the same extra key and
     * relies on it being present.
     */
    public static void startActivity(final Context context, Review mReview) {
        Intent intent = new Intent(context, ReviewDetailActivity.class);
        intent.putExtra(REVIEW, mReview);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        super.init();
        // The cast and the getters below assume the Intent carried a Review under this key; a
        // launch without one stops at the first getter call.
        mReview = (Review) getIntent().getSerializableExtra(REVIEW);
        mTitle.setText(mReview.getMovieTitle());
        mReviewTitle.setText(mReview.getTitle());
        // The API date is turned into a long first, and formatTime reads it as milliseconds since
        // the epoch.
        formatTime(Utils.formatApiDate(mReview.getCreateTime()));
        mReviewContent.setText(mReview.getContent());
    }

    @OnClick(R.id.back)
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * A new formatter is built on each call and uses the device's default time zone. The pattern
     * keeps the date, hours and minutes, so seconds are never shown.
     */
    private void formatTime(long time) {
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mReviewTime.setText(formatter.format(new Date(time)));
    }
}
