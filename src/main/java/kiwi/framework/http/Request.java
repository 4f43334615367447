/*
 * A fluent request builder whose setter-like methods return a Request so they can be chained. The
 * call methods end the chain and return the raw Response, one parsed object, a parsed list, or a
 * Call whose outcome goes to the given Callback.
 */
package kiwi.framework.http;

import java.net.URL;
import java.util.List;
import java.util.Map;

public interface Request {
    Request url(String url);

    Request url(URL url);

    Request method(String httpMethod);

    Request method(HttpMethod httpMethod);

    Request get();

    Request post();

    Request post(RequestBody requestBody);

    Request header(String name, String value);

    Request body(String body);

    Request jsonBody(Object object);

    Request formBody(Object form);

    Request formBody(Map<String, String> map);

    Request body(RequestBody requestBody);

    Response call() throws Throwable;

    <T> T call(Class<T> target) throws Throwable;

    <T> List<T> callList(Class<T> target) throws Throwable;

    <T> Call<T> call(Callback<T> callback);
}
