/*
 * Exposes a GET endpoint at /admin/checkAuth that answers with a JSON body built from
 * AdminCheckResult. The only admin requirement is the ADMIN_USER restriction declared on the
 * authUser parameter, because the method body inspects nothing.
 */
package com.braredor.squire.api.admin.check;

import com.braredor.squire.api.admin.check.entity.AdminCheckResult;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import static com.braredor.squire.api.Utilities.createJsonResponse;
import static com.braredor.user.authority.Authority.ADMIN_USER;

@Path("/admin/checkAuth")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class AdminCheckResource {

    /**
     * This is a simple method used to check if the current user is an admin user.
     */
    @GET
    public final Response checkAuth(
            @RestrictedTo(ADMIN_USER) AuthUser authUser) {
        // Every request that reaches this line gets the same OK status and the same fixed body.
        return createJsonResponse(Status.OK, new AdminCheckResult());
    }
}
