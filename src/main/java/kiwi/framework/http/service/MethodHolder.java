/*
 * Holds what one service method's annotations were parsed into and turns each set of call
 * arguments into a concrete request. The constructor splits any "?" query out of the annotated URL
 * into a fixed query map. invoke merges service-level commons and headers with the method's own,
 * with the method winning on equal keys. It then lets each ParamHolder fill in path, query, header
 * and body values from its argument, joins the base URL, path and query, and passes everything to
 * ServiceHolder.invoke. The map getters return fresh copies, so per-call changes never alter the
 * stored maps.
 */
package kiwi.framework.http.service;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kiwi.framework.http.Callback;
import kiwi.framework.http.HttpMethod;
import kiwi.framework.http.ResponseType;
import kiwi.framework.http.annotation.Common;
import kiwi.framework.http.annotation.ContentType;
import kiwi.framework.http.annotation.GET;
import kiwi.framework.http.annotation.Headers;
import kiwi.framework.http.annotation.POST;

public class MethodHolder {
    private final ServiceHolder service;
    private final String url;
    private final Map<String,String> queryMap;
    private final Method method;

    private final HttpMethod httpMethod;
    private final ContentType contentType;

    private List<ParamHolder> params;
    private final Map<String,Object> commons;
    private final ResponseType responseType;
    private final boolean needExecute;
    private final Map<String,String> headers;

    public MethodHolder(Builder builder) {
        service = builder.service;
        // For example, "/user?lang=en&v=2" yields url "/user" and the query map {lang=en, v=2},
        // kept in that order.
        int queryIndex = builder.url.indexOf("?");
        if(queryIndex != -1) {
            url = builder.url.substring(0, queryIndex);
            String queryStr = builder.url.substring(queryIndex + 1);
            Map<String,String> m = new LinkedHashMap<String, String>();
            String[] querys = queryStr.split("&");
            for(String query: querys) {
                // Each pair needs exactly one "=" followed by a non-empty value. "a=" splits to
                // one part and "a=b=c" to three, and both throw.
                String[] kv = query.split("=");
                if(kv.length != 2) {
                    throw new IllegalArgumentException(String.format("The query of %s is wrong format in %s", queryStr, builder.method.getName()));
                }
                m.put(kv[0], kv[1]);
            }
            queryMap = Collections.unmodifiableMap(m);
        } else {
            url = builder.url;
            // With no "?" the map stays null; getQueryMap then returns an empty map.
            queryMap = null;
        }
        method = builder.method;
        httpMethod = builder.httpMethod;
        contentType = builder.contentType;
        params = builder.params;
        commons = builder.commons;
        responseType = builder.responseType;
        needExecute  = builder.execute;
        headers = builder.headers;
    }

    /**
     * Returns a new mutable map on every call so that invoke can add per-call entries without
     * touching the stored commons.
     */
    public Map<String,Object> getCommonMap() {
        return commons == null ? new LinkedHashMap<String,Object>() : new LinkedHashMap<String,Object>(commons);
    }

    public Map<String,String> getHeaders() {
        return headers == null ? new LinkedHashMap<String,String>() : new LinkedHashMap<String,String>(headers);
    }

    public Map<String,String> getQueryMap() {
        return queryMap == null ? new LinkedHashMap<String,String>() : new LinkedHashMap<String,String>(queryMap);
    }

    public ContentType getContentType() {
        return contentType;
    }

    public ResponseType getResponseType() {
        return responseType;
    }

    public boolean isNeedExecute() {
        return needExecute;
    }

    /**
     * Arguments are matched to ParamHolders by index, so args needs at least one element per
     * holder. A method with no parameters gets null args from the proxy, which is harmless because
     * the loop then runs zero times.
     */
    public Object invoke(Object[] args) {
        Callback callback = null;
        Map<String,Object> parameters = service.getCommonMap();
        // Method commons go in after the service ones, so they override on equal keys. Part
        // arguments are added later still and override both.
        parameters.putAll(getCommonMap());
        Map<String,String> headers = service.getHeaders();
        headers.putAll(getHeaders());
        Map<String,String> query = getQueryMap();
        String path = url;
        // Every argument passes through all four hooks. Each hook does nothing unless its
        // annotation was present. If several arguments are Callbacks, the last one is used.
        for (int i = 0; i < params.size(); i++) {
            ParamHolder paramHolder = params.get(i);
            Object arg = args[i];
            // Placeholders are replaced in the relative path before the base URL is prepended.
            path = paramHolder.updateUrl(path, arg);
            paramHolder.putQuery(query, arg);
            paramHolder.putHeader(headers, arg);
            paramHolder.putParam(parameters, arg);
            if (arg instanceof Callback) {
                callback = (Callback) arg;
            }
        }
        StringBuffer url = new StringBuffer();
        url.append(service.getBaseUrl()).append(path);
        String realUrl = null;
        if(query != null && query.size() > 0) {
            url.append("?");
            for (Map.Entry<String, String> entry : query.entrySet()) {
                url.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
            realUrl = url.substring(0, url.length() - 1);
        } else {
            realUrl = url.toString();
        }
        return service.invoke(this, realUrl, httpMethod, headers, parameters, callback);
    }

    public String getName() {
        return method.getName();
    }

    /**
     * ServiceInvocationHandler fills this builder while reading annotations. get and post each set
     * both the URL and the verb, so whichever is applied last wins. A method with neither leaves
     * url null, and the MethodHolder constructor then throws NullPointerException on indexOf.
     */
    static class Builder {
        private ServiceHolder service;
        Method method;
        private String url;
        private HttpMethod httpMethod;
        private ContentType contentType;
        private List<ParamHolder> params = new ArrayList<ParamHolder>();
        private Map<String, Object> commons;
        private ResponseType responseType;
        private boolean execute;
        private Map<String, String> headers;

        public Builder method(Method method) {
            this.method = method;
            return this;
        }

        public Builder get(GET get) {
            this.url = get.value();
            this.httpMethod = HttpMethod.GET;
            return this;
        }

        public Builder post(POST post) {
            this.url = post.value();
            this.httpMethod = HttpMethod.POST;
            return this;
        }

        public Builder contentType(ContentType contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder param(ParamHolder paramHolder) {
            params.add(paramHolder);
            return this;
        }

        public MethodHolder build() {
            return new MethodHolder(this);
        }

        public Builder common(Common common) {
            this.commons = Util.parseCommon(common);
            return this;
        }

        public Builder service(ServiceHolder service) {
            this.service = service;
            return this;
        }

        public Builder headers(Headers headers) {
            this.headers = Util.parseHeaders(headers);
            return this;
        }

        public Builder responseType(ResponseType responseType) {
            this.responseType = responseType;
            return this;
        }

        public Builder execute(boolean execute) {
            this.execute = execute;
            return this;
        }
    }
}
