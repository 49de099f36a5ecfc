/*
 * Looks up one group by numeric id and returns it as JSON at /getGroup or /groups. The language is
 * resolved from the query parameter and the caller, and GroupService returns an optional Group.
 * The response pairs an HTTP status with a GetGroupResultCode: OK with SUCCESS and the converted
 * group, or NOT_FOUND with INVALID_GROUP_ID and no group.
 */
package com.braredor.squire.api.game.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.game.GetGroupResult;
import com.braredor.squire.api.game.GetGroupResultCode;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Group;
import com.braredor.squire.app.service.GroupService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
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

@Path("/{a:getGroup|groups}")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class GetGroupResource {

    @Inject private GroupService groupService;
    @Inject private ParamValidator paramValidator;

    @GET
    @Timed
    public final Response getPage(
            @RestrictedTo(
                value={Authority.STANDARD_USER, Authority.GUEST_USER},
                anonymousAllowed=true
            ) AuthUser authUser,
            @QueryParam("groupId") Long groupId,
            @QueryParam("languageCode") Optional<String> languageCode
    ) {
        // groupId is a plain Long rather than an Optional, so a missing parameter arrives as null
        // and is rejected with 400 before any lookup.
        if (groupId == null) {
            throw new WebApplicationException(Status.BAD_REQUEST);
        }

        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
        Optional<Group> group = groupService.get(groupId, effectiveLanguageCode);
        if (group.isPresent()) {
            // The model is converted through Utilities before it is placed in the result, so the
            // body never carries the raw Group.
            return Utilities.createJsonResponse(Status.OK,
                    new GetGroupResult(GetGroupResultCode.SUCCESS, Optional.of(Utilities.convertModelGroup(group.get()))));
        } else {
            // A missing group is signalled twice, by the 404 status and by the INVALID_GROUP_ID
            // code in the body.
            return Utilities.createJsonResponse(Status.NOT_FOUND,
                    new GetGroupResult(GetGroupResultCode.INVALID_GROUP_ID, Optional.absent()));
        }
    }

}
