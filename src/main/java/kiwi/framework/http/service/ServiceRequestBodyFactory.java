/*
 * Builds request bodies from a method's merged parameter map, one method per encoding: form or
 * JSON.
 */
package kiwi.framework.http.service;

import java.util.Map;

import kiwi.framework.http.RequestBody;

public interface ServiceRequestBodyFactory {
    RequestBody onCreateFormBody(Map<String, Object> params);
    RequestBody onCreateJsonBody(Map<String, Object> params);
}
