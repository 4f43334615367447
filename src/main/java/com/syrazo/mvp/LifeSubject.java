/*
 * Turns presenter lifecycle states into a hot Integer stream: setLife records a state and
 * publishes it, and bindLife or life(int) filter the stream down to one state. Subscribers see
 * only changes emitted after they subscribe; currLife gives the present state.
 */
package com.syrazo.mvp;

import android.support.annotation.IntDef;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

class LifeSubject extends SerializedSubject<Integer, Integer> {

    protected LifeSubject() {
        super(PublishSubject.create());
    }

    @Life
    private int mState = NOT_INIT;

    /**
     * Repeated states are dropped, so calling onResume twice emits RESUME once.
     */
    protected void setLife(@Life int state) {
        if (mState != state) {
            mState = state;
            onNext(mState);
        }
    }

    @Life
    public int currLife() {
        return mState;
    }

    //--------------------------生命周期的管理--------------------------------


    public final Observable<Integer> bindLife() {
        return this.filter(curr -> curr == RELEASE);
    }

    public final Observable<Integer> life(@Life int life) {
        return this.filter(curr -> life == curr);
    }


    //--------------------------定义生命周期的变化流程--------------------------------
    public static final int NOT_INIT = 0x0;     //未初始化
    public static final int INIT = 0x1;         //初始化
    public static final int PAUSE = 0x2;        //暂停
    public static final int RESUME = 0x3;       //恢复
    public static final int RELEASE = 0x4;      //释放


    /**
     * Limits annotated ints to the five constants above for lint checks.
     */
    @IntDef({NOT_INIT, INIT, PAUSE, RESUME, RELEASE})
    @interface Life {
    }

}
