/*
 * Contract for the movie-type screen: receiving the loaded list, the loading-state views inherited
 * from ILoadingViewsManager, and a check of whether a given type is selected.
 */
package com.syrazo.btdog.ui.movietype;

import com.syrazo.btdog.manager.ILoadingViewsManager;
import com.syrazo.btdog.model.MovieType;
import com.syrazo.mvp.IView;

import java.util.List;

public interface MovieTypeView extends IView, ILoadingViewsManager {

    void bindData(List<MovieType> movieTypes);

    boolean isSelected(MovieType movieType);
}
