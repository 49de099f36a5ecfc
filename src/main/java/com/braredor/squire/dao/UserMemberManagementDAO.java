/*
 * Reads and changes the points a user holds in a contest, using jOOQ queries against point pools,
 * point grants and user jousts. getUserPointDetails runs the query built by getQuery, which
 * selects each matching pool row and adds correlated subqueries. These subqueries total the
 * starting, owner-granted, won, lost and fee points for that pool. Each record is turned into a
 * UserMemberManagement with derived net figures, and each one also carries the owner grant list
 * from getOwnerPointGrants. The two write methods change a pool's granted and available counters
 * and insert a grant row, each as one statement.
 */
package com.braredor.squire.dao;

import com.braredor.database.dao.BaseAbstractDAO;
import com.braredor.database.schema.Tables;
import com.braredor.squire.app.model.PointGrants;
import com.braredor.squire.app.model.UserMemberManagement;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.SelectConditionStep;
import org.jooq.impl.DSL;

/**
 * The jooq(), recordContains and toDateTime helpers used below are inherited from BaseAbstractDAO.
 */
public class UserMemberManagementDAO extends BaseAbstractDAO{

    /**
     * Returns one entry per point pool row that matches both the user and the contest, or an empty
     * list when none match.
     */
    public List<UserMemberManagement> getUserPointDetails(Long userId, Long contestId) {

        SelectConditionStep<Record> query = getQuery(userId,contestId);

        Result<? extends Record> records = query.fetch();
        return convertRecordsToUserMemberManagements(records, userId, contestId);
    }

    /**
     * Every extra field is a scalar subquery tied to the outer row through POINT_POOLS.ID, so each
     * total is computed per pool. The starting points column is not summed, so it is null when the
     * pool has no grant of that type. SQL rejects it at run time if more than one such grant
     * exists. The summed columns are wrapped in isnull(..., 0), so a pool with no grants or jousts
     * yields 0 rather than null. The converter depends on this because it calls longValue on them.
     * Owner grants and joust results are split by sign, so zero values land in neither column.
     */
    public SelectConditionStep<Record> getQuery(Long userId, Long contestId) {

        return jooq().select(Tables.POINT_POOLS.ID,
                             Tables.POINT_POOLS.CONTEST_ID,
                             Tables.POINT_POOLS.USER_ID,
                             Tables.POINT_POOLS.POINTS_AVAILABLE,
                             Tables.POINT_POOLS.POINTS_AT_RISK,
                             Tables.POINT_POOLS.POINTS_EARNED)
                .select(jooq()
                        .select(Tables.POINT_GRANTS.POINTS_GRANTED)
                        .from(Tables.POINT_GRANTS)
                        .join(Tables.POINT_GRANT_TYPES)
                        .on(Tables.POINT_GRANTS.POINT_GRANT_TYPE_ID.eq(Tables.POINT_GRANT_TYPES.ID))
                        .where(Tables.POINT_GRANT_TYPES.NAME.eq("starting points")
                                .and(Tables.POINT_GRANTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID)))
                        .asField("startingPoints"))
                .select(jooq()
                        .select(DSL.isnull(DSL.sum(Tables.POINT_GRANTS.POINTS_GRANTED), 0l))
                        .from(Tables.POINT_GRANTS)
                        .join(Tables.POINT_GRANT_TYPES)
                        .on(Tables.POINT_GRANTS.POINT_GRANT_TYPE_ID.eq(Tables.POINT_GRANT_TYPES.ID))
                        .where(Tables.POINT_GRANTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID)
                                .and(Tables.POINT_GRANT_TYPES.NAME.eq("Contest Onwer Grant"))
                                .and(Tables.POINT_GRANTS.POINTS_GRANTED.gt(0l)))
                        .asField("totalPointsAdded"))
                .select(jooq()
                        .select(DSL.isnull(DSL.sum(Tables.POINT_GRANTS.POINTS_GRANTED), 0l))
                        .from(Tables.POINT_GRANTS)
                        .join(Tables.POINT_GRANT_TYPES)
                        .on(Tables.POINT_GRANTS.POINT_GRANT_TYPE_ID.eq(Tables.POINT_GRANT_TYPES.ID))
                        .where(Tables.POINT_GRANTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID)
                                .and(Tables.POINT_GRANT_TYPES.NAME.eq("Contest Onwer Grant"))
                                .and(Tables.POINT_GRANTS.POINTS_GRANTED.lt(0l)))
                        .asField("totalPointsSubtracted"))
                .select(jooq()
                        .select(DSL.isnull(DSL.sum(Tables.USER_JOUSTS.NET_POINTS_EARNED), 0l))
                        .from(Tables.USER_JOUSTS)
                        .where(Tables.USER_JOUSTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID)
                                .and(Tables.USER_JOUSTS.NET_POINTS_EARNED.gt(0l)))
                        .asField("totalPointsWon"))
                .select(jooq()
                        .select(DSL.isnull(DSL.sum(Tables.USER_JOUSTS.NET_POINTS_EARNED), 0l))
                        .from(Tables.USER_JOUSTS)
                        .where(Tables.USER_JOUSTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID)
                                .and(Tables.USER_JOUSTS.NET_POINTS_EARNED.lt(0l)))
                        .asField("totalPointsLost"))
                .select(jooq()
                        .select(DSL.isnull(DSL.sum(Tables.USER_JOUSTS.TRANSACTION_FEE), 0l))
                        .from(Tables.USER_JOUSTS)
                        .where(Tables.USER_JOUSTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID)
                                .and(Tables.USER_JOUSTS.TRANSACTION_FEE.gt(0l)))
                        .asField("totalTxnFeesPaid"))
                .from(Tables.POINT_POOLS)
                .where(Tables.POINT_POOLS.CONTEST_ID.eq(contestId)
                        .and(Tables.POINT_POOLS.USER_ID.eq(userId)));

    }

    /**
     * The list is presized to the result count and filled in fetch order.
     */
    private List<UserMemberManagement> convertRecordsToUserMemberManagements(Result<? extends Record> records, Long userId, Long contestId) {

        List<UserMemberManagement> userMemberManagementList = new ArrayList<>(records.size());

        for(Record record : records) {
            UserMemberManagement userMemberManagement = convertRecordsToUserMemberManagement(record, userId, contestId);
            userMemberManagementList.add(userMemberManagement);
        }
        return userMemberManagementList;
    }

    /**
     * The casts assume the driver returns the summed columns as BigDecimal and the plain starting
     * points column as Long. A different type would throw ClassCastException.
     */
    private UserMemberManagement convertRecordsToUserMemberManagement(Record record, Long userId, Long contestId) {

        Long startingPoints = (Long) record.getValue("startingPoints");
        BigDecimal totalPointsAdded = (BigDecimal) record.getValue("totalPointsAdded");
        BigDecimal totalPointsSubtracted = (BigDecimal) record.getValue("totalPointsSubtracted");
        BigDecimal totalPointsWon = (BigDecimal) record.getValue("totalPointsWon");
        BigDecimal totalPointsLost = (BigDecimal) record.getValue("totalPointsLost");
        BigDecimal totalTxnFeesPaid = (BigDecimal) record.getValue("totalTxnFeesPaid");
        // POINTS_AT_RISK is unboxed here, so the column must be non-null for every fetched pool.
        long totalPointsInPay = record.getValue(Tables.POINT_POOLS.POINTS_AT_RISK).longValue();

        UserMemberManagement.Builder builder = UserMemberManagement.builder();

        builder.withPointPoolId(record.getValue(Tables.POINT_POOLS.ID));

        if (recordContains(record, Tables.POINT_POOLS.USER_ID)) {
            builder.withUserId(record.getValue(Tables.POINT_POOLS.USER_ID));
        }

        if(recordContains(record, Tables.POINT_POOLS.CONTEST_ID)) {
            builder.withContestId(record.getValue(Tables.POINT_POOLS.CONTEST_ID));
        }

        builder.withStartingPoints(startingPoints);

        builder.withTotalPointsAdded(totalPointsAdded.longValue());

        builder.withTotalPointsSubtracted(totalPointsSubtracted.longValue());

        // The subtracted total comes only from negative grants, so adding it nets the two. For
        // example, added 100 and subtracted -30 gives 70.
        builder.withNetPointsAddedSubtracted((totalPointsAdded.longValue() + totalPointsSubtracted.longValue()));

        builder.withTotalPointsWon((totalPointsWon.longValue()));

        builder.withTotalPointsLost(totalPointsLost.longValue());

        builder.withTotalTxnFeesPaid(totalTxnFeesPaid.longValue());

        // Lost amounts are summed only from negative NET_POINTS_EARNED, so they add in as
        // negatives. Fees are summed positive and are subtracted. Example: won 50,
        // lost -20, fees 5 gives 25.
        builder.withNetPointsWonLost((totalPointsWon.longValue() + totalPointsLost.longValue() - totalTxnFeesPaid.longValue()));

        builder.withTotalPointsInPay(totalPointsInPay);

        if (recordContains(record, Tables.POINT_POOLS.POINTS_AVAILABLE)) {
            builder.withTotalPointsAvailable(record.getValue(Tables.POINT_POOLS.POINTS_AVAILABLE));
        }

        // Total points are the available points plus the points at risk. For example, 200
        // available and 50 at risk gives 250.
        builder.withTotalPoints(record.getValue(Tables.POINT_POOLS.POINTS_AVAILABLE).longValue() + totalPointsInPay);

        // This runs one more query for each converted record, keyed by the method's userId and
        // contestId rather than by this record's pool id.
        builder.withPointGrants(getOwnerPointGrants(userId,contestId));

        return builder.build();
    }

    /**
     * Joins grants to their type and to their pool so it can filter by the pool's user and contest
     * and by the grant type name. Rows come back oldest first by CREATE_TIME.
     */
    public List<PointGrants> getOwnerPointGrants(Long userId, Long contestId) {

        Result<? extends Record> records = jooq().select(Tables.POINT_GRANTS.ID,
                Tables.POINT_GRANT_TYPES.NAME,
                Tables.POINT_GRANTS.POINTS_GRANTED,
                Tables.POINT_GRANTS.NOTES,
                Tables.POINT_GRANTS.CREATE_TIME)

                .from(Tables.POINT_GRANTS)
                .join(Tables.POINT_GRANT_TYPES)
                .on(Tables.POINT_GRANTS.POINT_GRANT_TYPE_ID.eq(Tables.POINT_GRANT_TYPES.ID))
                .join(Tables.POINT_POOLS)
                .on(Tables.POINT_GRANTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID))
                .where(Tables.POINT_POOLS.CONTEST_ID.eq(contestId)
                        .and(Tables.POINT_POOLS.USER_ID.eq(userId))
                        .and(Tables.POINT_GRANT_TYPES.NAME.eq("Contest Onwer Grant")))
                .orderBy(Tables.POINT_GRANTS.CREATE_TIME)
                .fetch();

        return convertRecordsToOwnerPointGrants(records);
    }

    /**
     * The conversion keeps the query's creation-time order.
     */
    private List<PointGrants> convertRecordsToOwnerPointGrants(Result<? extends Record> records) {
        List<PointGrants> pointGrantsList = new ArrayList<>(records.size());
        for(Record record : records) {
            PointGrants pointGrants = convertRecordsToOwnerPointGrant(record);
            pointGrantsList.add(pointGrants);
        }
        return pointGrantsList;
    }

    /**
     * The id and grant time are always set. Type name, points and notes are set only when
     * recordContains reports the field in the record.
     */
    private PointGrants convertRecordsToOwnerPointGrant(Record record) {
        PointGrants.Builder builder = PointGrants.builder();

        builder.withId(record.getValue(Tables.POINT_GRANTS.ID));

        if (recordContains(record, Tables.POINT_GRANT_TYPES.NAME)) {
            builder.withPointGrantTypeName(record.getValue(Tables.POINT_GRANT_TYPES.NAME));
        }

        if (recordContains(record, Tables.POINT_GRANTS.POINTS_GRANTED)) {
            builder.withPointsGranted(record.getValue(Tables.POINT_GRANTS.POINTS_GRANTED));
        }

        if (recordContains(record, Tables.POINT_GRANTS.NOTES)) {
            builder.withNotes(record.getValue(Tables.POINT_GRANTS.NOTES));
        }

        builder.withGrantTime(toDateTime(record.getValue(Tables.POINT_GRANTS.CREATE_TIME)));

        return builder.build();
    }

    /**
     * Both counters are incremented inside the SQL expression rather than read and written back
     * from Java, so the change is applied in one statement. A negative newGrantedPoints lowers
     * both counters. The return value is the number of updated rows, which is 0 when no pool has
     * the given id.
     */
    public int updateGrantedPointsToPointPool(Long pointPoolId, Long newGrantedPoints, Long grantTypeId, DateTime now) {
        // The Joda instant is carried over through its epoch milliseconds.
        Timestamp currentTimestamp = new Timestamp(now.getMillis());
        return jooq().update(Tables.POINT_POOLS)
                .set(Tables.POINT_POOLS.POINTS_GRANTED, Tables.POINT_POOLS.POINTS_GRANTED.plus(newGrantedPoints))
                .set(Tables.POINT_POOLS.POINTS_AVAILABLE, Tables.POINT_POOLS.POINTS_AVAILABLE.plus(newGrantedPoints))
                .set(Tables.POINT_POOLS.UPDATE_TIME, currentTimestamp)
                .where(Tables.POINT_POOLS.ID.eq(pointPoolId))
                .execute();
    }

    /**
     * Inserts one grant row stamped with the given time. The generated POINT_GRANTS.ID is read
     * back through RETURNING and returned as the new grant's id.
     */
    public Long addGrantedPointsToPointGrants(Long pointPoolId, Long newGrantedPoints, Long grantTypeId, DateTime now) {
        Timestamp currentTimestamp = new Timestamp(now.getMillis());
        return jooq().insertInto(Tables.POINT_GRANTS)
                .set(Tables.POINT_GRANTS.POINT_POOL_ID, pointPoolId)
                .set(Tables.POINT_GRANTS.POINT_GRANT_TYPE_ID, grantTypeId)
                .set(Tables.POINT_GRANTS.POINTS_GRANTED, newGrantedPoints)
                .set(Tables.CONTEST_REQUEST.CREATE_TIME, currentTimestamp)
                .set(Tables.CONTEST_REQUEST.UPDATE_TIME, currentTimestamp)
                .returning(Tables.POINT_GRANTS.ID)
                .fetchOne()
                .getId();
    }
}
