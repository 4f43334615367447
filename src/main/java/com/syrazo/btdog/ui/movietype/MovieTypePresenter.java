/*
 * Loads the list of movie types from the remote service and drives the view's loading, success and
 * retry states. init shows the loading view and requests the list. On success it copies the result
 * into its own list before handing that list to the view.
 */
package com.syrazo.btdog.ui.movietype;

import com.syrazo.btdog.api.soa.Callback;
import com.syrazo.btdog.api.soa.SoaApi;
import com.syrazo.btdog.model.MovieType;
import com.syrazo.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MovieTypePresenter extends BasePresenter<MovieTypeView> {

    private List<MovieType> mTypes;

    public MovieTypePresenter(MovieTypeView movieTypeView) {
        super(movieTypeView);
        // Starts empty so that onResponse can clear and refill the same list on every load.
        mTypes = new ArrayList<>();
    }

    @Override
    public void init() {
        super.init();

        getView().showLoadingView();
        // The request body is an empty JSON object; the list comes back asynchronously to this
        // callback.
        SoaApi.getSoaService().getTypeList("{}", new Callback<List<MovieType>>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onResponse(List<MovieType> movieTypes) {
                mTypes.clear();
                mTypes.addAll(movieTypes);

                getView().showSuccessView();
                getView().bindData(mTypes);
            }

            @Override
            public void onError(Throwable throwable) {
                // Any failure shows the retry view, and the fragment's retry calls init again.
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
}
