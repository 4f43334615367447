/*
 * Printer that can be switched on or off with setDebug. It narrows the chained setters to return
 * Debugger and adds void setter forms for the same three settings.
 */
package kiwi.framework.dev.debugger;

import kiwi.framework.dev.Printer;

/**
 * Kiwi Debugger 接口
 */
public interface Debugger extends Printer {

    public void setDebug(boolean isDebug);

    @Override
    Debugger tag(String tag);

    public void setTag(String tag);

    @Override
    Debugger methodCount(int count);

    public void setMethodCount(int count);

    @Override
    Debugger hideThread(boolean hideThread);

    public void setHideThread(boolean hideThread);

}
