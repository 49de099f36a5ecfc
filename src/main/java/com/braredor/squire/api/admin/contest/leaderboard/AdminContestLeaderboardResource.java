/*
 * Handles admin-only create, update and delete of a single contest leaderboard under one path, and
 * each method hands the work to ContestLeaderboardService. Every method first resolves the
 * caller's language through ParamValidator and passes it to the service. Create and update also
 * pass one clock reading, taken before the service call. A NoSuchLeaderboardException from the
 * service becomes a 404 response carrying its message, and other exceptions propagate.
 */
package com.braredor.squire.api.admin.contest.leaderboard;

import static com.braredor.squire.api.results.SquireResponse.asJsonResponse;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.admin.contest.leaderboard.dto.ContestLeaderboardDTO;
import com.braredor.squire.api.admin.contest.leaderboard.form.AddContestLeaderboardForm;
import com.braredor.squire.api.admin.contest.leaderboard.form.ModifyContestLeaderboardForm;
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

import javax.validation.Valid;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/admin/contest/leaderboard")
@DropwizardResource
public class AdminContestLeaderboardResource {

	@Inject
	private ContestLeaderboardService contestLeaderboardService;

	@Inject
	private Clock clock;

	@Inject
	private ParamValidator paramValidator;

	/**
	 * Builds the model from the validated form and has the service add it; the DTO is made from
	 * that same object after add, so it shows any fields the service filled in.
	 */
	@POST
	@Timed
	public Response addLeaderboard(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
	                               @Valid AddContestLeaderboardForm form) {

		ContestLeaderboard contestLeaderboard = form.toContestLeaderboard();
		DateTime now = clock.now();

		String languageCode = paramValidator.getLanguageForRequest(authUser);

		contestLeaderboardService.add(contestLeaderboard, languageCode, now);

		return asJsonResponse(new ContestLeaderboardDTO(contestLeaderboard), Response.Status.OK);
	}

	@PUT
	@Timed
	public Response modifyLeaderboard(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
	                                  @Valid ModifyContestLeaderboardForm form) {

		// An update must name its target, so a missing id ends the request here with 400 before
		// the clock or the service is touched.
		if (form.getId() == null) {
			return asJsonResponse(
					new StatusStringOutput("`id` of contest leaderboard is required."),
					Response.Status.BAD_REQUEST
			);
		}

		// Only fields present in the request body are set on this model, so the service receives a
		// partial update keyed by id.
		ContestLeaderboard contestLeaderboard = form.toContestLeaderboard();
		DateTime now = clock.now();

		String languageCode = paramValidator.getLanguageForRequest(authUser);

		try {
			contestLeaderboardService.update(contestLeaderboard, languageCode, now);
		} catch (NoSuchLeaderboardException e) {
			return asJsonResponse(new StatusStringOutput(e.getMessage()), Response.Status.NOT_FOUND);
		}

		return asJsonResponse(
				new StatusStringOutput("Contest successfully updated."),
				Response.Status.OK
		);
	}

	@DELETE
	@Timed
	public Response deleteLeaderboard(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
	                                  @QueryParam("id") Long id) {

		// The id comes from the query string and is null when the parameter is absent; it goes to
		// the service as given.
		String languageCode = paramValidator.getLanguageForRequest(authUser);

		try {
			contestLeaderboardService.delete(id, languageCode);
		} catch (NoSuchLeaderboardException e) {
			return asJsonResponse(
					new StatusStringOutput(e.getMessage()),
					Response.Status.NOT_FOUND
			);
		}

		return asJsonResponse(
				new StatusStringOutput("Contest successfully deleted."),
				Response.Status.OK
		);
	}
}
