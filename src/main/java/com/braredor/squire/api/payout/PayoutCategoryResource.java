/*
 * Serves GET /contest/payout/categories and returns every payout category from the service as a
 * JSON collection with status 200. Guice injects the service and validator into this singleton. On
 * each request the caller's language code is found from the authenticated user first, and that
 * code is then passed to the service's getAll.
 */
package com.braredor.squire.api.payout;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.model.LanguageCode;
import com.braredor.squire.api.PayoutCategoriesDTO;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.service.payout.PayoutCategoryService;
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

@Singleton
@Path("/contest/payout")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class PayoutCategoryResource {

	@Inject
	private PayoutCategoryService payoutCategoryService;
	@Inject
	private Clock clock;
	@Inject
	private ParamValidator paramValidator;

	@GET
	@Path("/categories")
	@Timed
	public Response getPayoutTypes(
			@RestrictedTo({ Authority.ADMIN_USER, Authority.STANDARD_USER, Authority.GUEST_USER }) AuthUser authUser) {
		final LanguageCode languageCode = paramValidator
				.getLanguageCodeForRequest(authUser);

		// The DTO reports the full list as both total and result count, with no paging.
		PayoutCategoriesDTO payoutCategoriesDTO = new PayoutCategoriesDTO(
				payoutCategoryService.getAll(languageCode));

		return SquireResponse.asJsonResponse(payoutCategoriesDTO, Response.Status.OK);
	}

}
