/*
 * Small working replacement for the HTTP helper library's request callback, written for this
 * project from its callers; it is not the library itself.
 */
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Hears how a request goes. Every call arrives on the main thread: onStart first, then
 * onLoading while bytes arrive, then exactly one of onSuccess and onFailure.
 */
public abstract class RequestCallBack<T> {

    /**
     * The request is about to be sent; a hook with nothing to do unless overridden.
     */
    public void onStart() {
    }

    /**
     * current of total bytes are done; total is the whole size, known from the answer's length.
     * A hook with nothing to do unless overridden.
     */
    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
