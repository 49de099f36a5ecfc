/*
 * Handles admin operations on all leaderboards of one contest. POST hands the contest id and the
 * full submitted list to ContestLeaderboardService.setForContest with the caller's language and
 * one clock reading. GET validates paging, then returns one page together with the contest's total
 * leaderboard count. Both methods reply through createJsonResponse with a status string or a
 * ContestLeaderboardsDTO, using 400 for bad input and 404 for a missing leaderboard.
 */
package com.braredor.squire.api.admin.contest.leaderboard;

import static com.braredor.squire.api.Utilities.createJsonResponse;

import com.google.common.base.MoreObjects;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.admin.contest.leaderboard.dto.ContestLeaderboardsDTO;
import com.braredor.squire.api.admin.contest.leaderboard.form.ModifyContestLeaderboardsForm;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.NoSuchLeaderboardException;
import com.braredor.squire.app.model.ContestLeaderboard;
import com.braredor.squire.app.service.ContestLeaderboardService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.validation.Valid;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/admin/contest/leaderboards")
@DropwizardResource
public class AdminContestLeaderboardsResource {

	@Inject
	private ContestLeaderboardService contestLeaderboardService;

	@Inject
	private Clock clock;

	@Inject
	private ParamValidator paramValidator;

	@POST
	@Timed
	public Response modifyLeaderboards(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
	                                   @Valid ModifyContestLeaderboardsForm form) {

		// The list is a lazy Guava view, so each ContestLeaderboard, with the form's contestId
		// stamped on it, is rebuilt whenever the service reads an element.
		List<ContestLeaderboard> contestLeaderboards = form.toContestLeaderboards();
		DateTime now = clock.now();

		String languageCode = paramValidator.getLanguageForRequest(authUser);

		try {
			contestLeaderboardService.setForContest(
					form.getContestId(), contestLeaderboards, languageCode, now
			);
		} catch (NoSuchLeaderboardException e) {
			return createJsonResponse(
					Response.Status.NOT_FOUND,
					new StatusStringOutput(e.getMessage())
			);
		}

		return createJsonResponse(
				Response.Status.OK,
				new StatusStringOutput("Contest successfully created.")
		);
	}

	@GET
	@Timed
	public Response getLeaderboards(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
	                                @QueryParam("contestId") Long contestId,
	                                @QueryParam("limit") Integer limit,
	                                @QueryParam("offset") Integer offset) {

		String languageCode = paramValidator.getLanguageForRequest(authUser);

		// Missing paging values default to 50 items from offset 0, and the checks below run after
		// defaulting; for example limit=0 gives 400, while no limit gives 50.
		limit = MoreObjects.firstNonNull(limit, 50);
		offset = MoreObjects.firstNonNull(offset, 0);

		if (limit < 1 || limit > 200) {
			return createJsonResponse(
					Response.Status.BAD_REQUEST,
					new StatusStringOutput("`limit` should be between 1 and 200")
			);
		}
		if (offset < 0) {
			return createJsonResponse(
					Response.Status.BAD_REQUEST,
					new StatusStringOutput("`offset` should be greater than or equal to zero")
			);
		}
		// contestId is checked last, so a request with a bad limit and no contestId reports only
		// the limit error.
		if (contestId == null) {
			return createJsonResponse(
					Response.Status.BAD_REQUEST,
					new StatusStringOutput("`contestId` should be passed")
			);
		}

		// Count and page come from two separate service calls; with 120 leaderboards and limit 50,
		// a client pages through offsets 0, 50 and 100.
		int leaderboardsCount = contestLeaderboardService.getCountByContestId(contestId);
		List<ContestLeaderboard> contestLeaderboards =
				contestLeaderboardService.getManyByContestId(contestId, languageCode, offset, limit);

		return createJsonResponse(
				Response.Status.OK,
				new ContestLeaderboardsDTO(contestLeaderboards, leaderboardsCount)
		);
	}
}
