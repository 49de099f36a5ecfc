/*
 * Serves GET /admin/userList as JSON. It reads the paging and search query parameters, asks
 * UserListService for the total matching count and for one page of users, and wraps both in a
 * UsersListsDTO with the paging values used.
 */
package com.braredor.squire.api.admin.userlist.resources;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.UsersListsDTO;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.service.UserListService;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.database.dao.util.PagingParams;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Singleton
@Path("/admin/userList")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class UserListResource {
    @Inject
    private UserListService userService;

    @GET
    @Timed
    public final Response getUserList(
            @QueryParam("query") Optional<String> query,
            @QueryParam("languageCode") Optional<String> language,
            @QueryParam("limit") Optional<Integer> limit,
            @QueryParam("offset") Optional<Integer> offset
        ) {
        // A missing limit or offset falls back to 50 and 0, so a bare request returns the first 50
        // users.
        int limitVal = limit.or( 50 );
        int offsetVal = offset.or( 0 );
        PagingParams pagingParams = new PagingParams( limitVal, offsetVal );

        // The count and the page are two separate service calls made with the same query. The
        // count feeds totalCount regardless of how many records the page returns.
        int totalCount = userService.getUserCount(query);
        List<User> userlist = userService.getUsersRecords( query, pagingParams );

        final UsersListsDTO dto = new UsersListsDTO(userlist, totalCount, pagingParams);
        return SquireResponse.asJsonResponse( dto, Response.Status.OK );
    }
}
