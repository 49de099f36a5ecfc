/*
 * Mutable sign-up outcome that pairs a result code with the new user id and an email confirmation
 * token, each wrapped in a Guava Optional. The shorter constructors fill in whatever they omit
 * with absent, so a code-only result has neither an id nor a token.
 */
package com.braredor.squire.api.user;

import com.google.common.base.Optional;

import java.util.UUID;

public class SignUpByEmailResult {

    private SignUpByEmailResultCode resultCode;
    private Optional<Long> userId;
    private Optional<UUID> confirmationToken;

    /**
     * Unlike the other constructors, this one leaves the Optionals null rather than absent, so
     * they must be set before anyone calls isPresent or get on them.
     */
    public SignUpByEmailResult() {
    }

    public SignUpByEmailResult(SignUpByEmailResultCode resultCode, Optional<Long> userId, Optional<UUID> confirmationToken) {
        this.resultCode = resultCode;
        this.userId = userId;
        this.confirmationToken = confirmationToken;
    }

    public SignUpByEmailResult(SignUpByEmailResultCode resultCode) {
        this(resultCode, Optional.<Long>absent(), Optional.<UUID>absent());
    }

    public SignUpByEmailResult(SignUpByEmailResultCode resultCode, Optional<Long> userId) {
        this(resultCode, userId, Optional.<UUID>absent());
    }

    public final SignUpByEmailResultCode getResultCode() {
        return resultCode;
    }

    public final Optional<Long> getUserId() {
        return userId;
    }

    public final Optional<UUID> getConfirmationToken() {
        return confirmationToken;
    }

    public void setResultCode(SignUpByEmailResultCode resultCode) {
        this.resultCode = resultCode;
    }

    public void setUserId(Optional<Long> userId) {
        this.userId = userId;
    }

    public void setConfirmationToken(Optional<UUID> confirmationToken) {
        this.confirmationToken = confirmationToken;
    }
}
