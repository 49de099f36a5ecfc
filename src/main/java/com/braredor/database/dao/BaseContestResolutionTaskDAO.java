package com.braredor.database.dao;

import static com.braredor.database.schema.Tables.CONTEST_RESOLUTION_QUEUE;

import com.google.common.base.Optional;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.ContestResolutionQueueRecord;
import com.braredor.model.Contest;
import com.braredor.model.ContestResolutionTask;
import com.braredor.util.KnowableUtil;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.Update;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DAO for the contest resolution queue, where a start time marks a task as claimed.
 */
@Singleton
public class BaseContestResolutionTaskDAO extends BaseAbstractDAO {

    private static final Logger log = LoggerFactory.getLogger(BaseContestResolutionTaskDAO.class);

    /**
     * Attempts to get the next contest resolution task, if any exists, returning
     * Optional.absent() if none exist.
     * @param minResolutionStartTime The minimum resolution start time to use when
     *                               deciding whether a task is eligible to execute.
     * @return the Optional ContestResolutionTask if one exists.
     */
    public Optional<ContestResolutionTask> getNextTask(DateTime minResolutionStartTime) {
        // A task is eligible when it was never started, or started at or before this cutoff.
        Timestamp minStartTime = toTimestamp(minResolutionStartTime);
        // fetchAny takes any one eligible row, with no order, and may return null.
        ContestResolutionQueueRecord record = jooq().fetchAny(CONTEST_RESOLUTION_QUEUE,
                CONTEST_RESOLUTION_QUEUE.RESOLUTION_START_TIME.isNull()
                .or(CONTEST_RESOLUTION_QUEUE.RESOLUTION_START_TIME.le(minStartTime)));
        return fromRecord(record);
    }

    /**
     * Claims the task only while it is still eligible under the same cutoff as getNextTask, so of
     * two workers that looked up the same task only one claims it.
     * @return whether this call claimed the task.
     */
    public boolean setStartTime(ContestResolutionTask task, DateTime minResolutionStartTime, DateTime now) {
        Timestamp nowTs = toTimestamp(now);
        Update<?> update = jooq().update(CONTEST_RESOLUTION_QUEUE)
                .set(CONTEST_RESOLUTION_QUEUE.RESOLUTION_START_TIME, nowTs)
                .where(CONTEST_RESOLUTION_QUEUE.ID.eq(KnowableUtil.unwrapKnowableId(task)))
                .and(CONTEST_RESOLUTION_QUEUE.RESOLUTION_START_TIME.isNull()
                .or(CONTEST_RESOLUTION_QUEUE.RESOLUTION_START_TIME.le(toTimestamp(minResolutionStartTime))));
        int updated = update.execute();
        // A row count other than one (the task is gone or another worker claimed it) is logged and
        // returned, not thrown.
        if (updated != 1) {
            log.error("Failed to update contest resolution queue record with ID " + KnowableUtil.unwrapKnowableId(task));
        }
        return updated == 1;
    }

    public void deleteTask(ContestResolutionTask task) {
        int deleted = jooq().delete(CONTEST_RESOLUTION_QUEUE)
                .where(CONTEST_RESOLUTION_QUEUE.ID.eq(KnowableUtil.unwrapKnowableId(task)))
                .execute();
        // A missing row is only logged, so deleting an already deleted task does not fail.
        if (deleted != 1) {
            log.error("Failed to delete contest resolution queue record with ID " + KnowableUtil.unwrapKnowableId(task));
        }
    }

    protected Optional<ContestResolutionTask> fromRecord(ContestResolutionQueueRecord record) {
        if (record == null) {
            return Optional.absent();
        }

        ContestResolutionTask task = new ContestResolutionTask();
        task.setContest(new Contest(record.getContestId()));
        task.setId(record.getId());
        Timestamp startTime = record.getResolutionStartTime();
        // A null start time stays null, marking a task that was never started.
        task.setStartTime(startTime == null ? null : new DateTime(startTime.getTime()));

        return Optional.of(task);
    }
}
