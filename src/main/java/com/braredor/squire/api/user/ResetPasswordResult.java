/*
 * Immutable outcome of a password reset: a result code plus an optional auth token and a boolean
 * flag whose meaning is set by whoever builds it.
 */
package com.braredor.squire.api.user;

public class ResetPasswordResult {

    private final ResetPasswordResultCode resultCode;
    private final String authToken;
    private final boolean isUserAuth;

    /**
     * Code-only form, which leaves the token null and the flag false.
     */
    public ResetPasswordResult(ResetPasswordResultCode resultCode) {
       this(resultCode, null, false);
    }

    public ResetPasswordResult(ResetPasswordResultCode resultCode, String authToken, boolean isUserAuth) {
        this.resultCode = resultCode;
        this.authToken = authToken;
        this.isUserAuth = isUserAuth;
    }

    public String getAuthToken() {
        return authToken;
    }

    public final ResetPasswordResultCode getResultCode() {
        return resultCode;
    }

    public boolean getIsUserAuth() {
        return isUserAuth;
    }
}
