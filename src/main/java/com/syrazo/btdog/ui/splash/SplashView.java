/*
 * View contract for the splash screen, declaring nothing beyond IView.
 */
package com.syrazo.btdog.ui.splash;

import com.syrazo.mvp.IView;

public interface SplashView extends IView {
}
