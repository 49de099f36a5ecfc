package com.braredor.squire.dao.converters;

import com.google.common.base.Function;
import com.braredor.database.schema.tables.PointPools;
import com.braredor.database.schema.tables.ProfileImages;
import com.braredor.database.schema.tables.Users;
import com.braredor.database.schema.tables.records.PointPoolsRecord;
import com.braredor.knowable.Knowable;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.PointPool;

import org.jooq.Record;

/**
 * Maps a row holding point pool columns, and optionally user columns, to a PointPool. It returns
 * null when the row has no point pool.
 */
public class RecordToPointPool implements Function<Record, PointPool> {
    private final PointPools pointPoolsTable;
    private final Users usersTable;
    private final ProfileImages profileImagesTable;

    public RecordToPointPool(PointPools pointPoolsTable, Users usersTable, ProfileImages profileImagesTable) {
        this.pointPoolsTable = pointPoolsTable;
        this.usersTable = usersTable;
        this.profileImagesTable = profileImagesTable;
    }

    /**
     * With no users table, RecordToUser returns null, so the pool comes out with no user.
     */
    public RecordToPointPool(PointPools pointPoolsTable) {
        this(pointPoolsTable, null, null);
    }

    /**
     * Converts a record from a join of {@link com.braredor.database.schema.tables.PointPools} and
     * {@link com.braredor.database.schema.tables.Users}.
     */
    @Override
    public PointPool apply(Record record) {
        // into() copies only this table's columns. With an unmatched left join every field,
        // including the id, is null, which the next check relies on.
        final PointPoolsRecord ppRecord = record.into(pointPoolsTable);

        // if no point pool record was found, return null
        if (ppRecord.getId() == null) {
            return null;
        }

        // create contest information object - just an ID
        Contest contest = ppRecord.getContestId() != null ? new Contest(ppRecord.getContestId()) : null;

        // note that our point pool record already has the point information
        // so we don't need to actually get any questions or answers out!
        return new PointPool()
                .withId(ppRecord.getId())
                .withUser(new RecordToUser(usersTable, profileImagesTable).apply(record))
                .withPointsAvailable(Knowable.known(ppRecord.getPointsAvailable()))
                .withPointsAtRisk(Knowable.known(ppRecord.getPointsAtRisk()))
                .withPointsEarned(Knowable.known(ppRecord.getPointsEarned()))
                .withPointsGranted(Knowable.known(ppRecord.getPointsGranted()))
                .withContest(contest);
    }
}
