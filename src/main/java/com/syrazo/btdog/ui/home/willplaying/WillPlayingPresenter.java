/*
 * Loads pages of upcoming movies for WillPlayingView and keeps the running list. refresh goes back
 * to page one and replaces the list. loadMore asks for the next page and appends it. currentPage
 * moves forward only when a page arrives. Errors go to the retry view on refresh and to
 * showLoadMoreError on load-more.
 */
package com.syrazo.btdog.ui.home.willplaying;

import com.syrazo.btdog.api.soa.Callback;
import com.syrazo.btdog.api.soa.SoaApi;
import com.syrazo.btdog.model.Movie;
import com.syrazo.btdog.model.req.GetPlayMovieListReq;
import com.syrazo.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class WillPlayingPresenter extends BasePresenter<WillPlayingView> {

    private static final int DEFAULT_PAGE_SIZE = 20;

    private int currentPage = 1;

    private List<Movie> mList;

    public WillPlayingPresenter(WillPlayingView baseView) {
        super(baseView);
    }

    @Override
    public void init() {
        super.init();
        // The loading view is shown only on first load. Later refreshes keep the current content.
        getView().showLoadingView();
        refresh();
    }

    void refresh() {
        //初始化请求索引
        currentPage = 1;
        GetPlayMovieListReq req = new GetPlayMovieListReq(currentPage, DEFAULT_PAGE_SIZE, 10);
        SoaApi.getSoaService().getPlayingMovieList(req, new Callback<List<Movie>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResponse(List<Movie> movies) {
                mList = new ArrayList<>(movies);
                getView().showSuccessView();
                // Binds the response list itself, while mList keeps a separate copy that loadMore
                // appends to.
                getView().bindData(movies);
            }

            @Override
            public void onError(Throwable throwable) {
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

    public void loadMore() {
        // Asks for the page after the last one received, without changing currentPage yet.
        GetPlayMovieListReq req = new GetPlayMovieListReq(currentPage + 1, DEFAULT_PAGE_SIZE, 10);
        SoaApi.getSoaService().getPlayingMovieList(req, new Callback<List<Movie>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResponse(List<Movie> movies) {
                // Advanced only on success, so after a failure the next load-more asks for the
                // same page again.
                currentPage++;
                mList.addAll(movies);
                getView().showSuccessView();
                // Binds the whole accumulated list, e.g. forty movies after one successful
                // load-more of a full page.
                getView().bindData(mList);
            }

            @Override
            public void onError(Throwable throwable) {
                getView().showLoadMoreError("加载更多失败");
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
