/*
 * Serves an admin-only POST endpoint that resolves braredors as cancelled. It reads the clock and
 * the caller's request language, then passes a fixed age window and the caller's id to
 * BraredorResolveCancelledService. The number the service returns is wrapped in a JSON success
 * message.
 */
package com.braredor.squire.api.admin.resolve.cancel;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.service.BraredorResolveCancelledService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/admin/braredor/resolve")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class BraredorResolveCancelledResource {

    @Inject
    private Clock clock;

    @Inject
    private ParamValidator paramValidator;

    @Inject
    private BraredorResolveCancelledService service;

    @POST
    @Path("cancelled")
    @Timed
    public Response resolveAsCancelled(
            @RestrictedTo({Authority.ADMIN_USER}) AuthUser authUser
    ) {
        // The time is read once and passed down so every braredor in this run is judged against the
        // same instant.
        final DateTime now = clock.now();
        final String languageCode = paramValidator.getLanguageForRequest(authUser);
        // The window is fixed here at 0 hours and 14 days, and no request parameter can change it.
        final int hoursOlder = 0;
        final int daysOlder = 14;
        final int counts = service.resolveBraredorAsCancelled(hoursOlder, daysOlder, authUser.getId(), languageCode, now);

        // The count is reported as it comes back, so a service result of 3 gives "Total 3 jousts
        // are resolved as canceled."
        return SquireResponse.createJsonResponse(ResultCode.SUCCESS, "Total " + counts + " jousts are resolved as canceled.");
    }
}
