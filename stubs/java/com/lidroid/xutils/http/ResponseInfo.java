/*
 * Small working replacement for the HTTP helper library's result holder, written for this
 * project from its callers; it is not the library itself.
 */
package com.lidroid.xutils.http;

/**
 * What a finished request produced (for a download, the written file).
 */
public class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
