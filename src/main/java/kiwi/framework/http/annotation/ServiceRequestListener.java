/*
 * Runtime annotation on types that names a class implementing OnServiceRequestListener, so
 * reflection can find the listener class for a service.
 */
package kiwi.framework.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kiwi.framework.http.service.OnServiceRequestListener;

/**
 * Service请求监听.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceRequestListener {
    Class<? extends OnServiceRequestListener> value();
}
