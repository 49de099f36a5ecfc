package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseContestResolutionTaskDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.ContestResolutionTask;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseContestResolutionTaskService extends AbstractService {

    @Inject
    protected BaseContestResolutionTaskDAO baseContestResolutionTaskDAO;

    /**
     * Hands out queued resolution tasks one at a time, claiming each as it is returned so two
     * workers do not resolve the same task.
     */
    private static class ContestResolutionTaskIterator implements Iterator<ContestResolutionTask>{

        private final BaseContestResolutionTaskDAO baseContestResolutionTaskDAO;
        private final DateTime now;
        /**
         * Holds a task that was looked up but not yet claimed; it is absent again after next() or
         * remove().
         */
        private Optional<ContestResolutionTask> next = Optional.absent();
        /**
         * A task claimed more than 30 minutes before now counts as abandoned and may be handed out
         * again.
         */
        private static Duration MAX_RESOLUTION_DURATION = Duration.standardMinutes(30);

        public ContestResolutionTaskIterator(BaseContestResolutionTaskDAO baseContestResolutionTaskDAO,
                                             DateTime now) {
            this.baseContestResolutionTaskDAO = baseContestResolutionTaskDAO;
            this.now = now;
        }

        @Override
        public boolean hasNext() {
            // Reuses a task already looked up so repeated hasNext() calls do not query the queue
            // again.
            if (next.isPresent()) {
                return true;
            }

            lookupNext();
            return next.isPresent();
        }

        @Override
        public ContestResolutionTask next() {
            if (next.isPresent()) {
                // Even when hasNext() found a task, it is claimed only here, so a task that is
                // only peeked at stays free for others.
                return markTaskTaken(next.get());
            }

            lookupNext();

            if (next.isPresent()) {
                return markTaskTaken(next.get());
            }

            throw new NoSuchElementException("No more tasks on contest resolution queue.");
        }

        @Override
        public void remove() {
            // remove() deletes only a task that has been looked up and not yet claimed; once
            // next() has returned a task, this throws.
            if (!next.isPresent()) {
                throw new IllegalStateException("No contest resolution task to remove.");
            }

            deleteTask();
        }

        @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
        private void lookupNext() {
            // Don't give workers a task that someone else may have
            // started but didn't finish by the deadline.
            next = baseContestResolutionTaskDAO.getNextTask(now.minus(MAX_RESOLUTION_DURATION));
        }

        @Transactional(TransactionIsolationLevel.SERIALIZABLE)
        private ContestResolutionTask markTaskTaken(ContestResolutionTask task) {
            // Label the task with the current time to prevent
            // anyone else from taking it until it has been deleted.
            task.setStartTime(now);
            // Writes the start time to the database only if no other iterator claimed the task
            // since it was looked up, so others skip it until it expires or is deleted.
            boolean taken = baseContestResolutionTaskDAO.setStartTime(task, now.minus(MAX_RESOLUTION_DURATION), now);
            // Clears the cached task so the following call looks up a new one.
            next = Optional.absent();
            // A task another iterator claimed first is not handed out; the next free one is.
            return taken ? task : next();
        }

        @Transactional(TransactionIsolationLevel.SERIALIZABLE)
        private void deleteTask() {
            baseContestResolutionTaskDAO.deleteTask(next.get());
            next = Optional.absent();
        }
    }

    /**
     * Every lookup uses the same now, so the 30-minute cutoff stays fixed for the whole life of
     * the iterator.
     */
    public Iterator<ContestResolutionTask> getTaskIterator(final DateTime now) {
        return new ContestResolutionTaskIterator(baseContestResolutionTaskDAO, now);
    }

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return Tables.CONTEST_RESOLUTION_QUEUE;
    }
}
