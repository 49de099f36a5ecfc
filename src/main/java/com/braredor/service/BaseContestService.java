package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseCategoryDAO;
import com.braredor.database.dao.BaseContestDAO;
import com.braredor.database.dao.BaseContestPrizeDetailDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.NotFoundException;
import com.braredor.game.point.grant.model.PointGrantType;
import com.braredor.model.Contest;
import com.braredor.model.ContestType;
import com.braredor.model.LanguageCode;
import com.braredor.model.PointPool;
import com.braredor.util.KnowableUtil;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseContestService extends AbstractService {

    @Inject protected BaseCategoryDAO baseCategoryDAO;
    @Inject protected BaseContestDAO baseContestDAO;
    @Inject protected BaseContestPrizeDetailDAO baseContestPrizeDetailDAO;
    @Inject protected BaseContestTypeService baseContestTypeService;
    @Inject protected BaseTextService baseTextService;
    @Inject protected BaseBigTextService baseBigTextService;
    @Inject protected BaseContestLeaderboardService baseContestLeaderboardService;
    @Inject protected BasePointPoolService basePointPoolService;
    @Inject protected BasePointGrantService basePointGrantService;
    @Inject protected BasePointPoolStatsService basePointPoolStatsService;

    /**
     * The contest with ID 1 is treated as the main contest.
     */
    public static final long MAIN_CONTEST_ID = 1L;

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return Tables.CONTESTS;
    }

    /**
     * Saves the strings of the given contest and creates
     * a new contest in the database.
     * Will also set the prize details to the default prize
     * details based on the contest type if none given.
     * @param contest
     * @param now
     * @param languageCode
     * @return the created contest
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public Contest createContest(final Contest contest,
                                 final DateTime now,
                                 final LanguageCode languageCode) {
        // Save strings
        saveStrings(contest, now);
        // Create contest
        baseContestDAO.create(contest, now);
        // Save contest prize details defaults if necessary
        setDefaultContestPrizeType(contest, languageCode);
        // Create categories
        baseCategoryDAO.syncCategoriesForContest(contest, now);
        // Save prize details
        baseContestPrizeDetailDAO.createForContest(contest, now);
        // Create default leaderboard
        baseContestLeaderboardService.createDefaultLeaderboard(contest, now);
        // The contest is returned with whatever the calls above set on it, such as default prize
        // details.
        return contest;
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<Contest> findContest(final Long contestId,
                                         final LanguageCode languageCode) {
        return baseContestDAO.findById(contestId, languageCode);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Contest getMainContest(final LanguageCode languageCode) {
        return baseContestDAO.getById(MAIN_CONTEST_ID, languageCode);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<Contest> getAllContests(final LanguageCode languageCode) {
        return baseContestDAO.getAll(languageCode);
    }

    /**
     * Updates the contest with the given ID in the database.
     * @param contest
     * @param languageCode
     * @param now
     * @return boolean
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public boolean update(final Contest contest,
                          final LanguageCode languageCode,
                          final DateTime now) {
        // Throws if the contest has no known ID, before any lookup.
        final Long contestId = KnowableUtil.unwrapKnowableId(contest);

        // Fetch current contest info
        final Optional<Contest> current = baseContestDAO.findById(contestId, languageCode);

        // Contest doesn't exist with that ID
        if (!current.isPresent()) {
            throw new NotFoundException("Could not find contest with ID " + contestId);
        }

        // Reuses the text IDs of the stored contest so saving the strings updates the existing
        // rows instead of making new ones.
        current.get().copyTextIdsTo(contest);

        // Update strings
        saveStrings(contest, now);
        // Update contest
        return baseContestDAO.update(contest, now)
                && baseCategoryDAO.syncCategoriesForContest(contest, now)
                && baseContestPrizeDetailDAO.updateForContest(contest, now);
    }

    private void saveStrings(final Contest contest,
                             final DateTime now) {
        baseTextService.save(contest.getDescription(), now);
        baseTextService.save(contest.getName(), now);
        baseBigTextService.save(contest.getPrizes(), now);
        baseBigTextService.save(contest.getRules(), now);
    }

    /**
     * Will set the prize details to the default prize
     * details based on the contest type if none given.
     * @param contest
     * @param languageCode
     */
    private void setDefaultContestPrizeType(final Contest contest,
                                            final LanguageCode languageCode) {
        // If contest type and prize details not given
        final boolean shouldSetDefaultPrizeType = contest.getType().isKnownNotNull()
                && (contest.getPrizeDetails().isNull()
                    || (contest.getPrizeDetails().isKnownNotNull()
                        && !contest.getPrizeDetails().getNonNull().getPrizeType().isKnown()));

        if (shouldSetDefaultPrizeType) {
            // Look up the contest type
            final Optional<ContestType> contestType = baseContestTypeService.find(
                    KnowableUtil.unwrapKnowableId(contest.getType().getNonNull()),
                    languageCode);
            // If found and prize type is known
            if (contestType.isPresent() && contestType.get().getPrizeType().isKnownNotNull()) {
                // Set prize type to default prize type for contest
                contest.updatePrizeDetails(KnowableUtil.unwrap(contestType.get().getPrizeType()));
            }
        }
    }

    /**
     * Joins the PointPool with the given user ID into
     * the contest with the given ID. If a PointPool already
     * exists for this user and contest, does <b>NOT</b>
     * create another PointPool, but <i>does</i> return
     * the existing PointPool.
     * @param contestId
     * @param userId
     * @param now
     * @return PointPool that was created or already existed
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public PointPool joinContest(final Long contestId,
                                 final Long userId,
                                 final DateTime now) {
        // If PointPool already exists for this user and contest, return it
        final Optional<PointPool> pp = basePointPoolService.getPointPool(userId, contestId);
        // Joining twice returns the existing pool and grants no further starting points.
        if (pp.isPresent()) {
            return pp.get();
        }

        // Otherwise, create the new PointPool
        final long startingPoints = baseContestDAO.getStartingPointsForContest(contestId);
        final PointPool pointPool = basePointPoolService.createPointPool(userId, contestId, startingPoints, now);
        // Records the starting points as a grant so the pool balance has a matching grant record.
        basePointGrantService.createPointGrant(KnowableUtil.unwrapKnowableId(pointPool), PointGrantType.STARTING_POINTS, startingPoints, now);

        // Create PointPoolStats for it
        basePointPoolStatsService.createPointPoolStats(userId, contestId, now);
        return pointPool;
    }
}
