/*
 * Inserts one row linking a user braredor to an answer option and returns that jOOQ record itself
 * rather than a model.
 */
package com.braredor.database.dao;

import static com.braredor.database.schema.Tables.USER_JOUSTS_ANSWER_OPTIONS;
import static com.braredor.util.KnowableUtil.unwrap;
import static com.braredor.util.KnowableUtil.unwrapKnowableId;

import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.UserJoustsAnswerOptionsRecord;
import com.braredor.model.AnswerOption;
import com.braredor.model.UserBraredor;

import java.sql.Timestamp;

import org.joda.time.DateTime;

/**
 * Records the answer option chosen for a user braredor, copying the option's odds at that moment.
 */
@Singleton
public class BaseUserBraredorAnswerOptionDAO extends BaseAbstractDAO {


  public UserJoustsAnswerOptionsRecord create(UserBraredor userBraredor, AnswerOption answerOption, DateTime now) {
    UserJoustsAnswerOptionsRecord record = jooq().newRecord(USER_JOUSTS_ANSWER_OPTIONS);
    record.setUserBraredorId(unwrapKnowableId(userBraredor));
    record.setAnswerOptionId(unwrapKnowableId(answerOption));
    // Odds are read from the answer option model, so it must carry them when passed in.
    record.setOddsNumerator(unwrap(answerOption.getOddsNumerator()));
    record.setOddsDenominator(unwrap(answerOption.getOddsDemonator()));
    // Create and update times share one timestamp.
    Timestamp ts = new Timestamp(now.getMillis());
    record.setCreateTime(ts);
    record.setUpdateTime(ts);

    // Any change count other than 1 raises RuntimeException naming both ids.
    int changed = record.store();
    if (changed != 1) {
      throw new RuntimeException(
          String.format("Failed to insert user braredor %d answer option %d",
              unwrapKnowableId(userBraredor),
              unwrapKnowableId(answerOption)
          )
      );
    }
    return record;

  }
}
