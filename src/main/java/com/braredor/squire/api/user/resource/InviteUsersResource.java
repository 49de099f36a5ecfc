/*
 * Lets a standard user invite someone by email address. The address is first looked up among
 * existing users and refused with USER_ALREADY_EXISTS if found. Otherwise InviteUsersService is
 * given the inviter's ID, the address, an optional subject and the clock's time. Its boolean
 * result picks a success or FAILURE JSON response.
 */
package com.braredor.squire.api.user.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.request.InviteUsersRequest;
import com.braredor.squire.app.service.users.InviteUsersService;
import com.braredor.squire.app.service.users.UsersService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;

import javax.validation.Valid;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Singleton
@Path("/invites")
@Produces(value = MediaType.APPLICATION_JSON)
@DropwizardResource
public class InviteUsersResource {

    @Inject
    private UsersService usersService;
    
    @Inject
    private InviteUsersService inviteUsersService;
    
    @Inject
    private Clock clock;

    @POST
    public Response inviteUsers(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
                                          @Valid InviteUsersRequest request) {
        try{
            
            if (usersService.findUserByEmail(request.getEmailAddress(), Optional.<Long>absent()).isPresent()) {
                return new SquireResponse(ResultCode.USER_ALREADY_EXISTS, "User already exists.").toJsonResponse();
            }

            final String emailAddress = request.getEmailAddress();
            // A null subject in the request becomes absent, so the service receives an Optional
            // rather than null.
            final Optional<String> subject = Optional.fromNullable(request.getSubject());
            final boolean success = inviteUsersService.inviteUser(authUser.getId(), emailAddress, subject, clock.now());
            
            // A default SquireResponse is the success reply; false from the service gives FAILURE
            // without a message.
            return success ? new SquireResponse().toJsonResponse() : new SquireResponse(ResultCode.FAILURE).toJsonResponse();
        }
        catch(InvalidParameterException ex){
            // An InvalidParameterException from either service call becomes a FAILURE reply that
            // carries the exception's message, instead of propagating out of the resource.
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        }   
        
    }
}
