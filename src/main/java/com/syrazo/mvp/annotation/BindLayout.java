package com.syrazo.mvp.annotation;

import android.support.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Layout 布局，绑定界面的布局
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface BindLayout {
    // The layout id the activity or fragment shows. MVPHelper reads it from the concrete class at
    // runtime, so it is not inherited.
    @LayoutRes int value();
}
