/*
 * Runtime annotation on method parameters that holds a placeholder name in the URL, such as id in
 * a path ending {id}.
 */
package kiwi.framework.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求地址url中的参数.例如:[http://api.example/path/{id}的id]
 */
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Path {
    String value();
}
