/*
 * Writes point-grant rows: starting-point grants for each pool a user already has, and single
 * grants for a given pool and grant type. Both methods give the new row the same instant as its
 * create and update time.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.tables.Contests.CONTESTS;
import static com.braredor.database.schema.tables.PointGrantTypes.POINT_GRANT_TYPES;
import static com.braredor.database.schema.tables.PointGrants.POINT_GRANTS;
import static com.braredor.database.schema.tables.PointPools.POINT_POOLS;
import static com.braredor.squire.dao.ConversionUtils.toTimestamp;
import static org.jooq.impl.DSL.inline;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.PointGrantsRecord;
import com.braredor.game.point.grant.model.PointGrantType;
import com.braredor.squire.app.model.User;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.Record5;
import org.jooq.SelectConditionStep;

@Singleton
public class PointGrantDAO extends AbstractDAO {

    @Inject private PointGrantTypeDAO pointGrantTypeDAO;

    /**
     * Runs as one INSERT ... SELECT, so the database builds one grant per point pool of the user
     * without reading any rows into Java.
     */
    public void createForNewUser(User user, DateTime now) {
        Timestamp currentTimestamp = toTimestamp(now);
        // The columns fill the insert list by position: pool id, grant type id, the contest's
        // starting points, then the timestamp twice. The grant type join matches only the
        // STARTING_POINTS name, so if no row has that name the join is empty and nothing is
        // inserted. Only pools already stored for the user are covered, so pools must be created
        // before this runs.
        SelectConditionStep<Record5<Long, Long, Long, Timestamp, Timestamp>> select =
            jooq().
            select(
                POINT_POOLS.ID,
                POINT_GRANT_TYPES.ID,
                CONTESTS.STARTING_POINTS,
                inline(currentTimestamp),
                inline(currentTimestamp)
            ).
            from(POINT_POOLS).
            join(CONTESTS).on(CONTESTS.ID.eq(POINT_POOLS.CONTEST_ID)).
            join(POINT_GRANT_TYPES).on(POINT_GRANT_TYPES.NAME.eq(PointGrantType.STARTING_POINTS.getDatabaseName())).
            where(POINT_POOLS.USER_ID.eq(user.getId()));

        jooq().
        insertInto(
            POINT_GRANTS,
            POINT_GRANTS.POINT_POOL_ID,
            POINT_GRANTS.POINT_GRANT_TYPE_ID,
            POINT_GRANTS.POINTS_GRANTED,
            POINT_GRANTS.CREATE_TIME,
            POINT_GRANTS.UPDATE_TIME
        ).
        select(select).
        execute();
    }

    public void createPointGrant(long pointPoolId, PointGrantType grantType, long pointsGranted, DateTime createTime) {
        Timestamp now = new Timestamp(createTime.getMillis());
        PointGrantsRecord pointGrantsRecord = jooq().newRecord(POINT_GRANTS);

        pointGrantsRecord.setPointPoolId(pointPoolId);
        // Guava's Optional.get throws IllegalStateException when the grant type has no id, so
        // nothing is stored in that case.
        pointGrantsRecord.setPointGrantTypeId(pointGrantTypeDAO.getPointGrantTypeId(grantType).get());
        pointGrantsRecord.setPointsGranted(pointsGranted);
        pointGrantsRecord.setCreateTime(now);
        pointGrantsRecord.setUpdateTime(now);
        // The record comes from newRecord, so store issues an INSERT.
        pointGrantsRecord.store();
    }
}
