/*
 * Serves the admin JSON endpoints under /admin/groups for listing, reading, creating, renaming and
 * deleting groups, and for adding users to groups or removing them. Every method requires an
 * ADMIN_USER caller. Group reads and writes first resolve a language code through ParamValidator
 * and pass it to GroupService. Changes are stamped with the injected clock, and each outcome is
 * turned into a Response through SquireResponse or a response wrapper.
 */
package com.braredor.squire.api.admin.group;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.group.entity.AdminGroupForm;
import com.braredor.squire.api.admin.group.entity.GroupResponse;
import com.braredor.squire.api.admin.group.entity.GroupsResponse;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.api.user.response.AdminUsersResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Group;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.service.GroupService;
import com.braredor.squire.app.service.UserService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.NoSuchTextException;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Singleton
@Path("/admin/groups")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class AdminGroupsResource {

    /**
     * Source of the timestamps passed to add, update and addUserToGroup.
     */
    @Inject
    private Clock clock;
    @Inject
    private ParamValidator paramValidator;
    @Inject
    private UserService userService;
    @Inject
    private GroupService groupService;

    @GET
    @Timed
    public final Response getGroups(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                    @QueryParam("languageCode") Optional<String> languageCode,
                                    @QueryParam("limit") Optional<Integer> limit,
                                    @QueryParam("offset") Optional<Integer> offset) {
        // Missing paging values default to offset 0 and limit 50. A limit of 0 or 101 is rejected,
        // and when both values are bad the offset message is returned first.
        int offsetVal = offset.or(0);
        int limitVal = limit.or(50);

        if (offsetVal < 0) {
            return SquireResponse.createJsonResponse(ResultCode.BAD_REQUEST,
                    "`offset` should be greater or equal to zero");
        }

        if (limitVal < 1 || limitVal > 100) {
            return SquireResponse.createJsonResponse(ResultCode.BAD_REQUEST, "`limit` should be between 1 and 100");
        }

        // The effective language is resolved from the optional languageCode and the caller before
        // the service is asked for the page.
        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);

        List<Group> groups = groupService.getGroups(new PagingParams(limitVal, offsetVal), effectiveLanguageCode);
        return new GroupsResponse(groups).toJsonResponse();
    }

    /**
     * Lists a group's users one page at a time, filtered by the optional query text. The path only
     * matches digit ids, and paging uses the same defaults and bounds as getGroups.
     */
    @GET
    @Timed
    @Path("{id: \\d+}/users")
    public final Response getGroupUsers(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                        @PathParam("id") @NotNull Long id,
                                        @QueryParam("query") Optional<String> query,
                                        @QueryParam("limit") Optional<Integer> limit,
                                        @QueryParam("offset") Optional<Integer> offset) {

        int limitVal = limit.or(50);
        int offsetVal = offset.or(0);

        if (offsetVal < 0) {
            return SquireResponse.createJsonResponse(ResultCode.BAD_REQUEST,
                    "`offset` should be greater or equal to zero");
        }

        if (limitVal < 1 || limitVal > 100) {
            return SquireResponse.createJsonResponse(ResultCode.BAD_REQUEST, "`limit` should be between 1 and 100");
        }

        List<User> users = userService.getUsersForGroup(id, query, new PagingParams(limitVal, offsetVal));
        // Users are mapped to DisplayUserDTO before being wrapped in the admin users response.
        return new AdminUsersResponse(DisplayUserDTO.fromUsers(users)).toJsonResponse();
    }

    @GET
    @Timed
    @Path("{id: \\d+}")
    public final Response getGroup(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                   @PathParam("id") @NotNull Long id,
                                   @QueryParam("languageCode") Optional<String> languageCode) {
        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);

        com.google.common.base.Optional<Group> groupOptional = groupService.get(id, effectiveLanguageCode);
        // A null Optional from the service is handled the same as an absent one, and both give
        // NOT_FOUND.
        if (groupOptional != null && groupOptional.isPresent()) {
            return new GroupResponse(groupOptional.get()).toJsonResponse();
        }
        return new SquireResponse(ResultCode.NOT_FOUND).toJsonResponse();
    }

    /**
     * Creates a group from the validated form's name. The group returned by the service, not the
     * local instance, is sent back.
     */
    @POST
    @Timed
    public final Response addGroup(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                   @Valid AdminGroupForm groupForm,
                                   @QueryParam("languageCode") Optional<String> languageCode) {
        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);

        Group g = new Group(groupForm.getName());
        g = groupService.add(g, effectiveLanguageCode, clock.now());
        return new GroupResponse(g).toJsonResponse();
    }

    /**
     * Renames an existing group: it is loaded in the resolved language, its name value is changed
     * in place, and the whole group is saved. An unknown id gives NOT_FOUND.
     */
    @PUT
    @Timed
    @Path("{id: \\d+}")
    public final Response updateGroup(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                      @PathParam("id") @NotNull Long groupId,
                                      @Valid AdminGroupForm groupForm,
                                      @QueryParam("languageCode") Optional<String> languageCode) {
        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);

        com.google.common.base.Optional<Group> groupOptional = groupService.get(groupId, effectiveLanguageCode);
        if (!groupOptional.isPresent()) {
            return new SquireResponse(ResultCode.NOT_FOUND).toJsonResponse();
        }
        Group g = groupOptional.get();
        // The loaded group must carry a name, because Optional.get throws on an absent value.
        g.getName().get().setValue(groupForm.getName());

        try {
            groupService.update(g, effectiveLanguageCode, clock.now());
        } catch (NoSuchTextException ex) {
            return new SquireResponse(ResultCode.BAD_REQUEST).toJsonResponse();
        }
        return new SquireResponse(ResultCode.SUCCESS).toJsonResponse();
    }

    /**
     * Deletion answers SUCCESS whether or not the group existed, so repeating the call gives the
     * same response.
     */
    @DELETE
    @Timed
    @Path("{id: \\d+}")
    public final Response deleteGroup(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                      @PathParam("id") @NotNull Long groupId,
                                      @QueryParam("languageCode") Optional<String> languageCode) {
        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);

        com.google.common.base.Optional<Group> groupOptional = groupService.get(groupId, effectiveLanguageCode);
        if (groupOptional.isPresent()) {
            groupService.delete(groupOptional.get(), effectiveLanguageCode);
        }
        return new SquireResponse(ResultCode.SUCCESS).toJsonResponse();
    }

    /**
     * Both ids are checked before the join, user first, so when neither exists the caller gets
     * INVALID_USER_ID. A false result from GroupService.addUserToGroup becomes FAILURE.
     */
    @PUT
    @Timed
    @Path("{groupId: \\d+}/users/{userId: \\d+}")
    public final Response addUserToGroup(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                         @PathParam("groupId") @NotNull Long groupid,
                                         @PathParam("userId") @NotNull Long userId) {
        // check user id and group exists
        if (!userService.userIdExists(userId)) {
            return new SquireResponse(ResultCode.INVALID_USER_ID).toJsonResponse();
        }
        if (!groupService.groupExists(groupid)) {
            return new SquireResponse(ResultCode.NOT_FOUND, "Group was not found").toJsonResponse();
        }

        if (groupService.addUserToGroup(userId, groupid, clock.now())) {
            return new SquireResponse(ResultCode.SUCCESS).toJsonResponse();
        }
        return new SquireResponse(ResultCode.FAILURE).toJsonResponse();
    }

    /**
     * Uses the same existence checks, in the same order, as addUserToGroup.
     */
    @DELETE
    @Timed
    @Path("{groupId: \\d+}/users/{userId: \\d+}")
    public final Response removeUserFromGroup(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                              @PathParam("groupId") @NotNull Long groupid,
                                              @PathParam("userId") @NotNull Long userId) {
        // check user id and group exists
        if (!userService.userIdExists(userId)) {
            return new SquireResponse(ResultCode.INVALID_USER_ID).toJsonResponse();
        }
        if (!groupService.groupExists(groupid)) {
            return new SquireResponse(ResultCode.NOT_FOUND, "Group was not found").toJsonResponse();
        }

        groupService.removeUserFromGroup(userId, groupid);
        // Success is judged by asking again whether the user is in the group after removal, so
        // removing a user who was never a member still gives SUCCESS.
        if (groupService.isUserInGroup(userId, groupid)) {
            return new SquireResponse(ResultCode.FAILURE).toJsonResponse();
        }
        return new SquireResponse(ResultCode.SUCCESS).toJsonResponse();
    }
}
