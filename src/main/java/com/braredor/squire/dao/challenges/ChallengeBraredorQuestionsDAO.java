/*
 * Links a set of challenge questions to one challenge braredor by batch-inserting one link row per
 * question. The private mapper holds the braredor id and a single timestamp, and the insert method
 * maps the question list through it and sends the resulting records as a single batch. Nothing is
 * returned and the question objects are not changed.
 */
package com.braredor.squire.dao.challenges;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.braredor.database.schema.tables.ChallengeJoustsQuestions;
import com.braredor.database.schema.tables.records.ChallengeJoustsQuestionsRecord;
import com.braredor.squire.app.model.challenges.ChallengeQuestion;
import com.braredor.squire.dao.AbstractDAO;

import java.sql.Timestamp;
import java.util.List;

import org.joda.time.DateTime;

public class ChallengeBraredorQuestionsDAO extends AbstractDAO {

    /**
     * Turns each question into a new link row, giving every row the same braredor id and timestamp.
     */
    private class ModelToRecord implements Function<ChallengeQuestion, ChallengeJoustsQuestionsRecord> {
        private final Long challengeBraredorId;
        private final Timestamp now;

        private ModelToRecord(Long challengeBraredorId, DateTime now) {
            this.challengeBraredorId = challengeBraredorId;
            // Converted once here, so every row from this mapper gets an identical create and
            // update time.
            this.now = new Timestamp(now.getMillis());
        }

        @Override
        public ChallengeJoustsQuestionsRecord apply(ChallengeQuestion question) {
            ChallengeJoustsQuestionsRecord record = jooq().newRecord(ChallengeJoustsQuestions.CHALLENGE_JOUSTS_QUESTIONS);
            record.setChallengeBraredorId(challengeBraredorId);
            // Only the question's id is read; the question must already have been inserted so that
            // it has one.
            record.setChallengeQuestionId(question.getId());
            record.setCreateTime(now);
            record.setUpdateTime(now);
            return record;
        }
    }

    public void insertBraredorQuestions(Long challengeBraredorId, List<ChallengeQuestion> challengeQuestions, DateTime now) {
        // Lists.transform is lazy, so the records are built only as batchInsert reads through the
        // list.
        List<ChallengeJoustsQuestionsRecord> records = Lists.transform(challengeQuestions, new ModelToRecord(challengeBraredorId, now));

        jooq().batchInsert(records).execute();
    }
}
