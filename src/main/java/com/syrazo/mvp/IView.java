/*
 * MVP view marker; MVPHelper tries presenter constructors taking interfaces of this type.
 */
package com.syrazo.mvp;

public interface IView extends IContext {
}
