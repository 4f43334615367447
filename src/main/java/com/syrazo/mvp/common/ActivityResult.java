/*
 * Holds the outcome of returning from another screen: a success flag plus the returned Intent,
 * which is stored as given and may be null.
 */
package com.syrazo.mvp.common;

import android.app.Activity;
import android.content.Intent;

/**
 * 跳转界面返回后的结果
 */

public class ActivityResult {
    private boolean isSuccess;
    private Intent data;

    public ActivityResult(int resultCode, Intent data) {
        // Only Activity.RESULT_OK counts as success; RESULT_CANCELED or any custom result code
        // gives false.
        this.isSuccess = resultCode == Activity.RESULT_OK;
        this.data = data;
    }

    public ActivityResult(boolean isSuccess, Intent data) {
        this.isSuccess = isSuccess;
        this.data = data;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * return the data,maybe null
     */
    public Intent getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ActivityResult{" +
                "isSuccess=" + isSuccess +
                ", data=" + data +
                '}';
    }
}
