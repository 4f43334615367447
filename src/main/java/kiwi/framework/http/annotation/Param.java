/*
 * Runtime annotation for types or methods that describes one named URL parameter by its name, its
 * value and a value type defaulting to STRING.
 */
package kiwi.framework.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * url参数.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Param {
    String name();
    String value();
    TYPE type() default TYPE.STRING;
}
