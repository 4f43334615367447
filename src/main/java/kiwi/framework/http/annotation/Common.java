/*
 * Runtime annotation for types or methods that holds an array of Param entries and is documented
 * as equivalent to Query.
 */
package kiwi.framework.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 通用请求地址参数,相当于{@link Query}.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Common {
    Param[] value();
}
