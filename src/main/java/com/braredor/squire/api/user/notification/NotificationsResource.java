/*
 * Serves the signed-in user's notifications under the notifications path, only to standard and
 * guest users: a paged list, a count, and an action that marks notifications viewed. The list and
 * mark-viewed calls go through the app-level notification service, keyed by the user id. The count
 * goes through a second notification service that takes a User built from just that id. Each
 * handler reads the injected Clock once and passes that instant on, so a single request works
 * against one consistent time.
 */
package com.braredor.squire.api.user.notification;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.notification.NotificationService;
import com.braredor.notification.NotificationsCount;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.notification.dto.NotificationsCountDTO;
import com.braredor.squire.api.user.notification.dto.NotificationsDTO;
import com.braredor.squire.api.user.notification.form.MarkNotificationsViewed;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Notification;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.User;
import com.braredor.user.authority.Authority;

import java.util.List;

import javax.validation.Valid;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("notifications")
@DropwizardResource
public class NotificationsResource {

    /**
     * Two services share the simple name NotificationService; this one, from
     * com.braredor.notification, is used only by the count endpoint.
     */
    @Inject
    private NotificationService newNotificationService;
    /**
     * App-level service behind the list and mark-viewed endpoints.
     */
    @Inject
    private com.braredor.squire.app.service.NotificationService notificationService;
    @Inject
    private Clock clock;
    @Inject
    private ParamValidator paramValidator;

    @GET
    public Response getNotifications(@RestrictedTo({Authority.STANDARD_USER, Authority.GUEST_USER}) AuthUser authUser,
                                     @QueryParam("lastNotificationId") Long lastNotificationId,
                                     @QueryParam("offset") Optional<Integer> offset,
                                     @QueryParam("limit") Optional<Integer> limit) {

        try {
            DateTime now = clock.now();
            // Passes limit and offset to the validator with the values 20 and 100. An
            // InvalidParameterException thrown here or by the service is turned into a FAILURE
            // response carrying the exception message, instead of escaping the method.
            PagingParams pagingParams = paramValidator.setAndValidatePagingParams(limit, offset, 20, 100);

            // lastNotificationId is an optional query parameter, so it reaches the service as null
            // when the client leaves it out.
            List<? extends Notification> notifications = notificationService.getMany(authUser.getId(), lastNotificationId, now, pagingParams);
            NotificationsDTO notificationsDTO = NotificationsDTO.from(notifications);
            return SquireResponse.asJsonResponse(notificationsDTO, Response.Status.OK);
        }catch(InvalidParameterException ex){
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        }
    }

    
    @GET
    @Path("count")
    public Response getNotificationsCount(@RestrictedTo({Authority.STANDARD_USER, Authority.GUEST_USER}) AuthUser authUser) {

        // This endpoint has no try block, so any exception from the service propagates out of the
        // resource.
        NotificationsCount notificationsCount = newNotificationService.getCount(userFromAuthUser(authUser), clock.now());
        return SquireResponse.asJsonResponse(new NotificationsCountDTO(notificationsCount), Response.Status.OK);

    }

    /**
     * The path template accepts both markViewed and viewedStatus, so both URLs reach this one
     * handler.
     */
    @POST
    @Path("/{a:markViewed|viewedStatus}")
    public Response markNotificationsViewed(@RestrictedTo({Authority.STANDARD_USER, Authority.GUEST_USER}) AuthUser authUser,
                                            @Valid MarkNotificationsViewed markNotificationsViewed) {


        Long lastNotificationId = markNotificationsViewed.getLastNotificationId();
        
        DateTime now = clock.now();
                                            
        // The same instant is passed for both time arguments of markViewedUpTo.
        notificationService.markViewedUpTo(lastNotificationId, authUser.getId(), now, now);

        return SquireResponse.asJsonResponse(new StatusStringOutput("Notifications updated."), Response.Status.OK);
    }

    /**
     * Builds a User with only its id set; every other field keeps its default, and that bare User
     * is all the count service is given.
     */
    private User userFromAuthUser(AuthUser authUser) {
        User braredorUser = new User();
        braredorUser.setId(authUser.getId());
        return braredorUser;
    }

}
