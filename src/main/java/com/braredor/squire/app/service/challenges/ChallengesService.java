/*
 * Exposes challenge operations to callers, each wrapped in a transaction. Creation delegates the
 * database work to ChallengesCreator and then sends notifications. Every other method passes its
 * arguments to one DAO query under repeatable-read isolation. The shared contest id is also read
 * by the creator to find challenger and opponent point pools.
 */
package com.braredor.squire.app.service.challenges;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.challenges.Challenge;
import com.braredor.squire.app.model.challenges.ChallengeInvite;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.app.model.challenges.HeadToHead;
import com.braredor.squire.app.service.NotificationService;
import com.braredor.squire.dao.BraredorDAO;
import com.braredor.squire.dao.challenges.ChallengeDAO;
import com.braredor.squire.dao.challenges.ChallengeInvitesDAO;
import com.braredor.squire.dao.challenges.ChallengeUserJoustsDAO;
import com.braredor.squire.util.IdOrUniqueName;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class ChallengesService {
    /**
     * ChallengesCreator fetches every point pool with this contest id, so the challenger's
     * available points are deducted from, and opponents must already have, a pool in this contest.
     */
    public static final Long CHALLENGES_CONTEST_ID = 1L;

    @Inject
    private ChallengesCreator creator;

    @Inject
    private ChallengeDAO challengeDAO;

    @Inject
    private NotificationService notificationService;

    @Inject
    private ChallengeUserJoustsDAO challengeUserJoustsDAO;

    @Inject
    private ChallengeInvitesDAO challengeInvitesDAO;

    /**
     * Runs serializable because creation reads the challenger's point pool, subtracts the wager
     * and writes it back. Any exception from the creator, such as points that do not divide evenly
     * among opponents, fails the whole call.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public ChallengeBraredor createChallenge(final Challenge challenge,
                                          final String languageCode,
                                          final DateTime now) {
        final ChallengeBraredor challengeBraredor = creator.create(challenge, languageCode, now);

        // Must come after create, which appends users found by invite email address to challenge's
        // user list. Those users are notified here, while addresses with no account get only the
        // invite rows made during creation.
        notificationService.addChallengeReceivedNotifications(challengeBraredor, challenge.getUsers(), now);

        return challengeBraredor;
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<ChallengeBraredor> getChallenge(final Long challengeId,
                                                 final String languageCode,
                                                 final DateTime requestTime) {
        return challengeDAO.getChallenge(challengeId, languageCode, requestTime);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<ChallengeBraredor> getChallengesForUser(final Long targetUserId,
                                                     final String languageCode,
                                                     final DateTime requestTime,
                                                     final PagingParams pagingParams,
                                                     final BraredorDAO.OpenClosedFilter openClosedFilter,
                                                     final BraredorDAO.ResolvedFilter resolvedFilter) {
        // Absent values go in the first two filter slots, and targetUserId, paging and the open
        // and resolved filters are passed through. The DAO result is copied into a new ArrayList.
        return new ArrayList<ChallengeBraredor>(challengeDAO.getChallenges(IdOrUniqueName.absent(),
                Optional.absent(), targetUserId, languageCode, requestTime, pagingParams,
                openClosedFilter, resolvedFilter));
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public HeadToHead getHeadToHeadDetails(final long userId, final long opponentUserId) {
        return challengeUserJoustsDAO.getHeadToHead(userId, opponentUserId);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Integer getPendingChallengesCount(final long userId,
                                             final DateTime now) {
        return challengeUserJoustsDAO.getPendingChallengesCountForUserId(userId, now);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<ChallengeInvite> findChallengeInvite(final String token, final long challengeId) {
        // Tokens are hashed from the address, challenge id and a random salt, so the lookup needs
        // both the token and the challenge id that made it.
        return challengeInvitesDAO.findInviteByTokenAndChallengeId(token, challengeId);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<Long> findUserIdForInviteToken(final String token, final long challengeId) {
        return challengeInvitesDAO.findUserIdForInviteToken(token, challengeId);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public int getChallengeJoustsCount(final Long userId,
                                        final DateTime requestTime,
                                        final BraredorDAO.OpenClosedFilter openClosedFilter,
                                        final BraredorDAO.ResolvedFilter resolvedFilter) {
        // Takes the same absent first two arguments as getChallengesForUser, but no paging, so it
        // can report the total across all pages.
        return challengeDAO.getChallengeJoustsCount(IdOrUniqueName.absent(), Optional.absent(),
                userId, openClosedFilter, resolvedFilter, requestTime);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public int getOpenChallengeJoustsCount(final Long userId,
                                           final DateTime requestTime) {
        return challengeDAO.getOpenChallengeJoustsCount(IdOrUniqueName.absent(),
                Optional.absent(), userId, requestTime);
    }
}
