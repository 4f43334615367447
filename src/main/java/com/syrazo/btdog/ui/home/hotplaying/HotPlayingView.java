/*
 * Contract the hot-playing presenter drives: loading-state views from ILoadingViewsManager, plus
 * binding the full list and reporting load-more errors.
 */
package com.syrazo.btdog.ui.home.hotplaying;

import com.syrazo.btdog.manager.ILoadingViewsManager;
import com.syrazo.btdog.model.Movie;
import com.syrazo.mvp.IView;

import java.util.List;

public interface HotPlayingView extends IView, ILoadingViewsManager {
    void bindData(List<Movie> movies);

    void showLoadMoreError(String errorMsg);
}
