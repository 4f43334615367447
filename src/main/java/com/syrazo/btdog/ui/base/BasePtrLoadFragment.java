/*
 * Combines pull-to-refresh with loading state views: each state change updates a
 * LoadingViewsManager and sets two flags that decide whether pull-down and pull-up gestures are
 * accepted. Loading disables both pulls, success enables both, error and empty allow only refresh,
 * and retry allows neither. Every state except loading first calls loadComplete, so a running
 * refresh closes before the new view appears.
 */
package com.syrazo.btdog.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.syrazo.btdog.manager.ILoadingViewsManager;
import com.syrazo.btdog.manager.LoadingViewsManager;
import com.syrazo.mvp.BasePresenter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

public abstract class BasePtrLoadFragment<P extends BasePresenter> extends BasePtrFragment<P>
        implements ILoadingViewsManager {

    private LoadingViewsManager mLoadingViewsManager;
    /**
     * Both start true, so pulls are accepted until the first state call.
     */
    private boolean doRefreshEnable = true, doLoadMoreEnable = true;

    public abstract View getContentView();

    @Override
    public void init() {
        super.init();
        // Uses the same builder hook and retry wiring as BaseLoadFragment; init must run before
        // any show method, or the manager is null.
        LoadingViewsManager.Builder builder = getLoadingViewsManagerBuilder(getContentView());
        if (builder == null) builder = new LoadingViewsManager.Builder(getContentView());
        mLoadingViewsManager = builder
                .setRetryOnClickListener(v -> retry())
                .build();
    }

    public abstract void retry();

    public LoadingViewsManager.Builder getLoadingViewsManagerBuilder(View contentView) {
        return null;
    }

    public void setDoRefreshEnable(boolean doRefreshEnable) {
        this.doRefreshEnable = doRefreshEnable;
    }

    public void setDoLoadMoreEnable(boolean doLoadMoreEnable) {
        this.doLoadMoreEnable = doLoadMoreEnable;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the handler installed by BasePtrFragment, so it must come after super. The
        // checks test getContentView() instead of the layout's own content child, so that view's
        // scroll position decides whether a pull can start.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Example: after showErrorView, doRefreshEnable is true and doLoadMoreEnable is
                // false, so pulling down at the top starts refreshBegin but pulling up at the
                // bottom is refused.
                return doRefreshEnable && PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        getContentView(), header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return doLoadMoreEnable && PtrDefaultHandler2.checkContentCanBePulledUp(frame, getContentView(), footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                loadMoreBegin();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshBegin();
            }
        });
    }

    @Override
    public void showSuccessView() {
        loadComplete();
        mLoadingViewsManager.showSuccessView();
        setDoLoadMoreEnable(true);
        setDoRefreshEnable(true);
    }

    @Override
    public void showLoadingView(String message) {
        mLoadingViewsManager.showLoadingView(message);
        // Loading skips loadComplete, so a pull already running stays open, and it blocks new
        // pulls so a second refresh cannot start during this load.
        setDoLoadMoreEnable(false);
        setDoRefreshEnable(false);
    }

    @Override
    public void showLoadingView() {
        mLoadingViewsManager.showLoadingView();
        setDoLoadMoreEnable(false);
        setDoRefreshEnable(false);
    }

    @Override
    public void showErrorView() {
        loadComplete();
        mLoadingViewsManager.showErrorView();
        setDoLoadMoreEnable(false);
        setDoRefreshEnable(true);
    }

    @Override
    public void showErrorView(String errorMsg) {
        loadComplete();
        mLoadingViewsManager.showErrorView(errorMsg);
        setDoLoadMoreEnable(false);
        setDoRefreshEnable(true);
    }

    @Override
    public void showRetryView() {
        loadComplete();
        mLoadingViewsManager.showRetryView();
        setDoLoadMoreEnable(false);
        // Retry blocks both pulls, so reloading then depends on the retry click that init wired to
        // retry().
        setDoRefreshEnable(false);
    }

    @Override
    public void showRetryView(String message) {
        loadComplete();
        mLoadingViewsManager.showRetryView(message);
        setDoLoadMoreEnable(false);
        setDoRefreshEnable(false);
    }

    @Override
    public void showEmptyView() {
        loadComplete();
        mLoadingViewsManager.showEmptyView();
        setDoLoadMoreEnable(false);
        setDoRefreshEnable(true);
    }

    @Override
    public void showEmptyView(String message) {
        loadComplete();
        mLoadingViewsManager.showEmptyView(message);
        setDoLoadMoreEnable(false);
        setDoRefreshEnable(true);
    }

}
