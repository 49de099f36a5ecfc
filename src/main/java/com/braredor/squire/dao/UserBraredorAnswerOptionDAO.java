/*
 * Stores a user's answer-option picks for a braredor as rows in USER_JOUSTS_ANSWER_OPTIONS keyed
 * by user braredor ID, each with odds, and reads them back as models. Reads reach the user and
 * contest through USER_JOUSTS and POINT_POOLS, then map each row to an AnswerOption wrapped in a
 * UserBraredorAnswerOption. Clearing picks asks the injected stats service to decrement once per
 * stored pick before deleting the rows, since the option IDs are gone after the delete. Odds
 * changes are written by two separate methods: one for the per-user pick rows and one for the
 * contest-wide CONTESTS_JOUSTS_ANSWER_OPTIONS row.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.POINT_POOLS;
import static com.braredor.database.schema.Tables.USER_JOUSTS;
import static com.braredor.database.schema.tables.ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS;
import static com.braredor.database.schema.tables.UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.AnswerOptionOutcomes;
import com.braredor.database.schema.tables.AnswerOptions;
import com.braredor.database.schema.tables.UserJoustsAnswerOptions;
import com.braredor.database.schema.tables.records.UserJoustsAnswerOptionsRecord;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Odds;
import com.braredor.squire.app.model.UserBraredorAnswerOption;
import com.braredor.squire.app.service.AnswerStatsService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Result;

@Singleton
public class UserBraredorAnswerOptionDAO extends AbstractDAO {
    /**
     * Field-injected by Guice; in this class only clearSelectedAnswerOptions uses it.
     */
    @Inject
    private AnswerStatsService answerStatsService;

    /**
     * Returns the options the user picked for this braredor in this contest, with the odds recorded
     * when each was chosen. The left joins keep a pick even when its answer option or outcome row
     * is missing; in that case the ID and outcome name come back null.
     */
    public List<UserBraredorAnswerOption> getUserBraredorAnswerOptions(Long userId, Contest contest, Braredor braredor) {
        // The inner joins put the filters in their ON clauses: USER_JOUSTS is limited to this
        // braredor, and POINT_POOLS to this contest and user and to the user joust's pool. A pick
        // with no user joust or point pool meeting these is dropped, while a missing answer option
        // or outcome is not.
        Result<? extends Record> records = jooq().select(AnswerOptions.ANSWER_OPTIONS.ID,
                AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.NAME,
                UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_NUMERATOR,
                UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_DENOMINATOR)
                .from(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS)
                .join(Tables.USER_JOUSTS).on(Tables.USER_JOUSTS.BRAREDOR_ID.eq(braredor.getId()))
                .and(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.USER_BRAREDOR_ID.eq(Tables.USER_JOUSTS.ID))
                .join(Tables.POINT_POOLS).on(Tables.POINT_POOLS.CONTEST_ID.eq(contest.getId()))
                .and(Tables.POINT_POOLS.USER_ID.eq(userId))
                .and(Tables.POINT_POOLS.ID.eq(Tables.USER_JOUSTS.POINT_POOL_ID))
                .leftOuterJoin(AnswerOptions.ANSWER_OPTIONS).on(AnswerOptions.ANSWER_OPTIONS.ID.eq(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID))
                .leftOuterJoin(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES).on(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.ID.eq(AnswerOptions.ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID))
                .fetch();

        return convertRecordsToUserBraredorAnswerOptions(records);
    }

    /**
     * Keeps the query's row order and sizes the list up front; an empty result gives an empty
     * list.
     */
    private List<UserBraredorAnswerOption> convertRecordsToUserBraredorAnswerOptions(Result<? extends Record> records) {
        List<UserBraredorAnswerOption> result = new ArrayList<>(records.size());
        for (Record record : records) {
            result.add(convertRecordToUserBraredorAnswerOption(record));
        }
        return result;
    }

    private UserBraredorAnswerOption convertRecordToUserBraredorAnswerOption(Record record) {
        // Both values may be null from the left joins; the outcome name goes to fromDatabaseName
        // as read.
        AnswerOption answerOption = AnswerOption.builder()
                .withId(record.getValue(AnswerOptions.ANSWER_OPTIONS.ID))
                .withOutcome(AnswerOptionOutcome.fromDatabaseName(record.getValue(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.NAME)))
                .build();

        // The stored numerator and denominator are returned, so a pick shows any odds written
        // later by updateDynamicOddsToUserBraredor, not only those set at creation.
        return UserBraredorAnswerOption.builder()
                .withAnswerOption(answerOption)
                .withOdds(new Odds(record.getValue(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_NUMERATOR),
                        record.getValue(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_DENOMINATOR))
                ).build();
    }

    /**
     * Inserts one pick row for the user braredor. It neither checks for an existing pick of the
     * same option nor touches answer stats.
     */
    public void create(long userBraredorId, long answerOptionId, Odds odds, DateTime createTime) {
        // One Timestamp from the epoch millis of createTime, so the create and update times are
        // identical.
        final Timestamp now = new Timestamp(createTime.getMillis());
        UserJoustsAnswerOptionsRecord newUserJoustsAnswerOption = jooq().newRecord(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS);
        newUserJoustsAnswerOption.setUserBraredorId(userBraredorId);
        newUserJoustsAnswerOption.setAnswerOptionId(answerOptionId);
        newUserJoustsAnswerOption.setOddsNumerator(odds.getNumerator());
        newUserJoustsAnswerOption.setOddsDenominator(odds.getDenominator());
        newUserJoustsAnswerOption.setCreateTime(now);
        newUserJoustsAnswerOption.setUpdateTime(now);
        newUserJoustsAnswerOption.store();
    }

    /**
     * Removes every pick of the user braredor. contestId, braredorId and pointsRisked are only
     * passed to the stats service; the select and the delete filter on userBraredorId alone.
     */
    public void clearSelectedAnswerOptions(long userBraredorId, long contestId, long braredorId, long pointsRisked, DateTime now) {
        Result<UserJoustsAnswerOptionsRecord> userJoustsAnswerOptionsRecords = jooq()
                .selectFrom(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS)
                .where(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.USER_BRAREDOR_ID.eq(userBraredorId))
                .fetch();

        // One decrement per pick, each with a count of 1 and the full pointsRisked. For example,
        // three picks with pointsRisked 50 make three calls of (…, 1, 50, now). These run before
        // the delete because the delete removes the answer option IDs they need.
        for (UserJoustsAnswerOptionsRecord record : userJoustsAnswerOptionsRecords) {
            answerStatsService.decrement(contestId, braredorId, record.getAnswerOptionId(), 1L, pointsRisked, now);
        }

        // Uses the same filter as the select above; with no picks, no decrements are made and this
        // deletes nothing.
        jooq().delete(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS)
                .where(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.USER_BRAREDOR_ID.eq(userBraredorId))
                .execute();
    }

    /**
     * Applies new odds to every user's pick of this answer option in this braredor and contest, one
     * update per user braredor. Returns the total number of rows changed across those updates.
     */
    public int updateDynamicOddsToUserBraredor(long contestId, long braredorId, long answerOptionId, int newNumerator, int newDenominator, DateTime updateTime) {
        // Sum of the row counts returned by each update in the loop below.
        int totalRowsUpdates = 0;

        // Finds the user braredor IDs that hold this answer option, scoped to the contest through the
        // point pool.
        Result<?> result = jooq().select(USER_JOUSTS.ID)
                .from(USER_JOUSTS)
                .join(USER_JOUSTS_ANSWER_OPTIONS).on(USER_JOUSTS_ANSWER_OPTIONS.USER_BRAREDOR_ID.eq(USER_JOUSTS.ID))
                .join(POINT_POOLS).on(USER_JOUSTS.POINT_POOL_ID.eq(POINT_POOLS.ID))
                .where(POINT_POOLS.CONTEST_ID.eq(contestId))
                .and(USER_JOUSTS.BRAREDOR_ID.eq(braredorId))
                .and(USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID.eq(answerOptionId)).fetch();

        // With no matching picks the loop does not run and the method returns 0.
        for (Record record : result) {
            // Scoped by user braredor and answer option, so other options in the same user braredor keep
            // their odds.
            totalRowsUpdates += jooq().update(USER_JOUSTS_ANSWER_OPTIONS)
                    .set(USER_JOUSTS_ANSWER_OPTIONS.ODDS_NUMERATOR, newNumerator)
                    .set(USER_JOUSTS_ANSWER_OPTIONS.ODDS_DENOMINATOR, newDenominator)
                    .set(USER_JOUSTS_ANSWER_OPTIONS.UPDATE_TIME, new Timestamp(updateTime.getMillis()))
                    .where(USER_JOUSTS_ANSWER_OPTIONS.USER_BRAREDOR_ID.eq(record.getValue(USER_JOUSTS.ID)))
                    .and(USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID.eq(answerOptionId))
                    .execute();
        }

        // For example, three user braredors each holding one matching pick give 1 + 1 + 1 = 3.
        return totalRowsUpdates;
    }

    /**
     * Sets the contest-wide current odds for the option. The returned count is zero if the
     * contest, braredor and option combination has no row.
     */
    public int updateDynamicOddsToContestBraredorAnswerOption(long contestId, long braredorId, long answerOptionId, int newNumerator, int newDenominator, DateTime updateTime) {
        // execute returns the number of rows changed. The update time uses the same millis
        // conversion as the per-user update, so both tables can carry the same time.
        return jooq().update(CONTESTS_JOUSTS_ANSWER_OPTIONS)
                .set(CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_NUMERATOR, newNumerator)
                .set(CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_DENOMINATOR, newDenominator)
                .set(CONTESTS_JOUSTS_ANSWER_OPTIONS.UPDATE_TIME, new Timestamp(updateTime.getMillis()))
                .where(CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID.eq(contestId))
                .and(CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID.eq(braredorId))
                .and(CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID.eq(answerOptionId))
                .execute();
    }
}
