/*
 * Loads pages of movies now showing for HotPlayingView and keeps the running list. refresh goes
 * back to page one and replaces the list. loadMore asks for the next page and appends it.
 * currentPage moves forward only when a page arrives, so a failed load-more asks for the same page
 * next time. Both paths hand the whole accumulated list to bindData.
 */
package com.syrazo.btdog.ui.home.hotplaying;

import android.widget.Toast;

import com.syrazo.btdog.api.soa.Callback;
import com.syrazo.btdog.api.soa.SoaApi;
import com.syrazo.btdog.model.Movie;
import com.syrazo.btdog.model.req.GetPlayMovieListReq;
import com.syrazo.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class HotPlayingPresenter extends BasePresenter<HotPlayingView> {

    /**
     * Twenty-one items make seven full rows in the fragment's three-column grid.
     */
    private static final int DEFAULT_PAGE_SIZE = 21;

    private int currentPage = 1;

    private List<Movie> mList;

    public HotPlayingPresenter(HotPlayingView baseView) {
        super(baseView);
    }

    @Override
    public void init() {
        super.init();
        // The loading view is shown only here, on first load. Later refreshes leave the current
        // content visible.
        getView().showLoadingView();
        refresh();
    }

    void refresh() {
        //初始化请求索引
        currentPage = 1;
        GetPlayMovieListReq req = new GetPlayMovieListReq(currentPage, DEFAULT_PAGE_SIZE, 20);
        SoaApi.getSoaService().getPlayingMovieList(req, new Callback<List<Movie>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResponse(List<Movie> movies) {
                // A fresh copy, so later appends in loadMore never change the list the callback
                // delivered.
                mList = new ArrayList<>(movies);
                getView().showSuccessView();
                getView().bindData(mList);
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
        GetPlayMovieListReq req = new GetPlayMovieListReq(currentPage + 1, DEFAULT_PAGE_SIZE, 20);
        SoaApi.getSoaService().getPlayingMovieList(req, new Callback<List<Movie>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResponse(List<Movie> movies) {
                Toast.makeText(getContext(), "加载更多完成", Toast.LENGTH_SHORT).show();
                // Advanced only on success, e.g. from 1 to 2 after the first load-more.
                currentPage++;
                mList.addAll(movies);
                getView().bindData(mList);
            }

            @Override
            public void onError(Throwable throwable) {
                Toast.makeText(getContext(), "加载更多失败", Toast.LENGTH_SHORT).show();
                // Restores the content view before reporting the failure to the fragment.
                getView().showSuccessView();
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
