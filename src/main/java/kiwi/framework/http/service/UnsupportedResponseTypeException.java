/*
 * Unchecked exception that carries a message about a response type that cannot be handled.
 */
package kiwi.framework.http.service;

public class UnsupportedResponseTypeException extends RuntimeException {
    public UnsupportedResponseTypeException(String hint) {
        super(hint);
    }
}
