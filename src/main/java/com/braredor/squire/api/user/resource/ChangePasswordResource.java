/*
 * Handles a logged-in standard user's request to set or change their password, or to send no new
 * password at all. A new password, if given, is checked first. The stored password data is then
 * loaded and, when a password exists, the supplied current password must match it. Only after both
 * checks pass is the new hash, or an absent value, written with the clock's time. Finally every
 * auth token of the user except the one used for this request is expired. Request errors come back
 * as 403 JSON responses carrying a ChangePasswordResultCode.
 */
package com.braredor.squire.api.user.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.squire.api.RequestValidator;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.user.ChangePasswordRequest;
import com.braredor.squire.api.user.ChangePasswordResult;
import com.braredor.squire.api.user.ChangePasswordResultCode;
import com.braredor.squire.app.model.UserPasswordData;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.PasswordHash;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.NoSuchUserException;
import com.braredor.squire.database.SquireDatabase;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.braredor.user.password.PasswordData;
import com.yammer.metrics.annotation.Timed;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.joda.time.DateTime;

@Path("/changePassword")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@DropwizardResource
public class ChangePasswordResource {
    
    @Inject
    private SquireDatabase database;
    
    @Inject
    private Clock clock;

    @POST
    @Timed
    public final Response changePassword(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser, @Valid
            ChangePasswordRequest request) {
        // Validate the inputs.
        if (request.getNewPassword().isPresent()) {
            // A new password that fails RequestValidator's rules is rejected before any database
            // access.
            if (!RequestValidator.validatePassword(request.getNewPassword().get())) {
                return Utilities.createJsonResponse(Status.FORBIDDEN,
                        new ChangePasswordResult(ChangePasswordResultCode.INVALID_NEW_PASSWORD));
            }
        }
        
        // Fetch the user password data.
        final UserPasswordData userPasswordData;
        try {
            userPasswordData = database.getUserPasswordDataById(authUser.getId());
        }
        catch (NoSuchUserException e) {
            // The user was just resolved from a valid auth token, so a missing user here is
            // treated as an internal error and rethrown unchecked instead of being reported to the
            // client.
            throw new RuntimeException("Invalid user ID after fetching a valid user with an authentication " +
                    "token; this shouldn't happen!", e);
        }
        
        // Check the old password, if one is set.
        if (userPasswordData.getPasswordData().isPresent()) {
            // A user with stored password data must send a current password that PasswordHash
            // accepts, and a missing current password gets the same WRONG_PASSWORD result as a
            // wrong one. A user with no stored password skips this check.
            if (!(request.getCurrentPassword().isPresent() && PasswordHash.validatePassword(
                    request.getCurrentPassword().get(), userPasswordData.getPasswordData().get()))) {
                return Utilities.createJsonResponse(Status.FORBIDDEN,
                        new ChangePasswordResult(ChangePasswordResultCode.WRONG_PASSWORD));
            }
        }

        // Compute the new password data.
        Optional<PasswordData> newPasswordData;
        if (request.getNewPassword().isPresent()) {
            // Hashing happens only here, after both checks, so rejected requests never compute a
            // hash; with no new password, absent is passed on to the database.
            newPasswordData = Optional.of(PasswordHash.createPasswordData(request.getNewPassword().get()));
        }
        else {
            newPasswordData = Optional.absent();
        }
        
        // Set the new password settings.
        final DateTime updateTime = clock.now();
        try {
            // The update time comes from the injected Clock rather than the system clock.
            database.setUserPasswordData(authUser.getId(), newPasswordData, updateTime);
        }
        catch (NoSuchUserException e) {
            throw new RuntimeException("Invalid user ID after fetching a valid user with an authentication " +
                    "token; this shouldn't happen!", e);
        }
        
        // Expire all other tokens.
        database.expireAllAuthTokensExcept(authUser.getId(), authUser.getAuthToken());

        // Other tokens are expired only after the write succeeds, and the caller's own token is
        // kept, so this session stays logged in.
        return Utilities.createJsonResponse(Status.OK, new ChangePasswordResult(ChangePasswordResultCode.SUCCESS));
    }
}
