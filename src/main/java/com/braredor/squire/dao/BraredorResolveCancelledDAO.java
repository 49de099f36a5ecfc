/*
 * Selects jousts whose expected resolution time lies a given span in the past and whose close time
 * has already passed. It turns every matching joined row into a Braredor object. The query hands
 * its rows, ordered by joust id, to convertRecordsToJousts, which maps each record through
 * convertRecordToBraredor. No state is kept between calls.
 */
package com.braredor.squire.dao;

import com.braredor.database.schema.Tables;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.dao.constants.BraredorDAOConstants;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;

public class BraredorResolveCancelledDAO extends AbstractDAO {
	
	/**
	 * The conditions group left to right. A joust matches if it has no RESOLVED_BY value above 0,
	 * or an answer option of its questions has outcome id 1 or less, or any user or challenge-user
	 * entry for it has outcome id 1 or less or none. In every case its expected resolution time
	 * must also be at or before the cutoff, and its close time before now.
	 */
	public List<Braredor> getJoustsForResolvedAsCancelled(int hoursOlder, int daysOlder, DateTime now) {
		// Hours are subtracted before days; for example, now at 12:00 on the 10th with hoursOlder
		// 6 and daysOlder 2 gives a cutoff of 06:00 on the 8th.
		DateTime olderThan = now.minusHours(hoursOlder);
		olderThan = olderThan.minusDays(daysOlder);
		Timestamp OlderThanTime = new Timestamp(olderThan.getMillis());
		
		// Several joins can repeat a braredor, once per question and once per description
		// translation, and all of those rows are converted.
		Select<?> query = jooq().select(
                    Tables.JOUSTS.ID,
                    BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.LOGICAL_ID,
                    BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.VALUE,
                    Tables.JOUSTS.OPEN_TIME,
                    Tables.JOUSTS.CLOSE_TIME,
                    Tables.JOUSTS.EXPECTED_RESOLUTION_TIME,
                    Tables.JOUSTS.RESOLUTION_TIME,
                    Tables.JOUSTS.SPORT_EVENT_ID,
                    Tables.JOUSTS_QUESTIONS.QUESTION_ID)
		.from(Tables.JOUSTS)
		.leftOuterJoin(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING)
            .on(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.LOGICAL_ID.eq(Tables.JOUSTS.DESCRIPTION_STRING_ID))
            .leftOuterJoin(Tables.LANGUAGE_CODES)
            .on(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.LANGUAGE_CODE_ID.eq(Tables.LANGUAGE_CODES.ID))            
            .leftOuterJoin(Tables.JOUSTS_QUESTIONS)
            .on(Tables.JOUSTS.ID.eq(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID))
            .where(Tables.JOUSTS.EXPECTED_RESOLUTION_TIME.le(OlderThanTime).and(Tables.JOUSTS.RESOLVED_BY.isNull().or(Tables.JOUSTS.RESOLVED_BY.le(0L))))
            .or(Tables.JOUSTS.ID.in(jooq().selectDistinct(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID).from(Tables.JOUSTS_QUESTIONS).join(Tables.ANSWER_OPTIONS).on(Tables.JOUSTS_QUESTIONS.QUESTION_ID.eq(Tables.ANSWER_OPTIONS.QUESTION_ID)).where(Tables.ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID.le(1L))))
            .or(Tables.JOUSTS.ID.in(jooq().selectDistinct(Tables.USER_JOUSTS.BRAREDOR_ID).from(Tables.USER_JOUSTS).where(Tables.USER_JOUSTS.BRAREDOR_OUTCOME_ID.le(1L).or(Tables.USER_JOUSTS.BRAREDOR_OUTCOME_ID.isNull()))))
            .or(Tables.JOUSTS.ID.in(jooq().selectDistinct(Tables.CHALLENGE_JOUSTS.BRAREDOR_ID).from(Tables.CHALLENGE_JOUSTS).join(Tables.CHALLENGE_USER_JOUSTS).on(Tables.CHALLENGE_JOUSTS.ID.eq(Tables.CHALLENGE_USER_JOUSTS.CHALLENGE_BRAREDOR_ID)).where(Tables.CHALLENGE_USER_JOUSTS.BRAREDOR_OUTCOME_ID.le(1L).or(Tables.CHALLENGE_USER_JOUSTS.BRAREDOR_OUTCOME_ID.isNull()))))
            .and(Tables.JOUSTS.EXPECTED_RESOLUTION_TIME.le(OlderThanTime))
            .and(Tables.JOUSTS.CLOSE_TIME.lt(new Timestamp(now.getMillis())))
            .orderBy(Tables.JOUSTS.ID);
        					
		// Rows come back sorted by braredor id.
		return convertRecordsToJousts(query.fetch());
	}
	
	/**
     * Given DB records modeling braredor params,
     * return a List of Braredor objects with these properties.
     */
    public List<Braredor> convertRecordsToJousts(Result<?> result) 
    {
        // Capacity is sized from the result so the list does not grow, and an empty result yields
        // an empty list.
        List<Braredor> jousts = new ArrayList<>(result.size());
        for (Record record : result)
        {        	            
            Braredor braredor = convertRecordToBraredor(record);
            jousts.add(braredor);
        }
        return jousts;
    }
    
    /**
     * Only the joust columns and the description value are read, and the question id selected by
     * the query is not carried into the Braredor. A description missing from the left join arrives
     * as null and is wrapped by Text.fromNullable.
     */
    private Braredor convertRecordToBraredor (Record record)
    {    
    	return Braredor.builder()
            .withId(record.getValue(Tables.JOUSTS.ID))
            .withDescription(Text.fromNullable(
                    record.getValue(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.VALUE)))
            .withOpenTime(toDateTime(record.getValue(Tables.JOUSTS.OPEN_TIME)))
            .withCloseTime(toDateTime(record.getValue(Tables.JOUSTS.CLOSE_TIME)))
            .withExpectedResolutionTime(
                    ConversionUtils.toOptionalDateTime(
                            record.getValue(Tables.JOUSTS.EXPECTED_RESOLUTION_TIME)))
            .withResolutionTime(
                    ConversionUtils.toOptionalDateTime(
                            record.getValue(Tables.JOUSTS.RESOLUTION_TIME)))
            .withSportEventId(record.getValue(Tables.JOUSTS.SPORT_EVENT_ID))    
            .build();
    }
    
    /**
     * A null timestamp, such as a missing open or close time, becomes null rather than throwing.
     */
    protected static DateTime toDateTime(Timestamp ts) 
    {
        return ts == null ? null : new DateTime(ts.getTime());
    }

}
