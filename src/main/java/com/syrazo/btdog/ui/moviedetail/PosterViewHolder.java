/*
 * Poster row of the movie detail list. It shows the poster image and three counters (want-to-see,
 * trailers, praise) from a MovieDetail, and it handles taps on those counters. A tap on praise or
 * want-to-see sends one request through SoaApi with the movie id. On success the holder marks that
 * counter selected, adds one to the count in the bound MovieDetail and redraws the text. Once a
 * counter is selected, further taps on it are ignored. The trailer counter opens TrailerActivity
 * for the movie.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrazo.btdog.R;
import com.syrazo.btdog.api.soa.Callback;
import com.syrazo.btdog.api.soa.SoaApi;
import com.syrazo.btdog.model.MovieDetail;
import com.syrazo.btdog.model.req.ExecReq;
import com.syrazo.btdog.ui.trailer.TrailerActivity;

public class PosterViewHolder extends ViewHolder<MovieDetail> {

    @BindView(R.id.viewholder_movie_detail_poster_image)
    SimpleDraweeView mImage;

    @BindView(R.id.viewholder_movie_detail_poster_want_see)
    TextView mWantSee;
    @BindView(R.id.viewholder_movie_detail_poster_trailer)
    TextView mYuGao;
    @BindView(R.id.viewholder_movie_detail_poster_zan)
    TextView mDianZan;


    public PosterViewHolder(RecyclerView.Adapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    protected void onBindData(MovieDetail data) {
        // Each counter text comes from a format string that takes the count as its argument, e.g.
        // 12 praises fills R.string.movie_detail_dian_zan with 12.
        mImage.setImageURI(data.getPoster());
        mWantSee.setText(getContext().getString(R.string.movie_detail_want_see,data.getHopeWatch()));
        mYuGao.setText(getContext().getString(R.string.movie_detail_yu_gao,data.getTrailerCount()));
        mDianZan.setText(getContext().getString(R.string.movie_detail_dian_zan,data.getPraiseCount()));
        // With zero trailers the trailer counter is disabled, so it no longer receives clicks and
        // cannot open the trailer screen.
        mYuGao.setEnabled(data.getTrailerCount() > 0);
    }


    @OnClick({R.id.viewholder_movie_detail_poster_zan,
            R.id.viewholder_movie_detail_poster_trailer,
            R.id.viewholder_movie_detail_poster_want_see})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.viewholder_movie_detail_poster_zan:
                // Selected state is set only after a successful praise, so once the praise
                // succeeds, further taps do nothing.
                if(!mDianZan.isSelected()) {
                    SoaApi.getSoaService().execPraise(new ExecReq(0, getData().getId()), new Callback<String>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onResponse(String response) {
                            // Selecting first keeps any later tap from sending the praise again.
                            mDianZan.setSelected(true);
                            Toast.makeText(getContext(),"点赞成功！",Toast.LENGTH_SHORT).show();
                            // Raises the bound count by one, e.g. 12 becomes 13, so a rebind shows it too.
                            getData().setPraiseCount(getData().getPraiseCount()+1);
                            mDianZan.setText(getContext().getString(R.string.movie_detail_dian_zan,getData().getPraiseCount()));
                        }

                        @Override
                        public void onError(Throwable error) {
                            // On failure nothing changes, so the counter stays unselected and can
                            // be tapped again.
                            Toast.makeText(getContext(),"点赞失败！",Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });

                }

                break;
            case R.id.viewholder_movie_detail_poster_trailer:
                // Passes the movie's id and title. The counter is disabled when there are no
                // trailers, so this only runs when the count is above zero.
                TrailerActivity.startActivity(getContext(),getData().getId(),getData().getTitle());
                break;
            case R.id.viewholder_movie_detail_poster_want_see:

                // Same guard as praise: after a successful vote the counter is selected and taps
                // are ignored.
                if(!mWantSee.isSelected()) {
                    SoaApi.getSoaService().execVote(new ExecReq(0, getData().getId()), new Callback<String>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onResponse(String response) {
                            mWantSee.setSelected(true);
                            Toast.makeText(getContext(),"记录成功",Toast.LENGTH_SHORT).show();
                            // Raises the bound hope-watch count by one, e.g. 40 becomes 41, in the model too.
                            getData().setHopeWatch(getData().getHopeWatch()+1);
                            mWantSee.setText(getContext().getString(R.string.movie_detail_want_see,getData().getHopeWatch()));
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Failure leaves the count and selection unchanged, which allows a
                            // retry.
                            Toast.makeText(getContext(),"记录失败",Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
                break;
        }
    }
}
