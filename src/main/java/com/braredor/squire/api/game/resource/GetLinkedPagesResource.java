/*
 * Answers a GET for the pages linked to one page, as JSON. The request is first checked for a page
 * id. Then the response language and a window of expected event start times are worked out, and
 * the pages are read inside a repeatable-read transaction. Those pages become API objects in a
 * success result.
 */
package com.braredor.squire.api.game.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.database.transaction.CloseableTransaction;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.game.GetLinkedPagesResult;
import com.braredor.squire.api.game.GetLinkedPagesResultCode;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.PageDAO;
import com.braredor.squire.database.SquireDatabase;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.dropwizard.jersey.params.DateTimeParam;
import com.yammer.dropwizard.util.Duration;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import lombok.SneakyThrows;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * The regex in the template variable lets one class answer both "/getLinkedPages" and
 * "/pages/linkedPages".
 */
@Path("/{a:getL|pages/l}inkedPages")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class GetLinkedPagesResource {

    @Inject
    private SquireDatabase database;
    @Inject
    private Clock clock;
    @Inject
    private ParamValidator paramValidator;

    /**
     * Gets the pages linked to a page, filtered by expected event start time
     */
    @GET
    @Timed
    @SneakyThrows
    public final Response getLinkedPages(@RestrictedTo(value = {Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed = true) AuthUser authUser,
                                         @QueryParam("pageId") Long pageId,
                                         @QueryParam("getNullExpectedEventStartTimes") Optional<Boolean> getNullExpectedEventStartTimes,
                                         @QueryParam("expectedEventStartTimeMin") Optional<DateTimeParam> expectedEventStartTimeMin,
                                         @QueryParam("expectedEventStartTimeMax") Optional<DateTimeParam> expectedEventStartTimeMax,
                                         @QueryParam("languageCode") Optional<String> languageCode) {
        // A missing pageId ends the request with 400 before the language is resolved or the
        // database is touched.
        if (pageId == null) {
            throw new WebApplicationException(Response.Status.BAD_REQUEST);
        }

        String langCode = paramValidator.getLanguageForRequest(languageCode, authUser);

        DateTime now = clock.now();

        // default to one day either side of now
        DateTime effectiveExpectedEventStartTimeMin = clock.convert(expectedEventStartTimeMin.isPresent() ? expectedEventStartTimeMin.get().get() : now.minus(Duration.days(1).toMilliseconds()));
        // Each bound falls back on its own. If neither is given, the window is 48 hours centred on
        // now, and it is 24 hours wide if only one is given. Both values, given or defaulted, pass
        // through clock.convert before the query.
        DateTime effectiveExpectedEventStartTimeMax = clock.convert(expectedEventStartTimeMax.isPresent() ? expectedEventStartTimeMax.get().get() : now.plus(Duration.days(1).toMilliseconds()));

        // Try-with-resources closes the transaction on every path. The page DAO is given true for
        // getNullExpectedEventStartTimes when that parameter is absent. If the load throws, the
        // transaction is closed without reaching commit.
        try (CloseableTransaction tx = database.beginTransaction(TransactionIsolationLevel.REPEATABLE_READ)) {

            // Load the linked pages
            List<Page> linkedPages = PageDAO.getLinkedPages(tx, pageId, getNullExpectedEventStartTimes.or(true),
                    effectiveExpectedEventStartTimeMin, effectiveExpectedEventStartTimeMax, langCode);

            // The commit comes after the read and before the response is built, so a failure while
            // converting pages cannot roll back work already read.
            tx.commit();

            // The linked pages are always wrapped in a present Optional with SUCCESS, even when
            // the list is empty.
            return Utilities.createJsonResponse(Response.Status.OK, new GetLinkedPagesResult(GetLinkedPagesResultCode.SUCCESS,
                    Optional.of(Utilities.convertModelPages(linkedPages))));
        }
    }

}
