package com.syrazo.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;

/**
 * Activity base: shows the @BindLayout layout, binds its views, builds the @BindPresenter
 * presenter and forwards its lifecycle to it. The concrete class must implement IView.
 */
public class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView<P> {

    private MVPHelper<P> mMVPHelper;

    /**
     * Views are bound before init(), and the view's init() runs before the presenter's, so a
     * presenter may already show loading states set up by the view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMVPHelper = new MVPHelper<>((IView) this);
        setContentView(mMVPHelper.getLayout());
        ButterKnife.bind(this);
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
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause called in pairs for each activity.
        MobclickAgent.onResume(this);
        getPresenter().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        getPresenter().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPresenter().getPermissionManagerHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
