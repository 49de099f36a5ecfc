/*
 * Returns the fixed list in SDImportType.values to admin users, wrapped in a collection DTO with
 * the list size as its count. Any error becomes a FAILURE JSON body carrying the error message.
 */
package com.braredor.squire.api.sportsdata;

import com.google.inject.Singleton;
import com.braredor.model.sportsdata.SDImportType;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.serialization.CollectionDTO;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Singleton
@Path("/braredorImportTypes")
@Produces({MediaType.APPLICATION_JSON})
@DropwizardResource
public class BraredorImportTypesResource {
	
	@GET
	@Timed
	public Response getBraredorImportTypes(
			@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser) {
		
        try {
        	List<SDImportType> importTypes = SDImportType.values;
        	
    		// The count equals the list size because the whole list is returned at once; the last
    		// two arguments are left null.
    		CollectionDTO<SDImportType> dto = new CollectionDTO<>(importTypes, importTypes.size(), null, null);
    		return SquireResponse.asJsonResponse(dto, Response.Status.OK);
        } catch (Throwable thr) {
            return new SquireResponse(ResultCode.FAILURE, thr.getMessage()).toJsonResponse();
        }
		
	}
	
}
