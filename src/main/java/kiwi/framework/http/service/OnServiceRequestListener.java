/*
 * Notified of each service request before it is sent, with its "Service#method" name, URL, headers
 * and body map.
 */
package kiwi.framework.http.service;

import java.util.Map;

public interface OnServiceRequestListener {
    void onServiceRequest(String fullPath, String url, Map<String, String> headers, Map<String, Object> body);
}
