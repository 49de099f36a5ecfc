/*
 * Handles a user's response to a point-staking challenge. joinChallenge loads the challenge,
 * resolves the caller's point pool, and either reuses the caller's existing user braredor or
 * claims an invited slot by token. It then rejects repeat responses and checks that a positive
 * stake picks the answer opposite the challenger's. Next it stores the stake and the chosen
 * option, debits the joiner's pool, and refunds the challenger whatever part of their per-opponent
 * share the response leaves uncovered. Several helpers search the user braredor list of the
 * challenge loaded at the start, and none of them keeps state between calls.
 */
package com.braredor.squire.app.service.challenges;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.herald.utils.PayoutCalculator;
import com.braredor.knowable.Knowable;
import com.braredor.squire.api.ApiErrorMessages;
import com.braredor.squire.api.ChosenAnswer;
import com.braredor.squire.api.challenges.ChallengeUserBraredorReceiptDTO;
import com.braredor.squire.api.challenges.JoinChallengeRequest;
import com.braredor.squire.api.exception.JoinChallengeException;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.Odds;
import com.braredor.squire.app.model.PointPool;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.challenges.ChallengeAnswerOption;
import com.braredor.squire.app.model.challenges.ChallengeInvite;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.app.model.challenges.ChallengeQuestion;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredor;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredorAnswerOption;
import com.braredor.squire.app.service.NotificationService;
import com.braredor.squire.dao.PointPoolDAO;
import com.braredor.squire.dao.challenges.ChallengeDAO;
import com.braredor.squire.dao.challenges.ChallengeInvitesDAO;
import com.braredor.squire.dao.challenges.ChallengeUserBraredorAnswerOptionsDAO;
import com.braredor.squire.dao.challenges.ChallengeUserJoustsDAO;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * Keeps no per-request fields, so everything a join needs is passed in as arguments or loaded
 * during the call.
 */
@Singleton
public class JoinChallengeService {
    /**
     * Contest id passed to the point pool lookup when the caller has no user braredor in this
     * challenge yet.
     */
    private static final Long CHALLENGE_CONTEST_ID = 1L;

    @Inject
    private ChallengeDAO challengeDAO;
    @Inject
    private ChallengeUserJoustsDAO challengeUserJoustsDAO;
    @Inject
    private ChallengeUserBraredorAnswerOptionsDAO challengeUserBraredorAnswerOptionsDAO;
    @Inject
    private PointPoolDAO pointPoolDAO;
    @Inject
    private NotificationService notificationService;
    @Inject
    private ChallengeInvitesDAO challengeInvitesDAO;

    /**
     * The reads of balances and invite slots and the writes that follow all run in one transaction
     * at serializable isolation.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public ChallengeUserBraredorReceiptDTO joinChallenge(
            final Long userId,
            final JoinChallengeRequest request,
            final String languageCode,
            final DateTime now
    ) {
        // The order matters. validateToken needs the point pool to attach it to an unclaimed
        // invite. The already-responded check only runs after the caller's user braredor is known.
        final ChallengeBraredor challenge = findAndValidateChallengeBraredor(request, languageCode, now);
        // The stake is checked against balances here, before validateToken writes the invite
        // claim.
        final PointPool pointPool = findAndValidatePointPool(userId, request, challenge);
        // Either returns the caller's existing user braredor or claims an invite slot by token. A
        // caller with no user braredor and no token is rejected as not invited.
        final ChallengeUserBraredor userBraredor = validateToken(request.getToken(), userId, challenge, pointPool, now);

        // Uses the user braredor list as loaded at the start; a stored non-null stake for this
        // user means a second response, which is rejected.
        validateUserNotAlreadyResponded(challenge.getChallengeUserJousts().getNonNull(), userId);
        final ChallengeAnswerOption chosenAnswerOption = validateChosenAnswer(request, challenge);

        // Writing the stake, including -1 for a decline, makes later calls for the same user fail
        // the already-responded check.
        updateChallengeUserBraredor(userBraredor, request.getPointsRisked(), now);
        // The opposing answer option is recorded for every response, declines and zero stakes
        // included, because validateChosenAnswer returns it whatever the stake.
        getOrCreateChallengeUserBraredorAnswerOption(userBraredor, chosenAnswerOption, now);

        // Only positive stakes move points, so zero and negative stakes leave the joiner's pool
        // untouched.
        if (request.getPointsRisked() > 0 ) {
            adjustPointPool(pointPool, request.getPointsRisked());
        }

        // The joiner's stake decides how much of the challenger's per-opponent share comes back.
        refundPointsIfNecessary(challenge, request.getPointsRisked(), now);

        // Sent for every response, declines included, naming both the challenger and the joining
        // user.
        notificationService.addChallengeResponseNotification(
                challenge,
                challenge.getChallengerUser().getNonNull(),
                pointPool.getUser(),
                request.getPointsRisked(),
                now
        );

        // Built from the in-memory user braredor, which carries the chosen answer option set on it
        // earlier in this call.
        return new ChallengeUserBraredorReceiptDTO(userBraredor);
    }

    private ChallengeBraredor findAndValidateChallengeBraredor(
            final JoinChallengeRequest request,
            final String languageCode,
            final DateTime requestTime
    ) {
        // The language code and request time are passed straight to the DAO, and an absent result
        // becomes a not-found error.
        final Optional<ChallengeBraredor> challenge = challengeDAO.getChallenge(
                request.getChallengeId(),
                languageCode,
                requestTime
        );

        if (!challenge.isPresent()) {
            throw new JoinChallengeException(ApiErrorMessages.challengeBraredorIdNotFound(request.getChallengeId()));
        }

        return challenge.get();
    }

    private PointPool findAndValidatePointPool(
            final Long userId,
            final JoinChallengeRequest request,
            final ChallengeBraredor challengeBraredor
    ) {
        // A user already attached to the challenge uses that braredor's pool. Anyone else falls back
        // to their pool in the challenge contest.
        final Optional<PointPool> pointPool = getPointPoolForUserId(userId, challengeBraredor);

        if (pointPool.isPresent() == false) {
            throw new JoinChallengeException(ApiErrorMessages.userIdNotFound(userId));
        }
        // A stake of -1 declines the challenge, so no balance checks apply
        if (request.getPointsRisked() == -1) {
            return pointPool.get();
        }
        // A zero stake passes this check on any balance; 40 available with 50 requested is
        // rejected.
        if (pointPool.get().getPointsAvailable().getNonNull() < request.getPointsRisked()) {
            throw new JoinChallengeException(
                    ApiErrorMessages.insufficientPointsAvailable(
                            request.getPointsRisked(),
                            pointPool.get().getPointsAvailable().getNonNull()
                    )
            );
        }

        // Caps the stake at what the challenger's per-opponent share would pay out.
        final long opponentMaxBet = opponentRiskPoints(challengeBraredor);
        if (request.getPointsRisked() > opponentMaxBet) {
            throw new JoinChallengeException(String.format("Player must accept with <= %d points.", opponentMaxBet));
        }

        return pointPool.get();
    }

    /**
     * The challenger's stake is split evenly over opponentCount by integer division, so 100 points
     * over 3 opponents gives a 33-point share. The payout of that share at the challenger's odds
     * is the largest stake an opponent may place.
     */
    private Long opponentRiskPoints(final ChallengeBraredor challengeBraredor) {
        final ChallengeUserBraredor challengerUserBraredor = getChallengerUserBraredor(challengeBraredor);
        final Odds challengerOdds = challengerUserBraredor
                .getChosenAnswerOption()
                .getAnswerOption()
                .getOdds();

        final long perPlayerRisk = challengerUserBraredor.getPointsRisked() / challengeBraredor.opponentCount();
        return PayoutCalculator.calculatePayout(perPlayerRisk, challengerOdds.toHeraldOdds());
    }

    /**
     * Matches the challenger's user id against the user of each entry's point pool and returns the
     * first match.
     */
    private ChallengeUserBraredor getChallengerUserBraredor(ChallengeBraredor challengeBraredor) {
        final Long challengerId = challengeBraredor.getChallengerUser().getNonNull().getId();
        for (ChallengeUserBraredor userBraredor : challengeBraredor.getChallengeUserJousts().getNonNull()) {
            if (challengerId.equals(userBraredor.getPointPool().getUser().getId())) {
                return userBraredor;
            }
        }
        // Every challenge is expected to hold the challenger's own user braredor. If it is missing,
        // the join is rejected.
        throw new JoinChallengeException("Could not find user braredor for challenger!");
    }

    /**
     * For a positive stake the request must name exactly one answer, and it must be the option
     * opposite the challenger's. Zero and negative stakes skip both checks.
     */
    private ChallengeAnswerOption validateChosenAnswer(final JoinChallengeRequest request, final ChallengeBraredor challengeBraredor) {
        final ChallengeAnswerOption opponentAnswerOption = getOpponentAnswerOption(challengeBraredor);

        if (request.getPointsRisked() > 0) {
            if (request.getChosenAnswers().size() != 1) {
                throw new JoinChallengeException(
                        ApiErrorMessages.incorrectNumberOfChosenAnswers(
                                request.getChosenAnswers().size(),
                                1
                        )
                );
            }

            // longValue() makes this a numeric comparison rather than a comparison of boxed Long
            // references.
            if (request.getChosenAnswers().get(0).getAnswerOptionId() != opponentAnswerOption.getId().longValue()) {
                throw new JoinChallengeException(
                        ApiErrorMessages.incorrectChosenChallengeAnswerOption(
                                challengeBraredor.getId().getNonNull(),
                                opponentAnswerOption.getId().longValue()
                        )
                );
            }
        }

        // Returned even when the request's chosen answers went unchecked, so the recorded option
        // is always the opposing one.
        return opponentAnswerOption;
    }

    /**
     * Either resolves the pool from the caller's existing user braredor in this challenge or looks
     * it up in the challenge contest.
     */
    private Optional<PointPool> getPointPoolForUserId(final Long userId, final ChallengeBraredor challengeBraredor) {
        final Optional<ChallengeUserBraredor> userBraredor = ChallengeUserBraredor.findByUserId(
                challengeBraredor.getChallengeUserJousts().getNonNull(),
                userId
        );
        if (userBraredor.isPresent()) {
            return Optional.of(userBraredor.get().getPointPool());
        }
        return pointPoolDAO.getPointPoolForUser(new User(userId), CHALLENGE_CONTEST_ID);
    }

    private Optional<ChallengeUserBraredor> validateUserNotAlreadyResponded(
            final List<ChallengeUserBraredor> userJousts,
            final Long userId
    ) {
        final Optional<ChallengeUserBraredor> userBraredor = ChallengeUserBraredor.findByUserId(userJousts, userId);
        // A null stake means the slot exists but has not been answered yet. The error's flag tells
        // whether the earlier response staked more than zero.
        if (userBraredor.isPresent() && userBraredor.get().getPointsRisked() != null) {
            throw new JoinChallengeException(
                    ApiErrorMessages.userRespondedToChallengeAlready(userBraredor.get().getPointsRisked() > 0)
            );
        }
        return userBraredor;
    }

    private ChallengeUserBraredor updateChallengeUserBraredor(
            final ChallengeUserBraredor userBraredor,
            final Long pointsRisked,
            final DateTime now
    ) {
        // Any negative stake marks this user braredor as refunded.
        if (pointsRisked < 0) {
            userBraredor.withOutcome(AnswerOptionOutcome.REFUNDED);
        }
        return challengeUserJoustsDAO.updateChallengeUserBraredor(userBraredor.withPointsRisked(pointsRisked), now);
    }

    /**
     * Picks the first answer option of the question whose id differs from the challenger's; with
     * two options this is the other one. If no option differs, Guava's Optional.get() throws
     * IllegalStateException.
     */
    private ChallengeAnswerOption getOpponentAnswerOption(final ChallengeBraredor challengeBraredor) {
        final ChallengeUserBraredor challengerUserBraredor = getChallengerUserBraredor(challengeBraredor);
        final ChallengeAnswerOption challengerAnswerOption = challengerUserBraredor.getChosenAnswerOption().getAnswerOption();

        return FluentIterable
                .from(challengeBraredor.getChallengeQuestion().getNonNull().getAnswerOptions())
                .firstMatch(
                        new Predicate<ChallengeAnswerOption>() {
                            @Override
                            public boolean apply(final ChallengeAnswerOption input) {
                                return !(input.getId().equals(challengerAnswerOption.getId()));
                            }
                        }
                )
                .get();
    }

    /**
     * An option already on the user braredor is returned unchanged, so only the first recorded
     * choice is kept.
     */
    private ChallengeUserBraredorAnswerOption getOrCreateChallengeUserBraredorAnswerOption(
            final ChallengeUserBraredor userBraredor,
            final ChallengeAnswerOption chosenAnswerOption,
            final DateTime now
    ) {
        if (userBraredor.getChosenAnswerOption() != null) {
            return userBraredor.getChosenAnswerOption();
        } else {
            final ChallengeUserBraredorAnswerOption userBraredorAnswerOption = new ChallengeUserBraredorAnswerOption()
                    .withAnswerOption(chosenAnswerOption)
                    .withUserBraredor(userBraredor);

            // Sets the option on the in-memory braredor too, so the receipt built from it reflects
            // the choice.
            userBraredor.withChosenAnswerOption(userBraredorAnswerOption);

            // Inserts a one-element list and returns the row the DAO hands back for it.
            return challengeUserBraredorAnswerOptionsDAO
                    .insertChallengeUserBraredorAnswerOptions(Arrays.asList(userBraredorAnswerOption), now)
                    .get(0);
        }
    }

    /**
     * Moves points between available and at-risk: with 500 available, 100 at risk and a stake of
     * 50, the pool becomes 450 and 150. A negative amount moves points back the other way.
     */
    private PointPool adjustPointPool(final PointPool pointPool, final Long pointsRisked) {
        final Long newPointsAvailable = pointPool.getPointsAvailable().getNonNull() - pointsRisked;
        final Long newPointsRisked = pointPool.getPointsAtRisk().getNonNull() + pointsRisked;

        final PointPool newPointPool = pointPool
                .withPointsAtRisk(Knowable.known(newPointsRisked))
                .withPointsAvailable(Knowable.known(newPointsAvailable));

        // Both counters are written together in one DAO call from the new copy.
        pointPoolDAO.updatePointsAvailableAndRisked(newPointPool);

        return newPointPool;
    }

    /**
     * Returns the caller's own user braredor when one exists. Otherwise it claims the invite slot
     * named by the token by attaching the caller's point pool to it.
     */
    private ChallengeUserBraredor validateToken(
            final String token,
            final long userId,
            final ChallengeBraredor challenge,
            final PointPool pointPool,
            final DateTime now
    ) {
        final Optional<ChallengeUserBraredor> userBraredor = ChallengeUserBraredor.findByUserId(
                challenge.getChallengeUserJousts().getNonNull(),
                userId
        );

        // An existing participant needs no token. Only users without a user braredor must present an
        // invite.
        if (userBraredor.isPresent() == false && token == null) {
            throw new JoinChallengeException("Token required.", ResultCode.USER_NOT_INVITED);
        }

        if (userBraredor.isPresent()) {
            return userBraredor.get();
        }

        // The lookup is scoped to this challenge's id, so a token from another challenge is not
        // found.
        final Optional<ChallengeInvite> inviteOpt =
                challengeInvitesDAO.findInviteByTokenAndChallengeId(token, challenge.getId().getNonNull());

        if (inviteOpt.isPresent() == false) {
            throw new JoinChallengeException(ApiErrorMessages.invalidChallengeInviteToken(), ResultCode.USER_NOT_INVITED);
        }

        // The token identifies one specific user braredor slot of this challenge, not just the
        // challenge itself.
        final long userBraredorId = inviteOpt.get().getChallengeUserBraredor().getNonNull().getId();

        // Looks up the invited slot in the challenge's own list, and the get() below needs it to
        // be there.
        final Optional<ChallengeUserBraredor> inviteUserBraredor = ChallengeUserBraredor.findById(
                challenge.getChallengeUserJousts().getNonNull(), userBraredorId
        );

        // An invited user braredor with a point pool has already been claimed
        if (inviteUserBraredor.get().getPointPool() != null) {
            throw new JoinChallengeException("Invite token already in use.", ResultCode.TOKEN_ALREADY_USED);
        }

        // Attaching the pool claims the slot, so a second request with the same token fails the
        // check above.
        final ChallengeUserBraredor updatedInviteUserBraredor = inviteUserBraredor.get().withPointPool(pointPool);
        return challengeUserJoustsDAO.updateChallengeUserBraredor(updatedInviteUserBraredor, now);
    }

    /**
     * Refunds the challenger the part of one opponent's share that this response does not match,
     * and adds the split remainder once the last share comes back.
     */
    private void refundPointsIfNecessary(
            final ChallengeBraredor challengeBraredor,
            final long opponentPointsRisked,
            final DateTime now
    ) {
        final ChallengeUserBraredor challengerUserBraredor = getChallengerUserBraredor(challengeBraredor);

        final Odds challengerOdds = challengerUserBraredor.getChosenAnswerOption().getAnswerOption().getOdds();
        final Odds opponentOdds = challengerOdds.flipped();

        // With 100 risked over 3 opponents, each share is 33, and challengerToWin is that share's
        // payout at the challenger's odds.
        final Long challengerRiskPerPlayer = challengerUserBraredor.getPointsRisked() / challengeBraredor.opponentCount();
        final Long challengerToWin = PayoutCalculator.calculatePayout(challengerRiskPerPlayer, challengerOdds.toHeraldOdds());
        final Long opponentToWin = PayoutCalculator.calculatePayout(opponentPointsRisked, opponentOdds.toHeraldOdds());

        // Declined: refund the whole per-player stake; under-matched: refund what the opponent can't cover
        final long sharedRefund = opponentPointsRisked < 0 ? challengerRiskPerPlayer :
                opponentPointsRisked < challengerToWin ? challengerRiskPerPlayer - opponentToWin : 0;
        // The remainder left by the per-player split is never offered, so it comes back once every
        // per-player share has been refunded.
        final long unsplitPoints = challengerUserBraredor.getPointsRisked()
                - challengerRiskPerPlayer * challengeBraredor.opponentCount();
        // Worked through with 100 points and 3 declines: the first two refunds are 33 each. On the
        // third, 66 + 33 equals 99, so the leftover 1 is added and 34 is refunded, for 100 in
        // total.
        final long refundPoints = sharedRefund > 0
                && challengerUserBraredor.getPointsRefunded().getOptional().or(0L) + sharedRefund
                == challengerUserBraredor.getPointsRisked() - unsplitPoints
                ? sharedRefund + unsplitPoints : sharedRefund;

        // A full match (sharedRefund of 0) changes nothing and writes nothing.
        if (refundPoints == 0) { return; }

        // The negative amount moves the refund from the challenger's at-risk points back to
        // available.
        adjustPointPool(challengerUserBraredor.getPointPool(), -refundPoints);

        challengerUserBraredor.setPointsRefunded(
                Knowable.known(challengerUserBraredor.getPointsRefunded().getOptional().or(0L) + refundPoints)
        );

        // Once the cumulative refund equals the whole stake, nothing of the challenger's stake is
        // still in play, so the outcome becomes REFUNDED.
        if (challengerUserBraredor.getPointsRisked().equals(challengerUserBraredor.getPointsRefunded().getNonNull())) {
            challengerUserBraredor.setOutcome(AnswerOptionOutcome.REFUNDED);
        }

        // Persists the new refunded total and any outcome change on the challenger's user
        // braredor.
        challengeUserJoustsDAO.updateChallengeUserBraredor(challengerUserBraredor, now);
    }
}
