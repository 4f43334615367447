/*
 * Supplies the settings screen with data and runs its two background jobs. refresh reads the image
 * disk-cache size and the installed version name and pushes them to the view. clearCache empties
 * Fresco's caches on an io thread and reports back on the main thread. checkUpdate shows a loading
 * dialog, asks the service for the latest Android version and, by its version code, either offers
 * the update or says the app is current.
 */
package com.syrazo.btdog.ui.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.syrazo.btdog.api.soa.Callback;
import com.syrazo.btdog.api.soa.SoaApi;
import com.syrazo.btdog.model.AppVersion;
import com.syrazo.btdog.model.req.CheckVersionReq;
import com.syrazo.btdog.util.VersionUtils;
import com.syrazo.mvp.BasePresenter;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingPresenter extends BasePresenter<SettingView> {

    /**
     * Version name read from the package manager in refresh; it stays null if that lookup fails.
     */
    private String mVersion;

    public SettingPresenter(SettingView settingView) {
        super(settingView);
    }

    public void refresh() {
        // Only Fresco's main disk cache is measured, in bytes, and it is read on the calling
        // thread.
        long size = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        getView().setCacheSize(size);

        try {
            PackageManager pm = getContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getContext().getPackageName(), 0);
            mVersion = pi.versionName;
            getView().setVersionName(mVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void clearCache() {
        // The work runs on an io thread and the callbacks run on the main thread, because they
        // touch views.
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                imagePipeline.clearCaches();
                subscriber.onNext(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The label is set straight to zero after clearing instead of measuring
                        // the cache again.
                        getView().setCacheSize(0);
                        getView().toast("缓存清理成功");
                    }
                });
    }

    public void checkUpdate() {
        // The dialog is shown before the request, and only onFinish hides it.
        getView().showLoadingDialog();
        SoaApi.getSoaService().checkAppVersion(CheckVersionReq.ANDROID, new Callback<AppVersion>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResponse(AppVersion appVersion) {
                // A null response shows no toast or dialog; the user only sees the loading dialog
                // close.
                if (appVersion != null) {
                    int newVersion = appVersion.getVersionCode();
                    // VersionUtils compares the server's version code with this app, and the
                    // result decides between offering the update and the up-to-date toast.
                    if (VersionUtils.isNewVersion(getContext(), newVersion)) {
                        getView().showNewVersionDialog(appVersion);
                    } else {
                        getView().toast("已是最新版本");
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                getView().toast("检查更新失败");
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {
                getView().hideLoadingDialog();
            }
        });
    }

}
