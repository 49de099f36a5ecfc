/*
 * Serves an admin-only JSON endpoint that returns one page of transaction fees together with a
 * count from the same filters. Missing paging values get defaults and are range-checked first, and
 * a bad value returns a failure response before any service call. The language is then resolved
 * through ParamValidator from the request value and the signed-in user. The service is queried
 * twice, once for the page and once for the count. Both injected collaborators are shared by every
 * request, since the resource is a singleton.
 */
package com.braredor.squire.api.transaction.fee;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.transaction.fee.dto.TransactionFeesDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.TransactionFee;
import com.braredor.squire.app.service.TransactionFeeService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@DropwizardResource
@Singleton
@Path("/transactionFees")
@Produces(MediaType.APPLICATION_JSON)
public class TransactionFeeResource {

	@Inject
	private TransactionFeeService transactionFeeService;

	@Inject
	private ParamValidator paramValidator;

	@GET
	@Timed
	@Path("/getList")
	public final Response getTransactionFees(
			@RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser,
			@QueryParam("query") final Optional<String> query,
			@QueryParam("languageCode") final Optional<String> languageCode,
			@QueryParam("limit") final Optional<Integer> limit,
			@QueryParam("offset") final Optional<Integer> offset,
			@QueryParam("isNewestToOldest") final Optional<Boolean> isNewestToOldest,
			@QueryParam("currentUserId") final Optional<Long> currentUserId) {

		// Apply defaults for missing paging params
		final int offsetVal = offset.or(0);
		// With no paging parameters the page is offset 0, limit 50, which passes both checks
		// below.
		final int limitVal = limit.or(50);

		// Validate parameters.
		if (0 > offsetVal) {
			// A negative offset such as -1 ends the request here, so neither service call runs.
			return new SquireResponse(ResultCode.FAILURE,
					"`offset` should be greater or equal to zero")
					.toJsonResponse();
		} else if (1 > limitVal || 100 < limitVal) {
			return new SquireResponse(ResultCode.FAILURE,
					"`limit` should be between 1 and 100").toJsonResponse();
		}

		final String effectiveLanguageCode = paramValidator
				.getLanguageForRequest(languageCode, authUser);

		// When the flag is absent, results are requested newest first.
		final Boolean fromNewestToOldest = isNewestToOldest.or(true);

		final List<TransactionFee> transactionFees = transactionFeeService
				.getMany(effectiveLanguageCode, offsetVal, limitVal,
						query.orNull(), currentUserId.orNull(),
						fromNewestToOldest);

		// The count gets the same language, query and user filters but no offset, limit or order,
		// so it does not change with the page requested.
		final int count = transactionFeeService
				.getCount(effectiveLanguageCode, query.orNull(),
						currentUserId.orNull());

		// The page and the count travel together in one DTO, so clients can work out how many
		// pages exist.
		return SquireResponse.asJsonResponse(new TransactionFeesDTO(
				transactionFees, count), Response.Status.OK);
	}
}
