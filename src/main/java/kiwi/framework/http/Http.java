/*
 * Entry point returning an object for a given service interface class, or a Request to build by
 * hand.
 */
package kiwi.framework.http;

public interface Http {
    <T> T service(Class<T> service);
    Request request();
}
