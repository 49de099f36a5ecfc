/*
 * Lists every contest prize type stored in the contest_prize_types table.
 */
package com.braredor.database.dao;

import static com.braredor.database.schema.Tables.CONTEST_PRIZE_TYPES;

import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.ContestPrizeTypesRecord;
import com.braredor.model.ContestPrizeType;

import java.util.ArrayList;
import java.util.List;

import org.jooq.Result;

@Singleton
public class BaseContestPrizeTypeDAO extends BaseAbstractDAO {

    /**
     * Maps each row's id to a ContestPrizeType through fromId, in the order the rows come back. An
     * empty table gives an empty list.
     */
    public List<ContestPrizeType> getAll() {
        Result<ContestPrizeTypesRecord> results = jooq().selectFrom(CONTEST_PRIZE_TYPES).fetch();
        List<ContestPrizeType> set = new ArrayList<>();
        for (ContestPrizeTypesRecord result : results) {
            set.add(ContestPrizeType.fromId(result.getId()));
        }
        return set;
    }
}
