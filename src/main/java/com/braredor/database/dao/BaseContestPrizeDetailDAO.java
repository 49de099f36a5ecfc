/*
 * Creates and updates the contest_prize_details row for a contest, with rows keyed by contest id.
 * Creation writes only the contest, the prize type and the timestamps. update loads the existing
 * row and copies over only the fields the caller marked known, then writes it back.
 */
package com.braredor.database.dao;

import static com.braredor.database.schema.Tables.CONTEST_PRIZE_DETAILS;

import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.ContestPrizeDetailsRecord;
import com.braredor.exception.dao.InsertionException;
import com.braredor.model.Contest;
import com.braredor.model.ContestPrizeDetails;
import com.braredor.util.KnowableUtil;

import java.sql.Timestamp;

import org.joda.time.DateTime;

@Singleton
public class BaseContestPrizeDetailDAO extends BaseAbstractDAO {

    /**
     * Uses the contest's prize details when they are known and non-null. Otherwise it makes a new,
     * empty details object linked to the contest. Guaranty, ties, overlay and percentage are not
     * written at this step.
     */
    public ContestPrizeDetails createForContest(Contest contest, DateTime now) {
        Timestamp currentTime = toTimestamp(now);
        ContestPrizeDetails prizeDetails;
        if (contest.getPrizeDetails().isKnownNotNull()) {
            prizeDetails = contest.getPrizeDetails().getNonNull();
        } else {
            prizeDetails = new ContestPrizeDetails();
            prizeDetails.setContest(contest);
        }

        ContestPrizeDetailsRecord record = jooq().newRecord(CONTEST_PRIZE_DETAILS);
        record.setCreateTime(currentTime);
        record.setUpdateTime(currentTime);
        record.setContestId(KnowableUtil.unwrapKnowableId(contest));
        record.setContestPrizeTypeId(KnowableUtil.unwrapIdSafe(prizeDetails.getPrizeType()));

        // The id set on the details is the contest id, because that column keys the row.
        if (record.insert() == 1 && record.getContestId() != null) {
            prizeDetails.setId(record.getContestId());
            return prizeDetails;
        }
        throw new InsertionException(prizeDetails);
    }

    /**
     * When the contest carries no known prize details, nothing is written and the method reports
     * success.
     */
    public boolean updateForContest(Contest contest, DateTime now) {
        if (contest.getPrizeDetails().isKnownNotNull()) {
            return update(contest.getPrizeDetails().getNonNull(), now);
        }
        return true;
    }

    public boolean update(ContestPrizeDetails details, DateTime now) {
        // The details' id is matched against CONTEST_ID, so it must hold the contest id. A missing
        // row gives false.
        ContestPrizeDetailsRecord record = jooq().fetchOne(CONTEST_PRIZE_DETAILS, CONTEST_PRIZE_DETAILS.CONTEST_ID.eq(KnowableUtil.unwrapKnowableId(details)));
        if (record == null) {
            return false;
        }
        updateRecord(record, details, now);

        if (record.update() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Leaves fields that are not known as they are in the record. For example, if only the
     * percentage is known, only braredor_percentage and the update time change.
     */
    protected void updateRecord(ContestPrizeDetailsRecord record, ContestPrizeDetails changes, DateTime now) {
        record.setUpdateTime(toTimestamp(now));
        if (changes.getGuaranty().isKnown()) {
            record.setPrizeGuaranty(KnowableUtil.unwrap(changes.getGuaranty()));
        }
        if (changes.getIgnoreTies().isKnown()) {
            record.setIgnoreTies(KnowableUtil.unwrap(changes.getIgnoreTies()));
        }
        if (changes.getOverlay().isKnown()) {
            record.setPrizeOverlay(KnowableUtil.unwrap(changes.getOverlay()));
        }
        if (changes.getPercentage().isKnown()) {
            record.setBraredorPercentage(KnowableUtil.unwrap(changes.getPercentage()));
        }
        if (changes.getPrizeType().isKnown()) {
            record.setContestPrizeTypeId(KnowableUtil.unwrapId(changes.getPrizeType()));
        }
    }
}
