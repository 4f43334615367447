/*
 * Shows the splash layout, then after three seconds opens MainActivity and closes itself. init
 * posts a delayed WHAT_ENTER message to a Handler it creates, handleMessage makes the jump, and
 * onDestroy removes the message if it is still queued.
 */
package com.syrazo.btdog.ui.splash;

import android.os.Handler;
import android.os.Message;

import com.syrazo.btdog.R;
import com.syrazo.btdog.ui.base.AbstractActivity;
import com.syrazo.btdog.ui.main.MainActivity;
import com.syrazo.btdog.util.Utils;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.activity_splash)
@BindPresenter(SplashPresenter.class)
public class SplashActivity extends AbstractActivity<SplashPresenter> implements SplashView {

    private static final int WHAT_ENTER = 1;
    private Handler mHandler;

    @Override
    public void init() {
        super.init();
        // A Handler built with no arguments is tied to the Looper of the thread that calls init,
        // so handleMessage runs on that thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case WHAT_ENTER:
                        Utils.startActivity(getContext(), MainActivity.class);
                        // finish comes after the start so the splash leaves the back stack, and
                        // Back from MainActivity does not return here.
                        finish();
                        break;
                }
            }
        };
        mHandler.sendEmptyMessageDelayed(WHAT_ENTER, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash before the jump drops the pending jump with it.
        mHandler.removeMessages(WHAT_ENTER);
    }
}
