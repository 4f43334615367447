/*
 * Fragment base that sends every success, loading, error, retry and empty state call to a
 * LoadingViewsManager built in init around the subclass's content view. Subclasses supply that
 * view and a retry action, and they may return a customized builder. The retry click listener is
 * always installed on whichever builder is used, so a custom builder's own retry listener is
 * overwritten.
 */
package com.syrazo.btdog.ui.base;

import android.view.View;

import com.syrazo.btdog.manager.ILoadingViewsManager;
import com.syrazo.btdog.manager.LoadingViewsManager;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.BasePresenter;

public abstract class BaseLoadFragment<P extends BasePresenter> extends BaseFragment<P>
        implements ILoadingViewsManager {

    private LoadingViewsManager mLoadingViewsManager;

    public abstract View getContentView();

    @Override
    public void init() {
        super.init();
        // When the hook returns null, getContentView is called a second time, so it should return
        // the same view on every call.
        LoadingViewsManager.Builder builder = getLoadingViewsManagerBuilder(getContentView());
        if (builder == null) builder = new LoadingViewsManager.Builder(getContentView());
        mLoadingViewsManager = builder.setRetryOnClickListener((v) -> retry()).build();
    }

    public abstract void retry();

    public LoadingViewsManager.Builder getLoadingViewsManagerBuilder(View contentView) {

        return null;
    }

    @Override
    public void showSuccessView() {
        mLoadingViewsManager.showSuccessView();
    }

    @Override
    public void showLoadingView(String message) {
        mLoadingViewsManager.showLoadingView(message);
    }

    @Override
    public void showLoadingView() {
        mLoadingViewsManager.showLoadingView();
    }

    @Override
    public void showErrorView() {
        mLoadingViewsManager.showErrorView();
    }

    @Override
    public void showErrorView(String errorMsg) {
        mLoadingViewsManager.showErrorView(errorMsg);
    }

    @Override
    public void showRetryView() {
        mLoadingViewsManager.showRetryView();
    }

    @Override
    public void showRetryView(String message) {
        mLoadingViewsManager.showRetryView(message);
    }

    @Override
    public void showEmptyView() {
        mLoadingViewsManager.showEmptyView();
    }

    @Override
    public void showEmptyView(String message) {
        mLoadingViewsManager.showEmptyView(message);
    }
}
