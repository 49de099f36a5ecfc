/*
 * Serves a contest's rules text as JSON over GET, at either /getContestRules or /contests/rules
 * through the regex alternation in the path. A contest id or friendly id is mandatory. The
 * language is resolved from the query parameter and the caller, and the identifiers become one
 * IdOrUniqueName that selects which ContestService.getRules overload runs. Status is OK whether or
 * not rules text exists; only the body's value tells the two cases apart.
 */
package com.braredor.squire.api.game.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.game.GetContestRulesResult;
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

@Path("/{a:getContestR|contests/r}ules")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class GetContestRulesResource {

    @Inject private ContestService contestService;
    @Inject private ParamValidator paramValidator;

    @GET
    @Timed
    public final Response getContestRules(
            @RestrictedTo(
                value={Authority.STANDARD_USER, Authority.GUEST_USER},
                anonymousAllowed=true
            ) AuthUser authUser,
            @QueryParam("contestId") Optional<Long> contestId,
            @QueryParam("contestFriendlyId") Optional<String> contestFriendlyId,
            @QueryParam("languageCode") Optional<String> languageCode
    ) {
        // Rejecting here with 400 guarantees that the IdOrUniqueName built below carries an id or
        // a name.
        if (!contestId.isPresent() && !contestFriendlyId.isPresent()) {
            throw new WebApplicationException(Status.BAD_REQUEST);
        }

        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
        IdOrUniqueName idOrUniqueName = IdOrUniqueName.fromIdOrFriendlyId(contestId, contestFriendlyId);
        Optional<Text> rules;
        // An id takes precedence; otherwise the friendly name is unwrapped with get(), which
        // depends on the guard above.
        if (idOrUniqueName.hasId()) {
            rules = contestService.getRules(idOrUniqueName.getId().get(), effectiveLanguageCode);
        } else {
            rules = contestService.getRules(idOrUniqueName.getUniqueName().get(), effectiveLanguageCode);
        }

        // Only the string value of the Text is exposed; an absent Text becomes an absent string
        // instead of an error.
        return Utilities.createJsonResponse(Status.OK,
                new GetContestRulesResult(rules.isPresent() ? Optional.of(rules.get().getValue()) : Optional.<String>absent()));
    }

}
