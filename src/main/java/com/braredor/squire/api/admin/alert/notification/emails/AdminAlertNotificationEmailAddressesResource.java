/*
 * Serves admin-only HTTP endpoints under /admin/alertNotificationEmails for listing, creating or
 * updating, and removing alert notification email addresses. Each handler reads the time from the
 * injected clock and delegates to the service, which receives that timestamp. The list handler
 * checks paging, resolves a language, then returns one page of entries with the total matching
 * count. Failures come back as JSON failure responses; the list handler catches everything, the
 * others only some cases.
 */
package com.braredor.squire.api.admin.alert.notification.emails;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.alert.notification.emails.dto.AdminAlertNotificationEmailAdressDTO;
import com.braredor.squire.api.admin.alert.notification.emails.dto.AdminAlertNotificationEmailAdressesDTO;
import com.braredor.squire.api.form.AlertNotificationEmailAddressForm;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.NoSuchAlertNotificationEmailAddressDataException;
import com.braredor.squire.app.model.AlertNotificationEmailAddress;
import com.braredor.squire.app.service.AlertNotificationEmailAddressesService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.validation.Valid;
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
 * One instance is shared by all requests, so the injected fields are the only state it holds.
 */
@Singleton
@Path("/admin/alertNotificationEmails")
@DropwizardResource
public class AdminAlertNotificationEmailAddressesResource {

    @Inject
    private AlertNotificationEmailAddressesService alertNotiEmailAddressesService;

    @Inject
    private ParamValidator paramValidator;

    @Inject
    private Clock clock;

    @GET
    @Path("/getList")
    @Produces(MediaType.APPLICATION_JSON)
    public final Response getAlertNotificationEmailAddresses(
            @RestrictedTo({ Authority.ADMIN_USER }) AuthUser authUser,
            @QueryParam("query") Optional<String> query,
            @QueryParam("activeFilter") Optional<Boolean> activeFilter,
            @QueryParam("inActiveFilter") Optional<Boolean> inActiveFilter,
            @QueryParam("languageCode") Optional<String> languageCode,
            @QueryParam("limit") Optional<Integer> limit,
            @QueryParam("offset") Optional<Integer> offset) {
        try {
            DateTime now = clock.now();
            // Omitted parameters default to offset 0 and limit 50, and both filters default to
            // false.
            int offsetVal = offset.or(0);
            int limitVal = limit.or(50);
            Boolean activeOnly = activeFilter.or(false);
            Boolean inActiveOnly = inActiveFilter.or(false);

            // The offset is checked first, so a request with a bad offset and a bad limit reports
            // only the offset; limit accepts 1 to 100 inclusive, so 0 and 101 are both rejected.
            if (offsetVal < 0) {
                return new SquireResponse(ResultCode.FAILURE, "`offset` should be greater or equal to zero").toJsonResponse();
            } else if (limitVal < 1 || limitVal > 100) {
                return new SquireResponse(ResultCode.FAILURE, "`limit` should be between 1 and 100").toJsonResponse();
            }

            // The language comes from the request parameter or, through the validator, from the
            // authenticated user.
            String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);

            List<AlertNotificationEmailAddress> alertNotiEmailAddresses = alertNotiEmailAddressesService
                    .getMany(offsetVal, limitVal, query.orNull(), activeOnly,
                            inActiveOnly, effectiveLanguageCode, now);
            // The count uses the same language, query and filters as the page but no offset or
            // limit, so it is the total a client pages through.
            int counts = alertNotiEmailAddressesService.getCounts(effectiveLanguageCode,
                    query.orNull(), activeOnly, inActiveOnly);

            return SquireResponse.asJsonResponse(new AdminAlertNotificationEmailAdressesDTO(alertNotiEmailAddresses,
                    counts), Response.Status.OK);

        } catch (Throwable thr) {
            // Any Throwable, including service errors, becomes a FAILURE JSON response carrying
            // its message, which may be null.
            return new SquireResponse(ResultCode.FAILURE, thr.getMessage()).toJsonResponse();
        }
    }

    @POST
    @Path("/addOrModify")
    @Timed
    public final Response addOrModify(
            @RestrictedTo({ Authority.ADMIN_USER })
            AuthUser authUser,
            @Valid AlertNotificationEmailAddressForm input) {
        DateTime now = clock.now();
        // The form is converted before the try block, so a failure during conversion is not turned
        // into a FAILURE response here.
        AlertNotificationEmailAddress alertNotiEmailAddress = input.toAlertNotificationEmailAddress();
        try {
            // A null or non-positive id means a new entry and a positive id means an update, e.g.
            // id 0 goes to addNew and id 7 goes to update.
            if (alertNotiEmailAddress.getId() == null || alertNotiEmailAddress.getId() <= 0) {
                addNewAlertNotiEmail(alertNotiEmailAddress, now);
            } else {
                modifyAlertNotiEmail(alertNotiEmailAddress, now);
            }
        } catch (Exception e) {
            return SquireResponse.createJsonResponse(
                    ResultCode.FAILURE, e.getMessage());
        }

        // The reply is built from the same object handed to the service, not a copy reloaded
        // afterwards.
        return SquireResponse.asJsonResponse(new AdminAlertNotificationEmailAdressDTO(alertNotiEmailAddress),
                Response.Status.OK);
    }

    private AlertNotificationEmailAddress addNewAlertNotiEmail(
            AlertNotificationEmailAddress alertNotiEmailAddress, DateTime now) {
        alertNotiEmailAddressesService.addNew(alertNotiEmailAddress, now);
        return alertNotiEmailAddress;
    }

    private AlertNotificationEmailAddress modifyAlertNotiEmail(
            AlertNotificationEmailAddress alertNotiEmailAddress, DateTime now) {
        alertNotiEmailAddressesService.update(alertNotiEmailAddress, now);
        return alertNotiEmailAddress;
    }

    @DELETE
    @Path("/delete")
    @Timed
    public final Response removeAlertNotificationEmailAddress(
            @RestrictedTo({ Authority.ADMIN_USER })
            AuthUser authUser,
            @QueryParam("id") Long id,
            @QueryParam("newActiveStats") int newActiveStats
    ) {
        try {
            DateTime now = clock.now();
            // A missing id arrives as null, and a missing newActiveStats arrives as 0 because
            // JAX-RS defaults an absent primitive query parameter to zero.
            alertNotiEmailAddressesService.delete(id, newActiveStats, now);
        } catch (NoSuchAlertNotificationEmailAddressDataException e) {
            // Only the not-found case is mapped to a response; any other exception leaves this
            // method to the framework.
            return SquireResponse.createJsonResponse(
                    ResultCode.NOT_FOUND, e.getMessage());
        }

        return SquireResponse.createJsonResponse(
                ResultCode.SUCCESS, "Alert notication email data has been removed.");
    }
}
