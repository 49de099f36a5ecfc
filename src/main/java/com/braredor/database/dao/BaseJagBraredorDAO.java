package com.braredor.database.dao;

import com.google.common.base.Optional;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.JoustsRecord;
import com.braredor.model.AnswerOptionOutcome;
import com.braredor.model.JagAnswerResolution;
import com.braredor.model.JagBraredor;
import com.braredor.model.JagQuestion;
import com.braredor.model.JagQuestionResolution;
import com.braredor.util.KnowableUtil;

import java.sql.Timestamp;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.jooq.InsertSetMoreStep;
import org.jooq.Record1;
import org.jooq.Result;

@Singleton
public class BaseJagBraredorDAO extends BaseAbstractDAO {


    /**
     * Adds a braredor and returns its new id.
     *
     * @param braredor With all the non-known optional fields ignored.
     */
    public Long add(JagBraredor braredor, DateTime now) {
        final Timestamp currentTimestamp = new Timestamp(now.getMillis());

        // Every new braredor is inserted as featured and with active questions (both stored as 1).
        // The open and close times, creator, sport event and template type must be known.
        InsertSetMoreStep<JoustsRecord> insert =
                jooq()
                        .insertInto(Tables.JOUSTS)
                        .set(Tables.JOUSTS.IS_FEATURED, (byte) 1)
                        .set(Tables.JOUSTS.OPEN_TIME,
                                new Timestamp(braredor.getOpenTime().get().getMillis()))
                        .set(Tables.JOUSTS.CLOSE_TIME,
                                new Timestamp(braredor.getCloseTime().get().getMillis()))
                        .set(Tables.JOUSTS.CREATE_TIME, currentTimestamp)
                        .set(Tables.JOUSTS.UPDATE_TIME, currentTimestamp)
                        .set(Tables.JOUSTS.HAS_ACTIVE_QUESTIONS, (byte) 1)
                        .set(
                            Tables.JOUSTS.CREATED_BY,
                            braredor.getCreatedBy().get())
                        .set(
                                Tables.JOUSTS.SPORT_EVENT_ID,
                                braredor.getSportEventId().get())
                        .set(
                                Tables.JOUSTS.BRAREDOR_TEMPLATE_TYPE_ID,
                                braredor.getBraredorTemplateTypeId().get());

        // Optional columns are set only when their value is known. When they are left out, the
        // column takes whatever the table gives it by default.
        if (braredor.getDescription().isKnown()) {
            insert = insert.set(
                    Tables.JOUSTS.DESCRIPTION_STRING_ID,
                    KnowableUtil.unwrapKnowableIdSafe(braredor.getDescription()));
        }

        if (braredor.getIconImage().isKnown()) {
            insert = insert.set(
                    Tables.JOUSTS.ICON_IMAGE_ID,
                    KnowableUtil.unwrapKnowableIdSafe(braredor.getIconImage()));
        }

        if (braredor.getExpectedResolutionTime().isKnown()) {
            insert = insert.set(
                    Tables.JOUSTS.EXPECTED_RESOLUTION_TIME,
                    new Timestamp(braredor.getExpectedResolutionTime().get().getMillis()));
        }

        // RETURNING gives back the generated id without needing a second query.
        final JoustsRecord joustsRecord = insert
                .returning(Tables.JOUSTS.ID)
                .fetchOne();

        return joustsRecord.getId();
    }


    /**
     * Stores the question in the braredor's DB entry.
     *
     * @param braredor    Not completely filled out, needs to have at least id set (can access via braredor.getId().get())
     * @param question Not completely filled out, needs to have at least id set (can access via question.getId().get())
     */
    public void addQuestion(JagBraredor braredor, JagQuestion question, DateTime now) {
        // Links an existing braredor and an existing question. Calling this twice for the same pair
        // inserts a second row, unless the table forbids it.
        final Timestamp currentTimestamp = new Timestamp(now.getMillis());

        jooq()
                .insertInto(Tables.JOUSTS_QUESTIONS)
                .set(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID, braredor.getId().get())
                .set(Tables.JOUSTS_QUESTIONS.QUESTION_ID, question.getId().get())
                .set(Tables.JOUSTS_QUESTIONS.CREATE_TIME, currentTimestamp)
                .set(Tables.JOUSTS_QUESTIONS.UPDATE_TIME, currentTimestamp)
                .execute();


    }

    /**
     * Replaces the open, close, expected resolution and resolution times.
     */
    public void updateBraredorTimes(
            final JagBraredor braredor,
            final  Field<Timestamp> openTime,
            final Field<Timestamp> closeTime,
            final Field<Timestamp> expectedResolutionTime,
            final Field<Timestamp> resolutionTime) {

        // The values are Fields, so callers can pass SQL expressions as well as plain values.
        // RETURNING reads back the values the database actually stored.
        final JoustsRecord updatedRecord = jooq()
                .update(Tables.JOUSTS)
                .set(Tables.JOUSTS.OPEN_TIME, openTime)
                .set(Tables.JOUSTS.CLOSE_TIME, closeTime)
                .set(Tables.JOUSTS.EXPECTED_RESOLUTION_TIME, expectedResolutionTime)
                .set(Tables.JOUSTS.RESOLUTION_TIME, resolutionTime)
                .where(Tables.JOUSTS.ID.eq(braredor.getId().get()))
                .returning(
                        Tables.JOUSTS.OPEN_TIME,
                        Tables.JOUSTS.CLOSE_TIME,
                        Tables.JOUSTS.EXPECTED_RESOLUTION_TIME,
                        Tables.JOUSTS.RESOLUTION_TIME)
                .fetchOne();

        // No record comes back when no braredor has this id. In that case the in-memory braredor is left
        // as it was.
        if (updatedRecord != null) {
            braredor.setOpenTime(toDateTime(updatedRecord.getOpenTime()));
            braredor.setCloseTime(toDateTime(updatedRecord.getCloseTime()));
            braredor.setExpectedResolutionTime(Optional.fromNullable(toDateTime(updatedRecord.getExpectedResolutionTime())));
            braredor.setResolutionTime(Optional.fromNullable(toDateTime(updatedRecord.getResolutionTime())));
        }
    }

    /**
     * Sets HAS_ACTIVE_QUESTIONS from a Field and copies the stored result back onto the braredor.
     * Only the byte 1 counts as true.
     */
    public void updateHasActiveQuestions(
            final JagBraredor braredor,
            final Field<Byte> hasActiveQuestions) {
        final JoustsRecord updatedRecord = jooq()
                .update(Tables.JOUSTS)
                .set(Tables.JOUSTS.HAS_ACTIVE_QUESTIONS, hasActiveQuestions)
                .where(Tables.JOUSTS.ID.eq(braredor.getId().get()))
                .returning(Tables.JOUSTS.HAS_ACTIVE_QUESTIONS)
                .fetchOne();

        // Left unchanged when no row matched the id.
        if (updatedRecord != null) {
            braredor.setHasActiveQuestions(updatedRecord.getHasActiveQuestions() == (byte) 1);
        }
    }

    /**
     * Returns a list of braredor ids.
     */
    public List<Long> getJoustsContainingQuestion(JagQuestion question) {
        // A braredor appears once for each link row, so duplicate link rows would give duplicate ids.
        final Result<Record1<Long>> records = jooq()
                .select(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID)
                .from(Tables.JOUSTS_QUESTIONS)
                .where(Tables.JOUSTS_QUESTIONS.QUESTION_ID.eq(question.getId().get()))
                .fetch();

        return records.getValues(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID);
    }

    /**
     * Sets RESOLVED_BY to the current user, or clears it to null when every outcome is pending. An
     * empty resolution list counts as all pending. Nothing is written when resolveBraredorId is null.
     */
    public void updateResolvedBy(Long resolveBraredorId,Long questionId,JagQuestionResolution questionResolution ,Long currentUserId){
        List<JagAnswerResolution> objList = questionResolution.getResolutions();
        boolean isAllPending = true;
        AnswerOptionOutcome answerOptionOutcome;

        for( int i = 0; i < objList.size(); i++ ) {
            answerOptionOutcome =  objList.get(i).getOutcome();
            // The outcome is compared by its string form, ignoring case, against "pending". The
            // first outcome that is not pending ends the scan.
            if(!(answerOptionOutcome.toString().equalsIgnoreCase("pending"))){
                isAllPending = false;
                break;
            }
        }
        if(resolveBraredorId !=null) {
            if(isAllPending){
                currentUserId = null;
            }
            jooq()
                    .update(Tables.JOUSTS)
                    .set(Tables.JOUSTS.RESOLVED_BY, currentUserId)
                    .where(Tables.JOUSTS.ID.eq(resolveBraredorId))
                    .execute();

        }
    }

    /**
     * Stamps the resolution time on the braredor and on all of its questions when at least one
     * outcome is not pending. When all outcomes are pending, or the list is empty, both times are
     * cleared to null instead. Nothing is written when braredorId is null.
     */
    public void updateResolutionTime(Long braredorId, JagQuestionResolution questionResolution, DateTime now) {
        List<JagAnswerResolution> objList = questionResolution.getResolutions();
        Timestamp currentTimestamp= null;
        boolean isAllPending = true;
        AnswerOptionOutcome answerOptionOutcome;

        for( int i = 0; i < objList.size(); i++ ) {
            answerOptionOutcome =  objList.get(i).getOutcome();
            if(!(answerOptionOutcome.toString().equalsIgnoreCase("pending"))){
                isAllPending = false;
                break;
            }
        }
        if(braredorId !=null) {
            if(!(isAllPending)){
                currentTimestamp = new Timestamp(now.getMillis());
            }
            // The braredor and its questions are updated in two separate statements, so they stay in
            // step only if both succeed.
            jooq()
                    .update(Tables.JOUSTS)
                    .set(Tables.JOUSTS.RESOLUTION_TIME, currentTimestamp)
                    .where(Tables.JOUSTS.ID.eq(braredorId))
                    .execute();

            // The multi-table update reaches only the questions linked to this braredor through
            // JOUSTS_QUESTIONS. Every one of them gets the same value as the braredor.
            jooq()
                    .update(Tables.QUESTIONS
                            .join(Tables.JOUSTS_QUESTIONS)
                            .on(Tables.QUESTIONS.ID
                                    .eq(Tables.JOUSTS_QUESTIONS.QUESTION_ID)
                                    .and(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID
                                            .eq(braredorId))))
                    .set(Tables.QUESTIONS.RESOLUTION_TIME, currentTimestamp)
                    .where(Tables.QUESTIONS.ID.gt(0L)).and(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID.eq(braredorId))
                    .execute();




        }
    }
}
