package com.syrazo.btdog.manager;

/**
 * 切换Loading状态
 */
public interface ILoadingViewsManager {
    // 显示加载中
    public void showLoadingView();
    // 显示加载中
    public void showLoadingView(String message);
    // 显示成功
    public void showSuccessView();
    // 显示错误
    public void showErrorView();
    //显示错误
    public void showErrorView(String message);
    // 显示重试
    public void showRetryView();
    //显示重试
    public void showRetryView(String message);
    // 显示数据为空
    public void showEmptyView();
    //显示数据为空
    public void showEmptyView(String message);
}
