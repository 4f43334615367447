/*
 * Entry point that wires the default parts: a Gson converter, then a body factory and a caller
 * built on it, then a ServiceProxy over both. request() hands out a new RequestImpl each time, and
 * every one of them shares the same factory and caller.
 */
package kiwi.framework.http.impl;

import kiwi.framework.http.Http;
import kiwi.framework.http.Request;
import kiwi.framework.http.RequestBodyFactory;
import kiwi.framework.http.RequestCaller;
import kiwi.framework.http.converter.JsonConverter;
import kiwi.framework.http.service.ServiceProxy;

public class HttpImpl implements Http {
    private JsonConverter jsonConverter;
    private RequestBodyFactory requestBodyFactory;
    private ServiceProxy serviceProxy;
    private RequestCaller requestCaller;

    public HttpImpl() {
        init();
    }

    @Override
    public Request request() {
        return new RequestImpl(requestBodyFactory, requestCaller);
    }

    @Override
    public <T> T service(Class<T> service) {
        return serviceProxy.getService(service);
    }

    public void init(){
        // The converter is created first because the factory and the caller both take it; each
        // part is created only if it is still null.
        if (jsonConverter == null){
            jsonConverter = new GsonConverter();
        }
        if(requestBodyFactory == null){
            requestBodyFactory = new RequestBodyFactoryImpl(jsonConverter);
        }
        if (requestCaller == null){
            requestCaller = new RxOkHttpRequestCaller(jsonConverter);
        }
        serviceProxy = new ServiceProxy(requestBodyFactory, requestCaller);
    }
}
