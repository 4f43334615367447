/*
 * An indexed list of header pairs; name(i) and value(i) read pair i for i below size().
 */
package kiwi.framework.http;

import java.util.Map;

public interface Headers {
    int size();

    String name(int index);

    String value(int index);

    Headers header(String name, String value);

    Headers headers(Map<String, String> headers);
}
