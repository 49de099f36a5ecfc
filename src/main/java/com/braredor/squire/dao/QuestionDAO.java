/*
 * Reads and writes question rows with jOOQ and converts between database records and Question
 * model objects. Most reads go through the private getMany overload, which runs one wide select
 * with many left joins, while getForJousts runs a narrower select; each row from either query goes
 * through convertRecordToQuestion, which reads only the columns the row carries. Localized text
 * comes from the strings table, joined once per text field through aliased copies filtered by the
 * caller's language code field. The get*Field methods and toDescriptionIdField return unexecuted
 * subqueries for callers to embed. add and update build their statements column by column from the
 * question's optional values.
 */
package com.braredor.squire.dao;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ArrayListMultimap;
import com.braredor.database.schema.tables.AnswerOptions;
import com.braredor.database.schema.tables.Contests;
import com.braredor.database.schema.tables.ContestsJousts;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.ImportSportsEventInterim;
import com.braredor.database.schema.tables.Jousts;
import com.braredor.database.schema.tables.JoustsQuestions;
import com.braredor.database.schema.tables.Pages;
import com.braredor.database.schema.tables.PayoutTypes;
import com.braredor.database.schema.tables.QuestionTypes;
import com.braredor.database.schema.tables.Questions;
import com.braredor.database.schema.tables.SportsEvents;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.records.QuestionsRecord;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionFilter;
import com.braredor.squire.app.model.QuestionType;
import com.braredor.squire.app.model.QuestionsOrder;
import com.braredor.squire.app.model.Text;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.InsertSetMoreStep;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.SortField;
import org.jooq.UpdateSetMoreStep;
import org.jooq.impl.DSL;

/**
 * Every query starts from the DSL context returned by jooq(), and the static table aliases below
 * are shared by the select methods so that the column references in convertRecordToQuestion match
 * whichever query produced the record.
 */
public class QuestionDAO extends AbstractDAO {
  /**
   * The strings table is joined up to three times in one query (question description, event page
   * name, event page description), so each join needs its own alias or their ON conditions and
   * selected VALUE columns would be ambiguous.
   */
  private static final Strings QUESTION_DESCRIPTION = Strings.STRINGS.as("description_string");
  private static final Strings EVENT_PAGE_NAME = Strings.STRINGS.as("event_page_name");
  private static final Strings EVENT_PAGE_DESCRIPTION = Strings.STRINGS.as("event_page_description");
  /**
   * The images table is likewise joined three times, for the first icon, the second icon and the
   * embedded image, so each gets a separate alias.
   */
  private static final Images ICON_IMAGE = Images.IMAGES.as("icon_image");
  private static final Images ICON_2_IMAGE = Images.IMAGES.as("icon_2_image");
  private static final Images IMAGE_EMBED = Images.IMAGES.as("image_embed");

  /**
   * Returns every question of the given jousts, keyed by braredor; a question in two of these jousts
   * appears under both, and a braredor with no questions gets no entry.
   */
  public ArrayListMultimap<Braredor, Question> getForJousts(Collection<Braredor> jousts, Field<Long> languageCodeId) {
    // The map serves two purposes: its key set restricts the join to the requested ids, and its
    // values turn each row's id back into the caller's object.
    Map<Long, Braredor> idsToJousts = mapIdsToJousts(jousts);

    ArrayListMultimap<Braredor, Question> result = ArrayListMultimap.create();

    // The inner join on jousts_questions keeps only questions linked to one of the requested ids,
    // and it produces one row per (question, braredor) link. The left joins keep a question even
    // when its type, description, icons or embedded image are missing; those columns then come
    // back null. This select has no page, payout, import or is_last_longer columns, so the
    // converter skips those fields.
    Result<? extends Record> records = jooq()
        .select(
            Questions.QUESTIONS.ID,
            JoustsQuestions.JOUSTS_QUESTIONS.BRAREDOR_ID,
            Questions.QUESTIONS.OPEN_TIME,
            Questions.QUESTIONS.CLOSE_TIME,
            Questions.QUESTIONS.EXPECTED_RESOLUTION_TIME,
            Questions.QUESTIONS.VIDEO_EMBED_CODE,
            Questions.QUESTIONS.VIDEO_URL,
            Questions.QUESTIONS.PRE_EXPANDED,
            IMAGE_EMBED.ID,
            IMAGE_EMBED.URL,
            Questions.QUESTIONS.IS_ACTIVE,
            QuestionTypes.QUESTION_TYPES.NAME,
            QUESTION_DESCRIPTION.VALUE,
            ICON_IMAGE.ID,
            ICON_IMAGE.URL,
            ICON_2_IMAGE.ID,
            ICON_2_IMAGE.URL)
        .from(Questions.QUESTIONS)
        .leftOuterJoin(QuestionTypes.QUESTION_TYPES)
          .on(QuestionTypes.QUESTION_TYPES.ID.eq(Questions.QUESTIONS.QUESTION_TYPE_ID))
        .leftOuterJoin(QUESTION_DESCRIPTION)
          .on(QUESTION_DESCRIPTION.LOGICAL_ID.eq(Questions.QUESTIONS.DESCRIPTION_STRING_ID))
          .and(QUESTION_DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId))
        .leftOuterJoin(ICON_IMAGE)
          .on(ICON_IMAGE.ID.equal(Questions.QUESTIONS.ICON_IMAGE_ID))
        .leftOuterJoin(ICON_2_IMAGE)
            .on(ICON_2_IMAGE.ID.equal(Questions.QUESTIONS.ICON_2_IMAGE_ID))
          .leftOuterJoin(IMAGE_EMBED)
            .on(IMAGE_EMBED.ID.equal(Questions.QUESTIONS.IMAGE_EMBED_ID))
          .join(JoustsQuestions.JOUSTS_QUESTIONS)
            .on(JoustsQuestions.JOUSTS_QUESTIONS.BRAREDOR_ID.in(idsToJousts.keySet()))
            .and(JoustsQuestions.JOUSTS_QUESTIONS.QUESTION_ID.eq(Questions.QUESTIONS.ID))
              .fetch();
      // Each row is one link, so a question shared by two requested jousts is converted twice,
      // giving two separate Question objects.
      for (Record record : records) {
        Question question = convertRecordToQuestion(record);
        // The braredor comes from the map built from the input, so the multimap key is the caller's
        // own Braredor object; two input jousts with the same id collapse to the last one.
        Braredor braredor = idsToJousts.get(record.getValue(JoustsQuestions.JOUSTS_QUESTIONS.BRAREDOR_ID));
        result.put(braredor, question);
      }

      return result;
  }

  /**
   * The map is presized to the input size; when two entries share an id, the later one overwrites
   * the earlier.
   */
  private Map<Long, Braredor> mapIdsToJousts(Collection<Braredor> jousts) {
    Map<Long, Braredor> idToBraredor = new HashMap<>(jousts.size());
    for (Braredor braredor : jousts) {
      idToBraredor.put(braredor.getId(), braredor);
    }
    return idToBraredor;
  }

  /**
   * Builds a scalar subquery rather than running it, so the caller can embed it in a larger
   * select; a braredor's open time is the latest open time among its questions.
   */
  public Field<Timestamp> getOpenTimeField(Braredor braredor) {
    // The braredor id is bound as a constant rather than correlated with the outer query, so the
    // subquery yields the same value in every row of the query that embeds it. MAX returns null
    // when the braredor has no linked questions.
    return jooq()
        .select(DSL.max(Questions.QUESTIONS.OPEN_TIME))
          .from(Questions.QUESTIONS)
          .join(JoustsQuestions.JOUSTS_QUESTIONS)
            .on(JoustsQuestions.JOUSTS_QUESTIONS.BRAREDOR_ID.eq(braredor.getId()))
            .and(JoustsQuestions.JOUSTS_QUESTIONS.QUESTION_ID.eq(Questions.QUESTIONS.ID))
          .asField();
  }

  /**
   * The braredor closes when its first question closes, so this takes the minimum; it is null when
   * the braredor has no questions.
   */
  public Field<Timestamp> getCloseTimeField(Braredor braredor) {
    return jooq()
        .select(DSL.min(Questions.QUESTIONS.CLOSE_TIME))
          .from(Questions.QUESTIONS)
          .join(JoustsQuestions.JOUSTS_QUESTIONS)
            .on(JoustsQuestions.JOUSTS_QUESTIONS.BRAREDOR_ID.eq(braredor.getId()))
            .and(JoustsQuestions.JOUSTS_QUESTIONS.QUESTION_ID.eq(Questions.QUESTIONS.ID))
          .asField();
  }

  /**
   * Yields the latest expected resolution time among the braredor's questions. SQL MAX skips
   * nulls, so questions without an expected time are ignored, and the result is null only when
   * none of them has one.
   */
  public Field<Timestamp> getExpectedResolutionTimeField(Braredor braredor) {
    return jooq()
        .select(DSL.max(Questions.QUESTIONS.EXPECTED_RESOLUTION_TIME))
          .from(Questions.QUESTIONS)
          .join(JoustsQuestions.JOUSTS_QUESTIONS)
            .on(JoustsQuestions.JOUSTS_QUESTIONS.BRAREDOR_ID.eq(braredor.getId()))
            .and(JoustsQuestions.JOUSTS_QUESTIONS.QUESTION_ID.eq(Questions.QUESTIONS.ID))
          .asField();
  }

  /**
   * Same shape as the expected-time field but over the actual resolution time. Because MAX skips
   * nulls, a braredor with some unresolved questions still gets the latest time of the resolved
   * ones, for example 18:00 when its two resolved questions resolved at 17:00 and 18:00 and a
   * third is open.
   */
  public Field<Timestamp> getResolutionTimeField(Braredor braredor) {
    return jooq()
        .select(DSL.max(Questions.QUESTIONS.RESOLUTION_TIME))
          .from(Questions.QUESTIONS)
          .join(JoustsQuestions.JOUSTS_QUESTIONS)
            .on(JoustsQuestions.JOUSTS_QUESTIONS.BRAREDOR_ID.eq(braredor.getId()))
            .and(JoustsQuestions.JOUSTS_QUESTIONS.QUESTION_ID.eq(Questions.QUESTIONS.ID))
          .asField();
  }

  /**
   * A braredor counts as active when any of its questions is active, since the max of 0/1 bytes is 1
   * if one is set.
   */
  public Field<Byte> getActiveField(Braredor braredor) {
    return jooq()
        .select(DSL.max(Questions.QUESTIONS.IS_ACTIVE))
          .from(Questions.QUESTIONS)
          .join(JoustsQuestions.JOUSTS_QUESTIONS)
            .on(JoustsQuestions.JOUSTS_QUESTIONS.BRAREDOR_ID.eq(braredor.getId()))
            .and(JoustsQuestions.JOUSTS_QUESTIONS.QUESTION_ID.eq(Questions.QUESTIONS.ID))
          .asField();
  }

  /**
   * Reuses the wide getMany query, filtered by id. Because that query groups by question id, it
   * returns at most one row, and the method returns null when no question has this id.
   */
  public Question find(long questionId, Field<Long> languageCodeId) {
    List<Question> records = getMany(languageCodeId, Questions.QUESTIONS.ID.eq(questionId));
    if (records.isEmpty()) {
      return null;
    }
    return records.get(0);
  }

  /**
   * The question's open time, close time, description and image embed are dereferenced without
   * null checks, so they must be set before calling add. The generated id is returned.
   */
  public long add(Question question, DateTime now) {
    // select the question type opt into it
    Field<Long> questionTypeIdField = jooq().
        select(QuestionTypes.QUESTION_TYPES.ID)
          .from(QuestionTypes.QUESTION_TYPES)
          .where(QuestionTypes.QUESTION_TYPES.NAME.eq(QuestionTypeDAO
              .databaseNameFor(question.getQuestionType())))
          .asField();

    // The creation and update times get the same instant, so a newly added question has equal
    // create_time and update_time.
    Timestamp currentTimestamp = new Timestamp(now.getMillis());
    InsertSetMoreStep<QuestionsRecord> query = jooq().insertInto(Questions.QUESTIONS)
        .set(Questions.QUESTIONS.OPEN_TIME, new Timestamp(question.getOpenTime().getMillis()))
        .set(Questions.QUESTIONS.CLOSE_TIME, new Timestamp(question.getCloseTime().getMillis()))
        .set(Questions.QUESTIONS.QUESTION_TYPE_ID, questionTypeIdField)
        .set(Questions.QUESTIONS.DESCRIPTION_STRING_ID, question.getDescription().getId())
        .set(Questions.QUESTIONS.IS_ACTIVE, (byte) (question.isActive() ? 1 : 0))
        .set(Questions.QUESTIONS.PRE_EXPANDED, (byte) (question.getPreExpanded() ? 1 : 0))
        .set(Questions.QUESTIONS.CREATE_TIME, currentTimestamp)
        .set(Questions.QUESTIONS.UPDATE_TIME, currentTimestamp);

    // Optional columns are set only when their value is present; unset columns are left to the
    // table's defaults. A null Optional is treated the same as an absent one.
    if ((question.getIconImage() != null) && question.getIconImage().isPresent()) {
      query.set(Questions.QUESTIONS.ICON_IMAGE_ID, question.getIconImage().get().getId());
    }
    if ((question.getIcon2Image() != null) && question.getIcon2Image().isPresent()) {
      query.set(Questions.QUESTIONS.ICON_2_IMAGE_ID, question.getIcon2Image().get().getId());
    }
    if ((question.getVideoEmbedCode() != null) && question.getVideoEmbedCode().isPresent()) {
      query.set(Questions.QUESTIONS.VIDEO_EMBED_CODE, question.getVideoEmbedCode().get());
    }
    if ((question.getVideoUrl() != null) && question.getVideoUrl().isPresent()) {
      query.set(Questions.QUESTIONS.VIDEO_URL, question.getVideoUrl().get());
    }
    // The image embed uses a different wrapper, and the column is written only when it is both
    // known and non-null.
    if (question.getImageEmbed().isKnown() && question.getImageEmbed().isNotNull()) {
      query.set(Questions.QUESTIONS.IMAGE_EMBED_ID, question.getImageEmbed().getNonNull().getId());
    }




    if ((question.getExpectedResolutionTime() != null) && question.getExpectedResolutionTime().isPresent()) {
      query.set(Questions.QUESTIONS.EXPECTED_RESOLUTION_TIME,
          new Timestamp(question.getExpectedResolutionTime().get().getMillis()));
    }

    if ((question.getResolutionTime() != null) && question.getResolutionTime().isPresent()) {
      query.set(Questions.QUESTIONS.RESOLUTION_TIME,
          new Timestamp(question.getResolutionTime().get().getMillis()));
    }

    if ((question.getEventPage() != null) && question.getEventPage().isPresent()) {
      query.set(Questions.QUESTIONS.EVENT_PAGE_ID, question.getEventPage().get().getId());
    }
    // RETURNING hands back the generated primary key from the insert, so the new id is available
    // without a second query.
    return query
        .returning(Questions.QUESTIONS.ID)
        .fetchOne()
        .getId();
  }



  /**
   * Partial update: open time, close time, resolution times, type, description, active flag and
   * pre-expanded flag keep their stored values when the question leaves them null. The icon,
   * second icon, video embed, video URL, image embed and event page columns, however, are set to
   * NULL whenever the question does not carry a present value, so callers must pass the current
   * values to keep them.
   */
  public void update(Question question, DateTime now) throws NoSuchQuestionException {
    Timestamp currentTimestamp = new Timestamp(now.getMillis());
    // UPDATE_TIME is always set, so the SET clause is never empty even when every optional field
    // is skipped.
    UpdateSetMoreStep<QuestionsRecord> query = jooq().update(Questions.QUESTIONS)
        .set(Questions.QUESTIONS.UPDATE_TIME, currentTimestamp);

    if (question.getOpenTime() != null) {
      query.set(Questions.QUESTIONS.OPEN_TIME, new Timestamp(question.getOpenTime().getMillis()));
    }
    if (question.getCloseTime() != null) {
      query.set(Questions.QUESTIONS.CLOSE_TIME, new Timestamp(question.getCloseTime().getMillis()));
    }
    // Resolution times can only be set or kept here; an absent Optional leaves the stored time
    // untouched rather than clearing it.
    if ((question.getResolutionTime() != null) && question.getResolutionTime().isPresent()) {
      query.set(Questions.QUESTIONS.RESOLUTION_TIME,
          new Timestamp(question.getResolutionTime().get().getMillis()));
    }
    if ((question.getExpectedResolutionTime() != null)
        && question.getExpectedResolutionTime().isPresent()) {
      query.set(Questions.QUESTIONS.EXPECTED_RESOLUTION_TIME,
          new Timestamp(question.getExpectedResolutionTime().get().getMillis()));
    }
    // Same name-to-id subquery as in add, evaluated by the database inside the UPDATE.
    if (question.getQuestionType() != null) {
      // select the question type opt into it
      Field<Long> questionTypeIdField = jooq().
          select(QuestionTypes.QUESTION_TYPES.ID)
          .from(QuestionTypes.QUESTION_TYPES)
          .where(
              QuestionTypes.QUESTION_TYPES.NAME.eq(
                  QuestionTypeDAO.databaseNameFor(question.getQuestionType())))
          .asField();
      query.set(Questions.QUESTIONS.QUESTION_TYPE_ID, questionTypeIdField);
    }
    if (question.getDescription() != null) {
      query.set(Questions.QUESTIONS.DESCRIPTION_STRING_ID,
              question.getDescription().getId());
    }
    // isActive returns a boxed Boolean here; null means leave the column as stored.
    if (question.isActive() != null) {
      query.set(Questions.QUESTIONS.IS_ACTIVE, (byte) (question.isActive() ? 1 : 0));
    }
    // Absent or null means clear the column: an update that leaves getIconImage() empty removes an
    // existing icon.
    if ((question.getIconImage() != null) && question.getIconImage().isPresent()) {
      query.set(Questions.QUESTIONS.ICON_IMAGE_ID, question.getIconImage().get().getId());
    } else {
      query.set(Questions.QUESTIONS.ICON_IMAGE_ID, (Long) null);
    }
    if ((question.getIcon2Image() != null) && question.getIcon2Image().isPresent()) {
      query.set(Questions.QUESTIONS.ICON_2_IMAGE_ID, question.getIcon2Image().get().getId());
    } else {
      query.set(Questions.QUESTIONS.ICON_2_IMAGE_ID, (Long) null);
    }
    if ((question.getVideoEmbedCode() != null) && question.getVideoEmbedCode().isPresent()) {
      query.set(Questions.QUESTIONS.VIDEO_EMBED_CODE, question.getVideoEmbedCode().get());
    } else {
      query.set(Questions.QUESTIONS.VIDEO_EMBED_CODE, (String) null);
    }
    if ((question.getVideoUrl() != null) && question.getVideoUrl().isPresent()) {
      query.set(Questions.QUESTIONS.VIDEO_URL, question.getVideoUrl().get());
    } else {
      query.set(Questions.QUESTIONS.VIDEO_URL, (String) null);
    }
    // As in add, getImageEmbed() itself must be non-null; an unknown or null embed clears the
    // column.
    if (question.getImageEmbed().isKnown() && question.getImageEmbed().isNotNull()) {
      query.set(Questions.QUESTIONS.IMAGE_EMBED_ID, question.getImageEmbed().getNonNull().getId());
    } else {
      query.set(Questions.QUESTIONS.IMAGE_EMBED_ID, (Long) null);
    }


    if (question.getPreExpanded() != null) {
      query.set(Questions.QUESTIONS.PRE_EXPANDED, (byte) (question.getPreExpanded() ? 1 : 0));
    }
    if ((question.getEventPage() != null) && question.getEventPage().isPresent()) {
      query.set(Questions.QUESTIONS.EVENT_PAGE_ID, question.getEventPage().get().getId());
    } else {
      query.set(Questions.QUESTIONS.EVENT_PAGE_ID, (Long) null);
    }
    // The WHERE on the primary key matches at most one row, so any count other than 1 is taken to
    // mean the id does not exist.
    int modifiedRecords = query
        .where(Questions.QUESTIONS.ID.eq(question.getId()))
        .execute();
    if (modifiedRecords != 1) {
      throw new NoSuchQuestionException("Question with ID `" + question.getId() + "` was not found.");
    }
  }

  /**
   * Returns a subquery for the stored description string id, so a caller can use it inside its own
   * statement without fetching the row first.
   */
  public Field<Long> toDescriptionIdField(Question question) {
      return jooq().select(Questions.QUESTIONS.DESCRIPTION_STRING_ID)
          .from(Questions.QUESTIONS)
          .where(Questions.QUESTIONS.ID.eq(question.getId()))
          .asField();
  }

  /**
   * Selects the questions linked to the given braredor through an IN subquery on jousts_questions.
   */
  public List<Question> getManyByBraredorId(Field<Long> languageCodeId, Long braredorId, Long contestId) {
    org.jooq.Condition joustsQuestionsCondition = Questions.QUESTIONS.ID.in(
        jooq()
          .select(JoustsQuestions.JOUSTS_QUESTIONS.QUESTION_ID)
          .from(JoustsQuestions.JOUSTS_QUESTIONS)
          .where(JoustsQuestions.JOUSTS_QUESTIONS.BRAREDOR_ID.eq(braredorId)));

    // The contest condition refers to the contests_jousts table, which only the wide getMany query
    // joins, so this condition is valid only because it is passed to that query. A null contestId
    // skips the contest restriction.
    if (null != contestId) {
      joustsQuestionsCondition = joustsQuestionsCondition.and(
          ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID.eq(contestId)
      );
    }

    return getMany(languageCodeId,joustsQuestionsCondition);
  }

  /**
   * Public paging entry point: the order and filter are translated into sort and WHERE clauses,
   * and limit and offset pass straight through.
   */
  public List<Question> getMany(int limit,
                                int offset,
                                Field<Long> languageCodeId,
                                String substring,
                                QuestionsOrder order,
                                QuestionFilter filter) {
    // Only UNRESOLVED adds a restriction, keeping questions whose resolution time is null; every
    // other filter value yields a null condition.
    org.jooq.Condition filterCondition = (filter == QuestionFilter.UNRESOLVED)
        ? Questions.QUESTIONS.RESOLUTION_TIME.isNull()
        : null;

    // The substring condition is also null when no substring is given, so either or both
    // conditions passed here may be null.
    return getMany(limit, offset,
        languageCodeId,
        order,
        createQuerySubstringCondition(substring, languageCodeId),
        filterCondition
    );
  }

  /**
   * Builds a case-insensitive substring match against strings in the requested language. A
   * question matches when its own description contains the text or when any of its answer options'
   * descriptions does. For example, the substring "cup" becomes LIKE '%cup%'.
   */
  private org.jooq.Condition createQuerySubstringCondition(String substring,
                                                           Field<Long> languageCodeId) {
    if (substring == null) {
      return null;
    }

    // Collects logical string ids, not row ids, because the questions and answer_options tables
    // reference strings by logical id.
    org.jooq.Select<Record1<Long>> matchedStringIds = jooq()
        .select(Strings.STRINGS.LOGICAL_ID)
        .from(Strings.STRINGS)
        .where(Strings.STRINGS.VALUE.likeIgnoreCase("%" + substring + "%"))
        .and(Strings.STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId));
    org.jooq.Select<Record1<Long>> matchedQuestionIds = jooq()
        .select(AnswerOptions.ANSWER_OPTIONS.QUESTION_ID)
        .from(AnswerOptions.ANSWER_OPTIONS)
        .where(AnswerOptions.ANSWER_OPTIONS.DESCRIPTION_STRING_ID.in(matchedStringIds));
    // The same matched-id subquery is used on both sides of the OR.
    return Questions.QUESTIONS.DESCRIPTION_STRING_ID.in(matchedStringIds)
            .or(Questions.QUESTIONS.ID.in(matchedQuestionIds));
  }

  /**
   * Convenience overload for lookups by condition: no limit or offset and the default
   * creation-time order.
   */
  private List<Question> getMany(Field<Long> languageCodeId, org.jooq.Condition... conditions) {
    return getMany(
        null,
        null,
        languageCodeId,
        QuestionsOrder.DEFAULT,
        conditions
    );
  }

  /**
   * A null limit becomes Integer.MAX_VALUE and a null offset becomes 0 further down, so callers
   * may omit paging. The order must not be null, because switching on null throws.
   */
  private List<Question> getMany(
      Integer limit, Integer offset, Field<Long> languageCodeId,
      QuestionsOrder order,
      org.jooq.Condition... conditions) {
    SortField<?>[] orderClause;
    // Each ordering ends with the question id as a tiebreaker, so rows with equal times keep a
    // fixed order across pages.
    switch (order) {
      case EXPECTED_RESOLUTION_TIME:
        orderClause = new SortField<?>[]{
            Questions.QUESTIONS.EXPECTED_RESOLUTION_TIME.asc(),
            Questions.QUESTIONS.CREATE_TIME.asc(),
            Questions.QUESTIONS.ID.asc()
        };
        break;
      case DEFAULT:
      // The DEFAULT case and any unlisted QuestionsOrder value both sort by creation time, then
      // id.
      default:
        orderClause = new SortField<?>[]{
            Questions.QUESTIONS.CREATE_TIME.asc(),
            Questions.QUESTIONS.ID.asc()
        };
        break;
    }

    // Joins through jousts_questions, jousts and contests_jousts can give a question several rows
    // when it is linked to several jousts or contests; grouping by question id collapses these to
    // one row per question. Every join is a left join, so a question without a page, type,
    // description, image, braredor or sports event still appears.
    Result<? extends Record> records = jooq().select(
        Questions.QUESTIONS.ID,
        Questions.QUESTIONS.IS_ACTIVE,
        Questions.QUESTIONS.OPEN_TIME,
        Questions.QUESTIONS.CLOSE_TIME,
        Questions.QUESTIONS.RESOLUTION_TIME,
        Questions.QUESTIONS.EXPECTED_RESOLUTION_TIME,
        Questions.QUESTIONS.VIDEO_URL,
        IMAGE_EMBED.ID,
        IMAGE_EMBED.URL,
        Questions.QUESTIONS.VIDEO_EMBED_CODE,
        Questions.QUESTIONS.PRE_EXPANDED,
        QuestionTypes.QUESTION_TYPES.NAME,
        QUESTION_DESCRIPTION.VALUE,
        Pages.PAGES.ID,
        EVENT_PAGE_NAME.VALUE,
        EVENT_PAGE_DESCRIPTION.VALUE,
        ICON_IMAGE.ID,
        ICON_IMAGE.URL,
        ICON_2_IMAGE.ID,
        ICON_2_IMAGE.URL,
        ContestsJousts.CONTESTS_JOUSTS.PAYOUT_TYPE_ID,
        PayoutTypes.PAYOUT_TYPES.PAYOUT_TYPE_NAME,
        ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM.ID,
        Jousts.JOUSTS.IS_LAST_LONGER
      )
      .from(Questions.QUESTIONS)
          .leftOuterJoin(Pages.PAGES)
          .on(Pages.PAGES.ID.eq(Questions.QUESTIONS.EVENT_PAGE_ID))
          .leftOuterJoin(QuestionTypes.QUESTION_TYPES)
          .on(Questions.QUESTIONS.QUESTION_TYPE_ID.eq(QuestionTypes.QUESTION_TYPES.ID))
        .leftOuterJoin(QUESTION_DESCRIPTION)               // Left join for description
          .on(QUESTION_DESCRIPTION.LOGICAL_ID.eq(Questions.QUESTIONS.DESCRIPTION_STRING_ID))
          .and(QUESTION_DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId))
        .leftOuterJoin(EVENT_PAGE_NAME)                    // Left join for event page name
          .on(EVENT_PAGE_NAME.LOGICAL_ID.eq(Pages.PAGES.NAME_STRING_ID))
          .and(EVENT_PAGE_NAME.LANGUAGE_CODE_ID.eq(languageCodeId))
        .leftOuterJoin(EVENT_PAGE_DESCRIPTION)             // Left join for description
          .on(EVENT_PAGE_DESCRIPTION.LOGICAL_ID.eq(Pages.PAGES.DESCRIPTION_STRING_ID))
          .and(EVENT_PAGE_DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId))
        .leftOuterJoin(ICON_IMAGE)                         // Left join for icon
          .on(ICON_IMAGE.ID.eq(Questions.QUESTIONS.ICON_IMAGE_ID))
        .leftOuterJoin(ICON_2_IMAGE)                       // Left join for second icon
          .on(ICON_2_IMAGE.ID.eq(Questions.QUESTIONS.ICON_2_IMAGE_ID))
        .leftOuterJoin(IMAGE_EMBED)                       // Left join for image embed
          .on(IMAGE_EMBED.ID.eq(Questions.QUESTIONS.IMAGE_EMBED_ID))
        .leftOuterJoin(JoustsQuestions.JOUSTS_QUESTIONS)
          .on(JoustsQuestions.JOUSTS_QUESTIONS.QUESTION_ID.eq(Questions.QUESTIONS.ID))
        .leftOuterJoin(Jousts.JOUSTS)
          .on(JoustsQuestions.JOUSTS_QUESTIONS.BRAREDOR_ID.eq(Jousts.JOUSTS.ID))
        .leftOuterJoin(ContestsJousts.CONTESTS_JOUSTS)
          .on(Jousts.JOUSTS.ID.eq(ContestsJousts.CONTESTS_JOUSTS.BRAREDOR_ID))
        .leftOuterJoin(PayoutTypes.PAYOUT_TYPES)
          .on(ContestsJousts.CONTESTS_JOUSTS.PAYOUT_TYPE_ID.eq(PayoutTypes.PAYOUT_TYPES.ID))
        .leftOuterJoin(SportsEvents.SPORTS_EVENTS)
          .on(SportsEvents.SPORTS_EVENTS.ID.eq(Jousts.JOUSTS.SPORT_EVENT_ID))
        .leftOuterJoin(ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM)
          .on(ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM.SPORTS_EVENTS_ID.eq(SportsEvents.SPORTS_EVENTS.ID))
        .where(conditions(conditions))
        .groupBy(Questions.QUESTIONS.ID)
        .orderBy(orderClause)
        .limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE))
        .offset(MoreObjects.firstNonNull(offset, 0))
        .fetch();

    return convertRecordsToQuestions(records);
  }

  /**
   * Keeps the query's row order, so sorting and paging from getMany carry over to the list.
   */
  private List<Question> convertRecordsToQuestions(Result<? extends Record> records) {
    List<Question> questions = new ArrayList<>(records.size());
    for (Record record : records) {
      questions.add(convertRecordToQuestion(record));
    }
    return questions;
  }

  /**
   * Columns are read only if the select included them, because the braredor query selects fewer
   * fields than getMany; this lets one converter serve both.
   */
  private Question convertRecordToQuestion(Record record) {
    // Read as a primitive long; the id is always among the selected columns.
    long questionId = record.getValue(Questions.QUESTIONS.ID);

    boolean isAnyUserJoined = true;

    // The type name and description are read without a presence check because both selects include
    // them. A missing type or translation reaches fromDatabaseName and Text as null.
    Question.Builder builder = Question.builder()
        .withId(questionId)
        .withQuestionType(QuestionType.fromDatabaseName(record.getValue(
            QuestionTypes.QUESTION_TYPES.NAME)))
        .withDescription(new Text(record.getValue(QUESTION_DESCRIPTION.VALUE)));

    // The flag is stored as a byte, and any nonzero value means active.
    if (recordContains(record, Questions.QUESTIONS.IS_ACTIVE)) {
      builder.withActive(getFromRecord(record, Questions.QUESTIONS.IS_ACTIVE) != 0);
    }

    // Presence is checked on the URL column, while both the id and the URL are read; both selects
    // always include the two together.
    if (recordContains(record, ICON_IMAGE.URL)) {
      Long imageId = getFromRecord(record, ICON_IMAGE.ID);
      String imageUrl = getFromRecord(record, ICON_IMAGE.URL);
      builder.withIconImage(Image.fromNullable(imageId, imageUrl));
    }
    if (recordContains(record, ICON_2_IMAGE.URL)) {
      Long imageId = getFromRecord(record, ICON_2_IMAGE.ID);
      String imageUrl = getFromRecord(record, ICON_2_IMAGE.URL);
      builder.withIcon2Image(Image.fromNullable(imageId, imageUrl));
    }
    // Optional.fromNullable turns a NULL column into an absent value rather than a null reference.
    if (recordContains(record, Questions.QUESTIONS.VIDEO_EMBED_CODE)) {
      builder.withVideoEmbedCode(Optional.fromNullable(record.getValue(Questions.QUESTIONS.VIDEO_EMBED_CODE)));
    }
    if (recordContains(record, Questions.QUESTIONS.VIDEO_URL)) {
      builder.withVideoUrl(Optional.fromNullable(record.getValue(Questions.QUESTIONS.VIDEO_URL)));
    }
    // An image is built only when id and URL allow one; otherwise orNull leaves the embed null.
    if (recordContains(record, IMAGE_EMBED.URL)) {
      Long imageId = getFromRecord(record, IMAGE_EMBED.ID);
      String imageUrl = getFromRecord(record, IMAGE_EMBED.URL);
      // unlike the icons above, the embedded image is passed as a nullable value
      builder.withImageEmbed(Image.fromNullable(imageId, imageUrl).orNull());
    }

    // The byte is unboxed for the comparison, so this relies on the column never being NULL.
    if (recordContains(record, Questions.QUESTIONS.PRE_EXPANDED)) {
      Byte preExpandedByte = record.getValue(Questions.QUESTIONS.PRE_EXPANDED);
      builder.withPreExpanded(preExpandedByte != 0);
    }

    // Only the wide getMany query selects the page columns. When the left join finds no page, the
    // Optional is absent and the name and description are not set.
    if (recordContains(record, Pages.PAGES.ID)) {
      Optional<Page> page = Page.fromNullableId(getFromRecord(record, Pages.PAGES.ID));
      if (page.isPresent()) {
        page.get().setName(Text.fromNullable(getFromRecord(record, EVENT_PAGE_NAME.VALUE)).orNull());
        page.get().setDescription(Text.fromNullable(getFromRecord(record, EVENT_PAGE_DESCRIPTION.VALUE)));
      }
      builder.withEventPage(page);
    }


    // Open and close times map directly, while the resolution times are wrapped as optionals
    // because they may be null.
    if (recordContains(record, Questions.QUESTIONS.OPEN_TIME)) {
      builder.withOpenTime(ConversionUtils.toDateTime(record.getValue(Questions.QUESTIONS.OPEN_TIME)));
    }
    if (recordContains(record, Questions.QUESTIONS.CLOSE_TIME)) {
      builder.withCloseTime(ConversionUtils.toDateTime(record.getValue(Questions.QUESTIONS.CLOSE_TIME)));
    }
    if (recordContains(record, Questions.QUESTIONS.RESOLUTION_TIME)) {
      builder.withResolutionTime(ConversionUtils.toOptionalDateTime(record.getValue(Questions.QUESTIONS.RESOLUTION_TIME)));
    }
    if (recordContains(record, Questions.QUESTIONS.EXPECTED_RESOLUTION_TIME)) {
      builder.withExpectedResolutionTime(ConversionUtils.toOptionalDateTime(
          record.getValue(Questions.QUESTIONS.EXPECTED_RESOLUTION_TIME)));
    }

    // The payout columns come only from the wide query and are null when the question's braredor
    // has no contest link.
    if (recordContains(record, ContestsJousts.CONTESTS_JOUSTS.PAYOUT_TYPE_ID)) {
      builder.withPayoutTypeId(record.getValue(ContestsJousts.CONTESTS_JOUSTS.PAYOUT_TYPE_ID));
    }
    if (recordContains(record, PayoutTypes.PAYOUT_TYPES.PAYOUT_TYPE_NAME)) {
      builder.withPayoutTypeName(Optional.fromNullable(record.getValue(PayoutTypes.PAYOUT_TYPES.PAYOUT_TYPE_NAME)));
    }

    // A question counts as generated from API data when its braredor's sports event has an interim
    // import row.
    if (recordContains(record, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM.ID)) {
      builder.withIsGenerateFromApiData(getFromRecord(record, ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM.ID) != null);
    }

    if (recordContains(record, Jousts.JOUSTS.IS_LAST_LONGER)) {
      // A question in no braredor gets null from the left join and counts as false.
      final Byte isLastLonger = getFromRecord(record, Jousts.JOUSTS.IS_LAST_LONGER);
      builder.withIsLastLonger(isLastLonger != null && isLastLonger != 0);
    } else {
      builder.withIsLastLonger(false);
    }

    return builder.build();
  }


  /**
   * Same as getCount but with a text filter for question values and answer option values
   * @param languageCodeId the translation to use to fetch the question & answer options
   * @param querySubstring the substring to search answer options and questions by (embedding it in percent % characters)
   * @return the number of questions filtered by querySubstring (substring match on question or answer values)
   */
  public int getCount(Field<Long> languageCodeId,
                      String querySubstring) {
    // A null substring yields a null condition, and the count then covers every question.
    return getCount(createQuerySubstringCondition(querySubstring, languageCodeId));
  }

  /**
   * The count uses the questions table alone, without joins, so it is not multiplied by braredor
   * or contest links and does not apply the UNRESOLVED filter or paging used by getMany.
   */
  private int getCount(org.jooq.Condition... conditions) {
    return jooq().selectCount()
        .from(Questions.QUESTIONS)
        .where(conditions(conditions))
        .fetchOne()
        .value1();
  }

  /**
   * The root contest is the one whose newest link to a braredor of this question is ordered first; 0
   * stands for none found and is still passed on.
   */
  public List<Contest> getContestsLinkedWithQuestion(long questionId, Field<Long> languageCodeId) {

    //  Need to fetch root contest, then display.
    Long rootContestId = 0L;
    // Groups the contest links reached through this question's jousts by contest, and limit 1
    // keeps only the first group. The WHERE on jousts_questions drops unmatched rows, so the left
    // join behaves like an inner join here.
    Record record = jooq()
        .select(ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID,
            DSL.max(ContestsJousts.CONTESTS_JOUSTS.CREATE_TIME))
            .from(ContestsJousts.CONTESTS_JOUSTS)
        .leftOuterJoin(JoustsQuestions.JOUSTS_QUESTIONS)
        .on(JoustsQuestions.JOUSTS_QUESTIONS.BRAREDOR_ID.eq(ContestsJousts.CONTESTS_JOUSTS.BRAREDOR_ID))
        .where(JoustsQuestions.JOUSTS_QUESTIONS.QUESTION_ID.eq(questionId))
        .groupBy(ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID)
        .orderBy(ContestsJousts.CONTESTS_JOUSTS.CREATE_TIME.asc()) // for root contest
        .limit(1)
        .fetchOne();
    // When no contest is linked, rootContestId keeps its initial 0.
    if (null != record) {
      rootContestId = record.getValue(ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID);
    }

    // Lists each contest linked to the question through any of its jousts once, with its name in
    // the requested language, sorted by that name. A contest without a translation still appears,
    // because the strings join is a left join.
    Result<? extends Record> records = jooq()
        .selectDistinct(Contests.CONTESTS.ID, Strings.STRINGS.VALUE)
        .from(Contests.CONTESTS)
        .leftOuterJoin(Strings.STRINGS)
        .on(Strings.STRINGS.LOGICAL_ID.eq(Contests.CONTESTS.NAME_STRING_ID))
        .and(Strings.STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId))
        .leftOuterJoin(ContestsJousts.CONTESTS_JOUSTS)
        .on(ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID.eq(Contests.CONTESTS.ID))
        .leftOuterJoin(JoustsQuestions.JOUSTS_QUESTIONS)
        .on(JoustsQuestions.JOUSTS_QUESTIONS.BRAREDOR_ID.eq(ContestsJousts.CONTESTS_JOUSTS.BRAREDOR_ID))
        .where(JoustsQuestions.JOUSTS_QUESTIONS.QUESTION_ID.eq(questionId))
        .orderBy(Strings.STRINGS.VALUE)
        .fetch();

      // The same root contest id is attached to every contest in the list.
      return convertRecordsToContestsLinkedToQuestion(records, rootContestId);
  }

  private List<Contest> convertRecordsToContestsLinkedToQuestion(Result<? extends Record> records, Long rootContestId) {
    List<Contest> contests = new ArrayList<>(records.size());
    for (Record record : records) {
      Contest contest = convertRecordsToContestLinkedToQuestion(record, rootContestId);
      contests.add(contest);
    }
    return contests;
  }

  /**
   * The root id is wrapped with Optional.fromNullable, so the 0 used for no root contest arrives
   * as a present value rather than an absent one.
   */
  private Contest convertRecordsToContestLinkedToQuestion(Record record, Long rootContestId) {
    return new Contest()
        .withId(record.getValue(Contests.CONTESTS.ID))
        .withName(ConversionUtils.toText(record.getValue(Strings.STRINGS.VALUE)))
        .withRootContestId(Optional.fromNullable(rootContestId));
  }
}
