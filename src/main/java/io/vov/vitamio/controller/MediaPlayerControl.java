/*
 * Playback operations a controller calls on a player: start, pause, seeking, position and duration
 * queries, buffer level, source URL and release.
 */
package io.vov.vitamio.controller;

public interface MediaPlayerControl {
    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isInPlayState();

    boolean isPlaying();

    int getBufferPercentage();

    String getUrl();

    void release();
}
