/*
 * Presenter for the home screen; it adds nothing beyond passing its view to BasePresenter.
 */
package com.syrazo.btdog.ui.home;

import com.syrazo.mvp.BasePresenter;

public class HomePresenter extends BasePresenter<HomeView> {
    public HomePresenter(HomeView homeView) {
        super(homeView);
    }
}
