/*
 * Contract for turning any object into a map from names to values.
 */
package kiwi.framework.http.converter;

import java.util.Map;

public interface BeanConverter{
    Map<String, Object> toMap(Object obj);
}
