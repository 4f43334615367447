/*
 * Adapts an OkHttp response body to the framework's ResponseBody. Both accessors read the same
 * underlying body, which OkHttp lets be consumed only once.
 */
package kiwi.framework.http.impl;

import java.io.IOException;
import java.io.InputStream;

import kiwi.framework.http.ResponseBody;

public class OkHttpResponseBody implements ResponseBody {
    private okhttp3.ResponseBody mBody;

    public OkHttpResponseBody(okhttp3.ResponseBody body) {
        this.mBody = body;
    }

    @Override
    public InputStream stream() {
        return mBody.byteStream();
    }

    @Override
    public String string() throws IOException {
        return mBody.string();
    }
}
