/*
 * Turns Common and Headers annotations from interfaces or methods into read-only maps that keep
 * declaration order. ServiceHolder and MethodHolder store these maps and copy them before merging
 * them for each call.
 */
package kiwi.framework.http.service;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kiwi.framework.http.annotation.Common;
import kiwi.framework.http.annotation.Headers;
import kiwi.framework.http.annotation.Param;
import kiwi.framework.http.annotation.TYPE;

class Util {
    static Map<String, Object> parseCommon(Common common) {
        Map<String, Object> commonMap = new LinkedHashMap<String, Object>();
        for (Param param : common.value()) {
            String key = param.name();
            String value = param.value();
            TYPE type = param.type();
            // Each value is parsed into the type its TYPE names. For example, INT "5" becomes
            // Integer 5, while a bad number throws NumberFormatException at parse time. A repeated
            // name keeps its last value, and a TYPE with no case here adds no entry.
            switch (type) {
                case STRING:
                    commonMap.put(key, value);
                    break;
                case BOOLEAN:
                    commonMap.put(key, Boolean.parseBoolean(value));
                    break;
                case INT:
                    commonMap.put(key, Integer.parseInt(value));
                    break;
                case LONG:
                    commonMap.put(key, Long.parseLong(value));
                    break;
                case FLOAT:
                    commonMap.put(key, Float.parseFloat(value));
                    break;
                case DOUBLE:
                    commonMap.put(key, Double.parseDouble(value));
                    break;
            }
        }
        return Collections.unmodifiableMap(commonMap);
    }

    public static Map<String, String> parseHeaders(Headers headers) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        String[] hs = headers.value();
        for(String h: hs) {
            // "Accept:text/plain" gives key "Accept" and value "text/plain". Spaces are kept, so
            // "Accept: x" gives the value " x". A value containing ":", such as "Host:a:80",
            // splits into three parts and is rejected with an IllegalArgumentException.
            String[] kv = h.split(":");
            if(kv.length != 2) {
                throw new IllegalArgumentException("");
            }
            map.put(kv[0], kv[1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
