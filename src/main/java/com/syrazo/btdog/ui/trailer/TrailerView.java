/*
 * View contract for the trailer screen: the loading-state methods of ILoadingViewsManager, plus
 * bindData for the fetched trailers.
 */
package com.syrazo.btdog.ui.trailer;

import com.syrazo.btdog.manager.ILoadingViewsManager;
import com.syrazo.btdog.model.MovieTrailer;
import com.syrazo.mvp.IView;

import java.util.List;

public interface TrailerView extends IView, ILoadingViewsManager {
    void bindData(List<MovieTrailer> movieTrailers);
}
