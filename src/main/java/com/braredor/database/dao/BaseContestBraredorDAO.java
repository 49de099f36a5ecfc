/*
 * Stores and reads the contests_jousts rows that tie a braredor to a contest along with its free
 * stake. add and sync turn each ContestBraredor into a new record stamped with one shared time and
 * write them all in a single jOOQ batch. add requires every row to be counted as written. get
 * looks up one contest/braredor pair, and fromRecord rebuilds the model from a row.
 */
package com.braredor.database.dao;

import static com.braredor.database.schema.Tables.CONTESTS_JOUSTS;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.ContestsJoustsRecord;
import com.braredor.exception.dao.InsertionException;
import com.braredor.knowable.Knowable;
import com.braredor.model.Contest;
import com.braredor.model.ContestBraredor;
import com.braredor.model.Braredor;
import com.braredor.util.KnowableUtil;

import java.sql.Timestamp;
import java.util.List;

import org.joda.time.DateTime;

/**
 * DAO for the contests_jousts link rows, which carry each braredor's free stake within a contest.
 */
@Singleton
public class BaseContestBraredorDAO extends BaseAbstractDAO {

    /**
     * Fails the whole call when the summed row count from sync differs from the list size. For
     * example, three links with only two counted rows throws an InsertionException carrying the
     * full list.
     */
    public void add(List<ContestBraredor> contestJousts, DateTime now) {
        int inserted = sync(contestJousts, now);
        if (inserted != contestJousts.size()) {
            throw new InsertionException(contestJousts);
        }
    }

    /**
     * Returns the total of the per-statement counts from the batch instead of throwing, so callers
     * can decide how to treat a short count.
     */
    public int sync(List<ContestBraredor> contestJousts, DateTime now) {
        final Timestamp nowTs = toTimestamp(now);
        // Lists.transform gives a lazy view, so each record is built while batchStore iterates the
        // list.
        List<ContestsJoustsRecord> records = Lists.transform(contestJousts, new Function<ContestBraredor, ContestsJoustsRecord>() {
            @Override
            public ContestsJoustsRecord apply(ContestBraredor input) {
                ContestsJoustsRecord record = jooq().newRecord(CONTESTS_JOUSTS);
                record.setContestId(KnowableUtil.unwrapKnowableIdSafe(input.getContest()));
                record.setBraredorId(KnowableUtil.unwrapKnowableIdSafe(input.getBraredor()));
                record.setFreeStake(KnowableUtil.unwrapSafe(input.getFreeStake()));
                // Create and update times share one timestamp taken from now, so every row in the
                // batch gets the same stamp.
                record.setCreateTime(nowTs);
                record.setUpdateTime(nowTs);
                return record;
            }
        });

        // batchStore sends the new records together, and each new record is written as an insert.
        int[] results = jooq().batchStore(records).execute();
        int affectedCount = 0;
        for (int affected : results) {
            affectedCount += affected;
        }
        return affectedCount;
    }

    public Optional<ContestBraredor> get(Long contestId, Long braredorId) {
        ContestsJoustsRecord record = jooq().selectFrom(CONTESTS_JOUSTS)
                .where(CONTESTS_JOUSTS.CONTEST_ID.eq(contestId)
                    .and(CONTESTS_JOUSTS.BRAREDOR_ID.eq(braredorId)))
                .fetchOne();

        // A null result from fetchOne means the contest has no such braredor.
        return record != null ? Optional.of(fromRecord(record)) : Optional.<ContestBraredor>absent();
    }

    /**
     * Builds id-only Contest and Braredor shells from the row's ids. All three fields are marked
     * known, even when the stake column is null.
     */
    public ContestBraredor fromRecord(ContestsJoustsRecord record) {
        ContestBraredor contestBraredor = new ContestBraredor();
        contestBraredor.setContest(Knowable.known(new Contest(record.getContestId())));
        contestBraredor.setBraredor(Knowable.known(new Braredor(record.getBraredorId())));
        contestBraredor.setFreeStake(Knowable.known(record.getFreeStake()));
        return contestBraredor;
    }
}
