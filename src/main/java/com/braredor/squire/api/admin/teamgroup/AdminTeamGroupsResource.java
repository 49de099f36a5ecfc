/*
 * Serves the admin listing of team groups as JSON: the caller must hold the admin authority, the
 * resource asks TeamGroupService for the groups and their count, and AdminTeamGroupsDTO turns each
 * group into an AdminTeamGroupDTO for the response.
 */
package com.braredor.squire.api.admin.teamgroup;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.teamgroup.dto.AdminTeamGroupsDTO;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.app.model.TeamGroup;
import com.braredor.squire.app.service.TeamGroupService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.user.authority.Authority;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

@Singleton
@Path("/admin/teamgroups")
public class AdminTeamGroupsResource {

	@Inject
	private TeamGroupService teamGroupService;
	
	
	@GET
    @Produces("application/json")
    public final Response getTeamGroups(
    	@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,	
        @QueryParam("descriptionSearch") Optional<String> query,
        @QueryParam("limit") Optional<Integer> limit,
        @QueryParam("offset") Optional<Integer> offset){
		
		// List and count come from two separate service calls with the same argument 1L, so the
		// count sent to the client is whatever the service reports, not the size of this list.
		List<TeamGroup> leagues =  teamGroupService.getAll(1L);
		int leaguesCount =  teamGroupService.getCount(1L);
		return SquireResponse.asJsonResponse(new AdminTeamGroupsDTO(leagues, leaguesCount), Response.Status.OK);
		
    }
	
}
