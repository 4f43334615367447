/*
 * Converts a Response into a value of type T.
 */
package kiwi.framework.http;

public interface ResponseParser<T> {
    public T doParseResponse(Response response) throws Throwable;
}
