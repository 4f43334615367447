/*
 * Score row with two faces in one item: a ScoreView over the movie's sub-scores and a ToupiaoView
 * built on mViewTouPiao. Binding fills only the score face. Tapping the switch view flips from the
 * score face to the other with a two-step Y rotation.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.MovieDetail;

public class ScoreViewHolder extends ViewHolder<MovieDetail> {

    @BindView(R.id.view_movie_score) View mViewScore;
    @BindView(R.id.view_movie_score_toupiao) View mViewTouPiao;
    @BindView(R.id.viewholder_movie_detail_score_switch_toupiao)
    View mTouPiao;

    private ScoreView mScoreView;
    private ToupiaoView mToupiaoView;


    public ScoreViewHolder(RecyclerView.Adapter adapter, View itemView) {
        super(adapter, itemView);
        // Both helpers wrap views the superclass constructor has already bound. They are created
        // once and reused across rebinds.
        mScoreView = new ScoreView(mViewScore);
        mToupiaoView = new ToupiaoView(mViewTouPiao);
    }

    @Override
    protected void onBindData(MovieDetail data) {
        mScoreView.bindData(data);
    }

    @OnClick(R.id.viewholder_movie_detail_score_switch_toupiao)
    void onTouPiaoClick() {
        // The first half turns the score face edge-on (0 to 90 degrees), and the second half
        // brings the other face from -90 back to 0, so together they read as one flip.
        final ObjectAnimator visToInvis = ObjectAnimator.ofFloat(mViewScore, "rotationY", 0f, 90f);
        final ObjectAnimator invisToVis = ObjectAnimator.ofFloat(mViewTouPiao, "rotationY", -90f, 0f);
        visToInvis.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mViewScore.setVisibility(View.GONE);
                invisToVis.start();
                mViewTouPiao.setVisibility(View.VISIBLE);
            }
        });
        visToInvis.start();
    }

}
