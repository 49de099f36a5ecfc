/*
 * Writes challenge braredor rows and keeps their open and close times in step with a source
 * question. The insert copies required links and times onto a new record, adds optional times only
 * when they are set, and writes description and icon only when they are known, so a known null
 * clears the column. The update finds every challenge braredor using a question through the link
 * and challenge question tables and copies the question's times onto the ones still open. Both
 * methods stamp the row's update time with the time passed in.
 */
package com.braredor.squire.dao.challenges;

import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.ChallengeJoustsRecord;
import com.braredor.knowable.Knowable;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.dao.AbstractDAO;

import java.sql.Timestamp;

import org.joda.time.DateTime;

public class ChallengeJoustsDAO extends AbstractDAO {

    public ChallengeBraredor insert(ChallengeBraredor braredor, DateTime now) {
        ChallengeJoustsRecord record = jooq().newRecord(Tables.CHALLENGE_JOUSTS);
        // The original contest, challenger user, braredor, open time and close time must all be
        // present; there is no null check on them.
        record.setOriginalContestId(braredor.getOriginalContest().getNonNull().getId());
        record.setChallengerUserId(braredor.getChallengerUser().getNonNull().getId());
        record.setBraredorId(braredor.getBraredor().getNonNull().getId());
        record.setCloseTime(new Timestamp(braredor.getCloseTime().getMillis()));
        record.setOpenTime(new Timestamp(braredor.getOpenTime().getMillis()));
        final Timestamp nowTs = new Timestamp(now.getMillis());
        record.setCreateTime(nowTs);
        record.setUpdateTime(nowTs);
        // Expected resolution and resolution times are optional, and their columns are only set
        // when a value is present.
        if (braredor.getExpectedResolutionTime() != null) {
            record.setExpectedResolutionTime(new Timestamp(braredor.getExpectedResolutionTime().getMillis()));
        }
        if (braredor.getResolutionTime() != null) {
            record.setResolutionTime(new Timestamp(braredor.getResolutionTime().getMillis()));
        }
        // An unknown description leaves the column unset, while a known null description sets it
        // to null explicitly.
        if (braredor.getDescription().isKnown()) {
            Text desc = braredor.getDescription().get();
            record.setDescriptionStringId((desc == null) ? null : desc.getId());
        }
        if (braredor.getIconImage().isKnown()) {
            Image iconImage = braredor.getIconImage().get();
            record.setIconImageId((iconImage == null) ? null : iconImage.getId());
        }
        record.insert();
        // The returned object carries the generated id as a known, non-null value.
        return braredor.withId(Knowable.knownNonNull(record.getId()));
    }

    /**
     * Copies a question's open and close times onto every challenge braredor using it, but only those
     * whose close time is still in the future, so closed jousts keep their times. Returns the
     * number of rows changed.
     */
    public int updateOpenCloseTimesFromQuestion(Question question, DateTime now) {
        final Timestamp nowTs = new Timestamp(now.getMillis());
        // The close time comparison is strictly greater than, so a joust closing exactly at now is
        // not changed. For example, with now at 10:00, a joust closing at 11:00 is updated, but
        // one closing at 09:00 or 10:00 keeps its times.
        return jooq().update(Tables.CHALLENGE_JOUSTS)
                .set(Tables.CHALLENGE_JOUSTS.CLOSE_TIME, new Timestamp(question.getCloseTime().getMillis()))
                .set(Tables.CHALLENGE_JOUSTS.OPEN_TIME, new Timestamp(question.getOpenTime().getMillis()))
                .set(Tables.CHALLENGE_JOUSTS.UPDATE_TIME, nowTs)
                .where(Tables.CHALLENGE_JOUSTS.CLOSE_TIME.gt(nowTs)
                        .and(Tables.CHALLENGE_JOUSTS.ID.in(
                                jooq().select(Tables.CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_BRAREDOR_ID)
                                .from(Tables.CHALLENGE_JOUSTS_QUESTIONS)
                                .join(Tables.CHALLENGE_QUESTIONS)
                                .on(Tables.CHALLENGE_QUESTIONS.ID.eq(Tables.CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_QUESTION_ID))
                                .where(Tables.CHALLENGE_QUESTIONS.QUESTION_ID.eq(question.getId())))))
                .execute();
    }

}
