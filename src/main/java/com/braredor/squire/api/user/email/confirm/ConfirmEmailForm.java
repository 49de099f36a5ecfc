package com.braredor.squire.api.user.email.confirm;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

import javax.validation.constraints.NotNull;

/**
 * Request body for confirming an e-mail address. The JSON field is "token", but the getter is
 * getConfirmationToken.
 */
public class ConfirmEmailForm {

    @NotNull
    private final UUID token;

    /**
     * @param token
     *            Confirmation token. Cannot be null.
     */
    @JsonCreator
    public ConfirmEmailForm(
            @JsonProperty("token") UUID token) {
        this.token = token;
    }

    /**
     * @return Token, which is a GUID and will never be null.
     */
    public final UUID getConfirmationToken() {
        return token;
    }

}
