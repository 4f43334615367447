/*
 * Activity base for MVP presenters that meets IView by returning the activity itself as its
 * context.
 */
package com.syrazo.btdog.ui.base;

import android.content.Context;

import com.syrazo.mvp.BaseActivity;
import com.syrazo.mvp.BasePresenter;
import com.syrazo.mvp.IView;

public class AbstractActivity<P extends BasePresenter> extends BaseActivity<P> implements IView {


    @Override
    public Context getContext() {
        return this;
    }
}
