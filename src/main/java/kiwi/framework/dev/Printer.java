/*
 * Logging interface whose tag, methodCount and hideThread setters return a Printer, so settings
 * can be chained before a log call. Each level (d, e, w, i and v) takes either a format message
 * with arguments or a message with a Throwable, and json prints an object, optionally with an
 * indent.
 */
package kiwi.framework.dev;

/**
 * Android 打印调试接口
 */

public interface Printer {

    public Printer tag(String tag);

    public Printer methodCount(int methodCount);

    public Printer hideThread(boolean hideThread);

    public void d(String message, Object... args);

    public void d(String message, Throwable throwable);

    public void e(String message, Object... args);

    public void e(String message, Throwable throwable);

    public void w(String message, Object... args);

    public void w(String message, Throwable throwable);

    public void i(String message, Object... args);

    public void i(String message, Throwable throwable);

    public void v(String message, Object... args);

    public void v(String message, Throwable throwable);

    public void json(Object object);

    public void json(Object object, int indent);
}
