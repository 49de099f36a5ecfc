/*
 * Reads the prize rows of one contest, found either by the contest's numeric id or by its URL
 * name. Both methods return an empty list when nothing matches.
 */
package com.braredor.squire.dao.contests;

import static com.braredor.database.schema.Tables.CONTESTS;
import static com.braredor.database.schema.Tables.CONTEST_PRIZES;

import com.braredor.database.schema.tables.records.ContestPrizesRecord;
import com.braredor.squire.dao.AbstractDAO;

import java.util.List;

public class ContestPrizeDAO extends AbstractDAO {
    /**
     * Filters CONTEST_PRIZES directly on its foreign key, with no join.
     */
    public List<ContestPrizesRecord> findByContestId(long contestId) {
        return jooq().fetch(CONTEST_PRIZES, CONTEST_PRIZES.CONTEST_ID.eq(contestId));
    }

    /**
     * Joins CONTESTS only to filter on URL name. Selecting just CONTEST_PRIZES columns lets
     * fetchInto map each row onto a prize record without the contest's own columns.
     */
    public List<ContestPrizesRecord> findByContestUrlName(String contestUrlName) {
        return jooq()
         .select(CONTEST_PRIZES.fields())
         .from(CONTEST_PRIZES)
         .join(CONTESTS).on(CONTESTS.ID.eq(CONTEST_PRIZES.CONTEST_ID))
         .where(CONTESTS.URL_NAME.eq(contestUrlName)).fetchInto(ContestPrizesRecord.class);
    }
}
