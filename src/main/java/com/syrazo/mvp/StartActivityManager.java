/*
 * Turns startActivityForResult into an Observable. Each launch gets a new request code and a
 * PublishSubject kept under it, and onActivityResult emits the matching ActivityResult once and
 * completes.
 */
package com.syrazo.mvp;

import android.content.Intent;
import android.util.SparseArray;

import com.syrazo.mvp.common.ActivityResult;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.subjects.PublishSubject;

class StartActivityManager {

    private BasePresenter<?> mPresenter;

    public StartActivityManager(BasePresenter<?> presenter) {
        mPresenter = presenter;
    }


    /**
     * Static, so codes increase across every manager in the process; the first is 0x86.
     */
    private static AtomicInteger sReq_code = new AtomicInteger(0x85);

    /**
     * requestCode - PublishSubject
     */
    private SparseArray<PublishSubject<ActivityResult>> mObservables = new SparseArray<>();

    public Observable<ActivityResult> startActivityForResult(Intent intent) {
        int code = sReq_code.incrementAndGet();
        PublishSubject<ActivityResult> observable = PublishSubject.create();
        // Launches through the presenter, which casts its view to IBaseView.
        mPresenter.startActivityForResult(intent, code);
        mObservables.put(code, observable);
        return observable;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PublishSubject<ActivityResult> observable = mObservables.get(requestCode);
        if (observable != null) {
            // Removed first, so a repeated or unknown code emits nothing.
            mObservables.remove(requestCode);
            ActivityResult result = new ActivityResult(resultCode, data);
            observable.onNext(result);
            observable.onCompleted();
        }
    }
}
