/*
 * Loads a movie's trailer list for a TrailerView through SoaApi. init shows the loading view.
 * refresh then switches the view either to success with the data or to retry on error.
 */
package com.syrazo.btdog.ui.trailer;

import com.syrazo.btdog.api.soa.Callback;
import com.syrazo.btdog.api.soa.SoaApi;
import com.syrazo.btdog.model.MovieTrailer;
import com.syrazo.btdog.model.req.GetTrailerListReq;
import com.syrazo.mvp.BasePresenter;

import java.util.List;

import kiwi.framework.dollar.$;

public class TrailerPresenter extends BasePresenter<TrailerView> {
    public TrailerPresenter(TrailerView trailerView) {
        super(trailerView);
    }

    @Override
    public void init() {
        super.init();
        getView().showLoadingView();
    }

    void refresh(int movieId) {
        SoaApi.getSoaService().getTrailerList(new GetTrailerListReq(movieId), new Callback<List<MovieTrailer>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResponse(List<MovieTrailer> movieTrailers) {
                // The success view is shown before the data is passed to bindData.
                getView().showSuccessView();
                getView().bindData(movieTrailers);
            }

            @Override
            public void onError(Throwable throwable) {
                // The error is logged with an empty tag, and the retry view is shown.
                // TrailerFragment.retry answers it by calling refresh again with the same id.
                $.debug().e("", throwable);
                getView().showRetryView();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    void play(String url, boolean playWhenReadey) {

    }

    public void pause() {

    }
}
