/*
 * Fetches movies of the view's current type page by page, DEFAULT_PAGE_SIZE at a time, and keeps
 * the accumulated list in mMovies. refresh restarts at page 1 and replaces the list, while
 * loadMore asks for the page after currentPage and appends to it. Both hand the whole list to the
 * view after each success, so the view always receives the full list rather than only the new
 * page.
 */
package com.syrazo.btdog.ui.movies;

import com.syrazo.btdog.api.soa.Callback;
import com.syrazo.btdog.api.soa.SoaApi;
import com.syrazo.btdog.model.Movie;
import com.syrazo.btdog.model.MovieType;
import com.syrazo.btdog.model.req.GetMoviesByTypeReq;
import com.syrazo.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MoviesPresenter extends BasePresenter<MoviesView> {
    private static final int DEFAULT_PAGE_SIZE = 20;

    private List<Movie> mMovies;
    /**
     * Last page loaded successfully; loadMore advances it only on success.
     */
    private int currentPage = 1;

    public MoviesPresenter(MoviesView moviesView) {
        super(moviesView);
    }

    @Override
    public void init() {
        super.init();
        getView().showLoadingView();
    }

    public void refresh() {
        currentPage = 1;
        MovieType movieType = getView().getMovieType();
        SoaApi.getSoaService().getMoviesByType(
                new GetMoviesByTypeReq(currentPage, DEFAULT_PAGE_SIZE, movieType.getId()), new Callback<List<Movie>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResponse(List<Movie> movies) {
                        // Copied into a fresh list so loadMore can append to it without touching
                        // the list the callback delivered.
                        mMovies = new ArrayList<>(movies);
                        getView().showSuccessView();
                        getView().bindData(mMovies);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed refresh keeps showing earlier results if any exist; only with
                        // nothing loaded does the view switch to its retry screen.
                        if(mMovies!=null && mMovies.size()>0) {
                            getView().showSuccessView();
                        } else {
                            getView().showRetryView();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish() {

                    }
                }
        );
    }

    public void loadMore() {
        MovieType movieType = getView().getMovieType();
        SoaApi.getSoaService().getMoviesByType(
                new GetMoviesByTypeReq(currentPage+1, DEFAULT_PAGE_SIZE, movieType.getId()), new Callback<List<Movie>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResponse(List<Movie> movies) {
                        // Incremented only here, so a failed load-more repeats the same page next
                        // time. After refresh currentPage is 1 and loadMore asks for page 2; only
                        // a successful reply makes the next request page 3.
                        currentPage++;
                        mMovies.addAll(movies);
                        getView().showSuccessView();
                        getView().bindData(mMovies);
                    }

                    @Override
                    public void onError(Throwable t) {
                        getView().showLoadMoreError("加载更多失败");
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish() {

                    }
                }
        );
    }
}
