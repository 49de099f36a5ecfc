/*
 * Lists all sports in the caller's effective language for admin, standard, guest and anonymous
 * callers. It resolves the language from the caller, fetches the sports as of the injected clock's
 * current time, gets a count separately and returns both in one AdminSportsDTO.
 */
package com.braredor.squire.api.statics;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.sports.dto.AdminSportsDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.service.SportsService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Singleton
@Path("/sports")
@Produces({MediaType.APPLICATION_JSON})
@DropwizardResource
public class SportsResource {
	
	@Inject
	private SportsService sportService;
	
	@Inject
	private ParamValidator paramValidator;
	
	// Supplies the current time that the sports query is run against.
	@Inject
	private Clock clock;
	
	@Timed
	@GET
	public Response getSports(
			@RestrictedTo(value = {Authority.ADMIN_USER, Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed = true) AuthUser authUser) {
		
        try {
        	String effectiveLanguageCode = paramValidator.getLanguageForRequest(authUser);
        	
        	List<Sport> sports = sportService.getAllSports(effectiveLanguageCode, clock.now());
        	// The count gets the same language code as the list but not the current time, which
        	// only the list query receives.
        	int sportsCount = sportService.getCount(effectiveLanguageCode);
            return SquireResponse.asJsonResponse(new AdminSportsDTO(sports, sportsCount), Response.Status.OK);
        } catch (Throwable thr) {
            return new SquireResponse(ResultCode.FAILURE, thr.getMessage()).toJsonResponse();
        }
		
	}
	
}
