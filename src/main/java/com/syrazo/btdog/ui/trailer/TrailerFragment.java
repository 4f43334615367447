/*
 * Plays a movie's trailers in a Vitamio VideoView above a list of them. init wires the player,
 * list and presenter and asks TrailerPresenter for the trailers. bindData then fills the list and
 * loads the first trailer, and tapping another row switches the video. The movie id and title come
 * from the host, cast to TrailerActivity. The fullscreen button is forwarded to that activity,
 * which calls onChanged back to hide the toolbar and header and stretch the video.
 */
package com.syrazo.btdog.ui.trailer;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.btdog.R;
import com.syrazo.btdog.model.MovieTrailer;
import com.syrazo.btdog.ui.base.BaseLoadFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import java.util.List;

@BindLayout(R.layout.fragment_trailer)
@BindPresenter(TrailerPresenter.class)
public class TrailerFragment extends BaseLoadFragment<TrailerPresenter> implements TrailerView, TrailerAdapter.OnViewHolderEventCallback {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.frame_layout)
    View mFrameLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.video_view2)
    VideoView mVideoView2;
    @BindView(R.id.video_controller)
    MediaController mController;
    @BindView(R.id.video_layout)
    View mVideoLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.mediacontroller_full)
    View mFull;

    private TrailerAdapter mAdapter;
    private AudioManager mAudioManager;
    /**
     * 最大声音
     */
    private int mMaxVolume;
    /**
     * 是否正在播放
     */
    private boolean mPlaying;
    private int movieId;
    private boolean isFull;

    @Override
    public void init() {
        super.init();

        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Because of this cast, the fragment must be hosted by TrailerActivity; any other host
        // throws ClassCastException here.
        mTitle.setText(getString(R.string.trailer_title, ((TrailerActivity) getActivity()).getMovieTitle()));
        mAdapter = new TrailerAdapter();
        mAdapter.setOnViewHolderEventListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        movieId = ((TrailerActivity) getActivity()).getMovieId();
        // The adapter is set up before refresh so that a response delivered to bindData finds
        // mAdapter ready.
        getPresenter().refresh(movieId);
        // Playback starts only once the player reports it is prepared, so every setVideoPath, from
        // bindData or onHolderClick, begins playing by itself when ready.
        mVideoView2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mVideoView2.start();
            }
        });
        mVideoView2.setMediaController(mController);
    }

    @Override
    public View getContentView() {
        return mRecyclerView;
    }

    @Override
    public void retry() {
        // Retry repeats the same request with the movie id saved in init.
        getPresenter().refresh(movieId);
    }

    @Override
    public void bindData(List<MovieTrailer> movieTrailers) {
        // The list is bound even when it is empty; in that case no video path is set and the
        // player stays idle.
        mAdapter.bindData(movieTrailers);
        if (movieTrailers.isEmpty()) {
            return;
        }
        // The first trailer is loaded, matching the adapter's default selection of row 0.
        String url = movieTrailers.get(0).getPlayUrl();
        mVideoView2.setVideoPath(url);
        getPresenter().play(url, false);
    }

    @Override
    public void onHolderClick(TrailerAdapter.ViewHolder holder) {
        // Tapping the row that is already selected does nothing. Otherwise the selection moves,
        // the new URL loads and plays through the prepared listener, and notifyDataSetChanged
        // redraws every row so the old row loses its selected state.
        if (!mAdapter.isSelected(holder.getAdapterPosition())) {
            mAdapter.setSelectedPosition(holder.getAdapterPosition());
            mPlaying = true;
            mVideoView2.setVideoPath(holder.getData().getPlayUrl());
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.back)
    void onBackClick() {
        getActivity().onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player follows the fragment lifecycle: it pauses in onPause and resumes in onResume.
        mVideoView2.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoView2.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /**
     * TrailerActivity calls this after changing the window flags. Landscape hides the toolbar and
     * header and gives the video the whole parent. Otherwise they reappear and the height goes
     * back to R.dimen.video_height, which getDimension returns in pixels.
     * LinearLayout.LayoutParams assumes mVideoLayout sits in a LinearLayout.
     */
    public void onChanged(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mToolbar.setVisibility(View.GONE);
            mFrameLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mVideoLayout.setLayoutParams(params);
        } else {
            mToolbar.setVisibility(View.VISIBLE);
            mFrameLayout.setVisibility(View.VISIBLE);
            int height = (int) getContext().getResources().getDimension(R.dimen.video_height);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
            mVideoLayout.setLayoutParams(params);
        }
    }

    @OnClick(R.id.mediacontroller_full)
    void onFullClick() {
        // isFull starts false, so the first click asks for fullscreen landscape and the next
        // returns to portrait.
        isFull = !isFull;
        ((TrailerActivity) getActivity()).onFullClick(isFull);
    }
}
