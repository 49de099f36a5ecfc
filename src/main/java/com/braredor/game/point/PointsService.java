/*
 * Keeps users' point pools and the ledger of point grants in step: each balance change made here
 * is paired with a PointGrant record. New users get a pool plus a starting grant for each
 * auto-joined contest they lack, existing pools can receive direct or reload grants, and entering
 * a contest moves its entry fee from the entrant's global pool to the creator's global pool. Pools
 * are written through PointPoolService and grants through PointGrantService.
 */
package com.braredor.game.point;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.game.contest.ContestRepository;
import com.braredor.game.contest.entity.Contest;
import com.braredor.game.point.grant.PointGrantService;
import com.braredor.game.point.grant.entity.PointGrant;
import com.braredor.game.point.grant.model.PointGrantType;
import com.braredor.game.point.pool.PointPoolService;
import com.braredor.game.point.pool.entity.PointPool;
import com.braredor.game.point.pool.exception.InsufficientPointsException;
import com.braredor.game.point.pool.exception.NoSuchPointPoolException;
import com.braredor.user.User;

import java.util.ArrayList;
import java.util.List;

import org.skife.jdbi.v2.TransactionIsolationLevel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service responsible for allocating points to new users, as well as granting
 * points to existing point pools
 *
 */
@Singleton
public class PointsService {
    private static final Logger logger = LoggerFactory.getLogger(PointsService.class);

    @Inject
    private ContestRepository contestRepository;
    @Inject
    private PointPoolService pointPoolService;
    @Inject
    private PointGrantService pointGrantService;

    /**
     * Rules for allocating points to a new user are defined below
     */
    @Transactional
    public void initializeForNewUser(User user) {
        logger.info("Initializing data for new user: {}", user);
        // Pools are built before grants because each grant references its pool and reads the
        // starting points from that pool's contest.
        List<PointPool> pointPools = createPointPoolsForNewUser(user);
        List<PointGrant> pointGrants = createPointGrants(pointPools);

        // Pools are added before the grants are saved, so each grant's pool is persisted first,
        // all within this one transaction.
        for (PointPool pointPool : pointPools) {
            pointPoolService.add(pointPool);
        }

        // Save all point grants
        pointGrantService.addAll(pointGrants);

        logger.info("Point pools and grants were created successfully.");
    }

    /**
     * Creates point pools for all auto-joined contests for new users
     */
    private List<PointPool> createPointPoolsForNewUser(User user) {
        List<PointPool> pointPools = new ArrayList<>();

        logger.debug("Creating point pools.");
        for (Contest contest : contestRepository.getAutoJoined()) {
            // Skips contests where the user already has a pool, so calling this twice for the same
            // user creates no duplicate pools or grants.
            if (pointPoolService.findByUserIdAndContestId(user.getId(), contest.getId()).isPresent()) {
                continue;
            }

            PointPool contestPointPool = new PointPool();
            contestPointPool.setContest(contest);
            contestPointPool.setUser(user);
            // Available and granted both start at the contest's starting points and at-risk and
            // earned at zero; for example, 1000 starting points gives available 1000 and granted
            // 1000.
            contestPointPool.setPointsAvailable(contest.getStartingPoints());
            contestPointPool.setPointsAtRisk(0L);
            contestPointPool.setPointsEarned(0L);
            contestPointPool.setPointsGranted(contest.getStartingPoints());
            contestPointPool.setBetsHidden(false);

            pointPools.add(contestPointPool);

            logger.debug("Created point pool for contest {} with starting points of {}.", contest, contest.getStartingPoints());
        }

        logger.debug("Point pools creation finished.");
        return pointPools;
    }

    /**
     * Creates a starting point grant for all newly created point pools.
     */
    private List<PointGrant> createPointGrants(List<PointPool> pointPools) {
        logger.debug("Creating point grants.");
        List<PointGrant> pointGrants = new ArrayList<>();

        for (PointPool pointPool : pointPools) {
            // The grant amount equals the contest's starting points, matching the pointsGranted
            // put on the pool; notes stay null.
            pointGrants.add(createPointGrant(pointPool, PointGrantType.STARTING_POINTS, pointPool.getContest().getStartingPoints(), null));
        }

        logger.debug("Point grants creation finished");
        return pointGrants;
    }

    /**
     * Grants points to an existing point pool.
     */
    @Transactional
    public PointGrant grantPoints(Long pointPoolId, PointGrantType type, Long points) {
        // If the lookup yields null, the overload below turns that into NoSuchPointPoolException.
        PointPool pool = pointPoolService.getById(pointPoolId);
        return grantPoints(pool, type, points, null);
    }

    /**
     * Tops the pool up to the contest's starting points scaled by its reload percentage.
     */
    @Transactional
    public PointGrant grantReloadBonusPoints(Long pointPoolId) {
        PointPool pool = pointPoolService.getById(pointPoolId);
        Contest contest = pool.getContest();
        // The target is starting points times the reload percentage, truncated by the long cast,
        // minus what the pool already holds (available plus at risk); for example, 1000 with a
        // reload percentage of 0.5 gives 500, and with 300 available and 100 at risk the grant is
        // 100.
        Long points = (long) (contest.getStartingPoints() * contest.getReloadPercentage());
        points -= (pool.getPointsAvailable() + pool.getPointsAtRisk());
        return grantPoints(pool, PointGrantType.RELOAD_BONUS, points, null);
    }

    /**
     * Adds points to both pointsGranted and pointsAvailable, leaving at-risk and earned untouched,
     * then saves the pool and records a grant of the same amount; a null pool is rejected before
     * anything changes.
     */
    public PointGrant grantPoints(PointPool pointPool, PointGrantType type, Long points, String notes) {
        if (pointPool == null) {
            throw new NoSuchPointPoolException("Invalid Point Pool ID was specified");
        }

        // Increment granted and available points of the point pool
        pointPool.setPointsGranted(points + pointPool.getPointsGranted());
        pointPool.setPointsAvailable(points + pointPool.getPointsAvailable());
        pointPoolService.update(pointPool);

        // Create point grant
        PointGrant pg = createPointGrant(pointPool, type, points, notes);
        pointGrantService.add(pg);

        return pg;
    }

    /**
     * Runs at SERIALIZABLE isolation so the balance check and the deduction below act on a
     * consistent pool row.
     */
    @com.braredor.database.transaction.Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void processEntryFee(Long userId, Long globalContestId, Long contestCreaterId, Long enteredContestId, Long entryFee) {
        // Entering the global contest itself costs nothing: when the ids match, no pool, grant or
        // owner credit is touched. compareTo is used because == on Long compares references.
        if (enteredContestId.compareTo(globalContestId) != 0) {
            //remove the entry fee from the user global pool points
            PointPool globalPointPool = pointPoolService.getByUserIdAndContestId(userId, globalContestId);
            if (globalPointPool == null) {
                throw new NoSuchPointPoolException("Invalid Point Pool ID was specified");
            }
            Long pointsAvailable = globalPointPool.getPointsAvailable();
            // A fee equal to the balance is allowed and leaves zero; for example, 50 available and
            // a fee of 60 throws with the message "Only 50 points available".
            if (pointsAvailable < entryFee) {
                throw new InsufficientPointsException(String.format("Only %d points available", pointsAvailable));
            }
            // Only available points drop and pointsGranted is left as it is, while the grant below
            // records the fee as a negative amount.
            globalPointPool.setPointsAvailable(pointsAvailable - entryFee);
            pointPoolService.update(globalPointPool);

            // Create point grant
            PointGrant pointGrant = new PointGrant();
            pointGrant.setPointPool(globalPointPool);
            pointGrant.setType(PointGrantType.CONTEST_ENTRY_FEE);
            pointGrant.setPointsGranted(-entryFee);
            // The entered contest is referenced by a Contest built from its id alone, linking the
            // grant without loading that contest.
            pointGrant.setPrizedContest(new Contest(enteredContestId));
            pointGrantService.add(pointGrant);

            // grant the entry fee to the owner of the entered contest
            grantEntryFeesToContestOwner(userId, globalContestId, contestCreaterId, enteredContestId, entryFee);
        }
    }

    public void grantEntryFeesToContestOwner(Long userId, Long globalContestId, Long contestCreaterId, Long enteredContestId, Long entryFee) {
        // A contest with no creator id gets no credit, so the fee is only deducted from the
        // entrant.
        if(contestCreaterId != null){
            //add the entry fee to the entered contest owner global point pool
            PointPool globalPointPool = pointPoolService.getByUserIdAndContestId(contestCreaterId, globalContestId);
            Long pointsAvailable = globalPointPool.getPointsAvailable();
            Long pointsGranted = globalPointPool.getPointsGranted();
            
            // For example, contest 7 entered by user 3 gives the notes "Received Entry for
            // contest=7 from user=3".
            String notes = new StringBuilder("Received Entry for contest=")
            	.append(enteredContestId)
            	.append(" from user=")
            	.append(userId)
            	.toString();

            // Both available and granted rise by the fee, the same way grantPoints adds points.
            globalPointPool.setPointsAvailable(pointsAvailable + entryFee);
            globalPointPool.setPointsGranted(pointsGranted + entryFee);
            pointPoolService.update(globalPointPool);

            // Create point grant
            PointGrant pointGrant = new PointGrant();
            pointGrant.setPointPool(globalPointPool);
            pointGrant.setType(PointGrantType.CONTEST_ENTRY_FEE_EARNED);
            pointGrant.setPointsGranted(entryFee);
            pointGrant.setPrizedContest(new Contest(enteredContestId));
            pointGrant.setNotes(notes);
            pointGrantService.add(pointGrant);
        }
    }

    /**
     * Constructs a PointGrant with the specified information
     */
    private PointGrant createPointGrant(PointPool pointPool, PointGrantType type, Long points, String notes) {
        // Builds the grant without saving it; callers persist it either singly or through addAll.
        PointGrant pointGrant = new PointGrant();
        pointGrant.setPointPool(pointPool);
        pointGrant.setType(type);
        pointGrant.setPointsGranted(points);
        pointGrant.setNotes(notes);
        return pointGrant;
    }
}
