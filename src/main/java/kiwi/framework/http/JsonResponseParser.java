/*
 * Turns JSON text into one instance of target, or into a list of target instances for an array.
 */
package kiwi.framework.http;

import java.util.List;

public interface JsonResponseParser {
    public <T> T onParseJsonObject(String data, Class<T> target) throws Throwable;

    public <T> List<T> onParseJsonArray(String data, Class<T> target) throws Throwable;
}
