/*
 * Runs the wrapped OkHttp call asynchronously and reports through the framework Callback: onStart
 * before queueing, then onResponse or onError, then onFinish. A callback that is a ResponseParser
 * parses the wrapped response itself. Otherwise the target type decides the conversion, mirroring
 * the synchronous path, and a JsonResponseParser callback may take over JSON object or array
 * parsing.
 */
package kiwi.framework.http.impl;

import java.io.IOException;

import kiwi.framework.http.Callback;
import kiwi.framework.http.JsonResponseParser;
import kiwi.framework.http.ResponseParser;
import kiwi.framework.http.ResponseType;
import kiwi.framework.http.converter.JsonConverter;

import okhttp3.Response;

public class OkHttpCall extends BaseOkHttpCall {
    public OkHttpCall(okhttp3.Call call, JsonConverter jsonConverter, ResponseType responseType) {
        super(call, jsonConverter, responseType);
    }

    @Override
    protected void onExecute(final Callback callback) {
        callback.onStart();
        // OkHttp runs these methods on its own dispatcher thread, not on the thread that called
        // onExecute.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                callback.onError(e);
                callback.onFinish();
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                /**
                 * 如果callback是ResponseParser类型，那么就由callback自己解析Response
                 */
                if (callback instanceof ResponseParser){
                    try {
                        // Any throwable from the parser or from onResponse itself goes to onError
                        // and is still followed by onFinish.
                        callback.onResponse(((ResponseParser) callback).doParseResponse(new OkHttpResponse(response)));
                        callback.onFinish();
                    }catch (Throwable t){
                        callback.onError(t);
                        callback.onFinish();
                    }
                }else {
                    try {
                        Class target = target();
                        // Any type other than OBJECT takes the list branch below.
                        if (type() == ResponseType.Type.OBJECT){
                            if (target.isAssignableFrom(kiwi.framework.http.Response.class)){
                                // The response is wrapped without reading its body, even for error
                                // statuses.
                                callback.onResponse(new OkHttpResponse(response));
                            }else{
                                // A non-success status throws here and reaches onError instead of
                                // onResponse.
                                String value = bodyText(response);
                                if (String.class.equals(target)){
                                    callback.onResponse(value);
                                } else if (int.class.equals(target) || Integer.class.equals(target)){
                                    // Parse failures, such as a body of 4.2 for an int target,
                                    // also end in onError.
                                    callback.onResponse(Integer.parseInt(value));
                                }else if(long.class.equals(target) || Long.class.equals(target)){
                                    callback.onResponse(Long.parseLong(value));
                                }  else if(float.class.equals(target) || Float.class.equals(target)) {
                                    callback.onResponse(Float.parseFloat(value));
                                }else if(double.class.equals(target) || Double.class.equals(target)){
                                    callback.onResponse(Double.parseDouble(value));
                                }else if(boolean.class.equals(target) || Boolean.class.equals(target)){
                                    callback.onResponse(Boolean.parseBoolean(value));
                                }else{
                                    if (callback instanceof JsonResponseParser){
                                        // The callback's own JSON hook replaces the shared
                                        // converter for this object.
                                        callback.onResponse(((JsonResponseParser) callback).onParseJsonObject(value, target));
                                    }else{
                                        callback.onResponse(toBean(value, target));
                                    }
                                }
                            }
                        }else{
                            if (callback instanceof JsonResponseParser){
                                callback.onResponse(((JsonResponseParser) callback).onParseJsonArray(bodyText(response), target));
                            } else{
                                callback.onResponse(toList(bodyText(response), target));
                            }
                        }
                    }catch (Throwable t){
                        // Exceptions thrown by the callback's own onResponse are caught here too
                        // and reported as errors.
                        callback.onError(t);
                    }finally {
                        // The finally block makes onFinish follow every outcome of this branch,
                        // whether success or error.
                        callback.onFinish();
                    }
                }
            }
        });
    }
}
