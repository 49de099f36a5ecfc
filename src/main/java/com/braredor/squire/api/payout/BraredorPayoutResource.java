/*
 * Exposes a GET endpoint that lists payout types in the caller's language. The handler gets a
 * language code for the authenticated user from the parameter validator and fetches all payout
 * types for that language from the service. It returns them wrapped in a DTO as a JSON response
 * with status OK.
 */
package com.braredor.squire.api.payout;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.model.LanguageCode;
import com.braredor.squire.api.PayoutTypesDTO;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.service.payout.PayoutTypeService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

@Singleton
@Path("/payout")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class BraredorPayoutResource {
    @Inject private PayoutTypeService payoutTypeService;
    @Inject private Clock clock;
    @Inject private ParamValidator paramValidator;

    @GET
    @Path("/types")
    @Timed
    public Response getPayoutTypes(@RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER, Authority.GUEST_USER}) AuthUser authUser) {
        LanguageCode languageCode = paramValidator.getLanguageCodeForRequest(authUser);

        PayoutTypesDTO dto = new PayoutTypesDTO(payoutTypeService.getAll(languageCode));

        return SquireResponse.asJsonResponse(dto, Status.OK);
    }
}
