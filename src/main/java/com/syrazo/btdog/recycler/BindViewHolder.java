/*
 * Runtime annotation on an adapter class listing, by position, the layout and holder class for
 * each view type: view type n uses layout[n] with holder[n].
 */
package com.syrazo.btdog.recycler;

import android.support.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface BindViewHolder {
    @LayoutRes int[] layout();

    Class<? extends AbstractViewHolder>[] holder();

}
