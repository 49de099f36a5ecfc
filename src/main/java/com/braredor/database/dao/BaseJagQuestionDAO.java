/*
 * Stores and loads quiz questions in the questions table with jOOQ, converting between rows and
 * JagQuestion objects. add and update turn a JagQuestion's knowable fields into INSERT and UPDATE
 * statements, and resolve the question type name to its ID inside the statement itself. find and
 * getForJousts run selects that left-join the type, a localized description string and up to three
 * images, then pass each row to one of two row mappers. The get...Field methods return aggregate
 * subqueries over one braredor's questions, meant to be embedded in other queries. Both reads pick
 * localized text by the languageCodeId field their caller passes in.
 */
package com.braredor.database.dao;

import static com.braredor.database.dao.BaseQuestionTypeDAO.databaseNameFor;
import static com.braredor.database.schema.Tables.JOUSTS_QUESTIONS;
import static com.braredor.database.schema.Tables.QUESTIONS;
import static com.braredor.database.schema.Tables.QUESTION_TYPES;
import static com.braredor.database.schema.Tables.STRINGS;
import static com.braredor.database.schema.tables.Images.IMAGES;
import static com.braredor.database.schema.tables.Jousts.JOUSTS;
import static com.braredor.database.schema.tables.Pages.PAGES;
import static com.braredor.model.QuestionType.fromName;
import static com.braredor.util.KnowableUtil.unwrapKnowableIdSafe;
import static com.braredor.util.KnowableUtil.unwrapSafe;
import static org.jooq.impl.DSL.max;
import static org.jooq.impl.DSL.min;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ArrayListMultimap;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.records.QuestionsRecord;
import com.braredor.model.Image;
import com.braredor.model.JagBraredor;
import com.braredor.model.JagQuestion;
import com.braredor.model.LanguageCode;
import com.braredor.model.QuestionsOrder;
import com.braredor.model.Text;
import com.braredor.user.exception.NoSuchQuestionException;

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
import org.jooq.Result;
import org.jooq.SortField;
import org.jooq.UpdateSetMoreStep;

/**
 * Guice shares one instance; the only fields are the static final table aliases below, so calls
 * share no mutable state.
 */
@Singleton
public class BaseJagQuestionDAO extends BaseAbstractDAO {

    private static final Strings BRAREDOR_DESCRIPTION_STRING = STRINGS
            .as("braredor_description_string");

    /**
     * The aliases let one table be joined several times in a single select, each with its own
     * column references. For example, IMAGES is joined as icon_image, icon_2_image and
     * image_embed, so three different image rows can be read into one question row.
     */
    private static final Images IMAGE_EMBED = Images.IMAGES.as("image_embed");

    /**
     * The string joins match on both LOGICAL_ID and LANGUAGE_CODE_ID, so one logical description
     * has a row per language and the alias picks the one for the requested language.
     */
    private static final Strings QUESTION_DESCRIPTION = STRINGS.as("description_string");

    private static final Strings EVENT_PAGE_DESCRIPTION = Tables.STRINGS
            .as("event_page_description");

    private static final Strings EVENT_PAGE_NAME = Tables.STRINGS.as("event_page_name");

    private static final Images ICON_IMAGE = IMAGES.as("icon_image");

    private static final Images ICON_2_IMAGE = IMAGES.as("icon_2_image");

    /**
     * Inserts a new record into the `question` table.
     * 
     * @param entity the entity to insert
     * @param created the time when the entity was created
     * @return the new ID
     */
    public long add(JagQuestion entity, DateTime created) {
        // The same instant goes into both CREATE_TIME and UPDATE_TIME, so a new row starts with
        // equal creation and update times.
        Timestamp now = new Timestamp(created.getMillis());

        // Scalar subquery rendered inside the INSERT, so the type ID is looked up by the database
        // in the same statement rather than in a separate round trip; if no type has that name the
        // subquery yields SQL NULL for the column.
        Field<Long> questionTypeIdField = jooq().select(QUESTION_TYPES.ID)
                .from(QUESTION_TYPES)
                .where(QUESTION_TYPES.NAME.eq(databaseNameFor(entity.getQuestionType().get())))
                .asField();

        // Open and close time, type, active and pre-expanded are read with get() and are assumed
        // to be present; the optional columns go through unwrapSafe or unwrapKnowableIdSafe.
        // Booleans are stored as byte 1 or 0, which the readers below map back with a nonzero
        // test.
        InsertSetMoreStep<QuestionsRecord> query = jooq().insertInto(QUESTIONS)
                .set(QUESTIONS.OPEN_TIME, new Timestamp(entity.getOpenTime().get().getMillis()))
                .set(QUESTIONS.CLOSE_TIME, new Timestamp(entity.getCloseTime().get().getMillis()))
                .set(QUESTIONS.QUESTION_TYPE_ID, questionTypeIdField)
                .set(QUESTIONS.DESCRIPTION_STRING_ID, unwrapKnowableIdSafe(entity.getDescription()))
                .set(QUESTIONS.IS_ACTIVE, (byte) (entity.getIsActive().get() ? 1 : 0))
                .set(QUESTIONS.PRE_EXPANDED, (byte) (entity.getPreExpanded().get() ? 1 : 0))
                .set(QUESTIONS.CREATE_TIME, now)
                .set(QUESTIONS.UPDATE_TIME, now)
                .set(QUESTIONS.VIDEO_URL, unwrapSafe(entity.getVideoUrl()))
                .set(QUESTIONS.IMAGE_EMBED_ID, unwrapKnowableIdSafe(entity.getImageEmbed()))
                .set(QUESTIONS.EXPECTED_RESOLUTION_TIME,
                        toTimestamp(unwrapSafe(entity.getExpectedResolutionTime())))
                .set(QUESTIONS.RESOLUTION_TIME, toTimestamp(unwrapSafe(entity.getResolutionTime())))
                .set(QUESTIONS.ICON_IMAGE_ID, unwrapKnowableIdSafe(entity.getIconImage()))
                .set(QUESTIONS.ICON_2_IMAGE_ID, unwrapKnowableIdSafe(entity.getIconImage2()));

        // returning(ID) asks the database for the generated key, so the fetched record carries
        // only that column, which becomes the new question's ID.
        QuestionsRecord record = query.returning(QUESTIONS.ID).fetchOne();
        return record.getId();
    }

    /**
     * Finds the single question matching the specified ID.
     * 
     * @param id ID of the question to find
     * @param languageCodeId the ID of the currently selected language
     * @return the question, or {@code null} if none was found
     */
    public JagQuestion find(long id, Field<Long> languageCodeId) {
        // The link-table join in getMany can yield one row per joust the question belongs to, so
        // the list may hold several copies of the same question; only the first is returned, and
        // an empty list becomes null.
        List<JagQuestion> questions = getMany(languageCodeId, QUESTIONS.ID.eq(id));
        return questions.isEmpty() ? null : questions.get(0);
    }

    /**
     * Shorthand for getMany with no limit, no offset and the default ordering.
     */
    private List<JagQuestion> getMany(Field<Long> languageCodeId, Condition... conditions) {
        return getMany(null, null, languageCodeId, QuestionsOrder.DEFAULT, conditions);
    }

    /**
     * max and first may be null: null max becomes Integer.MAX_VALUE and null first becomes offset
     * 0, so (null, null) reads every matching row.
     */
    private List<JagQuestion> getMany(Integer max, Integer first, Field<Long> languageCodeId,
            QuestionsOrder order, Condition... conditions) {
        SortField<?>[] orderClause;
        // Each ordering ends with ID so rows that tie on time keep a fixed order between pages.
        // With EXPECTED_RESOLUTION_TIME, two questions both due on the same day and created at the
        // same time are ordered by ID, e.g. 7 before 9. Any other enum value falls to CREATE_TIME,
        // ID.
        switch (order) {
            case EXPECTED_RESOLUTION_TIME:
                orderClause = new SortField<?>[] { QUESTIONS.EXPECTED_RESOLUTION_TIME.asc(),
                        QUESTIONS.CREATE_TIME.asc(), QUESTIONS.ID.asc() };
                break;
            default:
                orderClause = new SortField<?>[] { QUESTIONS.CREATE_TIME.asc(),
                        QUESTIONS.ID.asc() };
                break;
        }

        // Every join is a left outer join, so a question with no type, no description in the
        // requested language, no page or no images still comes back, with NULLs in those columns.
        // Because the language test sits in the ON clause rather than WHERE, a missing translation
        // gives a NULL description instead of dropping the row. Limit and offset are applied after
        // ordering.
        Result<? extends Record> records = jooq()
                .select(QUESTIONS.ID,
                        QUESTIONS.IS_ACTIVE,
                        QUESTIONS.OPEN_TIME,
                        QUESTIONS.CLOSE_TIME,
                        QUESTIONS.RESOLUTION_TIME,
                        QUESTIONS.EXPECTED_RESOLUTION_TIME,
                        QUESTIONS.VIDEO_URL,
                        IMAGE_EMBED.ID,
                        IMAGE_EMBED.URL,
                        QUESTIONS.VIDEO_EMBED_CODE,
                        QUESTIONS.PRE_EXPANDED,
                        QUESTION_TYPES.NAME,
                        QUESTION_DESCRIPTION.VALUE,
                        PAGES.ID,
                        EVENT_PAGE_NAME.VALUE,
                        EVENT_PAGE_DESCRIPTION.VALUE,
                        ICON_IMAGE.ID,
                        ICON_IMAGE.URL,
                        ICON_2_IMAGE.ID,
                        ICON_2_IMAGE.URL)
                .from(QUESTIONS)
                .leftOuterJoin(PAGES)
                .on(PAGES.ID.eq(QUESTIONS.EVENT_PAGE_ID))
                .leftOuterJoin(QUESTION_TYPES)
                .on(QUESTIONS.QUESTION_TYPE_ID.eq(QUESTION_TYPES.ID))
                .leftOuterJoin(QUESTION_DESCRIPTION)
                .on(QUESTION_DESCRIPTION.LOGICAL_ID.eq(QUESTIONS.DESCRIPTION_STRING_ID))
                .and(QUESTION_DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId))
                .leftOuterJoin(EVENT_PAGE_NAME)
                .on(EVENT_PAGE_NAME.LOGICAL_ID.eq(PAGES.NAME_STRING_ID))
                .and(EVENT_PAGE_NAME.LANGUAGE_CODE_ID.eq(languageCodeId))
                .leftOuterJoin(EVENT_PAGE_DESCRIPTION)
                .on(EVENT_PAGE_DESCRIPTION.LOGICAL_ID.eq(PAGES.DESCRIPTION_STRING_ID))
                .and(EVENT_PAGE_DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId))
                .leftOuterJoin(ICON_IMAGE).on(ICON_IMAGE.ID.eq(QUESTIONS.ICON_IMAGE_ID))
                .leftOuterJoin(ICON_2_IMAGE).on(ICON_2_IMAGE.ID.eq(QUESTIONS.ICON_2_IMAGE_ID))
                .leftOuterJoin(IMAGE_EMBED).on(IMAGE_EMBED.ID.eq(QUESTIONS.IMAGE_EMBED_ID))
                .leftOuterJoin(JOUSTS_QUESTIONS).on(JOUSTS_QUESTIONS.QUESTION_ID.eq(QUESTIONS.ID))
                .leftOuterJoin(JOUSTS).on(JOUSTS_QUESTIONS.BRAREDOR_ID.eq(JOUSTS.ID))
                .where(conditions(conditions)).orderBy(orderClause)
                .limit(MoreObjects.firstNonNull(max, Integer.MAX_VALUE))
                .offset(MoreObjects.firstNonNull(first, 0)).fetch();

        return convertRecordsToQuestions(records);
    }

    /**
     * Keeps the query's row order, producing one JagQuestion per row.
     */
    private List<JagQuestion> convertRecordsToQuestions(Result<? extends Record> records) {
        List<JagQuestion> result = new ArrayList<>(records.size());
        for (Record record : records) {
            result.add(convertRecordToQuestion(record));
        }
        return result;
    }

    /**
     * Maps a row from getMany. Each optional field is set only when recordContains finds its
     * column, so a record lacking a column leaves that field untouched on the new question. The
     * description is wrapped in a Text directly from the joined value, which is NULL when no
     * translation matched.
     */
    private JagQuestion convertRecordToQuestion(Record record) {
        Long id = record.getValue(QUESTIONS.ID);
        JagQuestion question = new JagQuestion(id);

        question.setQuestionType(fromName(record.getValue(QUESTION_TYPES.NAME)));

        // description
        question.setDescription(new Text(record.getValue(QUESTION_DESCRIPTION.VALUE)));

        // is active
        if (recordContains(record, QUESTIONS.IS_ACTIVE)) {
            // Stored as a byte; any nonzero value reads as active, matching the 1/0 written by add
            // and update.
            byte isActiveRaw = getFromRecord(record, QUESTIONS.IS_ACTIVE);
            question.setIsActive(isActiveRaw != 0x00);
        }

        // video embed code
        if (recordContains(record, QUESTIONS.VIDEO_EMBED_CODE)) {
            question.setVideoEmbedCode(record.getValue(QUESTIONS.VIDEO_EMBED_CODE));
        }

        // video URL
        if (recordContains(record, QUESTIONS.VIDEO_URL)) {
            question.setVideoUrl(record.getValue(QUESTIONS.VIDEO_URL));
        }

        // image embed
        if (recordContains(record, IMAGE_EMBED.URL)) {
            // Image.fromNullable returns a Guava Optional; here it is unwrapped with orNull, while
            // the icon setters below receive fromNullable's result directly.
            Long imageId = getFromRecord(record, IMAGE_EMBED.ID);
            String imageUrl = getFromRecord(record, IMAGE_EMBED.URL);
            com.google.common.base.Optional<Image> opt = Image
                    .fromNullable(imageId, imageUrl);

            question.setImageEmbed(opt.orNull());
        }

        // icons
        if (recordContains(record, ICON_IMAGE.URL)) {
            Long imageId = getFromRecord(record, ICON_IMAGE.ID);
            String imageUrl = getFromRecord(record, ICON_IMAGE.URL);
            question.setIconImage(Image.fromNullable(imageId, imageUrl));
        }

        if (recordContains(record, ICON_2_IMAGE.URL)) {
            Long imageId = getFromRecord(record, ICON_2_IMAGE.ID);
            String imageUrl = getFromRecord(record, ICON_2_IMAGE.URL);
            question.setIconImage2(Image.fromNullable(imageId, imageUrl));
        }

        if (recordContains(record, QUESTIONS.PRE_EXPANDED)) {
            // Read as a boxed Byte and compared with zero, so nonzero means pre-expanded.
            Byte preExpandedRaw = record.getValue(QUESTIONS.PRE_EXPANDED);
            question.setPreExpanded(preExpandedRaw != 0x00);
        }

        // dates
        if (recordContains(record, QUESTIONS.OPEN_TIME)) {
            // toDateTime converts each SQL timestamp back to a Joda DateTime for the model.
            question.setOpenTime(toDateTime(record.getValue(QUESTIONS.OPEN_TIME)));
        }

        if (recordContains(record, QUESTIONS.CLOSE_TIME)) {
            question.setCloseTime(toDateTime(record.getValue(QUESTIONS.CLOSE_TIME)));
        }

        if (recordContains(record, QUESTIONS.RESOLUTION_TIME)) {
            question.setResolutionTime(
                    toDateTime(record.getValue(QUESTIONS.RESOLUTION_TIME)));
        }

        if (recordContains(record, QUESTIONS.EXPECTED_RESOLUTION_TIME)) {
            question.setExpectedResolutionTime(
                    toDateTime(record.getValue(QUESTIONS.EXPECTED_RESOLUTION_TIME)));
        }

        return question;
    }

    /**
     * Scalar subquery: the latest open time among the braredor's questions. It yields NULL when the
     * braredor has no questions.
     */
    public Field<Timestamp> getOpenTimeField(JagBraredor braredor) {
        // The braredor ID is bound as a constant, so this subquery does not refer to the outer
        // query's rows and yields a single value for that braredor. The braredor must have a known
        // ID, since get() is called on it. The filter sits in the ON clause of an inner join,
        // which filters the same as a WHERE would.
        return jooq().select(max(QUESTIONS.OPEN_TIME)).from(QUESTIONS)
                .join(JOUSTS_QUESTIONS).on(JOUSTS_QUESTIONS.BRAREDOR_ID.eq(braredor.getId().get()))
                .and(JOUSTS_QUESTIONS.QUESTION_ID.eq(QUESTIONS.ID)).asField();
    }

    /**
     * The earliest close time among the braredor's questions, so the braredor counts as closed once any
     * question closes.
     */
    public Field<Timestamp> getCloseTimeField(JagBraredor braredor) {
        // MIN rather than MAX, unlike the other aggregates here: for close times 10:00 and 12:00
        // the result is 10:00.
        return jooq().select(min(QUESTIONS.CLOSE_TIME)).from(QUESTIONS)
                .join(JOUSTS_QUESTIONS).on(JOUSTS_QUESTIONS.BRAREDOR_ID.eq(braredor.getId().get()))
                .and(JOUSTS_QUESTIONS.QUESTION_ID.eq(QUESTIONS.ID)).asField();
    }

    /**
     * The latest expected resolution among the braredor's questions.
     */
    public Field<Timestamp> getExpectedResolutionTimeField(JagBraredor braredor) {
        // For expected resolutions on day 3 and day 5 the result is day 5; NULL entries are
        // ignored by MAX, and the result is NULL only when all are NULL or there are no questions.
        return jooq().select(max(QUESTIONS.EXPECTED_RESOLUTION_TIME)).from(QUESTIONS)
                .join(JOUSTS_QUESTIONS).on(JOUSTS_QUESTIONS.BRAREDOR_ID.eq(braredor.getId().get()))
                .and(JOUSTS_QUESTIONS.QUESTION_ID.eq(QUESTIONS.ID)).asField();
    }

    /**
     * The latest resolution time among the braredor's questions.
     */
    public Field<Timestamp> getResolutionTimeField(JagBraredor braredor) {
        // MAX skips NULL resolution times, so one resolved question among unresolved ones still
        // gives a value.
        return jooq().select(max(QUESTIONS.RESOLUTION_TIME)).from(QUESTIONS)
                .join(JOUSTS_QUESTIONS).on(JOUSTS_QUESTIONS.BRAREDOR_ID.eq(braredor.getId().get()))
                .and(JOUSTS_QUESTIONS.QUESTION_ID.eq(QUESTIONS.ID)).asField();
    }

    /**
     * MAX over the 0/1 flag is 1 if any question of the braredor is active.
     */
    public Field<Byte> getActiveField(JagBraredor braredor) {
        // With flags 0, 1, 0 the result is 1; with all 0 it is 0; with no linked questions it is
        // NULL.
        return jooq().select(max(QUESTIONS.IS_ACTIVE)).from(QUESTIONS)
                .join(JOUSTS_QUESTIONS).on(JOUSTS_QUESTIONS.BRAREDOR_ID.eq(braredor.getId().get()))
                .and(JOUSTS_QUESTIONS.QUESTION_ID.eq(QUESTIONS.ID)).asField();
    }

    /**
     * Loads the questions of many jousts in one query, grouped by braredor. A question linked to
     * several of the given jousts is listed under each one.
     */
    public ArrayListMultimap<JagBraredor, JagQuestion> getForJousts(Collection<JagBraredor> jousts,
            Field<Long> languageCodeId, LanguageCode lang) {
        // A copy of the given jousts Collection, but with no duplicates and keyed by braredor entity
        // ID
        Map<Long, JagBraredor> braredorMap = mapIdsToJousts(jousts);

        // The map we will return
        ArrayListMultimap<JagBraredor, JagQuestion> result = ArrayListMultimap.create();

        // Unlike getMany, the link table is inner-joined and filtered with IN over the braredor
        // IDs, so questions linked to none of them are dropped and a question linked to two of
        // them yields two rows. Pages are not joined. The description's LOGICAL_ID is also
        // selected, because this mapper builds Text with its ID. No ORDER BY is applied, so the
        // order within each list follows the rows as the database returns them.
        Result<? extends Record> records = jooq()
                .select(QUESTIONS.ID,
                        JOUSTS_QUESTIONS.BRAREDOR_ID,
                        QUESTIONS.OPEN_TIME,
                        QUESTIONS.CLOSE_TIME,
                        QUESTIONS.RESOLUTION_TIME,
                        QUESTIONS.EXPECTED_RESOLUTION_TIME,
                        QUESTIONS.VIDEO_EMBED_CODE,
                        QUESTIONS.VIDEO_URL,
                        QUESTIONS.PRE_EXPANDED,
                        IMAGE_EMBED.ID,
                        IMAGE_EMBED.URL,
                        QUESTIONS.IS_ACTIVE,
                        QUESTION_TYPES.NAME,
                        QUESTION_DESCRIPTION.LOGICAL_ID,
                        QUESTION_DESCRIPTION.VALUE,
                        ICON_IMAGE.ID,
                        ICON_IMAGE.URL,
                        ICON_2_IMAGE.ID,
                        ICON_2_IMAGE.URL)
                .from(QUESTIONS)
                .leftOuterJoin(QUESTION_TYPES)
                .on(QUESTION_TYPES.ID.eq(QUESTIONS.QUESTION_TYPE_ID))
                .leftOuterJoin(QUESTION_DESCRIPTION)
                .on(QUESTION_DESCRIPTION.LOGICAL_ID.eq(QUESTIONS.DESCRIPTION_STRING_ID))
                .and(QUESTION_DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId))
                .leftOuterJoin(ICON_IMAGE).on(ICON_IMAGE.ID.equal(QUESTIONS.ICON_IMAGE_ID))
                .leftOuterJoin(ICON_2_IMAGE).on(ICON_2_IMAGE.ID.equal(QUESTIONS.ICON_2_IMAGE_ID))
                .leftOuterJoin(IMAGE_EMBED).on(IMAGE_EMBED.ID.equal(QUESTIONS.IMAGE_EMBED_ID))
                .join(JOUSTS_QUESTIONS).on(JOUSTS_QUESTIONS.BRAREDOR_ID.in(braredorMap.keySet()))
                .and(JOUSTS_QUESTIONS.QUESTION_ID.eq(QUESTIONS.ID)).fetch();

        // ArrayListMultimap keeps duplicate values and insertion order per key, so each braredor's
        // questions appear in row order.
        for (Record record : records) {
            JagQuestion question = convertRecordToQuestion(record, lang);
            // The row's braredor ID came from the IN filter, so the lookup finds a braredor.
            JagBraredor braredor = braredorMap.get(record.getValue(JOUSTS_QUESTIONS.BRAREDOR_ID));

            // The map's braredor object is used as the key, so every row for the same ID is
            // grouped under one entry even if the caller's collection held equal-ID duplicates.
            result.put(braredor, question);
        }

        return result;
    }

    /**
     * Requires every braredor to have a known ID; get() is called on each one.
     */
    private Map<Long, JagBraredor> mapIdsToJousts(Collection<JagBraredor> jousts) {
        // If two braredors share an ID, the later one replaces the earlier, so only one object per
        // ID is used as a result key.
        Map<Long, JagBraredor> result = new HashMap<Long, JagBraredor>(jousts.size());
        for (JagBraredor braredor : jousts) {
            result.put(braredor.getId().get(), braredor);
        }
        return result;
    }

    /**
     * Maps a row from getForJousts. The description is read from the QUESTION_DESCRIPTION
     * alias.
     */
    private JagQuestion convertRecordToQuestion(Record record, LanguageCode language) {
        // Text.fromNullable receives the logical ID, the value and the language, so the model text
        // keeps its string ID alongside the translated value.
        Long descriptionId = getFromRecord(record, QUESTION_DESCRIPTION.LOGICAL_ID);
        String description = getFromRecord(record, QUESTION_DESCRIPTION.VALUE);

        JagQuestion question = new JagQuestion(
                getFromRecord(record, QUESTIONS.ID));
        question.setId(getFromRecord(record, QUESTIONS.ID));
        question.setDescription(
                Text.fromNullable(descriptionId, description, language));
        question.setQuestionType(fromName(getFromRecord(record, QUESTION_TYPES.NAME)));
        // Unboxed to a primitive byte; nonzero means active.
        byte isActiveAsByte = getFromRecord(record, QUESTIONS.IS_ACTIVE);
        boolean isActive = !(isActiveAsByte == 0);
        question.setIsActive(isActive);

        // icons
        if (recordContains(record, ICON_IMAGE.URL)) {
            Long imageId = getFromRecord(record, ICON_IMAGE.ID);
            String imageUrl = getFromRecord(record, ICON_IMAGE.URL);
            question.setIconImage(Image.fromNullable(imageId, imageUrl));
        }

        if (recordContains(record, ICON_2_IMAGE.URL)) {
            Long imageId = getFromRecord(record, ICON_2_IMAGE.ID);
            String imageUrl = getFromRecord(record, ICON_2_IMAGE.URL);
            question.setIconImage2(Image.fromNullable(imageId, imageUrl));
        }

        // video embed code
        if (recordContains(record, QUESTIONS.VIDEO_EMBED_CODE)) {
            question.setVideoEmbedCode(record.getValue(QUESTIONS.VIDEO_EMBED_CODE));
        }

        // video URL
        if (recordContains(record, QUESTIONS.VIDEO_URL)) {
            question.setVideoUrl(record.getValue(QUESTIONS.VIDEO_URL));
        }

        if (recordContains(record, IMAGE_EMBED.URL)) {
            Long imageId = getFromRecord(record, IMAGE_EMBED.ID);
            String imageUrl = getFromRecord(record, IMAGE_EMBED.URL);
            question.setImageEmbed(Image.fromNullable(imageId, imageUrl));
        }

        if (recordContains(record, IMAGE_EMBED.URL)) {
            Long imageId = getFromRecord(record, IMAGE_EMBED.ID);
            String imageUrl = getFromRecord(record, IMAGE_EMBED.URL);
            question.setImageEmbed(Image.fromNullable(imageId, imageUrl));
        }

        if (recordContains(record, QUESTIONS.PRE_EXPANDED)) {
            Byte preExpandedRaw = record.getValue(QUESTIONS.PRE_EXPANDED);
            question.setPreExpanded(preExpandedRaw != 0x00);
        }

        // dates
        if (recordContains(record, QUESTIONS.OPEN_TIME)) {
            // getOptionalDateTimeFromRecord is used here where the getMany mapper uses toDateTime
            // on the raw value.
            question.setOpenTime(getOptionalDateTimeFromRecord(record, QUESTIONS.OPEN_TIME));
        }

        if (recordContains(record, QUESTIONS.CLOSE_TIME)) {
            question.setCloseTime(getOptionalDateTimeFromRecord(record, QUESTIONS.CLOSE_TIME));
        }

        if (recordContains(record, QUESTIONS.RESOLUTION_TIME)) {
            question
                    .setResolutionTime(
                            getOptionalDateTimeFromRecord(record, QUESTIONS.RESOLUTION_TIME));
        }

        if (recordContains(record, QUESTIONS.EXPECTED_RESOLUTION_TIME)) {
            question.setExpectedResolutionTime(
                    getOptionalDateTimeFromRecord(record, QUESTIONS.EXPECTED_RESOLUTION_TIME));
        }

        return question;
    }

    /**
     * Builds a partial update: UPDATE_TIME is always set, and every other column is set only when
     * the entity's field is known, so unknown fields keep their stored values. For example, an
     * entity whose only known field is isActive = false yields SET UPDATE_TIME = edit time,
     * IS_ACTIVE = 0 WHERE ID = its ID. The entity's ID must be known, since get() is called on it.
     */
    public void update(JagQuestion questionToUpdate, DateTime editTimeUtc)
            throws NoSuchQuestionException {

        Timestamp updateTime = new Timestamp(editTimeUtc.getMillis());

        UpdateSetMoreStep<QuestionsRecord> query = jooq().update(QUESTIONS)
                .set(QUESTIONS.UPDATE_TIME, updateTime);

        if (questionToUpdate.getOpenTime().isKnown()
                && questionToUpdate.getOpenTime() != null) {
            query.set(QUESTIONS.OPEN_TIME,
                    new Timestamp(questionToUpdate.getOpenTime().get().getMillis()));
        }

        if (questionToUpdate.getCloseTime().isKnown()
                && questionToUpdate.getCloseTime() != null) {
            query.set(QUESTIONS.CLOSE_TIME,
                    new Timestamp(questionToUpdate.getCloseTime().get().getMillis()));
        }

        if (questionToUpdate.getResolutionTime().isKnown()
                && questionToUpdate.getResolutionTime() != null) {
            query.set(QUESTIONS.RESOLUTION_TIME,
                    new Timestamp(questionToUpdate.getResolutionTime().get().getMillis()));
        }

        if (questionToUpdate.getExpectedResolutionTime().isKnown()
                && questionToUpdate.getExpectedResolutionTime() != null) {
            query.set(QUESTIONS.EXPECTED_RESOLUTION_TIME,
                    new Timestamp(questionToUpdate.getExpectedResolutionTime().get().getMillis()));
        }

        if (questionToUpdate.getQuestionType().isKnown()
                && questionToUpdate.getQuestionType() != null) {

            // Same type-name subquery as in add, so the type ID is resolved by the database within
            // the UPDATE.
            Field<Long> questionTypeIdField = jooq().select(QUESTION_TYPES.ID)
                    .from(QUESTION_TYPES)
                    .where(QUESTION_TYPES.NAME
                            .eq(databaseNameFor(questionToUpdate.getQuestionType().get())))
                    .asField();

            query.set(QUESTIONS.QUESTION_TYPE_ID, questionTypeIdField);
        }

        if (questionToUpdate.getDescription().isKnown()
                && questionToUpdate.getDescription() != null) {
            // Only the string's ID is stored, so a known description must carry a known ID.
            query.set(QUESTIONS.DESCRIPTION_STRING_ID,
                    questionToUpdate.getDescription().get().getId().get());
        }

        if (questionToUpdate.getIsActive().isKnown()
                && questionToUpdate.getIsActive() != null) {
            query.set(QUESTIONS.IS_ACTIVE,
                    (byte) (questionToUpdate.getIsActive().get() ? 1 : 0));
        }

        if (questionToUpdate.getIconImage().isKnown()
                && questionToUpdate.getIconImage() != null) {
            // A known image sets the column to its ID; a field known to be null clears the column
            // to NULL, which detaches the icon.
            if (questionToUpdate.getIconImage().isNotNull()) {
                query.set(QUESTIONS.ICON_IMAGE_ID,
                        questionToUpdate.getIconImage().get().getId().get());
            } else {
                query.set(QUESTIONS.ICON_IMAGE_ID, (Long) null);
            }
        }

        if (questionToUpdate.getIconImage2().isKnown()
                && questionToUpdate.getIconImage2() != null) {
            // Same rule as the first icon: known with an image sets its ID, known as null writes
            // NULL.
            if (questionToUpdate.getIconImage2().isNotNull()) {
                query.set(QUESTIONS.ICON_2_IMAGE_ID,
                        questionToUpdate.getIconImage2().get().getId().get());
            } else {
                query.set(QUESTIONS.ICON_2_IMAGE_ID, (Long) null);
            }
        }

        if (questionToUpdate.getVideoEmbedCode().isKnown()
                && questionToUpdate.getVideoEmbedCode() != null) {
            if (questionToUpdate.getVideoEmbedCode().isKnown()) {
                query.set(QUESTIONS.VIDEO_EMBED_CODE, questionToUpdate.getVideoEmbedCode().get());
            } else {
                query.set(QUESTIONS.VIDEO_EMBED_CODE, (String) null);
            }
        }

        if (questionToUpdate.getVideoUrl().isKnown() && questionToUpdate.getVideoUrl() != null) {
            if (questionToUpdate.getVideoUrl().isKnown()) {
                query.set(QUESTIONS.VIDEO_URL, questionToUpdate.getVideoUrl().get());
            } else {
                query.set(QUESTIONS.VIDEO_URL, (String) null);
            }
        }

        if (questionToUpdate.getImageEmbed().isKnown()
                && questionToUpdate.getImageEmbed() != null) {
            // getNonNull is used here where the icon branches call get(); either way the image
            // must carry a known ID.
            if (questionToUpdate.getImageEmbed().isNotNull()) {
                query.set(QUESTIONS.IMAGE_EMBED_ID,
                        questionToUpdate.getImageEmbed().getNonNull().getId().get());
            } else {
                query.set(QUESTIONS.IMAGE_EMBED_ID, (Long) null);
            }
        }

        if (questionToUpdate.getPreExpanded().isKnown()
                && questionToUpdate.getPreExpanded() != null) {
            // Stored as 1 or 0, matching what add writes.
            query.set(QUESTIONS.PRE_EXPANDED,
                    (byte) (questionToUpdate.getPreExpanded().get() ? 1 : 0));
        }

        // execute returns the number of affected rows; the WHERE matches on the primary key, so
        // the count is 0 or 1.
        int result = query.where(QUESTIONS.ID.eq(questionToUpdate.getId().get())).execute();

        // A count other than 1, such as 0 when no row has that ID, is reported as
        // NoSuchQuestionException.
        if (result != 1) {
            throw new NoSuchQuestionException("Question with ID `" + questionToUpdate.getId()
                    + "` was not found.");
        }
    }
}
