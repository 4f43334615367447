/*
 * Creates an OkHttpCall for each prepared OkHttp request, with all of them sharing one client and
 * one JSON converter.
 */
package kiwi.framework.http.impl;

import kiwi.framework.http.Call;
import kiwi.framework.http.ResponseType;
import kiwi.framework.http.converter.JsonConverter;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpRequestCaller extends BaseOkHttpRequestCaller {
    private OkHttpClient okHttpClient;
    private JsonConverter jsonConverter;

    public OkHttpRequestCaller(OkHttpClient okHttpClient, JsonConverter jsonConverter) {
        this.okHttpClient = okHttpClient;
        this.jsonConverter = jsonConverter;
    }

    public OkHttpRequestCaller(JsonConverter jsonConverter){
        // Without a supplied client, each caller builds its own default OkHttpClient.
        this(new OkHttpClient(), jsonConverter);
    }

    @Override
    protected <T> Call<T> onExecute(Request request, ResponseType responseType) {
        // newCall only prepares the request; nothing is sent until the returned call is executed.
        return new OkHttpCall(okHttpClient.newCall(request), jsonConverter, responseType);
    }
}
