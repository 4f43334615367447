/*
 * View contract exposing its presenter and a request-coded activity launch.
 */
package com.syrazo.mvp;

import android.content.Intent;

public interface IBaseView<P extends BasePresenter> {

    P getPresenter();

    void startActivityForResult(Intent intent, int requestCode);
}
