/*
 * Plain stand-in for the video library's MediaController, written for this project; it is not the
 * library itself.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.vov.vitamio.controller.IVideoViewController;
import io.vov.vitamio.controller.MediaPlayerControl;

import java.util.Locale;

/**
 * A bar with a play/pause button and a line "file name  position / duration"; children from XML
 * (e.g. a full-screen button) follow them. It starts hidden, shows for a while when the anchor is
 * tapped or playback starts, and hides again.
 */
public class MediaController extends LinearLayout implements IVideoViewController {

    private static final int DEFAULT_TIMEOUT = 3000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mHideRunnable = this::hide;
    private final TextView mPlayPause;
    private final TextView mInfo;
    private MediaPlayerControl mPlayer;
    private String mFileName = "";

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mPlayPause = new TextView(context);
        mPlayPause.setTextColor(Color.WHITE);
        mPlayPause.setPadding(24, 12, 24, 12);
        mPlayPause.setOnClickListener(v -> togglePlay());
        mInfo = new TextView(context);
        mInfo.setTextColor(Color.WHITE);
        mInfo.setSingleLine();
        addView(mPlayPause);
        addView(mInfo, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        setVisibility(GONE);
        setEnabled(false);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        update();
    }

    /**
     * Tapping the anchor shows the controller, or hides it when it shows.
     */
    @Override
    public void setAnchorView(View view) {
        view.setOnClickListener(v -> {
            if (isShowing()) {
                hide();
            } else {
                show();
            }
        });
    }

    @Override
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    /**
     * Shows the controller for timeout ms; 0 keeps it until hide().
     */
    @Override
    public void show(int timeout) {
        update();
        mHandler.removeCallbacks(mHideRunnable);
        if (timeout > 0) {
            mHandler.postDelayed(mHideRunnable, timeout);
        }
        if (!isShowing()) {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void hide() {
        mHandler.removeCallbacks(mHideRunnable);
        if (isShowing()) {
            setVisibility(GONE);
        }
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * The play/pause button works only while enabled (the player is prepared).
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mPlayPause.setEnabled(enabled);
    }

    @Override
    public void setFileName(String name) {
        mFileName = name == null ? "" : name;
        update();
    }

    private void togglePlay() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
        show();
    }

    private void update() {
        boolean playing = mPlayer != null && mPlayer.isPlaying();
        mPlayPause.setText(playing ? "暂停" : "播放");
        long position = mPlayer == null ? 0 : mPlayer.getCurrentPosition();
        long duration = mPlayer == null ? -1 : mPlayer.getDuration();
        mInfo.setText(mFileName + "  " + time(position) + " / " + (duration > 0 ? time(duration) : "--:--"));
    }

    private static String time(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
