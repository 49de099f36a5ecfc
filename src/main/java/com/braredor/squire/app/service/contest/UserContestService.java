/*
 * Lists a user's contests and attaches that user's per-contest statistics, and also sums those
 * statistics across all contests. getMany reads the contest rows and then one statistics row per
 * contest inside a single repeatable-read transaction. find reuses getMany to pick out a single
 * match. getOverallBraredorStats folds every per-contest statistics record for the user into one
 * totals object.
 */
package com.braredor.squire.app.service.contest;

import static org.skife.jdbi.v2.TransactionIsolationLevel.REPEATABLE_READ;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.UserContest;
import com.braredor.squire.app.model.UserContestStats;
import com.braredor.squire.dao.UserContestDAO;
import com.braredor.squire.dao.UserContestStatsDAO;
import com.braredor.squire.util.IdOrUniqueName;

import java.util.List;

import org.joda.time.DateTime;

@Singleton
public class UserContestService {
    @Inject private UserContestDAO userContestDAO;
    @Inject private UserContestStatsDAO userContestStatsDAO;

    /**
     * Requests at most two rows from offset 0, which is enough to tell none, exactly one and more
     * than one apart; none gives null, and two or more throw IllegalStateException.
     */
    public UserContest find(long userId, IdOrUniqueName contestId, String languageCode, DateTime fetchTime) {
        List<UserContest> contests = getMany(userId, contestId, languageCode, fetchTime, 2, 0);
        if(contests.size() > 1) {
            throw new IllegalStateException("More than one user contest satisfies requirements.");
        }
        if(contests.size() == 0) {
            return null;
        }
        return contests.get(0);
    }

    @Transactional(REPEATABLE_READ)
    public List<UserContest> getMany(long userId, IdOrUniqueName contestId, String languageCode, DateTime fetchTime, int limit, int offset) {
        // list the user's contests
        List<UserContest> userContests = userContestDAO.getMany(userId, contestId, languageCode, fetchTime, limit, offset);

        // join statistics data into contests
        for(UserContest userContest : userContests) {
            // Issues one statistics lookup per returned contest, keyed by this user and that
            // contest's id, and attaches the result to the contest object in place.
            UserContestStats stats = userContestStatsDAO.findByUserIdAndContestId(userId, userContest.getContest().getId());
            userContest.withBraredorStatistics(stats);
        }
        return userContests;
    }

    @Transactional(REPEATABLE_READ)
    public UserContestStats getOverallBraredorStats(long userId) {
        // Starts from a freshly constructed totals object, so a user with no statistics rows gets
        // that object back unchanged.
        UserContestStats result = new UserContestStats();
        for(UserContestStats contestBraredorStats : userContestStatsDAO.getManyByUserId(userId)) {
            // Won, lost and tied counts are each added separately, so every per-contest record
            // contributes to all three totals.
            result.addJoustsWon(contestBraredorStats.getJoustsWon());
            result.addJoustsLost(contestBraredorStats.getJoustsLost());
            result.addJoustsTied(contestBraredorStats.getJoustsTied());
        }
        return result;
    }
}
