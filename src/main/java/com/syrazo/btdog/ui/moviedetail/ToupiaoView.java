/*
 * Wraps an inflated view holding six rating bars and six text labels, fills the fields through
 * ButterKnife, and makes itself the change listener of every bar. When any bar's rating changes,
 * onRatingChanged matches the bar's id to its paired label and writes the rating there as text, so
 * each label mirrors its bar.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.MovieDetail;

public class ToupiaoView implements RatingBar.OnRatingBarChangeListener {

    @BindView(R.id.movie_score_progress_qinjie)
    RatingBar mQinjieProgress;
    @BindView(R.id.movie_score_progress_huamian)
    RatingBar mHuamianProgress;
    @BindView(R.id.movie_score_progress_peiyue)
    RatingBar mPeiyueProgress;
    @BindView(R.id.movie_score_progress_yanji)
    RatingBar mYanjiProgress;
    @BindView(R.id.movie_score_progress_huati)
    RatingBar mHuatiProgress;
    @BindView(R.id.movie_score_progress_gongmin)
    RatingBar mGongminProgress;
    @BindView(R.id.movie_score_qinjie)
    TextView mQinjieScore;
    @BindView(R.id.movie_score_huamian)
    TextView mHuamianScore;
    @BindView(R.id.movie_score_peiyue)
    TextView mPeiyueeScore;
    @BindView(R.id.movie_score_yanji)
    TextView mYanjiScore;
    @BindView(R.id.movie_score_huati)
    TextView mHuatiScore;
    @BindView(R.id.movie_score_gongmin)
    TextView mGongminScore;

    private View mView;
    private Context mContext;

    public ToupiaoView(View view) {
        mView = view;
        mContext = view.getContext();
        // Binding must come before the listener calls below, because the RatingBar fields stay
        // null until ButterKnife fills them. The fields are package-private so the binding class
        // in this package can assign them.
        ButterKnife.bind(this, view);

        mQinjieProgress.setOnRatingBarChangeListener(this);
        mHuamianProgress.setOnRatingBarChangeListener(this);
        mPeiyueProgress.setOnRatingBarChangeListener(this);
        mYanjiProgress.setOnRatingBarChangeListener(this);
        mHuatiProgress.setOnRatingBarChangeListener(this);
        mGongminProgress.setOnRatingBarChangeListener(this);
    }


    void bindData(MovieDetail data) {
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Runs for user drags and programmatic changes alike, since fromUser is not checked. An id
        // outside the six cases is ignored.
        switch (ratingBar.getId()) {
            case R.id.movie_score_progress_qinjie:
                setScore(mQinjieScore, rating);
                break;
            case R.id.movie_score_progress_huamian:
                setScore(mHuamianScore, rating);
                break;
            case R.id.movie_score_progress_peiyue:
                setScore(mPeiyueeScore, rating);
                break;
            case R.id.movie_score_progress_yanji:
                setScore(mYanjiScore, rating);
                break;
            case R.id.movie_score_progress_huati:
                setScore(mHuatiScore, rating);
                break;
            case R.id.movie_score_progress_gongmin:
                setScore(mGongminScore, rating);
                break;
        }
    }
    /**
     * Writes the raw float, so a rating of 3.5 shows as "3.5" and a rating of 4 shows as "4.0".
     */
    private void setScore(TextView textView, float score){
        textView.setText(String.valueOf(score));
    }
}
