/*
 * Creates a RequestBody from a string, from an object for a JSON body, or from a form object or
 * string map.
 */
package kiwi.framework.http;

import java.util.Map;

public interface RequestBodyFactory {
    public RequestBody onCreateStringBody(String content);

    public RequestBody onCreateJsonBody(Object object);

    public RequestBody onCreateFormBody(Object form);

    public RequestBody onCreateFormBody(Map<String, String> map);
}
