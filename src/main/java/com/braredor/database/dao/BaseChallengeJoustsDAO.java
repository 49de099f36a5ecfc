package com.braredor.database.dao;

import com.braredor.database.schema.Tables;
import com.braredor.model.JagQuestion;

import java.sql.Timestamp;

import org.joda.time.DateTime;

public class BaseChallengeJoustsDAO extends BaseAbstractDAO {

    /**
     * Updates the open/close time for any challenge braredor which is not yet closed and is associated with the same
     * question as the updated question
     * @param question The updated question
     * @param now The current time
     * @return The number of updated challenge jousts
     */
    public int updateOpenCloseTimesFromQuestion(JagQuestion question, DateTime now) {
       // Using the same timestamp for the filter and the update time keeps this single statement
       // consistent with itself.
       Timestamp nowTs = new Timestamp(now.getMillis());
       // The question must have an ID, an open time and a close time; an absent value makes get()
       // throw before any row is changed.
       return jooq().update(Tables.CHALLENGE_JOUSTS)
                    .set(Tables.CHALLENGE_JOUSTS.CLOSE_TIME, new Timestamp((question.getCloseTime().get().getMillis())))
                    .set(Tables.CHALLENGE_JOUSTS.OPEN_TIME, new Timestamp(question.getOpenTime().get().getMillis()))
                    .set(Tables.CHALLENGE_JOUSTS.UPDATE_TIME, nowTs)
                    .where(Tables.CHALLENGE_JOUSTS.CLOSE_TIME.gt(nowTs)
                            .and(Tables.CHALLENGE_JOUSTS.ID.in(jooq().select(Tables.CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_BRAREDOR_ID)
                                                                     .from(Tables.CHALLENGE_JOUSTS_QUESTIONS)
                                                                     .join(Tables.CHALLENGE_QUESTIONS).on(Tables.CHALLENGE_QUESTIONS.ID.eq(Tables.CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_QUESTION_ID))
                                                                     .where(Tables.CHALLENGE_QUESTIONS.QUESTION_ID.eq(question.getId().get()))))
                   )
                   .execute();

    }
}
