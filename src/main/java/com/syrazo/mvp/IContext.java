/*
 * Common contract for anything that can supply an Android Context.
 */
package com.syrazo.mvp;

import android.content.Context;

public interface IContext {
    Context getContext();
}
