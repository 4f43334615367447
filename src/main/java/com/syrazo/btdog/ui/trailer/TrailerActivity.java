/*
 * Hosts the trailer screen for one movie and switches its window between fullscreen landscape and
 * portrait. It is started with a movie id and title and exposes them to its fragment. A fullscreen
 * request arrives from TrailerFragment through onFullClick, which locks the orientation, sets the
 * window flags and calls the fragment's onChanged so it can resize its layout.
 */
package com.syrazo.btdog.ui.trailer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import com.syrazo.btdog.R;
import com.syrazo.btdog.ui.base.AbstractActivity;
import com.syrazo.mvp.BasePresenter;
import com.syrazo.mvp.IView;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import io.vov.vitamio.LibsChecker;

@BindLayout(R.layout.activity_trailer)
@BindPresenter(BasePresenter.class)
public class TrailerActivity extends AbstractActivity<BasePresenter> implements IView {

    private static final String MOVIE_ID = "movieId";
    private static final String MOVIE_TITLE = "movieTitle";
    private int movieId;
    private String movieTitle;
    private TrailerFragment mTrailerFragment;

    /**
     * Stores the id and title under the same keys that onCreate reads, so starting through this
     * method keeps sender and receiver in step.
     */
    public static void startActivity(Context context, int movieId, String movieTitle) {
        Intent intent = new Intent(context, TrailerActivity.class);
        intent.putExtra(MOVIE_ID, movieId);
        intent.putExtra(MOVIE_TITLE, movieTitle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields are set before any base-class
        // setup runs. A missing id reads as -1.
        Intent intent = getIntent();
        movieId = intent.getIntExtra(MOVIE_ID, -1);
        movieTitle = intent.getStringExtra(MOVIE_TITLE);
        super.onCreate(savedInstanceState);

        // If the Vitamio libraries are not ready, onCreate returns here without looking up the
        // fragment.
        if (!LibsChecker.checkVitamioLibs(this))
            return;

        mTrailerFragment = (TrailerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    public int getMovieId() {
        return movieId;
    }

    public String getMovieTitle() {
        return movieTitle;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;
        orientationChanged(orientation);
    }

    private void orientationChanged(int orientation) {
        // Landscape swaps FORCE_NOT_FULLSCREEN for FULLSCREEN and portrait does the reverse.
        // Clearing the opposite flag first keeps only one of the two set at a time.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏时全屏显示
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
        mTrailerFragment.onChanged(orientation);

    }

    public void onFullClick(boolean isFull) {
        // orientationChanged is also called directly here, so the flags and the fragment layout
        // change at once. For example, isFull true maps to SCREEN_ORIENTATION_LANDSCAPE and
        // ORIENTATION_LANDSCAPE.
        setRequestedOrientation(isFull ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int orientation = isFull ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        orientationChanged(orientation);
    }
}
