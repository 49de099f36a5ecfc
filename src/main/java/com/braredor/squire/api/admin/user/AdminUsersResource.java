/*
 * Serves the admin user listing as JSON to callers who hold ADMIN_USER authority. It first checks
 * paging, with limit defaulting to 50 and offset to 0, then checks groupId, and answers
 * BAD_REQUEST on the first bad value. A positive groupId selects a group lookup that returns only
 * users. Otherwise it runs a filtered, sorted search and adds a match count and the overall
 * contest entry fee and transaction fee totals.
 */
package com.braredor.squire.api.admin.user;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.api.user.response.UsersResponse;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.service.ContestsEntryFeeService;
import com.braredor.squire.app.service.TransactionFeeService;
import com.braredor.squire.app.service.UserService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Singleton
@Path("/admin/users")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class AdminUsersResource {

	@Inject
	private UserService userService;

	@Inject
	private ContestsEntryFeeService contestsEntryFeeService;

	@Inject
	private TransactionFeeService transactionFeeService;

	@GET
	@Timed
	public final Response getUsers(
			@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
			@QueryParam("groupId") Optional<Long> groupId,
			@QueryParam("query") Optional<String> query,
			@QueryParam("feesFilter") Optional<String> feesFilter,
			@QueryParam("sortByField") Optional<String> sortByField,
			@QueryParam("sortType") Optional<String> sortType,
			@QueryParam("conditionType") Optional<String> conditionType,
			@QueryParam("languageCode") Optional<String> languageCode,
			@QueryParam("limit") Optional<Integer> limit,
			@QueryParam("offset") Optional<Integer> offset) {

		// validate offset and limit
		int limitVal = limit.or(50);
		int offsetVal = offset.or(0);
		List<String> feesFilterlist = null;
		// Offset is checked before limit, so a request with both values out of range reports only
		// the offset error.
		if (offsetVal < 0) {
			return SquireResponse.createJsonResponse(ResultCode.BAD_REQUEST,
					"`offset` should be greater or equal to zero");
		}
		if (limitVal < 1 || limitVal > 100) {
			return SquireResponse.createJsonResponse(ResultCode.BAD_REQUEST,
					"`limit` should be between 1 and 100");
		}
		// "a,b" becomes ["a","b"]. An empty parameter becomes a one-element list holding "", not
		// an empty list, and the list has a fixed size.
		if(feesFilter.isPresent()) {
			feesFilterlist = Arrays.asList(feesFilter.get().split(","));
		}
		if (groupId.isPresent() && groupId.get() <= 0) {
			return SquireResponse.createJsonResponse(ResultCode.BAD_REQUEST,
					"`groupId` must be greater than 0");
		}
		
		// The group path passes query as the raw Optional and uses paging only. The fees filter
		// and the sort and condition parameters are not passed on.
		if (groupId.isPresent()) {
			List<User> users = userService.getUsersForGroup(groupId.get(),
					query, new PagingParams(limitVal, offsetVal));
			return new UsersResponse(DisplayUserDTO.fromUsers(users))
					.toJsonResponse();
		}
		// The search defaults are sort by "paidTxnFees" ascending and combine conditions with
		// "AND".
		List<User> users = userService.getUsersForSearch(
				query.orNull(),
				feesFilterlist,
				sortByField.or("paidTxnFees"),
				sortType.or("asc"),
				conditionType.or("AND"),
				new PagingParams(limitVal, offsetVal));
		// The count takes the same query, filter list and condition as the search but gets no
		// paging parameters.
		int counts = userService.getCount(query.orNull(),feesFilterlist, conditionType.or("AND"));
		// Both fee totals are fetched without any request parameters.
		BigDecimal totalContestEntryFee = contestsEntryFeeService.getTotalContestEntryFee();
		BigDecimal totalTransactionFee = transactionFeeService.getTotalTransactionFee();
		return new UsersResponse(DisplayUserDTO.fromUsers(users),counts,
				totalContestEntryFee,totalTransactionFee).toJsonResponse();
		
	}
}
