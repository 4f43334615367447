/*
 * Builds a view's presenter by reflection and reads its layout id from annotations. Among
 * interfaces the view's class declares directly and that are assignable to IView, the first one
 * matching a public constructor of the @BindPresenter class is used to instantiate it with the
 * view. Any binding failure becomes an IllegalArgumentException at construction.
 */
package com.syrazo.mvp;

import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import rx.Observable;

class MVPHelper<P extends BasePresenter> {
    private final BindLayout mViewAnnotation;
    private P mPresenter = null;

    public MVPHelper(IView view) {
        mViewAnnotation = view.getClass().getAnnotation(BindLayout.class);

        try {
            // The null filter stops the search once a presenter exists; reflection failures are
            // only printed, so the next interface is tried.
            Observable.from(view.getClass().getInterfaces())
                    .filter(c -> mPresenter == null)
                    .filter(c -> IView.class.isAssignableFrom(c))
                    .subscribe(c -> {
                        BindPresenter bindPresenter = view.getClass().getAnnotation(BindPresenter.class);
                        Class<P> p = (Class<P>) bindPresenter.value();
                        try {
                            Constructor<P> constructor = p.getConstructor(c);
                            mPresenter = constructor.newInstance(view);
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InstantiationException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    });
            // No interface found a presenter constructor, so the binding is wrong.
            if (mPresenter == null) {
                throw new IllegalStateException();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Also catches the IllegalStateException above and any other error from binding, such
            // as a missing @BindPresenter.
            throw new IllegalArgumentException(" 查看 View @BindPresenter 是否配置正确");
        }
    }


    public P getPresenter() {
        return mPresenter;
    }


    public int getLayout() {
        return mViewAnnotation.value();
    }

}
