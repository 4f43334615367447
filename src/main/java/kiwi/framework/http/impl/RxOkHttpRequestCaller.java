/*
 * Creates an RxOkHttpCall for each request by wrapping a new OkHttp call. All calls from one
 * instance share a single OkHttpClient and JSON converter.
 */
package kiwi.framework.http.impl;

import kiwi.framework.http.Call;
import kiwi.framework.http.ResponseType;
import kiwi.framework.http.converter.JsonConverter;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RxOkHttpRequestCaller extends BaseOkHttpRequestCaller {
    private OkHttpClient okHttpClient;
    private JsonConverter jsonConverter;

    public RxOkHttpRequestCaller(OkHttpClient okHttpClient, JsonConverter jsonConverter) {
        this.okHttpClient = okHttpClient;
        this.jsonConverter = jsonConverter;
    }

    /**
     * This constructor falls back to a plain OkHttpClient built with its library defaults.
     */
    public RxOkHttpRequestCaller(JsonConverter jsonConverter) {
        this(new OkHttpClient(), jsonConverter);
    }

    @Override protected <T> Call<T> onExecute(Request okhttpRequest, ResponseType responseType) {
        return new RxOkHttpCall(okHttpClient.newCall(okhttpRequest), jsonConverter, responseType);
    }
}
