/*
 * Gives the response payload either as a stream or as one string.
 */
package kiwi.framework.http;

import java.io.IOException;
import java.io.InputStream;

public interface ResponseBody {
    InputStream stream();

    String string() throws IOException;
}
