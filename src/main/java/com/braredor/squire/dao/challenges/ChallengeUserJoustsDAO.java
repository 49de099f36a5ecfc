/*
 * Stores and reads the per-user joust rows of a challenge, where each row ties a challenge to a
 * point pool, an answer outcome, an optional stake and settlement figures. The insert and update
 * paths convert between the jOOQ record and the ChallengeUserBraredor model through three inner
 * converters, which resolve outcome ids through the injected AnswerOptionOutcomeDAO. The read
 * paths join pools, users and images, and aggregate stakes per answer option to work out how many
 * points a challenge can still take. The head-to-head and pending-count queries are built on the
 * same joins, and the pending count calls the remaining-points query once for each joust row it
 * finds.
 */
package com.braredor.squire.dao.challenges;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.braredor.database.schema.tables.records.ChallengeUserJoustsRecord;
import com.braredor.knowable.Knowable;
import com.braredor.squire.app.exception.InvalidChallengeException;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.PointPool;
import com.braredor.squire.app.model.challenges.ChallengeAnswerOption;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredor;
import com.braredor.squire.app.model.challenges.HeadToHead;
import com.braredor.squire.dao.AbstractDAO;
import com.braredor.squire.dao.AnswerOptionOutcomeDAO;
import com.braredor.squire.dao.converters.RecordToChallengeUserBraredor;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.jooq.AggregateFunction;
import org.jooq.Field;
import org.jooq.InsertValuesStep6;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;

import static com.google.common.base.Optional.fromNullable;
import static com.braredor.database.schema.Tables.CHALLENGE_ANSWER_OPTIONS;
import static com.braredor.database.schema.Tables.CHALLENGE_JOUSTS;
import static com.braredor.database.schema.Tables.CHALLENGE_USER_JOUSTS;
import static com.braredor.database.schema.Tables.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS;
import static com.braredor.database.schema.Tables.POINT_POOLS;
import static com.braredor.database.schema.Tables.PROFILE_IMAGES;
import static com.braredor.database.schema.Tables.USERS;
import static java.util.Arrays.asList;
import static org.jooq.impl.DSL.sum;

public class ChallengeUserJoustsDAO extends AbstractDAO {
    /**
     * Maps AnswerOptionOutcome values to and from their database ids for every converter and for
     * the head-to-head tally.
     */
    @Inject
    private AnswerOptionOutcomeDAO answerOptionOutcomeDAO;

    /**
     * Writes one row per pool in a single multi-row insert and returns the stored rows as models.
     * No stake is written and the respond time is null, so every new row is unanswered.
     */
    public List<ChallengeUserBraredor> insertChallengeUserJousts(List<PointPool> pointPools,
                                                              long challengeId,
                                                              AnswerOptionOutcome answerOptionOutcome,
                                                              DateTime now) {
        // Resolved before the insert is built, so an unknown outcome throws
        // InvalidChallengeException and no row is written.
        Long outcomeId = getOutcomeId(answerOptionOutcome);

        InsertValuesStep6<ChallengeUserJoustsRecord,
            Long, Long, Long, Timestamp, Timestamp, Timestamp> step = jooq()
            .insertInto(CHALLENGE_USER_JOUSTS,
                CHALLENGE_USER_JOUSTS.CHALLENGE_BRAREDOR_ID,
                CHALLENGE_USER_JOUSTS.BRAREDOR_OUTCOME_ID,
                CHALLENGE_USER_JOUSTS.POINT_POOL_ID,
                CHALLENGE_USER_JOUSTS.CREATE_TIME,
                CHALLENGE_USER_JOUSTS.UPDATE_TIME,
                CHALLENGE_USER_JOUSTS.RESPOND_TIME);
        // One timestamp is shared by all rows, so create and update times are identical across the
        // batch.
        Timestamp nowTs = new Timestamp(now.getMillis());
        // Each values call appends one row, and a null pool gives a null pool id.
        for (PointPool pointPool : pointPools) { step.values(challengeId, outcomeId, pointPool == null ? null : pointPool.getId(), nowTs, nowTs, null); }

        // RETURNING brings back the generated ids together with the columns ToModel reads,
        // including stake and net points, which this insert left unset.
        Result<ChallengeUserJoustsRecord> records = step.returning(
            CHALLENGE_USER_JOUSTS.ID,
            CHALLENGE_USER_JOUSTS.CHALLENGE_BRAREDOR_ID,
            CHALLENGE_USER_JOUSTS.BRAREDOR_OUTCOME_ID,
            CHALLENGE_USER_JOUSTS.POINT_POOL_ID,
            CHALLENGE_USER_JOUSTS.POINTS_RISKED,
            CHALLENGE_USER_JOUSTS.NET_POINTS_EARNED,
            CHALLENGE_USER_JOUSTS.CREATE_TIME,
            CHALLENGE_USER_JOUSTS.RESPOND_TIME).fetch();

        // Lists.transform is a lazy view, so copying it runs ToModel, and its outcome lookup, once
        // per record now rather than on every later access.
        return new ArrayList<>(Lists.transform(records, new ToModel(pointPools)));
    }

    public ChallengeUserBraredor insertChallengeUserBraredor(PointPool pointPool,
                                                       ChallengeBraredor challengeBraredor,
                                                       AnswerOptionOutcome braredorOutcome,
                                                       Long pointsRisked,
                                                       DateTime now) {
        Long outcomeId = getOutcomeId(braredorOutcome);

        // The stake goes in as challengePoints. A non-null stake also sets the respond time, so a
        // staked row is inserted as already answered.
        ChallengeUserJoustsRecord record = new PointPoolToRecord(challengeBraredor, outcomeId, now).apply(pointPool, pointsRisked);
        record.insert();

        // The single pool is wrapped in a list so ToModel can hand the same PointPool instance
        // back on the model, even when that pool is null.
        return new ToModel(asList(pointPool)).apply(record);
    }

    /**
     * Each braredor appears once per matching answer option, because of the inner join to the
     * braredor-option link table. The left joins keep jousts that have no pool, user or profile
     * image. Rows come back highest stake first.
     */
    public List<ChallengeUserBraredor> getChallengeUserJoustsForChallenge(Long challengeId,
                                                                       List<ChallengeAnswerOption> challengeAnswerOptions) {
        // This id view is read only while the IN clause is built, so its laziness does not matter
        // here.
        final List<Long> challengeAnswerOptionIds = Lists.transform(challengeAnswerOptions, new Function<ChallengeAnswerOption, Long>() {
            @Override
            public Long apply(ChallengeAnswerOption input) {
                return input.getId();
            }
        });
        Select<?> select = jooq()
            .select()
            .from(CHALLENGE_USER_JOUSTS)
            .join(CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS)
                .on(CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.CHALLENGE_USER_BRAREDOR_ID.eq(CHALLENGE_USER_JOUSTS.ID))
            .leftOuterJoin(POINT_POOLS).on(POINT_POOLS.ID.eq(CHALLENGE_USER_JOUSTS.POINT_POOL_ID))
            .leftOuterJoin(USERS).on(USERS.ID.eq(POINT_POOLS.USER_ID))
            .leftOuterJoin(PROFILE_IMAGES).on(PROFILE_IMAGES.ID.eq(USERS.PROFILE_ICON_IMAGE_ID))
            .where(CHALLENGE_USER_JOUSTS.CHALLENGE_BRAREDOR_ID.eq(challengeId)
                .and(CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.CHALLENGE_ANSWER_OPTION_ID.in(challengeAnswerOptionIds)))
            .orderBy(CHALLENGE_USER_JOUSTS.POINTS_RISKED.desc());

        Result<?> records = select.fetch();

        // Copied into an ArrayList so each row is converted once and the result no longer depends
        // on the fetched Result.
        return new ArrayList<>(Lists.transform(records,
            new RecordToChallengeUserBraredor(
                    CHALLENGE_USER_JOUSTS,
                    answerOptionOutcomeDAO,
                    POINT_POOLS,
                    USERS,
                    PROFILE_IMAGES,
                    CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS,
                    challengeAnswerOptions)));
    }

    /**
     * Assigns a pool to an existing braredor and touches the update time only. A missing id updates
     * nothing, with no error.
     */
    public void addPointPool(long userBraredorId, long pointPoolId, DateTime now) {
        Timestamp nowTs = new Timestamp(now.getMillis());
        jooq()
            .update(CHALLENGE_USER_JOUSTS)
            .set(CHALLENGE_USER_JOUSTS.POINT_POOL_ID, pointPoolId)
            .set(CHALLENGE_USER_JOUSTS.UPDATE_TIME, nowTs)
            .where(CHALLENGE_USER_JOUSTS.ID.eq(userBraredorId))
            .execute();
    }

    /**
     * Rebuilds the whole row from the model and writes it back. ToRecord keeps the model's create
     * time. When a stake is present, the respond time on the model is changed to now as well. The
     * same model instance is returned.
     */
    public ChallengeUserBraredor updateChallengeUserBraredor(ChallengeUserBraredor userBraredor, DateTime now) {
        // ToRecord changes the model passed in, since a non-null stake moves its respond time to
        // now.
        ChallengeUserJoustsRecord record = new ToRecord(now).apply(userBraredor);

        if (record != null) {
            // Only the fields ToRecord set are marked as changed, so the update writes those
            // columns for the row with the model's id. When the refund is unknown, its column is
            // left as stored.
            record.update();
        }

        return userBraredor;
    }

    /**
     * Calculates the points still available in the challenge: the challenger's stake scaled by
     * the odds of the challenger's answer, minus what has been risked on the other answer.
     */
    public Long getPointsRemainingForChallenge(Long challengeId) {
        // Whether this answer option was picked by the challenger
        Field<?> isChallengerField = jooq()
            .selectOne()
            .from(CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS)
            .join(CHALLENGE_USER_JOUSTS).on(
                CHALLENGE_USER_JOUSTS.ID.eq(CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.CHALLENGE_USER_BRAREDOR_ID)
                .and(CHALLENGE_USER_JOUSTS.CHALLENGE_BRAREDOR_ID.eq(challengeId)))
            .join(CHALLENGE_JOUSTS).on(CHALLENGE_JOUSTS.ID.eq(CHALLENGE_USER_JOUSTS.CHALLENGE_BRAREDOR_ID))
            .join(POINT_POOLS).on(
                POINT_POOLS.ID.eq(CHALLENGE_USER_JOUSTS.POINT_POOL_ID)
                .and(POINT_POOLS.USER_ID.eq(CHALLENGE_JOUSTS.CHALLENGER_USER_ID)))
            .where(CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.CHALLENGE_ANSWER_OPTION_ID.eq(CHALLENGE_ANSWER_OPTIONS.ID))
            .asField("is_challenger_answer");

        AggregateFunction<BigDecimal> sumFunction = sum(CHALLENGE_USER_JOUSTS.POINTS_RISKED);
        Select<?> select = jooq()
            .select(sumFunction,
                CHALLENGE_ANSWER_OPTIONS.ID,
                CHALLENGE_ANSWER_OPTIONS.ODDS_NUMERATOR,
                CHALLENGE_ANSWER_OPTIONS.ODDS_DENOMINATOR,
                CHALLENGE_JOUSTS.CHALLENGER_USER_ID,
                POINT_POOLS.USER_ID,
                isChallengerField)
            .from(CHALLENGE_USER_JOUSTS)
            .join(CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS)
                .on(CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.CHALLENGE_USER_BRAREDOR_ID.eq(CHALLENGE_USER_JOUSTS.ID))
            .join(CHALLENGE_ANSWER_OPTIONS).on(CHALLENGE_ANSWER_OPTIONS.ID.eq(CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.CHALLENGE_ANSWER_OPTION_ID))
            .join(CHALLENGE_JOUSTS).on(CHALLENGE_JOUSTS.ID.eq(CHALLENGE_USER_JOUSTS.CHALLENGE_BRAREDOR_ID))
            .join(POINT_POOLS).on(POINT_POOLS.ID.eq(CHALLENGE_USER_JOUSTS.POINT_POOL_ID))
            .where(CHALLENGE_USER_JOUSTS.CHALLENGE_BRAREDOR_ID.eq(challengeId)
                .and(CHALLENGE_USER_JOUSTS.POINTS_RISKED.greaterThan(0L)))
            .groupBy(CHALLENGE_ANSWER_OPTIONS.ID)
            .orderBy(isChallengerField.desc());
        // Rows are grouped per answer option and ordered by the challenger flag, and the code
        // reads the first row as the challenger's answer. With no staked rows in the challenge the
        // result is empty and get(0) throws.
        Result<?> records = select.fetch();
        Record challengerAnswer = records.get(0);
        // SUM comes back as BigDecimal, and longValue drops any fraction.
        Long challengePoints = getFromRecord(challengerAnswer, sumFunction).longValue();
        Integer numer = getFromRecord(challengerAnswer, CHALLENGE_ANSWER_OPTIONS.ODDS_NUMERATOR);
        Integer denom = getFromRecord(challengerAnswer, CHALLENGE_ANSWER_OPTIONS.ODDS_DENOMINATOR);
        // The multiplication is done first in long arithmetic, then truncating division. For
        // example, a stake of 100 at odds 3/2 gives 100*3/2 = 150, and at odds 1/3 gives 33.
        Long totalMaxBet = challengePoints * numer / denom;

        // The opponents' total is taken only when exactly two option groups come back. With one
        // group, or with more than two, zero is subtracted.
        Long totalOpponentRisked = records.size() == 2
            ? getFromRecord(records.get(1), sumFunction).longValue()
            : 0;

        // Continuing the example, 150 minus 40 risked on the other answer leaves 110. The result
        // is negative when opponents risked more than the maximum.
        return totalMaxBet - totalOpponentRisked;
    }

    /**
     * Tallies settled jousts between two users in both directions: userId playing a challenge that
     * opponentUserId created, and the reverse. The where clause groups as (either direction) AND
     * net points not null, so unsettled rows are excluded.
     */
    public HeadToHead getHeadToHead(long userId, long opponentUserId) {
        Select<?> select = jooq()
            .select(CHALLENGE_USER_JOUSTS.NET_POINTS_EARNED,
                    CHALLENGE_USER_JOUSTS.BRAREDOR_OUTCOME_ID,
                    POINT_POOLS.USER_ID)
            .from(CHALLENGE_USER_JOUSTS)
            .join(CHALLENGE_JOUSTS).on(CHALLENGE_JOUSTS.ID.eq(CHALLENGE_USER_JOUSTS.CHALLENGE_BRAREDOR_ID))
            .join(POINT_POOLS).on(POINT_POOLS.ID.eq(CHALLENGE_USER_JOUSTS.POINT_POOL_ID))
            .where(POINT_POOLS.USER_ID.eq(userId).and(CHALLENGE_JOUSTS.CHALLENGER_USER_ID.eq(opponentUserId))
                .or(POINT_POOLS.USER_ID.eq(opponentUserId).and(CHALLENGE_JOUSTS.CHALLENGER_USER_ID.eq(userId)))
                .and(CHALLENGE_USER_JOUSTS.NET_POINTS_EARNED.isNotNull()));
        // Net points are kept from userId's side. For example, if userId earned 30 on the
        // opponent's challenge and the opponent earned 10 on userId's, the total is 30 - 10 = 20.
        Long netPointsTotal = 0l;
        Map<Long, Long> winsMap = new HashMap<>();
        // Both users start at zero, so the map lookups below and the final getters never see a
        // missing key.
        winsMap.put(userId, 0l);
        winsMap.put(opponentUserId, 0l);

        for (Record record : select.fetch()) {
            Optional<AnswerOptionOutcome> outcome = answerOptionOutcomeDAO.getOutcomeForId(getFromRecord(record, CHALLENGE_USER_JOUSTS.BRAREDOR_OUTCOME_ID));
            // A row whose outcome id does not map to a known outcome is skipped entirely,
            // including its net points.
            if (!outcome.isPresent()) { continue; }

            Long playerId = getFromRecord(record, POINT_POOLS.USER_ID);
            // Because of the where clause, the challenger is whichever of the two users did not
            // play this row.
            Long challengerId = playerId.equals(userId) ? opponentUserId : userId;
            // Non-null because of the isNotNull filter, so unboxing here cannot fail.
            Long netPointsEarned = getFromRecord(record, CHALLENGE_USER_JOUSTS.NET_POINTS_EARNED);
            netPointsTotal += playerId.equals(userId) ? netPointsEarned : -netPointsEarned;

            // WIN credits the player and LOSE credits the challenger. Any other outcome credits
            // neither user, but its net points have already been added.
            switch (outcome.get()) {
                case WIN: winsMap.put(playerId, winsMap.get(playerId) + 1l); break;
                case LOSE: winsMap.put(challengerId, winsMap.get(challengerId) + 1l); break;
                default:
            }
        }

        return new HeadToHead()
            .withNetPoints(netPointsTotal)
            .withUserWins(winsMap.get(userId))
            .withOpponentWins(winsMap.get(opponentUserId));
    }

    /**
     * Counts the user's unstaked jousts in challenges that are open now (open time <= now < close
     * time) and that still have points remaining. There is one result row per joust, so a
     * challenge is counted once for each such row the user has.
     */
    public int getPendingChallengesCountForUserId(long userId, DateTime now) {
        Timestamp nowTs = new Timestamp(now.getMillis());
        Select<?> select = jooq()
            .select(CHALLENGE_JOUSTS.ID)
            .from(CHALLENGE_USER_JOUSTS)
            .join(POINT_POOLS).on(POINT_POOLS.ID.eq(CHALLENGE_USER_JOUSTS.POINT_POOL_ID)
                .and(POINT_POOLS.USER_ID.eq(userId)))
            .join(CHALLENGE_JOUSTS).on(CHALLENGE_JOUSTS.ID.eq(CHALLENGE_USER_JOUSTS.CHALLENGE_BRAREDOR_ID)
                .and(CHALLENGE_JOUSTS.OPEN_TIME.le(nowTs).and(CHALLENGE_JOUSTS.CLOSE_TIME.greaterThan(nowTs))))
            .where(CHALLENGE_USER_JOUSTS.POINTS_RISKED.isNull());

        int count = 0;
        for (Record record : select.fetch()) {
            // Column 0 is the selected CHALLENGE_JOUSTS.ID. A null or non-positive id is skipped
            // rather than queried.
            Long challengeId = (Long) record.getValue(0);
            if ((challengeId != null) && challengeId > 0l) {
                // Runs another query for each row. A challenge with no staked rows makes
                // getPointsRemainingForChallenge throw, and that ends the whole count.
                count += getPointsRemainingForChallenge(challengeId) > 0 ? 1 : 0;
            }
        }

        return count;
    }

    /**
     * Turns an outcome into its id. An outcome with no id throws InvalidChallengeException rather
     * than returning null.
     */
    private Long getOutcomeId(AnswerOptionOutcome outcome) {
        Optional<Long> outcomeId = answerOptionOutcomeDAO.getAnswerOptionOutcomeId(outcome);
        if (!outcomeId.isPresent()) {
            throw new InvalidChallengeException("Unknown answer option.");
        }
        return outcomeId.get();
    }

    /**
     * Builds a model from a record, reusing the caller's PointPool objects where their ids match.
     */
    private class ToModel implements Function<ChallengeUserJoustsRecord, ChallengeUserBraredor> {
        private final List<PointPool> pointPools;

        public ToModel(List<PointPool> pointPools) {
            this.pointPools = pointPools;
        }

        @Override
        public ChallengeUserBraredor apply(ChallengeUserJoustsRecord record) {
            ChallengeUserBraredor userBraredor = new ChallengeUserBraredor();

            userBraredor.setId(record.getId());
            userBraredor.setChallengeBraredor(new ChallengeBraredor()
                .withId(Knowable.known(record.getChallengeBraredorId())));
            userBraredor.setPointPool(findOriginalPointPool(record.getPointPoolId()));
            userBraredor.setPointsRisked(record.getPointsRisked());
            // Net points stay absent until the braredor is settled.
            userBraredor.setNetPointsEarned(fromNullable(record.getNetPointsEarned()));
            // An outcome id that does not map to a known outcome leaves the model's outcome null.
            userBraredor.setOutcome(answerOptionOutcomeDAO.getOutcomeForId(record.getBraredorOutcomeId()).orNull());
            userBraredor.setCreateTime(new DateTime(record.getCreateTime()));
            // The refund is set as known-null without reading any refund column from the record.
            userBraredor.setPointsRefunded(Knowable.<Long>knownNull());

            Timestamp respondTime = record.getRespondTime();
            // A null respond time stays null instead of becoming a DateTime for the current
            // instant.
            userBraredor.withRespondTime(respondTime != null ? new DateTime(respondTime) : null);

            return userBraredor;
        }

        /**
         * Returns the first non-null pool in the list with the same id. If none matches, it
         * returns a new PointPool carrying only that id; for example, id 7 with pools [null, 5]
         * gives a new pool with id 7. A null id gives null.
         */
        private PointPool findOriginalPointPool(Long pointPoolId) {
            if (pointPoolId == null) { return null; }
            return FluentIterable.from(pointPools).firstMatch(new Predicate<PointPool>() {
                @Override
                public boolean apply(@Nullable PointPool pointPool) {
                    return pointPool != null && pointPool.getId().equals(pointPoolId);
                }
            }).or(new PointPool().withId(pointPoolId));
        }
    }

    /**
     * Builds a full record from a model for updateChallengeUserBraredor, stamping times with the
     * given now.
     */
    private class ToRecord implements Function<ChallengeUserBraredor, ChallengeUserJoustsRecord> {
        private final DateTime now;

        private ToRecord(DateTime now) {
            this.now = now;
        }

        @Override
        public ChallengeUserJoustsRecord apply(ChallengeUserBraredor input) {
            // A fresh record from the DSL context, so only the setters called below mark columns
            // as changed.
            ChallengeUserJoustsRecord record = jooq().newRecord(CHALLENGE_USER_JOUSTS);
            record.setId(input.getId());
            // getNonNull requires the braredor id to be known. The pool must also be non-null, or the
            // next line throws.
            record.setChallengeBraredorId(input.getChallengeBraredor().getId().getNonNull());
            record.setPointPoolId(input.getPointPool().getId());
            // An outcome with no known id writes a null outcome id instead of throwing.
            record.setBraredorOutcomeId(answerOptionOutcomeDAO.getAnswerOptionOutcomeId(input.getOutcome()).orNull());
            record.setPointsRisked(input.getPointsRisked());

            // Knowable separates an unknown refund, which is left unwritten, from a known value,
            // which is written even when it is null.
            if (input.getPointsRefunded().isKnown()) {
                record.setPointsRefunded(input.getPointsRefunded().get());
            }

            Timestamp nowTs = new Timestamp(now.getMillis());
            // A model without a create time leaves the stored create time unchanged.
            if (input.getCreateTime() != null) {
                record.setCreateTime(new Timestamp(input.getCreateTime().getMillis()));
            }
            record.setUpdateTime(nowTs);
            // Every update of a staked model resets the respond time to now, in both the row and
            // the model, replacing any earlier respond time.
            if (input.getPointsRisked() != null) {
                record.setRespondTime(nowTs);
                input.withRespondTime(new DateTime(nowTs));
            }

            return record;
        }
    }

    /**
     * Builds new insert records for one braredor, outcome id and timestamp shared by all the
     * records it creates.
     */
    private class PointPoolToRecord implements Function<PointPool, ChallengeUserJoustsRecord> {
        private final ChallengeBraredor challengeBraredor;
        private final Long outcomeId;
        private final Timestamp now;

        private PointPoolToRecord(ChallengeBraredor challengeBraredor, Long outcomeId, DateTime now) {
            this.challengeBraredor = challengeBraredor;
            this.outcomeId = outcomeId;
            // Converted once, so every record built by this instance has the same create, update
            // and respond time.
            this.now = new Timestamp(now.getMillis());
        }

        @Override
        public ChallengeUserJoustsRecord apply(PointPool pointPool) { return apply(pointPool, null); }

        public ChallengeUserJoustsRecord apply(PointPool pointPool, Long challengePoints) {
            ChallengeUserJoustsRecord record = jooq().newRecord(CHALLENGE_USER_JOUSTS);
            // get() requires the braredor id to be present.
            record.setChallengeBraredorId(challengeBraredor.getId().get());
            // A null pool leaves the pool id column unset.
            if (pointPool != null) {
                record.setPointPoolId(pointPool.getId());
            }
            record.setBraredorOutcomeId(outcomeId);
            record.setPointsRisked(challengePoints);
            record.setCreateTime(now);
            record.setUpdateTime(now);
            if (challengePoints != null) {
                record.setRespondTime(now);
            }
            return record;
        }
    }
}
