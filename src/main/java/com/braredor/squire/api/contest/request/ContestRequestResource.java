/*
 * REST resource under /contestRequest that lets admin or standard users send a contest request,
 * list the requests for one contest with paging and an optional text query, and change request
 * status one at a time or in bulk. Each write endpoint reads the time once from the injected clock
 * and passes it, with the authenticated user's id, to ContestRequestService. Service exceptions
 * are turned into JSON responses, either an HTTP status with a StatusStringOutput or a
 * SquireResponse result code. The singleton holds only injected collaborators and keeps no state
 * between requests.
 */
package com.braredor.squire.api.contest.request;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.squire.api.ApiErrorMessages;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.contest.request.entity.ContestRequestModifyInput;
import com.braredor.squire.api.contest.request.entity.ContestRequestModifyInputList;
import com.braredor.squire.api.contest.request.entity.ContestRequestSendInput;
import com.braredor.squire.api.exception.ContestRequestException;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.exception.NoSuchAccessException;
import com.braredor.squire.api.exception.NoSuchContestException;
import com.braredor.squire.api.follow.results.ContestRequestResponse;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.ContestRequest;
import com.braredor.squire.app.service.ContestRequestService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;
import java.util.Map;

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
@Path("/contestRequest")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class ContestRequestResource
{
	@Inject private Clock clock;
	@Inject private ParamValidator paramValidator;

	@Inject private ContestRequestService contestRequestService;

	@POST
	@Path("send")
	@Timed
	public Response sendRequest(@RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER}) AuthUser authUser,
								@Valid ContestRequestSendInput requestContestInput
	)
	{
		DateTime now = clock.now();

		// The user id from the authenticated caller replaces whatever the body supplied, and this
		// must happen before toContestRequest so the converted request carries it.
		requestContestInput.setUserId(authUser.getId());

		ContestRequest contestRequest = requestContestInput.toContestRequest();

		try
		{
			// Only ContestRequestException is caught here and becomes HTTP 400 with its message;
			// any other exception leaves the method uncaught.
			contestRequestService.sendRequest(contestRequest, true, true, false, now);
		}
		catch (ContestRequestException e)
		{
			return Utilities.createJsonResponse(Response.Status.BAD_REQUEST,
					new StatusStringOutput(e.getMessage()));
		}

		return Utilities.createJsonResponse(Response.Status.OK,
				new StatusStringOutput("Request has been sent."));
	}

	@GET
	@Path("userRequests")
	@Timed
	public final Response getContestRequest(
			@RestrictedTo(
					value = {Authority.ADMIN_USER, Authority.STANDARD_USER},
					anonymousAllowed = false)
			AuthUser authUser,
			@QueryParam("query") Optional<String> query,
			@QueryParam("contestId") Optional<Long> contestId,
			@QueryParam("limit") Optional<Integer> limit,
			@QueryParam("offset") Optional<Integer> offset
	)
	{
		try
		{
			// Paging is checked before contestId, so if this throws InvalidParameterException, a
			// bad limit or offset is reported even when contestId is also missing.
			PagingParams paging = paramValidator.setAndValidatePagingParams(limit, offset);

			// Without contestId the method returns FAILURE at once and makes no service call.
			if (!contestId.isPresent())
			{
				return new SquireResponse(
						ResultCode.FAILURE,
						ApiErrorMessages.fieldRequired("contestId"))
							.toJsonResponse();
			}

			// The total is computed without limit or offset, so it counts every match rather than
			// one page; it is the only call here given the caller's id.
			Integer requestCount = contestRequestService
					.countRequests(contestId.get(), query.orNull(), authUser.getId());

			// The page itself passes null in the first and third positions and applies the
			// validated limit and offset.
			List<? extends ContestRequest> contestRequestList = contestRequestService
					.getContestRequests(null, contestId.get(),
										null, query.orNull(),
										paging.getLimit(), paging.getOffset());

			return ContestRequestResponse
					.from(requestCount, contestRequestList)
					.toJsonResponse();
		}
		catch (InvalidParameterException ex)
		{
			return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
		}
		catch (NoSuchContestException ex)
		{
			return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
		}
		catch (NoSuchAccessException ex)
		{
			// Access failures get their own ACCESS_DENIED code, while the two cases above both map
			// to FAILURE.
			return new SquireResponse(ResultCode.ACCESS_DENIED, ex.getMessage()).toJsonResponse();
		}
	}

	@POST
	@Path("/changeStatus")
	@Timed
	public final Response changeStatus(@RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER})
											AuthUser authUser,
	                                        @Valid ContestRequestModifyInput contestRequestModifyInput
	)
	{
		try
		{
			DateTime now = clock.now();

			ContestRequest contestRequest = contestRequestModifyInput.toContestRequest();

			// The caller's id goes to the service, which raises NoSuchAccessException when it
			// refuses the change.
			contestRequestService.updateContestRequst(contestRequest, authUser.getId(), now);
		}
		catch (NoSuchAccessException e)
		{
			return new SquireResponse(
					ResultCode.ACCESS_DENIED,
					e.getMessage()).toJsonResponse();
		}
		catch (Throwable e)
		{
			return new SquireResponse(
					ResultCode.FAILURE,
					e.getMessage()).toJsonResponse();
		}

		return new SquireResponse(
				ResultCode.SUCCESS,
				"Contest Request status updated successfully!"
		).toJsonResponse();
	}

	@POST
	@Path("changeStatusList")
	@Timed
	public Response changeStatusList(@RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER})
															   AuthUser authUser,
									   @Valid ContestRequestModifyInputList inputList
	)
	{
		// One timestamp is taken for the whole batch, so every entry is updated with the same
		// time.
		DateTime now = clock.now();

		try
		{
			Map<Long, ContestRequest> newRequestStatusMap = inputList.getNewRequestStatusList();

			ContestRequest contestRequest = null;

			// Entries are updated one by one in the map's key order; a failure part-way returns an
			// error while earlier entries stay updated.
			for(long requestId : newRequestStatusMap.keySet())
			{
				// The key is used only to look up its value, which the input list converts into
				// the request passed on.
				contestRequest = inputList.toContestRequest(newRequestStatusMap.get(requestId));
				contestRequestService.updateContestRequst(contestRequest, authUser.getId(), now);
			}
		}
		catch(ContestRequestException e)
		{
			// Unlike changeStatus, a ContestRequestException here is caught on its own and gives
			// HTTP 400 with a StatusStringOutput.
			return Utilities.createJsonResponse(Response.Status.BAD_REQUEST,
					new StatusStringOutput(e.getMessage()));
		}
		catch (NoSuchAccessException e)
		{
			return new SquireResponse(
					ResultCode.ACCESS_DENIED,
					e.getMessage()).toJsonResponse();
		}
		catch (Throwable e)
		{
			return new SquireResponse(
					ResultCode.FAILURE,
					e.getMessage()).toJsonResponse();
		}

		return new SquireResponse(
				ResultCode.SUCCESS,
				"Contest Request status List updated successfully!"
		).toJsonResponse();
	}
}
