package kiwi.framework.http.impl;

import java.io.IOException;
import java.net.URL;

import kiwi.framework.http.Call;
import kiwi.framework.http.Headers;
import kiwi.framework.http.HttpMethod;
import kiwi.framework.http.RequestBody;
import kiwi.framework.http.RequestCaller;
import kiwi.framework.http.ResponseType;

import okhttp3.Request;
import okio.BufferedSink;

/**
 * Builds the OkHttp request from the kiwi parts; subclasses decide how it is run.
 */
public abstract class BaseOkHttpRequestCaller implements RequestCaller {

    @Override
    public <T> Call<T> caller(URL url, HttpMethod method, Headers headers, RequestBody requestBody, ResponseType responseType) {
        Request.Builder builder = new Request.Builder().url(url);
        for (int i = 0; i < headers.size(); i++) {
            builder.addHeader(headers.name(i), headers.value(i));
        }
        // No method means GET. OkHttp needs a body for POST and PUT, so an empty one is sent
        // when none was given.
        HttpMethod httpMethod = method == null ? HttpMethod.GET : method;
        okhttp3.RequestBody body = requestBody == null ? null : toOkHttpBody(requestBody);
        if (body == null && (httpMethod == HttpMethod.POST || httpMethod == HttpMethod.PUT)) {
            body = okhttp3.RequestBody.create(null, new byte[0]);
        }
        builder.method(httpMethod.name(), body);
        return onExecute(builder.build(), responseType);
    }

    protected abstract <T> Call<T> onExecute(Request request, ResponseType responseType);

    private static okhttp3.RequestBody toOkHttpBody(final RequestBody requestBody) {
        return new okhttp3.RequestBody() {
            @Override
            public okhttp3.MediaType contentType() {
                // The kiwi media type's text, e.g. "application/json;charset=utf-8".
                return requestBody.mediaType() == null ? null : okhttp3.MediaType.parse(requestBody.mediaType().toString());
            }

            @Override
            public long contentLength() {
                return requestBody.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                requestBody.writeTo(sink.outputStream());
            }
        };
    }
}
