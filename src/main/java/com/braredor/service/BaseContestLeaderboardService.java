/*
 * Creates contest leaderboards, either from a caller's object or as a default one named "Overall"
 * for a given contest. The default path first stores the English name text through the text
 * service and then goes through create, which passes the leaderboard and timestamp to the DAO.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseContestLeaderboardDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.Contest;
import com.braredor.model.ContestLeaderboard;
import com.braredor.model.LanguageCode;
import com.braredor.model.Text;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseContestLeaderboardService extends AbstractService {

    @Inject protected BaseContestLeaderboardDAO baseContestLeaderboardDAO;
    @Inject protected BaseTextService baseTextService;

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public ContestLeaderboard createDefaultLeaderboard(final Contest contest,
                                                       final DateTime now) {

        // Each call builds a new name text, so two calls for the same contest store two separate
        // "Overall" texts.
        final Text name = new Text("Overall");
        name.setLanguageCode(LanguageCode.ENGLISH);

        // The name is saved before the leaderboard is built, so the leaderboard refers to text
        // that is already stored.
        baseTextService.add(name, now);

        final ContestLeaderboard leaderboard = new ContestLeaderboard(contest, name);
        return create(leaderboard, now);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public ContestLeaderboard create(final ContestLeaderboard leaderboard, final DateTime now) {
        return baseContestLeaderboardDAO.create(leaderboard, now);
    }

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return Tables.CONTEST_LEADERBOARDS;
    }

}
