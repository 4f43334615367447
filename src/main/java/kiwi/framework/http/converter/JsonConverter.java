/*
 * Contract for writing objects as JSON text and for reading JSON back as one object or a typed
 * list.
 */
package kiwi.framework.http.converter;

import java.util.List;

/***
 * Json转换接口.
 */
public interface JsonConverter {
    String toJson(Object bean);
    <T> T toBean(String json, Class<T> clazz) throws Throwable;
    <T> List<T> toList(String json, Class<T> clazz) throws Throwable;
}
