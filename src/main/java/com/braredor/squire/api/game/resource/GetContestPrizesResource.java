/*
 * Serves a contest's prize text as JSON over GET, at either /getContestPrizes or /contests/prizes
 * through the regex alternation in the path. The caller must supply a contest id or friendly id.
 * The language is resolved from the query parameter and the caller, and the two identifiers are
 * folded into one IdOrUniqueName. ContestService then looks up the prize text by whichever form
 * that holds. A missing prize text still yields status OK, with an absent value in the result
 * body.
 */
package com.braredor.squire.api.game.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.game.GetContestPrizesResult;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.service.ContestService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

@Path("/{a:getContestP|contests/p}rizes")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class GetContestPrizesResource {

    @Inject private ContestService contestService;
    @Inject private ParamValidator paramValidator;

    @GET
    @Timed
    public final Response getContestPrizes(
            @RestrictedTo(
                value={Authority.STANDARD_USER, Authority.GUEST_USER},
                anonymousAllowed=true
            ) AuthUser authUser,
            @QueryParam("contestId") Optional<Long> contestId,
            @QueryParam("contestFriendlyId") Optional<String> contestFriendlyId,
            @QueryParam("languageCode") Optional<String> languageCode
    ) {
        // With neither identifier there is nothing to look up, so the request fails with 400
        // before any service call.
        if (!contestId.isPresent() && !contestFriendlyId.isPresent()) {
            throw new WebApplicationException(Status.BAD_REQUEST);
        }

        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
        IdOrUniqueName idOrUniqueName = IdOrUniqueName.fromIdOrFriendlyId(contestId, contestFriendlyId);
        Optional<Text> prizes;
        // The numeric id is used when present; the else branch calls getUniqueName().get(),
        // relying on the guard above having ensured that some identifier was supplied.
        if (idOrUniqueName.hasId()) {
            prizes = contestService.getPrizes(idOrUniqueName.getId().get(), effectiveLanguageCode);
        } else {
            prizes = contestService.getPrizes(idOrUniqueName.getUniqueName().get(), effectiveLanguageCode);
        }

        // The Text model is unwrapped to its plain string, and a missing text stays
        // Optional.absent rather than becoming an error status.
        return Utilities.createJsonResponse(Status.OK,
                new GetContestPrizesResult(prizes.isPresent() ? Optional.of(prizes.get().getValue()) : Optional.<String>absent()));
    }

}
