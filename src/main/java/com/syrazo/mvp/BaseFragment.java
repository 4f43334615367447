package com.syrazo.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment base: inflates the @BindLayout layout, binds its views, builds the @BindPresenter
 * presenter and forwards its lifecycle to it. The concrete class must implement IView.
 */
public class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView<P> {

    private MVPHelper<P> mMVPHelper;

    /**
     * The presenter is built once per fragment, so it outlives a destroyed and recreated view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMVPHelper = new MVPHelper<>((IView) this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(mMVPHelper.getLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The view's init() runs before the presenter's, so the presenter may use what the view set
     * up. Subclasses reading state set in init() do so after calling super.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        getPresenter().init();
    }

    /**
     * Override with super.init() to set up views once they are bound.
     */
    public void init() {
    }

    @Override
    public P getPresenter() {
        return mMVPHelper.getPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPresenter().getPermissionManagerHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
