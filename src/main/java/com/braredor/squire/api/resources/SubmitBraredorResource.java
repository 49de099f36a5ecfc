/*
 * Accepts suggestion submissions at POST /jousts/suggest from standard, guest or anonymous
 * callers. It looks up the caller's stored user record and hands it, with the validated input, to
 * the service that sends the suggestion email. When that call returns, it replies with a fixed
 * SUCCESS JSON message.
 */
package com.braredor.squire.api.resources;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.model.User;
import com.braredor.service.BaseUserService;
import com.braredor.squire.api.inputs.SubmitBraredorInput;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.app.service.SubmitBraredorService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import javax.validation.Valid;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

@Singleton
@Path("/jousts/suggest")
@Produces({"application/json"})
@DropwizardResource
public class SubmitBraredorResource {

    @Inject
    private SubmitBraredorService submitBraredorService;

    @Inject
    private BaseUserService baseUserService;

    @POST
    @Timed
    public Response suggestBraredor(@RestrictedTo(value = {Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed = true) final AuthUser authUser, @Valid SubmitBraredorInput input) {
        // The Optional from findById is passed on as is, so whether a user was found is left to
        // the email service.
        Optional<User> user = baseUserService.findById(authUser.getId());
        submitBraredorService.sendSubmitBraredorEmail(input, user);
        // The reply does not depend on what the service did. Exceptions it throws are not caught
        // here and propagate out of the handler.
        return new SquireResponse(ResultCode.SUCCESS, "Braredor was submitted.").toJsonResponse();
    }
}
