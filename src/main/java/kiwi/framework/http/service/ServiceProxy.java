/*
 * Hands out one cached proxy per service interface and turns a resolved request into a Call.
 * invoke copies the headers into a Headers object and, for any non-GET request, builds a JSON or
 * form body according to the method's content type. It then asks the RequestCaller for a Call.
 * With a callback, the Call is started with it and returned. Without one, the Call is executed
 * synchronously when the method needs a result, or returned unexecuted.
 */
package kiwi.framework.http.service;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import kiwi.framework.http.Call;
import kiwi.framework.http.Callback;
import kiwi.framework.http.Headers;
import kiwi.framework.http.HttpMethod;
import kiwi.framework.http.MediaType;
import kiwi.framework.http.RequestBody;
import kiwi.framework.http.RequestBodyFactory;
import kiwi.framework.http.RequestCaller;
import kiwi.framework.http.impl.HeadersImpl;

public class ServiceProxy {
    private static final MediaType MEDIA_TYPE_TEXT = MediaType.parse("application/text;charset=utf-8");
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType MEDIA_TYPE_FORM = MediaType.parse("application/x-www-form-urlencoded");
    /**
     * Holds at most one ServiceHolder per interface class, so repeated getService calls return the
     * same proxy.
     */
    private Map<Class ,ServiceHolder> proxys = new LinkedHashMap<Class, ServiceHolder>();
    private RequestBodyFactory requestBodyFactory;
    private RequestCaller requestCaller;

    public ServiceProxy(RequestBodyFactory requestBodyFactory, RequestCaller requestCaller) {
        this.requestBodyFactory = requestBodyFactory;
        this.requestCaller = requestCaller;
    }

    public <T> T getService(Class<T> service) {
        ServiceHolder serviceHolder = proxys.get(service);
        if(serviceHolder == null) {
            serviceHolder = new ServiceHolder(this, service);
            proxys.put(service, serviceHolder);
        }
        // The unchecked cast holds because the proxy implements exactly the requested interface.
        return (T)serviceHolder.getProxy();
    }

    Object invoke(MethodHolder methodHolder, String url, HttpMethod method, Map<String, String> headers, Map<String,Object> map, Callback callback) {
        Headers heads = new HeadersImpl();
        for(Map.Entry<String,String> entry: headers.entrySet()) {
            heads.header(entry.getKey(), entry.getValue());
        }
        RequestBody requestBody = null;
        // GET requests never carry a body. Part parameters are already rejected on GET methods, so
        // no body values are lost here.
        if(method != HttpMethod.GET) {
            switch (methodHolder.getContentType()) {
                case JSON:
                    requestBody = requestBodyFactory.onCreateJsonBody(map);
                    break;
                case FORM:
                    requestBody = requestBodyFactory.onCreateFormBody((Object) map);
                    break;
            }
        }
        try {
            // A malformed URL, or any error from a synchronous execute, is rethrown wrapped in an
            // unchecked RuntimeException.
            return caller(methodHolder, new URL(url), method, heads, requestBody, callback);
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    private Object caller(MethodHolder methodHolder, URL url, HttpMethod method, Headers headers, RequestBody requestBody, Callback callback) throws Throwable {
        System.out.println(url);
        Call call = requestCaller.caller(url, method, headers, requestBody, methodHolder.getResponseType());
        // By default the caller gets the Call object itself.
        Object obj = call;
        if(callback != null) {
            // A callback takes priority over needExecute: the Call is started with it and returned
            // instead of a result.
            call.execute(callback);
        } else if(methodHolder.isNeedExecute()) {
            obj = call.execute();
        }
        return obj;
    }
}
