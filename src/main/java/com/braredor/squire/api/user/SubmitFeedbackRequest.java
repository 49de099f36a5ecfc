/*
 * Carries the free-text feedback from the JSON "feedback" property; the constructor stores it with
 * no length or null check.
 */
package com.braredor.squire.api.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SubmitFeedbackRequest {
    private final String feedback;

    @JsonCreator
    public SubmitFeedbackRequest(@JsonProperty("feedback") String feedback) {
        this.feedback = feedback;
    }

    public final String getFeedback() {
        return feedback;
    }
}
