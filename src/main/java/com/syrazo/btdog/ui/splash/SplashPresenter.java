/*
 * Presenter for the splash screen; it hands its view to BasePresenter and adds no behaviour.
 */
package com.syrazo.btdog.ui.splash;

import com.syrazo.mvp.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashView> {
    public SplashPresenter(SplashView splashView) {
        super(splashView);
    }

    @Override
    public void init() {
        super.init();
    }
}
