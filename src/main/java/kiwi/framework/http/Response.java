/*
 * Status code, message, success flag and body of a completed HTTP exchange.
 */
package kiwi.framework.http;

public interface Response {
    int code();

    boolean isSuccessful();

    String message();

    ResponseBody body();
}
