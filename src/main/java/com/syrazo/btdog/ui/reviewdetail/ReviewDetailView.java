/*
 * View contract for the review screen, declaring no methods of its own.
 */
package com.syrazo.btdog.ui.reviewdetail;

import com.syrazo.mvp.IView;

public interface ReviewDetailView extends IView {

}
