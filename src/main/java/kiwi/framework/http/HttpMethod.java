/*
 * The HTTP request methods a Request can be set to.
 */
package kiwi.framework.http;

public enum HttpMethod {
    GET,
    POST,
    HEAD,
    TRACE,
    PUT,
    DELETE,
    OPTIONS,
    CONNECT
}
