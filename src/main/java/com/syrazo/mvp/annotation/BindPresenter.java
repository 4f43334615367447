/*
 * Runtime-retained annotation placed on a type to name the presenter class it binds; that class
 * must extend BasePresenter.
 */
package com.syrazo.mvp.annotation;

import com.syrazo.mvp.BasePresenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Presenter Class，绑定 Presenter
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface BindPresenter {
    Class<? extends BasePresenter> value();
}
