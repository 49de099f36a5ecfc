/*
 * Lists promotions as JSON at /contests/promos, either for one contest or, when no identifier is
 * given, through the service overload that takes no contest. The language comes from the query
 * parameter or the caller, and the request time comes from the injected Clock. ContestService
 * supplies Promotion models, which PromotionDTO converts for GetContestPromosResponse. Unlike the
 * prizes and rules endpoints, this one does not require a contest identifier.
 */
package com.braredor.squire.api.game.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.squire.api.PromotionDTO;
import com.braredor.squire.api.game.GetContestPromosResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Promotion;
import com.braredor.squire.app.service.ContestService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Path("/contests/promos")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class GetContestPromosResource {

    @Inject private ContestService contestService;
    @Inject private ParamValidator paramValidator;
    /**
     * Source of the single request time handed to whichever getPromos overload runs.
     */
    @Inject private Clock clock;

    @GET
    @Timed
    public final Response getContestPromos(
            @RestrictedTo(
                value={Authority.STANDARD_USER, Authority.GUEST_USER},
                anonymousAllowed=true
            ) AuthUser authUser,
            @QueryParam("contestId") Optional<Long> contestId,
            @QueryParam("contestFriendlyId") Optional<String> contestFriendlyId,
            @QueryParam("languageCode") Optional<String> languageCode
    ) {
        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
        IdOrUniqueName idOrUniqueName = IdOrUniqueName.fromIdOrFriendlyId(contestId, contestFriendlyId);
        // Taken once per request. This endpoint has no requestTime query parameter, so promotions
        // are always evaluated at the Clock's current time.
        DateTime requestTime = clock.now();

        List<Promotion> promos;
        // With neither a contest id nor a friendly id, the contest-less overload is used instead
        // of rejecting the request with 400.
        if (idOrUniqueName.hasValue()) {
            promos = contestService.getPromos(idOrUniqueName, requestTime, effectiveLanguageCode);
        } else {
            promos = contestService.getPromos(requestTime, effectiveLanguageCode);
        }

        // The response wraps the converted list directly, so an empty promotion list still
        // produces a normal response.
        return new GetContestPromosResponse(PromotionDTO.convertModels(promos)).toJsonResponse();
    }

}
