/*
 * Serves GET /apiFeedsProviders as JSON to admin, standard and guest users. It resolves the
 * caller's language through the parameter validator, asks the feeds provider service for all
 * providers in that language, wraps the result in a DTO and returns it with status OK.
 */
package com.braredor.squire.api.feeds.provider;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.model.LanguageCode;
import com.braredor.squire.api.SportAPIFeedsProvidersDTO;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.service.SportAPIFeedsProviderService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.user.authority.Authority;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Singleton
@Path("/apiFeedsProviders")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class ApiFeedsProviderResource {

    @Inject
    private ParamValidator paramValidator;
    @Inject
    private SportAPIFeedsProviderService apiFeedsProviderService;

    @GET
    public Response getApiFeedsProviders(@RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER,
            Authority.GUEST_USER}) AuthUser authUser) {
        // The language is derived from the authenticated user alone; this endpoint reads no query
        // parameter for it.
        final LanguageCode languageCode = paramValidator.getLanguageCodeForRequest(authUser);
        SportAPIFeedsProvidersDTO dto = new SportAPIFeedsProvidersDTO(apiFeedsProviderService.getAll(languageCode));
        return SquireResponse.asJsonResponse(dto, Response.Status.OK);
    }
}
