/*
 * Wraps one OkHttp call and converts its response into what a ResponseType asks for: a list, a
 * plain value, a bean, or the framework Response wrapper. The synchronous execute blocks and does
 * the conversion here. The callback form stores the callback and leaves the asynchronous work to a
 * subclass's onExecute. A non-success status fails in bodyText before any parsing starts.
 */
package kiwi.framework.http.impl;

import java.io.IOException;
import java.util.List;

import kiwi.framework.http.Call;
import kiwi.framework.http.Callback;
import kiwi.framework.http.ResponseType;
import kiwi.framework.http.converter.JsonConverter;
import kiwi.framework.http.service.UnsupportedResponseTypeException;

import okhttp3.Response;

public abstract class BaseOkHttpCall implements Call {
    protected okhttp3.Call call;
    protected JsonConverter jsonConverter;
    /**
     * Set only by the callback form of execute; it stays null after a synchronous execute, so
     * cancel then notifies nobody.
     */
    protected Callback callback;
    protected ResponseType responseType;

    public BaseOkHttpCall(okhttp3.Call call,  JsonConverter jsonConverter, ResponseType responseType) {
        this.call = call;
        this.jsonConverter = jsonConverter;
        this.responseType = responseType;
    }

    protected Class target(){
        return responseType.target();
    }

    protected ResponseType.Type type(){
        return responseType.type();
    }

    @Override
    public Object execute() throws Throwable {
        Response response = call.execute();
        Object result = response;
        if (type().isList()){
            result = toList(bodyText(response), target());
        }else if(!type().isList()){
            Class clz = target();
            // isAssignableFrom is true when the target is the framework Response or a supertype
            // such as Object, and then the raw response is wrapped unread instead of its body
            // being parsed.
            if (!clz.isAssignableFrom(kiwi.framework.http.Response.class)){
                String value = bodyText(response);
                if (String.class.equals(clz)){
                    result = value;
                } else if (int.class.equals(clz) || Integer.class.equals(clz)){
                    // Parsing takes the body text exactly: a body of 42 gives 42, while 4.2 or an
                    // empty body throws NumberFormatException out of execute.
                    result = Integer.parseInt(value);
                }else if(long.class.equals(clz) || Long.class.equals(clz)){
                    result = Long.parseLong(value);
                }  else if(float.class.equals(clz) || Float.class.equals(clz)) {
                    result = Float.parseFloat(value);
                }else if(double.class.equals(clz) || Double.class.equals(clz)){
                    result = Double.parseDouble(value);
                }else if(boolean.class.equals(clz) || Boolean.class.equals(clz)){
                    // Any body other than true, in any letter case, yields false rather than an
                    // error.
                    result = Boolean.parseBoolean(value);
                }else{
                    result = toBean(value, clz);
                }
            } else {
                result = new OkHttpResponse(response);
            }
        } else {
            throw new UnsupportedResponseTypeException("");
        }
        return result;
    }

    @Override
    public void execute(Callback callback) {
        this.callback = callback;
        onExecute(callback);
    }

    protected abstract void onExecute(Callback callback);

    /**
     * The body text of a successful answer. An error status such as 404 or 500 fails instead, so
     * its body is never handed on as a result.
     */
    protected String bodyText(Response response) throws IOException {
        if (!response.isSuccessful()) {
            // Closing first releases the connection, since the body is never read on this path; a
            // 404 Not Found becomes the message HTTP 404 Not Found.
            response.close();
            throw new IOException(String.format("HTTP %d %s", response.code(), response.message()));
        }
        return response.body().string();
    }

    protected Object toBean(String json, Class clz) throws Throwable {
        return jsonConverter.toBean(json, clz);
    }

    protected List toList(String json, Class clz) throws Throwable {
        return jsonConverter.toList(json, clz);
    }

    @Override
    public void cancel() {
        call.cancel();
        // OkHttp cancels first, and then the stored callback gets onCancel followed by onFinish.
        if (callback != null){
            callback.onCancel();
            callback.onFinish();
        }
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }
}
