/*
 * Shows six sub-scores of a movie, each as a number plus a bar. The constructor binds the widgets
 * inside a given view through ButterKnife, and bindData pushes each score from a MovieDetail into
 * its text and progress pair. setScore maps a score onto a 0–100 bar and picks a text color by a
 * threshold.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.MovieDetail;

public class ScoreView {

    @BindView(R.id.movie_score_huati)
    TextView mHuatiScore;
    @BindView(R.id.movie_score_progress_huati)
    ProgressBar mHuatiProgress;

    @BindView(R.id.movie_score_huamian)
    TextView mHuamianScore;
    @BindView(R.id.movie_score_progress_huamian)
    ProgressBar mHuamianProgress;

    @BindView(R.id.movie_score_qinjie)
    TextView mQinjieScore;
    @BindView(R.id.movie_score_progress_qinjie)
    ProgressBar mQinjieProgress;

    @BindView(R.id.movie_score_peiyue)
    TextView mPeiyueeScore;
    @BindView(R.id.movie_score_progress_peiyue)
    ProgressBar mPeiyueProgress;

    @BindView(R.id.movie_score_yanji)
    TextView mYanjiScore;
    @BindView(R.id.movie_score_progress_yanji)
    ProgressBar mYanjiProgress;

    @BindView(R.id.movie_score_gongmin)
    TextView mGongminScore;
    @BindView(R.id.movie_score_progress_gongmin)
    ProgressBar mGongminProgress;


    private View mView;
    /**
     * Used to resolve the two score text colors.
     */
    private Context mContext;

    public ScoreView(View view) {
        mView = view;
        mContext = view.getContext();
        // Binding must happen here, before bindData touches any of the annotated fields.
        ButterKnife.bind(this, view);
    }

    void bindData(MovieDetail detail) {
        setScore(mQinjieScore, mQinjieProgress, detail.getStoryLineScore());
        setScore(mHuamianScore, mHuamianProgress, detail.getMovieScreenScore());
        setScore(mPeiyueeScore, mPeiyueProgress, detail.getMovieMusicScore());
        setScore(mYanjiScore, mYanjiProgress, detail.getActorSkillScore());
        setScore(mHuatiScore, mHuatiProgress, detail.getTopicScore());
        setScore(mGongminScore, mGongminProgress, detail.getStronglyScore());


    }

    private void setScore(TextView textView, ProgressBar progressBar, double score) {
        // The bar max is 100 and the score is scaled by ten, so 8.5 fills 85 and 10 fills the
        // whole bar.
        progressBar.setMax(100);
        // The cast truncates toward zero, e.g. 7.36 gives 73.
        progressBar.setProgress((int) (score * 10));
        textView.setText(String.valueOf(score));
        // Only scores above 9 get text_color_ff3333; a score of exactly 9 gets text_color_6666ff.
        textView.setTextColor(mContext.getResources().getColor(score > 9 ? R.color.text_color_ff3333 : R.color.text_color_6666ff));
    }
}
