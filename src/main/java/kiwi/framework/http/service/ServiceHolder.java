/*
 * Represents one service interface. It reads the interface's BaseUrl, Common, Headers and
 * ServiceRequestListener annotations once, creates the dynamic proxy that callers use, and caches
 * a parsed MethodHolder for each method. A call on the proxy goes through ServiceInvocationHandler
 * to a MethodHolder, which calls back into invoke here. invoke notifies the optional listener and
 * then hands the request to the owning ServiceProxy.
 */
package kiwi.framework.http.service;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import kiwi.framework.http.Callback;
import kiwi.framework.http.HttpMethod;
import kiwi.framework.http.annotation.BaseUrl;
import kiwi.framework.http.annotation.Common;
import kiwi.framework.http.annotation.Headers;
import kiwi.framework.http.annotation.ServiceRequestListener;

public class ServiceHolder {
    /**
     * Starts empty and is filled by ServiceInvocationHandler the first time each method is called.
     */
    private Map<Method, MethodHolder> methods = new LinkedHashMap<Method, MethodHolder>();
    private Map<String, Object> commons;
    private String baseUrl;
    protected ServiceProxy serviceProxy;
    private Class service;
    private Object proxy;
    private Map<String, String> headers;
    private OnServiceRequestListener serviceRequestListener;

    public ServiceHolder(ServiceProxy serviceProxy, Class service) {
        this.serviceProxy = serviceProxy;
        this.service = service;
        for (Annotation an : service.getAnnotations()) {
            if (an instanceof BaseUrl) {
                baseUrl = ((BaseUrl) an).value();
            } else if (an instanceof Common) {
                commons = Util.parseCommon((Common) an);
            } else if(an instanceof Headers) {
                headers = Util.parseHeaders((Headers) an);
            } else if(an instanceof ServiceRequestListener) {
                Class<? extends OnServiceRequestListener> listener = ((ServiceRequestListener)an).value();
                try {
                    // The listener class needs an accessible no-argument constructor. Any failure
                    // here is rethrown as IllegalArgumentException without the original cause.
                    serviceRequestListener = listener.newInstance();
                } catch (Exception e) {
                    throw new IllegalArgumentException(String.format("The service request listener of %s must have a default constructor.", service.getName()));
                }
            }
        }
        // The proxy is created only after the annotation fields are set. It implements just this
        // one interface and routes every call to a handler that holds this holder.
        proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new ServiceInvocationHandler(service, this));
    }

    public Object getProxy() {
        return proxy;
    }

    public MethodHolder getMethodHolder(Method method) {
        return methods.get(method);
    }

    public void putMethodHolder(Method method, MethodHolder methodHolder) {
        methods.put(method, methodHolder);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Returns a new mutable copy so MethodHolder can merge its own entries into it for one call.
     */
    public Map<String, Object> getCommonMap() {
        return commons == null ? new LinkedHashMap<String, Object>() : new LinkedHashMap<String,Object>(commons);
    }

    public Map<String, String> getHeaders() {
        return headers == null ? new LinkedHashMap<String, String>() : new LinkedHashMap<String, String>(headers);
    }

    public String getName() {
        return service.getName();
    }

    /**
     * The listener receives the same header and body map objects that go on to ServiceProxy, so
     * any change it makes to them is sent with the request.
     */
    public Object invoke(MethodHolder methodHolder, String url, HttpMethod httpMethod, Map<String,String> headers, Map<String,Object> map, Callback callback) {
        if(serviceRequestListener != null) {
            // fullPath looks like "a.b.UserApi#load": the binary interface name, "#", then the
            // method name.
            serviceRequestListener.onServiceRequest(String.format("%s#%s", getName(), methodHolder.getName()), url, headers, map);
        }
        return serviceProxy.invoke(methodHolder, url, httpMethod, headers, map, callback);
    }
}
