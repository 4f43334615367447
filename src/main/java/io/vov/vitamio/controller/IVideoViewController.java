/*
 * Contract for an on-screen video control panel that is attached to a MediaPlayerControl and an
 * anchor view, then shown (optionally with a timeout) or hidden.
 */
package io.vov.vitamio.controller;

import android.view.View;

public interface IVideoViewController {

    void setMediaPlayer(MediaPlayerControl player);

    void setAnchorView(View view);

    void show();

    void show(int timeout);
    void hide();

    boolean isShowing();

    void setEnabled(boolean enabled);


    void setFileName(String name);
}
