/*
 * Plain stand-in for the video library's VideoView, written for this project; it is not the
 * library itself: no decoder or renderer, the view stays black.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.controller.MediaPlayerControl;

/**
 * Opening a path "prepares" it on the next turn of the main looper and then calls the
 * OnPreparedListener; start, pause and seekTo then keep the state of a MediaPlayer stand-in.
 * The duration is -1 (unknown).
 */
public class VideoView extends View implements MediaPlayerControl {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mPath;
    /**
     * Null until a path is opened and after release.
     */
    private MediaPlayer mPlayer;
    private boolean mPrepared;
    private MediaPlayer.OnPreparedListener mOnPreparedListener;
    private MediaController mController;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    /**
     * The controller drives this view and shows itself when this view is tapped.
     */
    public void setMediaController(MediaController controller) {
        if (mController != null) {
            mController.hide();
        }
        mController = controller;
        controller.setMediaPlayer(this);
        controller.setAnchorView(this);
        controller.setEnabled(isInPlayState());
        if (mPath != null) {
            controller.setFileName(Uri.parse(mPath).getLastPathSegment());
        }
    }

    /**
     * Stops what was playing and opens path from its start.
     */
    public void setVideoPath(String path) {
        mPath = path;
        open(0);
        if (mController != null) {
            mController.setFileName(Uri.parse(path).getLastPathSegment());
        }
    }

    /**
     * Opens the path again where it stopped (after the screen was paused); nothing happens while
     * it plays or before a path was set.
     */
    public void resume() {
        if (mPath != null && !isPlaying()) {
            open(getCurrentPosition());
        }
    }

    private void open(final long position) {
        release();
        final MediaPlayer player = new MediaPlayer(mPath);
        mPlayer = player;
        mHandler.post(() -> {
            // Another path was opened or the player released in the meantime.
            if (mPlayer != player) {
                return;
            }
            mPrepared = true;
            player.seekTo(position);
            if (mController != null) {
                mController.setEnabled(true);
            }
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(player);
            }
        });
    }

    @Override
    public void start() {
        if (isInPlayState()) {
            mPlayer.start();
            if (mController != null) {
                mController.show();
            }
        }
    }

    @Override
    public void pause() {
        if (isInPlayState()) {
            mPlayer.pause();
        }
    }

    @Override
    public long getDuration() {
        return isInPlayState() ? mPlayer.getDuration() : -1;
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(long pos) {
        if (isInPlayState()) {
            mPlayer.seekTo(pos);
        }
    }

    @Override
    public boolean isInPlayState() {
        return mPlayer != null && mPrepared;
    }

    @Override
    public boolean isPlaying() {
        return isInPlayState() && mPlayer.isPlaying();
    }

    /**
     * Nothing is buffered: there is no decoder reading the stream.
     */
    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public String getUrl() {
        return mPath;
    }

    /**
     * Drops the player (a pending prepare is forgotten); the path stays for resume().
     */
    @Override
    public void release() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
        mPlayer = null;
        mPrepared = false;
        if (mController != null) {
            mController.setEnabled(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}
