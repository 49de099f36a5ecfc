/*
 * Response to a guest sign-up, carrying the new user id and that user's auth token on top of the
 * shared SquireResponse fields.
 */
package com.braredor.squire.api.user;

import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;

public class SignUpAsGuestResponse extends SquireResponse {

    private Long userId;
    private String userAuthToken;

    /**
     * The no-arg form leaves both fields null and sets no result code here, so the setters must
     * fill them in afterwards.
     */
    public SignUpAsGuestResponse() {
    }

    public SignUpAsGuestResponse(Long userId, String userAuthToken) {
        super(ResultCode.SUCCESS);
        this.userId = userId;
        this.userAuthToken = userAuthToken;
    }

    public final Long getUserId() {
        return userId;
    }

    public final String getUserAuthToken() {
        return userAuthToken;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserAuthToken(String userAuthToken) {
        this.userAuthToken = userAuthToken;
    }
}
