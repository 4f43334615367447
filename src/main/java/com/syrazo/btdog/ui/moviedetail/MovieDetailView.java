/*
 * Contract the presenter drives: loading-state switching from ILoadingViewsManager, plus data
 * binding and short messages.
 */
package com.syrazo.btdog.ui.moviedetail;

import com.syrazo.btdog.manager.ILoadingViewsManager;
import com.syrazo.btdog.model.MovieDetail;
import com.syrazo.mvp.IView;

public interface MovieDetailView extends IView,ILoadingViewsManager{

    void bindData(MovieDetail movieDetail);

    void toast(String string);
}
