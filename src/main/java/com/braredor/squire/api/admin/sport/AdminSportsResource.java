/*
 * Serves the admin HTTP endpoints under /admin/sports that list, fetch, create and update sports,
 * always answering with JSON built by SquireResponse. Each handler reads the current time from the
 * injected clock, resolves a language code through ParamValidator from the request and the calling
 * user, then hands both to SportsService and wraps the resulting Sport in AdminSportDTO. The two
 * read endpoints accept admin, standard, guest or anonymous callers, while create and modify
 * require an admin user. Bad paging values, a missing sport and duplicate records are reported as
 * SquireResponse result codes rather than thrown.
 */
package com.braredor.squire.api.admin.sport;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.sports.dto.AdminSportDTO;
import com.braredor.squire.api.admin.sports.dto.AdminSportsDTO;
import com.braredor.squire.api.form.AdminModifySportForm;
import com.braredor.squire.api.form.AdminSportForm;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.DuplicateRecordEntryException;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.service.SportsService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.joda.time.DateTime;

@Singleton
@Path("/admin/sports")
@DropwizardResource
public class AdminSportsResource {

	/**
	 * Guice fills these fields. The class is a singleton, so one instance and these same
	 * collaborators serve every request.
	 */
	@Inject
	private SportsService sportsService;
	@Inject
	private ParamValidator paramValidator;
	/**
	 * Supplies the single "now" that each handler passes to the service, so a request's lookups
	 * and writes share one timestamp.
	 */
	@Inject
	private Clock clock;

	@GET
	@Path("/getList")
	@Produces(APPLICATION_JSON)
	public final Response getSports(
			@RestrictedTo(value = { Authority.ADMIN_USER,
					Authority.STANDARD_USER, Authority.GUEST_USER }, anonymousAllowed = true) final AuthUser authUser,
			@QueryParam("query") final Optional<String> query,
			@QueryParam("languageCode") final Optional<String> languageCode,
			@QueryParam("limit") final Optional<Integer> limit,
			@QueryParam("offset") final Optional<Integer> offset) {
		// Any Throwable from validation, language lookup or the service becomes a FAILURE response
		// carrying the exception's message.
		try {
			final DateTime now = clock.now();

			// Missing values default to offset 0 and limit 50. For example, limit=0 or limit=101
			// is rejected, while limit=100 and offset=0 pass.
			final int offsetVal = offset.or(0);
			final int limitVal = limit.or(50);
			if (offsetVal < 0) {
				return new SquireResponse(ResultCode.FAILURE,
						"`offset` should be greater or equal to zero")
						.toJsonResponse();
			} else if (limitVal < 1 || limitVal > 100) {
				return new SquireResponse(ResultCode.FAILURE,
						"`limit` should be between 1 and 100").toJsonResponse();
			}

			// Uses the languageCode query parameter together with the authenticated (or anonymous)
			// user to pick the language used for both the page and the count.
			final String effectiveLanguageCode = paramValidator
					.getLanguageForRequest(languageCode, authUser);
			final List<Sport> sports = sportsService.getMany(offsetVal,
					limitVal, query.orNull(), effectiveLanguageCode, now);
			// The count takes the same query and language as the page but no offset or limit, so
			// it covers the whole filtered set rather than just this page.
			final int counts = sportsService.getCounts(effectiveLanguageCode,
					query.orNull());
			return SquireResponse.asJsonResponse(
					new AdminSportsDTO(sports, counts), Status.OK);
		} catch (final Throwable thr) {
			return new SquireResponse(ResultCode.FAILURE, thr.getMessage())
					.toJsonResponse();
		}
	}

	/**
	 * The digits-only pattern means a non-numeric id never matches this route.
	 */
	@GET
	@Path("{id: \\d+}")
	@Timed
	public Response getById(
			@RestrictedTo(value = { Authority.ADMIN_USER,
					Authority.STANDARD_USER, Authority.GUEST_USER }, anonymousAllowed = true) final AuthUser authUser,
			@PathParam("id") @NotNull final Long id,
			@QueryParam("languageCode") final Optional<String> languageCode) {

		final DateTime now = clock.now();
		final String effectiveLanguageCode = paramValidator
				.getLanguageForRequest(languageCode, authUser);
		final Sport sport = sportsService.find(id, effectiveLanguageCode, now);
		// When find returns null the caller gets NOT_FOUND, for example "Sport with ID `7` was not
		// found.".
		if (sport == null) {
			return new SquireResponse(ResultCode.NOT_FOUND,
					new StringBuilder("Sport with ID `").append(id)
							.append("` was not found.").toString())
					.toJsonResponse();
		}
		return SquireResponse.asJsonResponse(new AdminSportDTO(sport),
				Status.OK);

	}

	@POST
	@Timed
	public final Response create(
			@RestrictedTo(value = { Authority.ADMIN_USER }, anonymousAllowed = false) final AuthUser authUser,
			@Valid final AdminSportForm sportForm) {
		try {
			final DateTime now = clock.now();
			final String effectiveLanguageCode = paramValidator
					.getLanguageForRequest(Optional.of(new String()), authUser);
			final Sport sport = sportsService.create(sportForm.toSport(),
					effectiveLanguageCode, now);
			return SquireResponse.asJsonResponse(new AdminSportDTO(sport),
					Status.OK);
		} catch (DuplicateRecordEntryException ex) {
			return new SquireResponse(ResultCode.DUPLICATE_ENTRY,
					ex.getMessage()).toJsonResponse();
		}
	}

	@PUT
	@Path("{id: \\d+}")
	@Timed
	public final Response modify(
			@RestrictedTo(value = { Authority.ADMIN_USER }, anonymousAllowed = false) final AuthUser authUser,
			@PathParam("id") final Long id,
			@Valid final AdminModifySportForm sportForm) {
		try {
			final DateTime now = clock.now();
			final String effectiveLanguageCode = paramValidator
					.getLanguageForRequest(Optional.of(new String()), authUser);
			// The path id replaces any id in the body and must be set before toSport so that the
			// converted Sport carries it.
			sportForm.setId(id);
			final Sport sport = sportForm.toSport();
			sportsService.update(sport, effectiveLanguageCode, now);
			// The response is built from the Sport converted from the form, not one read back
			// after the update.
			return SquireResponse.asJsonResponse(new AdminSportDTO(sport),
					Status.OK);
		} catch (DuplicateRecordEntryException ex) {
			return new SquireResponse(ResultCode.DUPLICATE_ENTRY,
					ex.getMessage()).toJsonResponse();
		}
	}

}
