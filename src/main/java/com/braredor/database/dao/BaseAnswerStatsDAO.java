package com.braredor.database.dao;

import com.google.common.base.Optional;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.AnswerStatsRecord;
import com.braredor.exception.dao.InsertionException;
import com.braredor.knowable.Knowable;
import com.braredor.model.AnswerOption;
import com.braredor.model.AnswerStats;
import com.braredor.model.Contest;
import com.braredor.model.Braredor;
import com.braredor.util.KnowableUtil;

import java.sql.Timestamp;

import org.joda.time.DateTime;

/**
 * Keeps per-answer-option totals of user jousts and points risked for a contest and braredor in
 * the ANSWER_STATS table. getForUpdate locks and reads an existing row, and create inserts a new
 * one. increment adds to the totals by rebuilding a record from the model with toRecord and
 * updating it, and fromRecord maps rows back into AnswerStats.
 */
@Singleton
public class BaseAnswerStatsDAO extends BaseAbstractDAO {
    /**
     * FOR UPDATE locks the matched row until the surrounding transaction ends, so a read followed
     * by increment in the same transaction is not interleaved with another writer of that row.
     */
    public Optional<AnswerStats> getForUpdate(Long contestId, Long braredorId, Long answerOptionId) {
        AnswerStatsRecord record =
                jooq()
                        .selectFrom(Tables.ANSWER_STATS)
                        .where(
                                Tables.ANSWER_STATS.CONTEST_ID.eq(contestId)
                                        .and(Tables.ANSWER_STATS.BRAREDOR_ID.eq(braredorId)
                                                .and(Tables.ANSWER_STATS.ANSWER_OPTION_ID.eq(answerOptionId))))
                        .forUpdate()
                        .fetchOne();

        if (record == null) return Optional.absent();

        return Optional.of(fromRecord(record));
    }

    public AnswerStats create(Long contestId, Long braredorId, Long answerOptionId, Long totalUserJousts, Long totalPointsRisked, DateTime now) {
        AnswerStatsRecord record = jooq().newRecord(Tables.ANSWER_STATS);

        record.setContestId(contestId);
        record.setBraredorId(braredorId);
        record.setAnswerOptionId(answerOptionId);

        record.setTotalUserJousts(totalUserJousts);
        record.setTotalPointsRisked(totalPointsRisked);

        // One timestamp serves as both create and update time, so a fresh row shows them as equal.
        Timestamp ts = toTimestamp(now);

        record.setCreateTime(ts);
        record.setUpdateTime(ts);

        // store inserts the new record and returns the number of rows affected; anything other
        // than 1 raises a RuntimeException that names the three ids.
        if (record.store() != 1) throw new RuntimeException(String.format("Failed to insert answer stats for contest %d, braredor %d answer option %d", contestId, braredorId, answerOptionId));

        return fromRecord(record);
    }

    /**
     * The record is rebuilt from the model, so update writes every field, including contest, braredor
     * and option ids, from answerStats.
     */
    public AnswerStats increment(AnswerStats answerStats, Long userJousts, Long pointsRisked, DateTime now) {
        AnswerStatsRecord record = toRecord(answerStats);

        // A missing total counts as 0; for example, stored totals of 5 jousts and 200 points,
        // incremented by 1 and 50, become 6 and 250.
        record.setTotalUserJousts(answerStats.getTotalUserJousts().or(0l) + userJousts);
        record.setTotalPointsRisked(answerStats.getTotalPointsRisked().or(0l) + pointsRisked);

        record.setUpdateTime(toTimestamp(now));

        // update returns the number of rows changed, and any count other than 1 raises
        // InsertionException with the model.
        if (record.update() != 1) throw new InsertionException(answerStats);

        return fromRecord(record);
    }


    public AnswerStats fromRecord(AnswerStatsRecord record) {
        AnswerStats as = new AnswerStats();

        // The related contest, braredor and option are stubs that carry only their ids.
        as.setContest(Knowable.known(new Contest((record.getContestId()))));
        as.setBraredor(Knowable.known(new Braredor((record.getBraredorId()))));
        as.setAnswerOption(Knowable.known(new AnswerOption((record.getAnswerOptionId()))));

        // Totals go through getKnowableFromRecord, which passes Knowable an absent Optional when
        // the column is null or missing.
        as.setTotalUserJousts(getKnowableFromRecord(record, Tables.ANSWER_STATS.TOTAL_USER_JOUSTS));
        as.setTotalPointsRisked(getKnowableFromRecord(record, Tables.ANSWER_STATS.TOTAL_POINTS_RISKED));

        as.setCreateTime(record.getCreateTime());
        as.setUpdateTime(record.getUpdateTime());

        return as;
    }

    public AnswerStatsRecord toRecord(AnswerStats answerStats) {
        AnswerStatsRecord record = jooq().newRecord(Tables.ANSWER_STATS);

        record.setContestId(KnowableUtil.unwrapKnowableIdSafe(answerStats.getContest()));
        record.setBraredorId(KnowableUtil.unwrapKnowableIdSafe(answerStats.getBraredor()));
        record.setAnswerOptionId(KnowableUtil.unwrapKnowableIdSafe(answerStats.getAnswerOption()));

        record.setTotalUserJousts(KnowableUtil.unwrapSafe(answerStats.getTotalUserJousts()));
        record.setTotalPointsRisked(KnowableUtil.unwrapSafe(answerStats.getTotalPointsRisked()));

        record.setCreateTime(toTimestamp(KnowableUtil.unwrapSafe(answerStats.getCreateTime())));
        record.setUpdateTime(toTimestamp(KnowableUtil.unwrapSafe(answerStats.getUpdateTime())));

        return record;
    }
}
