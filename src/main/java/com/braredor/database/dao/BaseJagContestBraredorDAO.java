package com.braredor.database.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.knowable.Knowable;
import com.braredor.model.JagContestBraredor;
import com.braredor.model.JagBraredor;
import com.braredor.model.JagBraredorToContest;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Record4;
import org.jooq.Result;

/**
 * Reads and writes rows of CONTESTS_JOUSTS, which link a braredor to the contests it belongs to.
 */
@Singleton
public class BaseJagContestBraredorDAO extends BaseAbstractDAO {

    /**
     * Returns one entry per contest that contains this braredor, or an empty list if there are none.
     * The braredor must have its id set.
     */
    public List<JagContestBraredor> get(JagBraredor braredor) {
        final Result<Record4<Long, Long, Long, String>> records =
                jooq()
                        .select(
                                Tables.CONTESTS_JOUSTS.CONTEST_ID,
                                Tables.CONTESTS_JOUSTS.FREE_STAKE,
                                Tables.CONTESTS_JOUSTS.FREE_STAKE_FRACTION_THOUSANDTHS,
                                Tables.CONTESTS_JOUSTS.SHARE_LINK)
                        .from(Tables.CONTESTS_JOUSTS)
                        .where(Tables.CONTESTS_JOUSTS.BRAREDOR_ID.eq(braredor.getId().get()))
                        .fetch();

        // The query does not read the braredor's own columns, so the braredor passed in is attached to
        // every entry instead. All entries share that one instance.
        final List<JagContestBraredor> result = convertRecords(records);
        for (JagContestBraredor contestBraredor : result) {
            contestBraredor.setBraredor(Knowable.knownNonNull(braredor));
        }

        return result;
    }


    /**
     * Converts the rows in query order. The list is sized to the result up front.
     */
    private List<JagContestBraredor> convertRecords(Result<? extends Record> records) {
        final List<JagContestBraredor> result = new ArrayList<>(records.size());
        for (Record record : records) {
            result.add(convertRecord(record));
        }
        return result;
    }


    /**
     * Copies only the four columns selected in get(). Any other field of the model stays unset.
     */
    private JagContestBraredor convertRecord(Record record) {
        final JagContestBraredor contestBraredor = new JagContestBraredor();

        contestBraredor.setContestId(
                getFromRecord(record, Tables.CONTESTS_JOUSTS.CONTEST_ID));

        contestBraredor.setFreeStake(
                getFromRecord(record, Tables.CONTESTS_JOUSTS.FREE_STAKE));

        contestBraredor.setFreeStakeFractionThousandths(
                getFromRecord(
                        record,
                        Tables.CONTESTS_JOUSTS.FREE_STAKE_FRACTION_THOUSANDTHS));

        contestBraredor.setShareLink(
                getFromRecord(record, Tables.CONTESTS_JOUSTS.SHARE_LINK));

        return contestBraredor;
    }

    /**
     * Inserts the contest-to-braredor link. The contest, braredor, payout type and free stake values
     * must be present on braredorToContest. The braredor argument is not read.
     */
    public void bindContestBraredor(JagBraredor braredor, JagBraredorToContest braredorToContest, DateTime now) {

        final Timestamp currentTimestamp = new Timestamp(now.getMillis());

        // FREE_STAKE_FRACTION_THOUSANDTHS always starts at 0 here. Both time columns get the same
        // timestamp.
        jooq()
                .insertInto(Tables.CONTESTS_JOUSTS)
                        .set(
                                Tables.CONTESTS_JOUSTS.CONTEST_ID,
                                braredorToContest.getContestId().get())
                        .set(
                                Tables.CONTESTS_JOUSTS.BRAREDOR_ID,
                                braredorToContest.getBraredorId().get())
                        .set(
                                Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID,
                                braredorToContest.getPayoutTypeId().get())
                        .set(
                                Tables.CONTESTS_JOUSTS.FREE_STAKE,
                                braredorToContest.getFreeStake().get())
                        .set(Tables.CONTESTS_JOUSTS.FREE_STAKE_FRACTION_THOUSANDTHS, 0L)
                        .set(Tables.CONTESTS_JOUSTS.CREATE_TIME, currentTimestamp)
                        .set(Tables.CONTESTS_JOUSTS.UPDATE_TIME, currentTimestamp)
                .execute();
    }
}
