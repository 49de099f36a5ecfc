/*
 * Resolves weeks for a sport or a contest. The two sport-based lookups first ask the sport whether
 * it keeps weeks in the database and return absent without querying when it does not. The contest
 * lookup has no such guard and always queries.
 */
package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseWeekDAO;
import com.braredor.database.schema.tables.Weeks;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.Contest;
import com.braredor.model.Sport;
import com.braredor.model.Week;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseWeekService extends AbstractService {
    @Inject
    protected BaseWeekDAO baseWeekDAO;

    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<Week> getWeekBySport(Sport sport, DateTime now) {
        // For a sport with stored weeks, the DAO decides which week is current at the given time.
        return sport.hasWeeksInDatabase() ?
                baseWeekDAO.findCurrentBySport(sport, now) :
                Optional.<Week>absent();
    }

    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<Week> findBySport(int week, Sport sport) {
        return sport.hasWeeksInDatabase() ?
                Optional.of(baseWeekDAO.getWeek(week, sport)) :
                Optional.<Week>absent();
    }

    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<Week> findByContest(Contest contest, DateTime now) {
        // Queries directly, whatever the contest's sport.
        return baseWeekDAO.findCurrentByContest(contest, now);
    }

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return Weeks.WEEKS;
    }
}
