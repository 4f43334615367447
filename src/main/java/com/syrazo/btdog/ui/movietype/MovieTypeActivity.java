/*
 * Hosts the movie-type screen: the layout and a plain BasePresenter are bound through annotations,
 * and the class body adds no behavior of its own.
 */
package com.syrazo.btdog.ui.movietype;

import com.syrazo.btdog.R;
import com.syrazo.btdog.ui.base.AbstractActivity;
import com.syrazo.mvp.BasePresenter;
import com.syrazo.mvp.IView;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.activity_movie_type)
@BindPresenter(BasePresenter.class)
public class MovieTypeActivity extends AbstractActivity<BasePresenter> implements IView {

}
