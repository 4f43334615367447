/*
 * Describes how one argument of a service method feeds a request: as a {name} path placeholder, a
 * query entry, a header or a body part. Each hook checks its own annotation value and does nothing
 * when it is null. An unannotated argument, such as a callback, therefore adds nothing, while one
 * with several annotations feeds each of them. Path, query and header values are turned into text
 * with String.valueOf, so a null argument becomes "null".
 */
package kiwi.framework.http.service;

import java.util.Map;

import kiwi.framework.http.annotation.Header;
import kiwi.framework.http.annotation.Part;
import kiwi.framework.http.annotation.Path;
import kiwi.framework.http.annotation.Query;

public class ParamHolder {
    private final String pathPlaceHolder;
    private final String query;
    private final String part;
    private final String header;
    private final Class paramType;

    public ParamHolder(Builder builder) {
        this.paramType = builder.param;
        // A Path value of "id" is stored as the placeholder "{id}".
        this.pathPlaceHolder = builder.path == null ? null : formatPlaceHolder(builder.path.value());
        this.query = builder.query == null ? null : builder.query.value();
        this.header = builder.header == null ? null : builder.header.value();
        this.part = builder.part == null ? null : builder.part.value();
    }

    String updateUrl(String url, Object arg) {
        // replace swaps every occurrence. For example, "/u/{id}/x/{id}" with argument 7 becomes
        // "/u/7/x/7".
        return pathPlaceHolder != null ? url.replace(pathPlaceHolder, String.valueOf(arg)) : url;
    }

    private String formatPlaceHolder(String name) {
        return String.format("{%s}", name);
    }

    public void putHeader(Map<String, String> headers, Object arg) {
        if(header != null) {
            headers.put(header, String.valueOf(arg));
        }
    }

    public void putParam(Map<String, Object> parameters, Object arg) {
        if (part != null) {
            // Unlike the other hooks, a part keeps the argument object itself, leaving its
            // encoding to the request body factory.
            parameters.put(part, arg);
        }
    }

    public void putQuery(Map<String, String> queryMap, Object arg) {
        if(query != null) {
            queryMap.put(query, String.valueOf(arg));
        }
    }

    static class Builder {
        private Query query;
        private Path path;
        private Header header;
        private Part part;
        private Class param;

        public Builder path(Path path) {
            this.path = path;
            return this;
        }

        public Builder query(Query query) {
            this.query = query;
            return this;
        }

        public Builder header(Header header) {
            this.header = header;
            return this;
        }

        public Builder part(Part part) {
            this.part = part;
            return this;
        }

        public Builder param(Class param) {
            this.param = param;
            return this;
        }

        public ParamHolder build() {
            return new ParamHolder(this);
        }
    }
}
