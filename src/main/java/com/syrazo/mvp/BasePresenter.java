/*
 * Base presenter that holds its view, takes its Context from it, and publishes lifecycle changes
 * through the inherited LifeSubject stream. Permission requests and result-bearing activity
 * launches are wrapped as Observables by two helpers owned by each presenter. Their results arrive
 * only when the host forwards the Android callbacks into them.
 */
package com.syrazo.mvp;

import android.content.Context;
import android.content.Intent;

import com.syrazo.mvp.common.ActivityResult;

import rx.Observable;

public class BasePresenter<V extends IView> extends LifeSubject implements IContext {

    protected final V view;

    public BasePresenter(V view) {
        this.view = view;
        mStartActivityManager = new StartActivityManager(this);
    }


    public V getView() {
        return view;
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }

    //---------------------绑定生命周期----------------------------------

    public void init() {
        setLife(INIT);
    }

    public void release() {
        setLife(RELEASE);
    }

    public void onPause() {
        setLife(PAUSE);
    }

    public void onResume() {
        setLife(RESUME);
    }


    //---------------------封装权限请求----------------------------------
    private PermissionManagerHelper mPermissionManagerHelper = new PermissionManagerHelper();


    public Observable<Boolean> requestPermission(String permission) {
        return mPermissionManagerHelper.requestPermission(getContext(), getView(), permission);
    }

    public boolean checkSelfPermission(String permission) {
        return mPermissionManagerHelper.checkSelfPermission(getContext(), permission);
    }

    /**
     * The presenter never calls the helper's onRequestPermissionsResult itself; this getter is how
     * subclasses can deliver permission results so pending requests complete.
     */
    protected PermissionManagerHelper getPermissionManagerHelper() {
        return mPermissionManagerHelper;
    }


    //---------------------封装 startActivityForResult----------------------------------
    private StartActivityManager mStartActivityManager;

    public Observable<ActivityResult> startActivityForResult(Intent intent) {
        return mStartActivityManager.startActivityForResult(intent);
    }

    /**
     * Requires the view to also implement IBaseView, or the cast throws ClassCastException;
     * StartActivityManager launches through here with its generated code.
     */
    public void startActivityForResult(Intent intent, int requestCode) {
        ((IBaseView) getView()).startActivityForResult(intent, requestCode);
    }

    /**
     * Must be called from the host's onActivityResult, or Observables from
     * startActivityForResult(Intent) never emit.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mStartActivityManager.onActivityResult(requestCode, resultCode, data);
    }
}
