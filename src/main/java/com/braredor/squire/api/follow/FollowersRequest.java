/*
 * Immutable JSON body for the follow and unfollow calls, built by Jackson from a single userId
 * that may be null.
 */
package com.braredor.squire.api.follow;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class FollowersRequest {
    private final Long userId;

    @JsonCreator
    public FollowersRequest(@JsonProperty("userId") Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }
}
