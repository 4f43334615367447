/*
 * Builds a Call from a URL, method, headers, body and the expected ResponseType.
 */
package kiwi.framework.http;

import java.net.URL;

public interface RequestCaller {
    public <T> Call<T> caller(URL url, HttpMethod method, Headers headers, RequestBody requestBody, ResponseType responseType);
}
