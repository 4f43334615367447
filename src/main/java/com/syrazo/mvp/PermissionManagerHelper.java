/*
 * Turns single runtime permission requests into Observables that emit one Boolean and complete.
 * Below API 23 it reports the current grant state directly. From API 23 it issues a request
 * through an Activity or support Fragment under a fresh request code. A PublishSubject is kept
 * under that code until onRequestPermissionsResult delivers the answer.
 */
package com.syrazo.mvp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import rx.Observable;
import rx.subjects.PublishSubject;

class PermissionManagerHelper {

    public boolean checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Incremented before each request, so the first code used is 0x889; codes are unique only
     * within one helper.
     */
    private int mRequestCode = 0x888;

    private SparseArray<PublishSubject<Boolean>> mPermissionObservable = new SparseArray<>();


    public Observable<Boolean> requestPermission(final Context context, Object from, String permission) {
        Observable<Boolean> observable;
        if (Build.VERSION.SDK_INT < 23) {
            // Cold: the check runs again on each subscription, at subscribe time.
            observable = Observable.create(subscriber -> {
                subscriber.onNext(checkSelfPermission(context, permission));
                subscriber.onCompleted();
            });
        } else {
            mRequestCode++;
            observable = PublishSubject.create();
            // Stored before the request is issued, so the subject is in place when the result
            // callback looks it up.
            mPermissionObservable.put(mRequestCode, (PublishSubject<Boolean>) observable);

            if (from instanceof Activity) {
                requestPermission(mRequestCode, (Activity) from, permission);
            } else if (from instanceof Fragment) {
                requestPermission(mRequestCode, (Fragment) from, permission);
            } else {
                throw new RuntimeException("requestPermission is not support");
            }
        }
        return observable;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermission(int requestCode, Activity from, String permission) {
        from.requestPermissions(new String[]{permission}, requestCode);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermission(int requestCode, Fragment from, String permission) {
        from.requestPermissions(new String[]{permission}, requestCode);
    }

    /**
     * Only the first grant result counts; removal before emitting makes each code answer once, and
     * unknown codes are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        PublishSubject<Boolean> observable = mPermissionObservable.get(requestCode);
        if (observable != null) {
            mPermissionObservable.remove(requestCode);

            // an interrupted request delivers no results
            observable.onNext(grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            observable.onCompleted();
        }

    }
}
