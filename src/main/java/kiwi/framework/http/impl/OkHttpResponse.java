/*
 * Wraps an OkHttp response so kiwi callers read its status code, message and success flag straight
 * from it. The body is wrapped once in the constructor, and every body() call returns that same
 * wrapper.
 */
package kiwi.framework.http.impl;

import kiwi.framework.http.Response;
import kiwi.framework.http.ResponseBody;

/**
 * Kiwi Response over an OkHttp response.
 */
public class OkHttpResponse implements Response {
    private okhttp3.Response mResponse;
    private ResponseBody mBody;

    public OkHttpResponse(okhttp3.Response response) {
        this.mResponse = response;
        this.mBody = new OkHttpResponseBody(response.body());
    }

    @Override
    public int code() {
        return mResponse.code();
    }

    @Override
    public boolean isSuccessful() {
        // True for codes 200 to 299.
        return mResponse.isSuccessful();
    }

    @Override
    public String message() {
        return mResponse.message();
    }

    @Override
    public ResponseBody body() {
        return mBody;
    }
}
