/*
 * Serves a JSON endpoint that returns marketplace prize categories together with their items. The
 * single GET handler resolves the request language, reads the clock once, and asks the prizes
 * service for categories and for items using the same query, active flag, language and time. It
 * then wraps both lists in a DTO that nests the items under the categories.
 */
package com.braredor.squire.api.marketplace.prizes;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.marketplace.prizes.dto.MarketplacePrizesDTO;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.MarketplaceCategory;
import com.braredor.squire.app.model.MarketplaceItem;
import com.braredor.squire.app.service.MarketplacePrizesService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/marketplace/Prizes")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class MarketplacePrizesResource {
	@Inject
	private ParamValidator paramValidator;
        @Inject
	private Clock clock;
	@Inject
	private MarketplacePrizesService marketplacePrizesService;

	/**
	 * Open to admin, standard and guest users, and also to anonymous callers. When isActiveOnly is
	 * absent it defaults to true, so only active entries are asked for; when query is absent, null
	 * is passed to the service.
	 */
	@GET
	@Path("/getList")
	@Produces(MediaType.APPLICATION_JSON)
	public final Response getSports(@RestrictedTo(value = {Authority.ADMIN_USER, Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed=true) AuthUser authUser,
			@QueryParam("query") Optional<String> query, 
			@QueryParam("isActiveOnly") Optional<Boolean> isActiveOnly,
                        @QueryParam("languageCode") Optional<String> languageCode
			) {
                // Read once so that the category lookup and the item lookup are filtered against
                // the same instant.
                DateTime now = clock.now();
            	String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
            List<MarketplaceCategory> categories = marketplacePrizesService.getMarketplaceCategories(query.orNull(), isActiveOnly.or(true), effectiveLanguageCode, now);
            List<MarketplaceItem> items = marketplacePrizesService.getMarketplaceItems(query.orNull(), isActiveOnly.or(true), effectiveLanguageCode, now);
            return Utilities.createJsonResponse(Response.Status.OK, new MarketplacePrizesDTO(categories, items));
	}
}
