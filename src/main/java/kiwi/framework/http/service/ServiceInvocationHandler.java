/*
 * Handles every call made on a service proxy. The first call of a given Method parses its
 * annotations and parameter annotations into a MethodHolder and caches it on the ServiceHolder.
 * Every call, first or later, then runs MethodHolder.invoke with the arguments. Parsing rejects
 * Query parameters on POST methods and Part parameters on GET methods, asks ResponseTypeParser for
 * the response type, and decides whether the request runs immediately.
 */
package kiwi.framework.http.service;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kiwi.framework.http.Call;
import kiwi.framework.http.Callback;
import kiwi.framework.http.HttpMethod;
import kiwi.framework.http.ResponseType;
import kiwi.framework.http.ResponseTypeParser;
import kiwi.framework.http.annotation.Common;
import kiwi.framework.http.annotation.ContentType;
import kiwi.framework.http.annotation.FormBody;
import kiwi.framework.http.annotation.GET;
import kiwi.framework.http.annotation.Headers;
import kiwi.framework.http.annotation.JsonBody;
import kiwi.framework.http.annotation.POST;
import kiwi.framework.http.annotation.Part;
import kiwi.framework.http.annotation.Path;
import kiwi.framework.http.annotation.Query;

public class ServiceInvocationHandler implements InvocationHandler {
    private Class service;
    private ServiceHolder serviceHolder;

    public ServiceInvocationHandler(Class service, ServiceHolder serviceHolder) {
        this.service = service;
        this.serviceHolder = serviceHolder;
    }

    @Override public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        MethodHolder methodHolder = serviceHolder.getMethodHolder(method);
        if(methodHolder == null) {
            HttpMethod httpMethod = null;
            MethodHolder.Builder mb = new MethodHolder.Builder();
            mb.service(serviceHolder).method(method);
            // If a method carries both GET and POST, whichever annotation comes last sets both
            // httpMethod and the builder's URL.
            for(Annotation an: method.getAnnotations()) {
                if(an instanceof GET) {
                    httpMethod = HttpMethod.GET;
                    mb.get((GET)an);
                } else if(an instanceof POST) {
                    httpMethod = HttpMethod.POST;
                    mb.post((POST)an);
                } else if(an instanceof Common) {
                    mb.common((Common)an);
                } else if(an instanceof Headers) {
                    mb.headers((Headers)an);
                } else if(an instanceof JsonBody) {
                    mb.contentType(ContentType.JSON);
                } else if(an instanceof FormBody) {
                    mb.contentType(ContentType.FORM);
                }
            }
            Annotation[][] paramsAnnotations = method.getParameterAnnotations();
            Class[] paramTypes = method.getParameterTypes();
            Class callbackType = null;
            // Method annotations are read before this loop, so httpMethod is already known for the
            // Query and Part checks below.
            for(int i=0;i<paramTypes.length;i++) {
                Annotation[] paramAnnotations = paramsAnnotations[i];
                Class paramType = paramTypes[i];
                // This is true for a parameter declared as Callback or any supertype of it, such
                // as Object. If several parameters match, the last one is taken.
                if(paramType.isAssignableFrom(Callback.class)) {
                    callbackType = paramType;
                }
                // A holder is built for every parameter, even an unannotated one, so that holder
                // index i lines up with args[i] in MethodHolder.invoke.
                ParamHolder.Builder pb = new ParamHolder.Builder();
                pb.param(paramType);
                for(Annotation an: paramAnnotations) {
                    if(an instanceof Path) {
                        pb.path((Path)an);
                    } else if(an instanceof Query) {
                        if(HttpMethod.POST == httpMethod) {
                            throw new IllegalArgumentException(String.format("The POST request is not support query param at %s#%s method on param %s",
                                    service.getName(), method.getName(), ((Query) an).value()));
                        }
                        pb.query((Query)an);
                    } else if(an instanceof Part) {
                        if(HttpMethod.GET == httpMethod) {
                            throw new IllegalArgumentException(String.format("The GET request is not support part param at %s#%s method on param %s",
                                    service.getName(), method.getName(), ((Part) an).value()));
                        }
                        pb.part((Part)an);
                    }
                }
                mb.param(pb.build());
            }
            // callbackType is null when no parameter can hold a Callback.
            ResponseType type = ResponseTypeParser.parseMethodResponseType(service, method, callbackType);
            mb.execute(isExecute(method, callbackType));
            mb.responseType(type);
            methodHolder = mb.build();
            // The holder is cached so later calls of this method skip all annotation parsing.
            serviceHolder.putMethodHolder(method, methodHolder);
        }
        return methodHolder.invoke(args);
    }

    /**
     * A method whose return type is not Call or a supertype of Call always executes. One that
     * returns Call executes only if it has a callback parameter. For example, "User load()" gives
     * true, "Call<User> load()" gives false and hands back the unexecuted Call, and "Call<User>
     * load(Callback cb)" gives true. A return type of Object counts as Call.
     */
    private boolean isExecute(Method method, Class<?> callback) {
        if(!method.getReturnType().isAssignableFrom(Call.class)) {
            return true;
        }
        return callback != null;
    }
}
