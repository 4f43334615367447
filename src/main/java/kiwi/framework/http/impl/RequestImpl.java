/*
 * Fluent request builder in which each setter stores one part and returns this. The call methods
 * pass the url, method, headers and body to the RequestCaller together with a ResponseType naming
 * the result shape. The three synchronous call forms block and return the converted result.
 * call(Callback) derives the type from the callback's class, starts the call asynchronously and
 * returns it so it can be cancelled.
 */
package kiwi.framework.http.impl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import kiwi.framework.http.Call;
import kiwi.framework.http.Callback;
import kiwi.framework.http.Headers;
import kiwi.framework.http.HttpMethod;
import kiwi.framework.http.Request;
import kiwi.framework.http.RequestBody;
import kiwi.framework.http.RequestBodyFactory;
import kiwi.framework.http.RequestCaller;
import kiwi.framework.http.Response;
import kiwi.framework.http.ResponseType;
import kiwi.framework.http.ResponseTypeParser;

public class RequestImpl implements Request {
    private URL url;
    private HttpMethod method;
    private RequestBody requestBody;
    private Headers headers;
    private RequestBodyFactory requestBodyFactory;
    private RequestCaller requestCaller;

    public RequestImpl(RequestBodyFactory requestBodyFactory, RequestCaller requestCaller) {
        this.requestBodyFactory = requestBodyFactory;
        this.requestCaller = requestCaller;
        // Headers accumulate across header() calls, and repeated names are all kept.
        headers = new HeadersImpl();
    }

    @Override
    public Request url(String url) {
        if(url == null){
            throw new NullPointerException("url == null");
        }
        // Blank strings are rejected before parsing, so an all-space url fails with this message
        // rather than a parse error.
        if(url.trim().isEmpty()){
            throw new IllegalArgumentException("The url is empty.");
        }
        try {
            // java.net.URL needs a protocol, so example.com/x fails here and surfaces as an
            // IllegalArgumentException.
            return url(new URL(url));
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Request url(URL url) {
        this.url = url;
        return this;
    }

    @Override
    public Request method(String method) {
        if(method == null){
            throw new NullPointerException("method == null");
        }
        if(method.trim().isEmpty()){
            throw new IllegalArgumentException("The method is empty.");
        }
        // Upper-casing lets post map to POST; a name with no matching HttpMethod constant makes
        // valueOf throw IllegalArgumentException.
        return method(HttpMethod.valueOf(method.toUpperCase()));
    }

    @Override
    public Request method(HttpMethod method) {
        this.method = method;
        return this;
    }

    @Override
    public Request header(String name, String value) {
        headers.header(name, value);
        return this;
    }

    @Override
    public Request body(RequestBody requestBody) {
        // Each body setter replaces any earlier body, so only the last one is passed to the
        // caller.
        this.requestBody = requestBody;
        return this;
    }

    @Override
    public Request body(String body) {
        return body(requestBodyFactory.onCreateStringBody(body));
    }

    @Override
    public Request jsonBody(Object obj) {
        return body(requestBodyFactory.onCreateJsonBody(obj));
    }

    @Override
    public Request formBody(Object obj) {
        return body(requestBodyFactory.onCreateFormBody(obj));
    }

    @Override
    public Request formBody(Map<String, String> components) {
        return body(requestBodyFactory.onCreateFormBody(components));
    }

    @Override
    public Request get() {
        return method(HttpMethod.GET);
    }

    @Override
    public Request post() {
        return method(HttpMethod.POST);
    }

    @Override
    public Request post(RequestBody requestBody) {
        return method(HttpMethod.POST).body(requestBody);
    }

    @Override
    public Response call() throws Throwable {
        // Asks for the framework Response type itself, and the result is cast back to it.
        return (Response) requestCaller.caller(url, method, headers, requestBody, new ResponseType(ResponseType.Type.OBJECT, Response.class)).execute();
    }

    @Override
    public <T> T call(Class<T> clz) throws Throwable {
        return requestCaller.<T>caller(url, method, headers, requestBody, new ResponseType(ResponseType.Type.OBJECT, clz)).execute();
    }

    @Override
    public <T> List<T> callList(Class<T> clz) throws Throwable {
        // The LIST response type requests a list of clz elements, and the raw cast adapts the
        // result to List<T>.
        return (List) requestCaller.caller(url, method, headers, requestBody, new ResponseType(ResponseType.Type.LIST, clz)).execute();
    }

    @Override
    public <T> Call<T> call(Callback<T> callback) {
        // The element type comes from the callback's class, not from an argument.
        ResponseType responseType = ResponseTypeParser.parseCallbackResponseType(callback.getClass());
        Call<T> call = requestCaller.caller(url, method, headers, requestBody, responseType);
        // Starts execution with the callback before returning the call, which the caller can keep
        // in order to cancel it.
        call.execute(callback);
        return call;
    }
}
