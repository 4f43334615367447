/*
 * Contract MoviesPresenter uses to read the selected movie type, pass the view the full movie
 * list, and report a failed load-more.
 */
package com.syrazo.btdog.ui.movies;

import com.syrazo.btdog.manager.ILoadingViewsManager;
import com.syrazo.btdog.model.Movie;
import com.syrazo.btdog.model.MovieType;
import com.syrazo.mvp.IView;

import java.util.List;

public interface MoviesView extends IView, ILoadingViewsManager {
    MovieType getMovieType();
    void bindData(List<Movie> movies);
    void showLoadMoreError(String errorMsg);
}
