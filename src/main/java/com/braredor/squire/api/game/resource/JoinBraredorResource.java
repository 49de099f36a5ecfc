/*
 * Handles a POST that joins the authenticated user to a braredor within a contest, risking points.
 * The request is validated, and one "now" and one language are fixed. The contest braredor is then
 * resolved and joined through the join service. For user-matching or dynamic-odds payouts the
 * braredor is processed once more. Each known domain exception maps to its own result code in a
 * JSON response.
 */
package com.braredor.squire.api.game.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.game.point.pool.exception.InsufficientPointsException;
import com.braredor.squire.api.UserBraredorReceipt;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.game.JoinBraredorRequest;
import com.braredor.squire.api.game.JoinBraredorResponse;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.ContestNotRunningException;
import com.braredor.squire.app.exception.JoinBraredorException;
import com.braredor.squire.app.exception.JoinBraredorInactiveAnswerOptionException;
import com.braredor.squire.app.exception.BraredorAlreadyJoinedException;
import com.braredor.squire.app.exception.BraredorNotOpenException;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.PayoutType;
import com.braredor.squire.app.service.braredor.JoinBraredorService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/**
 * As a singleton, one instance and its injected fields serve every request, so the method keeps
 * all per-request values in locals.
 */
@Singleton
@Path("/{a:joinBraredor|braredor/userBraredor}")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@DropwizardResource
public class JoinBraredorResource {
    @Inject
    private JoinBraredorService joinBraredorService;
    @Inject
    private ParamValidator paramValidator;
    @Inject
    private Clock clock;

    /**
     * Join a braredor.
     */
    @POST
    @Timed
    public final Response joinBraredor(@RestrictedTo({Authority.STANDARD_USER, Authority.GUEST_USER}) AuthUser authUser, @Valid JoinBraredorRequest joinBraredorRequest) {
        // Each exception caught below is turned into a JSON result, not an HTTP error status.
        try {
            // The three validations run before any lookup, so a bad request touches no contest or
            // braredor.
            paramValidator.validateRequiredParameter(joinBraredorRequest.getBraredorId(), "braredorId");
            // The contest id and friendly id are checked together, since either one may identify
            // the contest.
            paramValidator.validateContestParams(joinBraredorRequest.getContestId(), joinBraredorRequest.getContestFriendlyId());
            paramValidator.validatePointsRiskedParam(joinBraredorRequest.getPointsRisked());

            // This single timestamp is passed to the lookup, the join and any payout processing,
            // so all steps judge open and running states at the same instant.
            DateTime now = clock.now();
            // Unlike the GET resources, no languageCode parameter exists here; the language comes
            // only from the authenticated user.
            String language = paramValidator.getLanguageForRequest(authUser);

            // The same contest identifier form the GET resources use is built here from the
            // request body.
            IdOrUniqueName idOrUniqueName = IdOrUniqueName.fromIdOrFriendlyId(joinBraredorRequest.getContestId(),
                    joinBraredorRequest.getContestFriendlyId());

            //Attempts to get the contest braredor to join or throws an appropriate exception.
            ContestBraredor contestBraredor = joinBraredorService.getContestBraredorToJoin(idOrUniqueName, joinBraredorRequest.getBraredorId(), authUser.getId(),
                    language, now);
            // The contest braredor is resolved first; the join uses that result together with the
            // request and the same "now".
            UserBraredorReceipt joinBraredorReceipt = joinBraredorService.joinBraredor(contestBraredor, joinBraredorRequest, authUser.getId(), language, now);

            //Attempt to process pending user matching or dynamic odds braredor.
            if (joinBraredorRequest.getPayoutTypeName().isPresent()) {
                // The payout type name comes from the request, not from the joined braredor, and
                // it is converted again for each comparison. A name that matches neither type
                // triggers no further processing.
                if (PayoutType.toPayoutType(joinBraredorRequest.getPayoutTypeName().get()) == PayoutType.USER_MATCHING) {
	                // Only the braredor id and the shared "now" are passed, so the service finds
	                // the pending joins itself.
	                joinBraredorService.processUserMatchingBraredor(joinBraredorRequest.getBraredorId(), now);
                } else if (PayoutType.toPayoutType(joinBraredorRequest.getPayoutTypeName().get()) == PayoutType.DYNAMIC_ODDS) {
	                // Runs after the join has been recorded, so the new stake is already part of
	                // the braredor when dynamic odds are processed.
	                joinBraredorService.processDynamicOddsBraredor(joinBraredorRequest.getBraredorId(), now);
                }
            }

            // The receipt from the join is returned even when payout processing also ran.
            return new JoinBraredorResponse(Optional.of(joinBraredorReceipt)).toJsonResponse();
        } catch (InvalidParameterException e) {
            // Covers the three up-front validations and any InvalidParameterException from the
            // service calls.
            return new SquireResponse(ResultCode.FAILURE, e.getMessage()).toJsonResponse();
        } catch (ContestNotRunningException e) {
            return new SquireResponse(ResultCode.CONTEST_NOT_RUNNING, e.getMessage()).toJsonResponse();
        } catch (BraredorNotOpenException e) {
            return new SquireResponse(ResultCode.BRAREDOR_NOT_OPEN, e.getMessage()).toJsonResponse();
        } catch (BraredorAlreadyJoinedException e) {
            return new SquireResponse(ResultCode.BRAREDOR_ALREADY_JOINED, e.getMessage()).toJsonResponse();
        } catch (InsufficientPointsException e) {
            return new SquireResponse(ResultCode.INSUFFICIENT_POINTS, e.getMessage()).toJsonResponse();
        } catch (JoinBraredorException e) {
            // JoinBraredorException is caught after the more specific braredor exceptions and mapped to
            // a generic FAILURE with its message.
            return new SquireResponse(ResultCode.FAILURE, e.getMessage()).toJsonResponse();
        } catch (JoinBraredorInactiveAnswerOptionException e) {
            // Java would reject this catch as unreachable if the type were a subclass of
            // JoinBraredorException, so the earlier catch never takes these exceptions.
            return new SquireResponse(ResultCode.ANSWER_OPTION_NOT_ACTIVE, e.getMessage()).toJsonResponse();
        }
    }
}
