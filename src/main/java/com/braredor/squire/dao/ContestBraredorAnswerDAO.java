package com.braredor.squire.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.squire.app.model.AnswerBraredorContest;
import com.braredor.squire.app.model.Odds;

import java.sql.Timestamp;

import org.joda.time.DateTime;

@Singleton
public class ContestBraredorAnswerDAO extends AbstractDAO {

	/**
	 * Binds an answer to a braredor within a contest
	 * 
	 * @param now
	 *            the transaction time
	 * 
	 * @param answerBraredorContest
	 *            the answer to set
	 */
	public void bindContestBraredorAnswer(
			AnswerBraredorContest answerBraredorContest,
			DateTime now) {
		// CREATE_TIME and UPDATE_TIME share one timestamp, taken from the caller's transaction
		// time rather than the clock.
		final Timestamp currentTimestamp = new Timestamp(now.getMillis());
		final Odds odds = answerBraredorContest.getOdds();

		// A plain insert: a row that already exists for the same contest, braredor and answer option
		// is not updated, and whether it fails depends on the table's keys.
		jooq().insertInto(Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS)
				.set(Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID, answerBraredorContest
						.getContestId())
				.set(Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID, answerBraredorContest.getBraredorId())
				.set(Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID,
						answerBraredorContest.getAnswerOptionId())
				.set(Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_NUMERATOR,
						odds.getNumerator())
				.set(Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_DENOMINATOR,
						odds.getDenominator())
				.set(Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS.CREATE_TIME, currentTimestamp)
				.set(Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS.UPDATE_TIME, currentTimestamp)
				.execute();
	}

}
