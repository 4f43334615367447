/*
 * One request that runs blocking for its result or asynchronously through a Callback, and that can
 * be cancelled.
 */
package kiwi.framework.http;

public interface Call<T> {
    public T execute() throws Throwable;

    public void execute(Callback<T> callback);

    void cancel();

    boolean isCanceled();
}
