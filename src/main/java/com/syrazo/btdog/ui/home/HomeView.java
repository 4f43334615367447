/*
 * View interface for the home screen, declaring no methods of its own.
 */
package com.syrazo.btdog.ui.home;

import com.syrazo.mvp.IView;

public interface HomeView extends IView{
}
