/*
 * Creates, reads and updates point pools, one per user and contest. Reads fetch POINT_POOLS rows
 * with a row lock and map them to PointPool models. The caller's own User objects are then swapped
 * in by matching ids. Each update writes only selected counters and reports success when exactly
 * one row changed.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.tables.Contests.CONTESTS;
import static com.braredor.database.schema.tables.PointPools.POINT_POOLS;
import static com.braredor.knowable.Knowable.known;
import static com.braredor.squire.dao.ConversionUtils.toTimestamp;
import static org.jooq.impl.DSL.inline;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.collections.BraredorCollections;
import com.braredor.database.schema.tables.records.PointPoolsRecord;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.PointPool;
import com.braredor.squire.app.model.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record9;
import org.jooq.SelectConditionStep;

/**
 * Crude database access class for point pools, sub-jooq-generated base entities that user obtains for each contest
 * under its name.
 * Point pools hold users' scores and are used to blocks users' bets.
 */
@Singleton
public class PointPoolDAO extends AbstractDAO {
    /**
     * Wraps each counter in known(...). ARE_BETS_HIDDEN is stored as a byte, and only the value 1
     * maps to true, so any other value reads as not hidden.
     */
    private class RecordToModel implements Function<PointPoolsRecord, PointPool> {
        @Override
        public PointPool apply(PointPoolsRecord record) {
            return new PointPool()
                    .withId( record.getId() )
                    .withUser( new User(record.getUserId()) ) // user carries only its id here
                    .withContest(new Contest(record.getContestId()))
                    .withPointsAvailable(known(record.getPointsAvailable()))
                    .withPointsAtRisk(known(record.getPointsAtRisk()))
                    .withPointsEarned(known(record.getPointsEarned()))
                    .withPointsGranted(known(record.getPointsGranted()))
                    .withPointsExchanged(known(record.getPointsExchanged()))
                    .withAreBetsHidden(known(record.getAreBetsHidden() == 1));
        }
    }

    /**
     * Inserts one pool for every contest with IS_AUTO_JOINED = 1, in a single INSERT ... SELECT.
     * The select list fills the insert columns by position. For example, a contest with 500
     * starting points gets POINTS_AVAILABLE 500, POINTS_AT_RISK 0, POINTS_EARNED 0, POINTS_GRANTED
     * 500, bets not hidden, and both times set to now. POINTS_EXCHANGED is not in the column list,
     * so it takes whatever the table supplies.
     */
    public void createForNewUser(User user, DateTime now) {
        Timestamp currentTimestamp = toTimestamp(now);
        SelectConditionStep<Record9<Long, Long, Long, Long, Long, Long, Byte, Timestamp, Timestamp>> select =
                jooq().
                        select(
                                inline(user.getId()),
                                CONTESTS.ID,
                                CONTESTS.STARTING_POINTS,
                                inline(0L),
                                inline(0L),
                                CONTESTS.STARTING_POINTS,
                                inline((byte) 0),
                                inline(currentTimestamp),
                                inline(currentTimestamp)
                        ).
                        from(CONTESTS).
                        where(CONTESTS.IS_AUTO_JOINED.eq((byte) 1));

        jooq().
                insertInto(
                        POINT_POOLS,
                        POINT_POOLS.USER_ID,
                        POINT_POOLS.CONTEST_ID,
                        POINT_POOLS.POINTS_AVAILABLE,
                        POINT_POOLS.POINTS_AT_RISK,
                        POINT_POOLS.POINTS_EARNED,
                        POINT_POOLS.POINTS_GRANTED,
                        POINT_POOLS.ARE_BETS_HIDDEN,
                        POINT_POOLS.CREATE_TIME,
                        POINT_POOLS.UPDATE_TIME
                ).
                select(select).
                execute();
    }

    /**
     * Reuses the batch lookup with a one-element list, then reduces the matching pools to an
     * Optional through BraredorCollections.singleton. assignUsers runs a second time here on pools
     * that already carry this user.
     */
    public Optional<PointPool> getPointPoolForUser(User user, Long contestId) {
        List<User> users = Arrays.asList(user);
        List<PointPool> pointPools = getPointPoolsForUsers(users, contestId);
        return BraredorCollections.singleton(assignUsers(pointPools, users));
    }

    public List<PointPool> getPointPoolsForUsers(List<? extends User> users, Long contestId) {
        // Lists.transform returns a lazy view over users, not a copy.
        List<Long> userIds = Lists.transform(users, new Function<User, Long>() {
            @Override
            public Long apply(User user) {
                return user.getId();
            }
        });

        // Matches pools of any listed user in this one contest. A user with no pool there has no
        // entry, so the result can be shorter than the input.
        Condition condition =
                POINT_POOLS.USER_ID.in(userIds).
                    and(POINT_POOLS.CONTEST_ID.eq(contestId));

        List<PointPool> pointPools = getManyForCondition(condition);
        // assignUsers returns a lazy view that reruns its function on every access. Copying into
        // an ArrayList runs it once per pool and gives the caller a modifiable list.
        return new ArrayList<>(assignUsers(pointPools, users));
    }

    /**
     * Matches each pool to the given user with the same id. A pool keeps its id-only user when
     * BraredorCollections.singleton returns absent.
     */
    private List<PointPool> assignUsers(List<PointPool> pointPools, List<? extends User> users) {
        return Lists.transform(pointPools, new Function<PointPool, PointPool>() {
            @Override
            public PointPool apply(final PointPool pointPool) {
                Collection<? extends User> user = Collections2.filter(users, new Predicate<User>() {
                    @Override
                    public boolean apply(User user) {
                        if (pointPool.getUser().getId() == user.getId()) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });

                Optional<? extends User> userOpt = BraredorCollections.singleton(user);

                if (userOpt.isPresent()) {
                    return pointPool.withUser(userOpt.get());
                } else {
                    return pointPool;
                }
            }
        });
    }

    private List<PointPool> getManyForCondition(Condition condition) {
        // FOR UPDATE locks the selected rows until the surrounding transaction ends. This stops
        // other transactions from changing these pools between this read and a later update in the
        // same transaction.
        List<PointPoolsRecord> records =
                jooq().
                        selectFrom(POINT_POOLS).
                        where(condition).
                        forUpdate().
                        fetch();

        // Also a lazy view, so each access builds a new PointPool from its record.
        return Lists.transform(records, new RecordToModel());
    }

    /**
     * Writes POINTS_AVAILABLE and POINTS_AT_RISK from the model, leaving all other columns,
     * UPDATE_TIME included, as stored. Returns true only when exactly one row changed, so a pool
     * id with no row gives false.
     */
    public boolean updatePointsAvailableAndRisked(PointPool pointPool) {
        int updates =
                jooq().
                        update(POINT_POOLS).
                        set(POINT_POOLS.POINTS_AVAILABLE, pointPool.getPointsAvailable().get()).
                        set(POINT_POOLS.POINTS_AT_RISK, pointPool.getPointsAtRisk().get()).
                        where(POINT_POOLS.ID.eq(pointPool.getId())).
                        execute();

        if (updates == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same shape as the method above, but writes POINTS_EXCHANGED instead of POINTS_AT_RISK and
     * also sets UPDATE_TIME to now.
     */
    public boolean updatePointsAvailableAndExchanged(PointPool pointPool, DateTime now) {
        Timestamp currentTimestamp = toTimestamp(now);
        int updates =
                jooq().
                        update(POINT_POOLS).
                        set(POINT_POOLS.POINTS_AVAILABLE, pointPool.getPointsAvailable().get()).
                        set(POINT_POOLS.POINTS_EXCHANGED, pointPool.getPointsExchanged().get()).
                        set(POINT_POOLS.UPDATE_TIME, currentTimestamp).
                        where(POINT_POOLS.ID.eq(pointPool.getId())).
                        execute();

        if (updates == 1) {
            return true;
        } else {
            return false;
        }
    }
}
