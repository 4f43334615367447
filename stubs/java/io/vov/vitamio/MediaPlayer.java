/*
 * Plain stand-in for the video library's player, written for this project; it is not the library
 * itself and decodes nothing.
 */
package io.vov.vitamio;

import android.os.SystemClock;

/**
 * Keeps the playback state of one data source: playing or not and the position, which advances
 * with the clock while playing. With no decoder the length of the media is not known.
 */
public class MediaPlayer {

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    private final String mDataSource;
    private boolean mPlaying;
    /**
     * Position at the last start, pause or seek.
     */
    private long mPosition;
    private long mStartedAt;

    public MediaPlayer(String dataSource) {
        mDataSource = dataSource;
    }

    public String getDataSource() {
        return mDataSource;
    }

    public void start() {
        if (!mPlaying) {
            mStartedAt = SystemClock.uptimeMillis();
            mPlaying = true;
        }
    }

    public void pause() {
        mPosition = getCurrentPosition();
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public long getCurrentPosition() {
        return mPlaying ? mPosition + SystemClock.uptimeMillis() - mStartedAt : mPosition;
    }

    public void seekTo(long position) {
        mPosition = Math.max(0, position);
        mStartedAt = SystemClock.uptimeMillis();
    }

    /**
     * -1: the length is unknown without a decoder.
     */
    public long getDuration() {
        return -1;
    }
}
