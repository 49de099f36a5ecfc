/*
 * Provides REST endpoints for adding existing users to a contest ahead of time and for inviting
 * others by e-mail. eligibleUsersList returns one page of users who may be pre-added, together
 * with a total count. save turns each submitted user into a contest request, sends it, and then
 * records the e-mail invitations. isAlreadyInvited reports whether an address is already invited
 * or already added. Each endpoint hands the storage work to the injected services and maps the
 * outcome to a JSON response.
 */
package com.braredor.squire.api.pre.add.users;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.squire.api.ApiErrorMessages;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.exception.ContestRequestException;
import com.braredor.squire.api.exception.NoSuchAccessException;
import com.braredor.squire.api.pre.add.users.dto.PreAddedOrInvitedStatsDTO;
import com.braredor.squire.api.pre.add.users.entity.PreAddUser;
import com.braredor.squire.api.pre.add.users.entity.PreAddUsersInputList;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.api.user.response.UsersResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.ContestRequest;
import com.braredor.squire.app.model.EmailInvitationToContest;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.service.ContestRequestService;
import com.braredor.squire.app.service.EmailInvitationToContestService;
import com.braredor.squire.app.service.PreAddUsersToContestService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.PreAddUsersToContestDAO;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.validation.Valid;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/preAddUsers")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class PreAddUsersToContestResource {
    @Inject private Clock clock;
    @Inject private ParamValidator paramValidator;
    @Inject private PreAddUsersToContestService preAddUsersToContestService;
    @Inject private ContestRequestService contestRequestService;
    @Inject private EmailInvitationToContestService emailInvitationToContestService;

    @GET
    @Path("eligibleUsersList")
    @Timed

    public final Response getEligibleUsersList(
                    @RestrictedTo(value = {Authority.ADMIN_USER, Authority.STANDARD_USER}, anonymousAllowed=true) AuthUser authUser,
                    @QueryParam("query") Optional<String> query, 
                    @QueryParam("contestId") Optional<Long> contestId,			
                    @QueryParam("filterType") Optional<String> filterType,
                    @QueryParam("limit") Optional<Integer> limit,
                    @QueryParam("offset") Optional<Integer> offset) {

        // contestId is required; without it a FAILURE response is returned before paging
        // validation or any lookup.
        if (!contestId.isPresent()) {
                return new SquireResponse(ResultCode.FAILURE, ApiErrorMessages.fieldRequired("contestId")).toJsonResponse();
        }

        // limit and offset are checked and turned into paging params, and filterType is mapped to
        // the DAO's status filter.
        PagingParams pagingParams = paramValidator.setAndValidatePagingParams(limit, offset);

            PreAddUsersToContestDAO.PreAddUsersStatusFilter filtrType = paramValidator.validateAndGetPreAddUsersStatusFilter(filterType);

        Long userId = authUser.getId();
        // The list call and the count call get the same user, contest, query, filter and false
        // flag. Only the list call gets paging params, so users holds one page while count covers
        // all matches.
        List<User> users = preAddUsersToContestService.getEligibleUsersOfPreAdd(userId, contestId.get(), query.orNull(),filtrType, pagingParams,false);

        int count = preAddUsersToContestService.countEligibleUsersOfPreAdd(userId, contestId.get(), query.orNull(), filtrType,false);

        // A null or empty page still carries the total count. For example, an offset past the end
        // gives an empty list with the count unchanged.
        if(users == null || users.size()==0){
                return new UsersResponse(Lists.<DisplayUserDTO>newArrayList(), count).toJsonResponse();
        }

        return new UsersResponse(DisplayUserDTO.fromUsers(users), count).toJsonResponse();
    }
    

    @POST
    @Path("save")
    @Timed

    public Response save(@RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER}) AuthUser authUser,@Valid PreAddUsersInputList preAddUsersInput) {
        DateTime now = clock.now();
        int countAdded =0;
        ContestRequest contestRequest = null;
        try {
            // Resolved before the loop, so a failure here aborts before any request is sent.
            String languageCode = paramValidator.getLanguageForRequest(authUser);
            for(PreAddUser preAddUser : preAddUsersInput.getPreAddUsers()){
                contestRequest = preAddUsersInput.toContestRequest(preAddUser);
                contestRequestService.sendRequest(contestRequest, preAddUsersInput.isSendNotificationToOwner(), preAddUsersInput.isSendNotificationToUser(),preAddUsersInput.isPreAdded(),now);
                countAdded++;
                
           
            }       
            // Runs only after every request has been sent. It swallows its own errors, so a failed
            // invitation still ends in SUCCESS.
            emailInvitation(preAddUsersInput,  authUser.getId(), languageCode,now);

        } catch (ContestRequestException e) {
            // ContestRequestException maps to HTTP 400, NoSuchAccessException to ACCESS_DENIED,
            // and any other Throwable, errors included, to FAILURE, each carrying the exception
            // message.
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST,new StatusStringOutput(e.getMessage()));
        } catch (NoSuchAccessException e) {
            return new SquireResponse(ResultCode.ACCESS_DENIED, e.getMessage()).toJsonResponse();			
        } catch (Throwable e) {
            return new SquireResponse(ResultCode.FAILURE, e.getMessage()).toJsonResponse();					
        }
        // The message includes the number of requests sent; for 3 users it starts with "3 Users
        // added".
        return new SquireResponse(ResultCode.SUCCESS, countAdded+" Users added to contest sucessfully!").toJsonResponse();

    }
    /**
     * Records one invitation per address through the service. Any exception is printed and
     * dropped, so the addresses after the failing one are skipped and the caller is not told.
     */
    private void emailInvitation(PreAddUsersInputList preAddUsersInput,  Long invitedBy, String languageCode,DateTime now)  {
        try{
            EmailInvitationToContest emailInvitationToContest = null;
            if(preAddUsersInput.getInvitedEmailAddress() == null || preAddUsersInput.getInvitedEmailAddress().size()<=0)return;
            for (String emailAddress: preAddUsersInput.getInvitedEmailAddress()) {
                emailInvitationToContest = preAddUsersInput.toEmailInvitationToContest(emailAddress,invitedBy);
                emailInvitationToContestService.addInviteEmail(emailInvitationToContest, languageCode, preAddUsersInput.getDomainName(),now);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        } 
    }
    @GET
    @Path("isAlreadyInvited")
    @Timed
    public final Response isAlreadyInvited(
                    @RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER}) AuthUser authUser,
                    @QueryParam("contestId") Optional<Long> contestId,
                    @QueryParam("emailAddress") Optional<String> emailAddress) {
            // Checked in order, so a missing contestId is reported even when emailAddress is
            // missing too.
            if (!contestId.isPresent()) {
                    return Utilities.createJsonResponse(Response.Status.BAD_REQUEST,"`contestId`is not be defined");
            }
            if (!emailAddress.isPresent()) {
                    return Utilities.createJsonResponse(Response.Status.BAD_REQUEST,"`emailAddress`is not be defined");
            }
            boolean isAlreadyInvited = emailInvitationToContestService.isAlreadyInvited(contestId.get(), emailAddress.get());
            boolean isAlreadyAdded = false;
            // The added check runs only when the address is not invited, so when both hold, the
            // DTO reports invited true and added false.
            if(!isAlreadyInvited){
                isAlreadyAdded = preAddUsersToContestService.isAlreadyAdded(contestId.get(), emailAddress.get(),true);
            }

            return SquireResponse.asJsonResponse(new PreAddedOrInvitedStatsDTO(isAlreadyAdded,isAlreadyInvited), Response.Status.OK);
    }
}
