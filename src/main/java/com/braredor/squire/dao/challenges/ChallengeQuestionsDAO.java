/*
 * Creates challenge question rows, each pointing at an existing question and holding nothing else
 * but timestamps. The single-insert method writes one record and returns the input with the
 * generated id, failing if no id came back. The list method inserts every question in one
 * multi-row statement that returns each new id with its question id, then pairs each returned row
 * with an input question by that question id.
 */
package com.braredor.squire.dao.challenges;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.braredor.collections.BraredorCollections;
import com.braredor.database.schema.tables.ChallengeQuestions;
import com.braredor.database.schema.tables.records.ChallengeQuestionsRecord;
import com.braredor.squire.app.model.challenges.ChallengeQuestion;
import com.braredor.squire.dao.AbstractDAO;

import java.sql.Timestamp;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.InsertValuesStep3;
import org.jooq.Result;

public class ChallengeQuestionsDAO extends AbstractDAO {

    public ChallengeQuestion insertChallengeQuestion(ChallengeQuestion question, DateTime now) {
        final Timestamp nowTs = new Timestamp(now.getMillis());
        final ChallengeQuestionsRecord record = jooq().newRecord(ChallengeQuestions.CHALLENGE_QUESTIONS);
        record.setQuestionId(question.getQuestion().getId());
        record.setCreateTime(nowTs);
        record.setUpdateTime(nowTs);
        // The id is read from the record after the insert; a missing id raises a RuntimeException
        // instead of returning a question without one.
        record.insert();

        if (record.getId() == null) {
            throw new RuntimeException("Failed to insert ChallengeQuestion record");
        }

        return question.withId(record.getId());
    }

    public List<ChallengeQuestion> insertChallengeQuestions(final List<ChallengeQuestion> questions, DateTime now) {
        final Timestamp nowTs = new Timestamp(now.getMillis());
        InsertValuesStep3<ChallengeQuestionsRecord, Long, Timestamp, Timestamp> step = jooq().insertInto(
                ChallengeQuestions.CHALLENGE_QUESTIONS,
                ChallengeQuestions.CHALLENGE_QUESTIONS.QUESTION_ID,
                ChallengeQuestions.CHALLENGE_QUESTIONS.CREATE_TIME,
                ChallengeQuestions.CHALLENGE_QUESTIONS.UPDATE_TIME);

        for (ChallengeQuestion q : questions) {
            step = step.values(q.getQuestion().getId(), nowTs, nowTs);
        }

        // The question id is returned along with the new id because it is the only key available
        // to pair a row with its input.
        Result<ChallengeQuestionsRecord> records = step.returning(
                ChallengeQuestions.CHALLENGE_QUESTIONS.ID,
                ChallengeQuestions.CHALLENGE_QUESTIONS.QUESTION_ID).fetch();

        // Lists.transform gives a lazy view, so the matching and withId calls run each time an
        // element of the returned list is read, not once here.
        return Lists.transform(records, new Function<ChallengeQuestionsRecord, ChallengeQuestion>() {
            @Override
            public ChallengeQuestion apply(final ChallengeQuestionsRecord record) {
                ChallengeQuestion cq = BraredorCollections.head(Collections2.filter(questions, new Predicate<ChallengeQuestion>() {
                    @Override
                    public boolean apply(ChallengeQuestion question) {
                        // The base question id from the input is compared with equals, so it must
                        // not be null.
                        return question.getQuestion().getId().equals(record.getQuestionId());
                    }
                })).get();
                return cq.withId(record.getId());
            }
        });
    }
}
