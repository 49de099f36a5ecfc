/*
 * Immutable wrapper around the code that reports how a feedback submission ended.
 */
package com.braredor.squire.api.user;

public class SubmitFeedbackResult {

    private final SubmitFeedbackResultCode resultCode;

    public SubmitFeedbackResult(SubmitFeedbackResultCode resultCode) {
        this.resultCode = resultCode;
    }

    public final SubmitFeedbackResultCode getResultCode() {
        return resultCode;
    }
}
