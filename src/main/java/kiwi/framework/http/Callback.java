/*
 * Receives the lifecycle events and the parsed result of an asynchronous call.
 */
package kiwi.framework.http;

public interface Callback<T> {
    public void onStart();

    public void onError(Throwable t);

    public void onCancel();

    public void onFinish();

    public void onResponse(T data);
}
