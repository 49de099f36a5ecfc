/*
 * Serves admin-only JSON endpoints over imported sports API event records: a filtered, paged
 * listing, plus delete and activate by id. Each handler reads the current time from the injected
 * clock and passes it to the service along with the request values. The listing runs two service
 * queries with the same filters, one for the page of rows and one for the count, and wraps both in
 * one response object. The id handlers turn a missing record into a NOT_FOUND result.
 */
package com.braredor.squire.api.admin.sportsapidata;

import static com.braredor.squire.api.results.ResultCode.FAILURE;
import static com.braredor.squire.api.results.ResultCode.SUCCESS;
import static com.braredor.user.authority.Authority.ADMIN_USER;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.sportsapidata.dto.ImportSportsEventsInterimDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.NoSuchSportsApiDataException;
import com.braredor.squire.app.model.ImportSportsEventInterim;
import com.braredor.squire.app.service.SportsApiDataService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.yammer.dropwizard.jersey.params.DateTimeParam;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/**
 * One instance serves every request, so the injected fields are only read and all per-request
 * values stay in locals.
 */
@Singleton
@Path("/admin/sportsapi")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class SportsApiDataResource {
  @Inject private SportsApiDataService sportsApiDataService;
  @Inject private ParamValidator paramValidator;
  @Inject private Clock clock;

  @GET @Path("/getApiData") @Timed
  public final Response getSportApiData(
      @RestrictedTo(ADMIN_USER) AuthUser authUser,
      @QueryParam("query") Optional<String> search,
      @QueryParam("languageCode") Optional<String> languageCode,
      @QueryParam("limit") Optional<Integer> oLimit,
      @QueryParam("offset") Optional<Integer> oOffset,
      @QueryParam("searchSportId") Optional<Long> oSearchSportId,
      @QueryParam("searchTeamId") Optional<Long> oSearchTeamId,
      @QueryParam("verifiedOnly") Optional<Integer> oVerifiedOnly,
      @QueryParam("processedOnly") Optional<Integer> oProcessedOnly,
      @QueryParam("activeOrInactiveOrBoth") Optional<Integer> oActiveOrInactiveOrBoth,
      @QueryParam("fillIntoJAGTool") Optional<Boolean> oFillIntoJAGTool,
      @QueryParam("fromDate") Optional<DateTimeParam> startDateParam,
      @QueryParam("toDate") Optional<DateTimeParam> toDateParam
  ) {
    // Omitted parameters fall back here: offset 0, limit 50, both flag filters -1, active filter 1
    // and fill flag false; further down, the sport and team ids default to 0 and the search text
    // to null.
    final int offset = oOffset.or(0);
    final int limit = oLimit.or(50);
    final int isVerifiedOnly = oVerifiedOnly.or(-1);
    final int isProcessedOnly = oProcessedOnly.or(-1);
    final boolean isFillIntoJAGTool = oFillIntoJAGTool.or(false);
    final int isActiveOrInactiveOrBoth = oActiveOrInactiveOrBoth.or(1);
    // Taken once, so the page query and the count query below both run against the same instant.
    DateTime now = clock.now();
    // An absent date bound is passed on as null rather than replaced by a default range.
    DateTime fromDate = startDateParam.isPresent() ? clock.convert(startDateParam.get()) : null;
    DateTime toDate = toDateParam.isPresent() ? clock.convert(toDateParam.get()) : null;


    // Validation runs before the language lookup or any query, so a bad offset or limit returns
    // FAILURE without calling the service; a limit of 2000 is accepted and 2001 is rejected.
    if (offset < 0) {
      return new SquireResponse(FAILURE, "`offset` should be greater or equal to zero").toJsonResponse();
    } else if (limit < 1 || limit > 2000) {
      return new SquireResponse(FAILURE, "`limit` should be between 1 and 100").toJsonResponse();
    } else {

      // Resolved from the optional parameter and the calling user together, and the same code is
      // used for both queries.
      String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);

      List<ImportSportsEventInterim> importSportsEventInterimList = sportsApiDataService.getsportApiData(
          effectiveLanguageCode,
          offset,
          limit,
          search.orNull(),
          oSearchSportId.or(0l),
          oSearchTeamId.or(0l),
          isVerifiedOnly,
          isProcessedOnly,
          isActiveOrInactiveOrBoth,
          isFillIntoJAGTool,
          fromDate, toDate, now
      );
      // Takes the same filters as the page query but no offset or limit, so the count does not
      // change with the page requested.
      int count = sportsApiDataService.getCount(
          effectiveLanguageCode,
          search.orNull(),
          oSearchSportId.or(0l),
          oSearchTeamId.or(0l),
          isVerifiedOnly,
          isProcessedOnly,
          isActiveOrInactiveOrBoth,
          isFillIntoJAGTool,
          fromDate, toDate,
          now
      );
      return SquireResponse.asJsonResponse(new ImportSportsEventsInterimDTO(importSportsEventInterimList, count), Response.Status.OK);
    }
  }

  @DELETE @Path("delete") @Timed
  public final Response removeSportApiData(
      @RestrictedTo(ADMIN_USER) AuthUser authUser,
      @QueryParam("id") Long id) {
    // Only NoSuchSportsApiDataException is mapped to NOT_FOUND; any other exception from the
    // service leaves this method, and the SUCCESS reply is sent only when the call returns
    // normally.
    try {
      DateTime now = clock.now();
      sportsApiDataService.deleteSportsApiData(id, now);
    } catch (NoSuchSportsApiDataException e) {
      return SquireResponse.createJsonResponse(ResultCode.NOT_FOUND, e.getMessage());
    }
    return SquireResponse.createJsonResponse(SUCCESS, "Sports api data has been removed.");
  }

  @POST @Path("activate") @Timed
  public final Response activateSportEvent(
      @RestrictedTo(ADMIN_USER) AuthUser authUser,
      @QueryParam("id") Long id) {
    // Same shape as the delete handler: a missing record gives NOT_FOUND with the exception's
    // message, otherwise SUCCESS.
    try {
      DateTime now = clock.now();
      sportsApiDataService.activateEvent(id, now);
    } catch (NoSuchSportsApiDataException e) {
      return SquireResponse.createJsonResponse(ResultCode.NOT_FOUND, e.getMessage());
    }
    return SquireResponse.createJsonResponse(SUCCESS, "Sports api data has been activated.");
  }

}
