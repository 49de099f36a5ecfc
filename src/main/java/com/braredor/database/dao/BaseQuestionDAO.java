/*
 * Loads the questions linked to a given ID through the joust-question link table and turns each
 * one into a Question whose fields are Knowable values. The joined rows go through fromResults,
 * which converts each row to a QuestionsRecord, and then through fromRecord, which sets the type,
 * the active flag and four optional times.
 */
package com.braredor.database.dao;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.QuestionsRecord;
import com.braredor.knowable.Knowable;
import com.braredor.model.Question;
import com.braredor.model.QuestionType;

import java.util.List;

import javax.annotation.Nullable;

import org.jooq.Record;
import org.jooq.Result;

@Singleton
public class BaseQuestionDAO extends BaseAbstractDAO {
  /**
   * Inner join, so only questions linked to this braredor are returned, in no set order.
   */
  public List<Question> getQuestionForBraredor(final Long braredorId) {
    // select() with no field list returns the columns of both joined tables.
    Result<? extends Record> records = jooq().select()
        .from(Tables.QUESTIONS)
        .join(Tables.JOUSTS_QUESTIONS)
        .on(Tables.JOUSTS_QUESTIONS.QUESTION_ID.eq(Tables.QUESTIONS.ID))
        .where(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID.eq(braredorId))
        .fetch();

    return fromResults(records);
  }

  private List<Question> fromResults(Result<? extends Record> records) {
    // Lists.transform returns a lazy view, so each read of an element runs the mapping again and
    // builds a new Question.
    return Lists.transform(records, new Function<Record, Question>() {
      @Nullable
      @Override
      public Question apply(@Nullable Record record) {
        if (record == null) {
          return null;
        } else {
          // The joined row is mapped onto a QuestionsRecord, so fromRecord works only with
          // question columns.
          final QuestionsRecord qr = record.into(QuestionsRecord.class);
          return fromRecord(qr);
        }
      }
    });
  }

  public Question fromRecord(QuestionsRecord record) {
    Question q = new Question(record.getId());
    // The question type is resolved from the stored type ID.
    q.setQuestionType(Knowable.known(QuestionType.fromId(record.getQuestionTypeId())));
    // Only the byte value 1 counts as active.
    q.setIsActive(Knowable.known(record.getIsActive() == (byte) 1));

    // The four time columns are read as optionals, so a null time column does not stop the
    // mapping.
    q.setCloseTime(Knowable.knownFromOptional(getOptionalDateTimeFromRecord(record, Tables.QUESTIONS.CLOSE_TIME)));
    q.setOpenTime(Knowable.knownFromOptional(getOptionalDateTimeFromRecord(record, Tables.QUESTIONS.OPEN_TIME)));
    q.setExpectedResolutionTime(Knowable.knownFromOptional(
        getOptionalDateTimeFromRecord(record, Tables.QUESTIONS.EXPECTED_RESOLUTION_TIME)));
    q.setResolutionTime(Knowable.knownFromOptional(
        getOptionalDateTimeFromRecord(record, Tables.QUESTIONS.RESOLUTION_TIME)));

    return q;
  }
}
