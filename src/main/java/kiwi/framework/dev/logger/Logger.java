/*
 * Printer whose chained setters return Logger, so a chain such as tag then d stays typed as
 * Logger; the logging methods are redeclared with the same signatures and add no new behaviour.
 */
package kiwi.framework.dev.logger;

import kiwi.framework.dev.Printer;

/**
 * Kiwi Logger 接口
 */
public interface Logger extends Printer {

    @Override
    Logger tag(String tag);

    @Override
    Logger methodCount(int count);

    @Override
    Logger hideThread(boolean hideThread);

    /**
     * Same contract as in Printer: the message is a format string filled from the varargs, and the
     * Throwable overloads take no format arguments.
     */
    @Override
    void d(String message, Object... args);

    @Override
    void d(String message, Throwable throwable);

    @Override
    void e(String message, Object... args);

    @Override
    void e(String message, Throwable throwable);

    @Override
    void w(String message, Object... args);

    @Override
    void w(String message, Throwable throwable);

    @Override
    void i(String message, Object... args);

    @Override
    void i(String message, Throwable throwable);

    @Override
    void v(String message, Object... args);

    @Override
    void v(String message, Throwable throwable);

    @Override
    void json(Object object);

    @Override
    void json(Object object, int indent);

}
