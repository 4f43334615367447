/*
 * Contract the feedback presenter uses to read the form and show messages.
 */
package com.syrazo.btdog.ui.feedback;

import com.syrazo.mvp.IView;

public interface FeedbackView extends IView {
    String getContent();

    String getEmail();

    void toast(String message);
}
