package com.syrazo.btdog.model.req;

/**
 * Feedback text with the sender's email; both are checked by the caller before sending.
 */
public class FeedbackReq {

    private String Content;
    private String Email;

    public FeedbackReq(String content, String email) {
        Content = content;
        Email = email;
    }
}
