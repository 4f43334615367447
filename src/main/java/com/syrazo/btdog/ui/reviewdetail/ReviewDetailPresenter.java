/*
 * Presenter for the review screen; it only passes its view to the base class.
 */
package com.syrazo.btdog.ui.reviewdetail;

import com.syrazo.mvp.BasePresenter;

public class ReviewDetailPresenter extends BasePresenter<ReviewDetailView> {

    public ReviewDetailPresenter(ReviewDetailView reviewDetailView) {
        super(reviewDetailView);
    }
}
