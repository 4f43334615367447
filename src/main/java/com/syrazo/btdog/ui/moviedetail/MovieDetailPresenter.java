/*
 * Loads one movie's detail for a MovieDetailView and switches the view between its loading,
 * success and error states. init puts the view into its loading state, and refresh then reads the
 * app's version code and sends it with the movie id through SoaApi. On a reply the result is kept
 * in mMovieDetail and handed to the view. That kept detail decides how a later failure is shown.
 */
package com.syrazo.btdog.ui.moviedetail;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.syrazo.btdog.api.soa.Callback;
import com.syrazo.btdog.api.soa.SoaApi;
import com.syrazo.btdog.model.MovieDetail;
import com.syrazo.btdog.model.req.GetMovieDetailReq;
import com.syrazo.mvp.BasePresenter;

public class MovieDetailPresenter extends BasePresenter<MovieDetailView> {


    /**
     * Last detail received. It is null until the first successful response and stays set after
     * later failures.
     */
    private MovieDetail mMovieDetail;


    public MovieDetailPresenter(MovieDetailView view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
        getView().showLoadingView();
    }

    public void refresh(int movieId) {
        PackageManager packageManager = getContext().getPackageManager();
        // Fallback used when the package lookup fails, so the request still goes out with "1".
        int versionCode = 1;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
            String verName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The version code is sent as a string, e.g. 27 becomes "27".
        SoaApi.getSoaService().getMovieDetail(new GetMovieDetailReq(movieId, "" + versionCode), new Callback<MovieDetail>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResponse(MovieDetail response) {
                getView().showSuccessView();
                mMovieDetail = response;
                getView().bindData(mMovieDetail);
            }

            @Override
            public void onError(Throwable error) {
                // If earlier data is on screen, a failed refresh only shows a toast and keeps the
                // content; if there is none, the error view replaces the loading view.
                if (mMovieDetail != null) {
                    getView().toast("刷新失败");
                    getView().showSuccessView();
                } else {
                    getView().showErrorView();
                }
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
