/*
 * Runs two JSON endpoints on one path for e-mail confirmation. PUT starts confirmation for the
 * signed-in user, reads back the token the service stored for that user, builds a message from the
 * caller's URL template through ConfirmEmailTemplate, and hands it to the send queue. POST takes
 * that token back and completes confirmation, answering with the confirmed user or 403. In PUT,
 * beginForUser must run before getConfirmationTokenByUserId, because the token is looked up by
 * user id and not returned by the begin call.
 */
package com.braredor.squire.api.user.email.confirm;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.braredor.email.Email;
import com.braredor.email.sender.queue.EmailSendQueue;
import com.braredor.email.template.EmailTemplateProcessor;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.user.email.ChangeEmailResponse;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.configuration.BraredorSiteConfiguration;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.user.User;
import com.braredor.user.UserService;
import com.braredor.user.authority.Authority;
import com.braredor.user.email.confirmation.EmailConfirmationService;
import com.braredor.user.email.confirmation.InvalidEmailConfirmationTokenException;
import com.yammer.metrics.annotation.Timed;

import java.net.URI;
import java.util.UUID;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

/**
 * Confirmation for an e-mail address. End users will receive a confirmation e-mail.
 *
 */
@Path("/user/email/confirm")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@DropwizardResource
public class ConfirmEmailResource {

    @Inject
    private EmailConfirmationService service;

    @Inject
    private UserService userService;

    @Inject
    private EmailConfirmationService emailConfirmationService;

    @Inject
    private EmailSendQueue emailSendQueue;

    @Inject
    private EmailTemplateProcessor templateProcessor;

    /**
     * Bound by name; when true, the PUT response echoes the user id and the token, and when false
     * both are absent.
     */
    @Inject
    @Named("returnEmailValidationInline")
    private Boolean returnEmailValidationInline;

    /**
     * Gives the site name and domain for the sender address, so name N and domain d produce "N
     * <support@d>".
     */
    @Inject
    private BraredorSiteConfiguration braredorConfig;

    //
    // REST methods
    //

    /**
     * Confirm a new e-mail address. The token used as a parameter will come from a confirmation e-mail that has been
     * sent to the new e-mail address. Anonymous callers are allowed.
     */
    @POST
    @Timed
    public final Response confirmEmail(
            @RestrictedTo(value = Authority.STANDARD_USER, anonymousAllowed = true) AuthUser authUser,
            @Valid ConfirmEmailForm confirmEmailForm) {
        // The form is checked with @Valid and its token is @NotNull, so the token is set by the
        // time it is read here.
        final UUID token = confirmEmailForm.getConfirmationToken();
        final User user;
        try {
            // Returns the user whose address the token confirms; a token the service does not
            // recognise throws instead.
            user = service.completeConfirmation(token);
        } catch (InvalidEmailConfirmationTokenException e) {
            // An unrecognised token gives 403, with the token echoed in the message text.
            return Utilities.createJsonResponse(Status.FORBIDDEN,
                    new StatusStringOutput("Unknown email confirmation token: " + token));
        }
        return Utilities.createJsonResponse(Status.OK, new ConfirmEmailDTO(user));
    }

    /**
     * Begins e-mail confirmation for the current user and sends the confirmation e-mail.
     */
    @PUT
    @Timed
    public final Response sendConfirmationEmail(
            @RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
            @Valid ResendEmailConfirmationForm resendEmailConfirmationForm) {

        // Retrieve user
        User user = userService.getById(authUser.getId());
        // Begin email confirmation for user
        emailConfirmationService.beginForUser(user);

        // Retrieve token from user id
        UUID emailConfirmationToken = emailConfirmationService.getConfirmationTokenByUserId(authUser.getId());

        // Send the confirmation e-mail
        sendConfirmEmailMessage(emailConfirmationToken,
                user.getEmailAddress().getAddress(),
                resendEmailConfirmationForm.getUrlTemplate());

        // Both Optionals follow the same flag, so the response has either both the id and the
        // token or neither.
        return new ChangeEmailResponse(returnEmailValidationInline ? Optional.of(user.getId())
                : Optional.<Long> absent(), returnEmailValidationInline ? Optional.of(emailConfirmationToken)
                : Optional.<UUID> absent())
                .toJsonResponse();
    }

    //
    // Private methods
    //

    private void sendConfirmEmailMessage(UUID emailConfirmationToken, String emailAddress, URI confirmEmailUrlTemplate) {

        // The body is rendered before the Email is built, so a template error stops the request
        // before anything is queued.
        final String message = createConfirmEmailMessage(confirmEmailUrlTemplate, emailConfirmationToken);

        emailSendQueue.enqueue(Email.builder()
                .withSenderAddress(String.format("%s <support@%s>", braredorConfig.getName(), braredorConfig.getDomain()))
                .withRecipientAddress(emailAddress)
                .withSubject("Please confirm your email")
                .withMessage(message)
                .build());
    }

    private String createConfirmEmailMessage(URI confirmEmailUrlTemplate, UUID emailConfirmationToken) {
        ConfirmEmailTemplate template = new ConfirmEmailTemplate();
        template.setConfirmationUrl(confirmEmailUrlTemplate, emailConfirmationToken);
        return templateProcessor.process(template);
    }

}
