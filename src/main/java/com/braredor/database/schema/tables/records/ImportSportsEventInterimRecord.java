/*
 * Holds one import_sports_event_interim row as forty-one values stored by index 0 to 40 in a jOOQ
 * updatable record. Access goes through named getters and setters, key() and two constructors.
 * Each accessor hard-codes its index and casts to that column's Java type, so the setter, the
 * getter and the constructor argument for a column must agree on both. The class implements no
 * typed RecordN interface, because jOOQ's typed records go up to 22 columns, fewer than the 41
 * here. So it has no fieldN or valueN methods and no values() shortcut.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ImportSportsEventInterim;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.jooq.Record1;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The indices run 0 to 40 without gaps, in the same order as the full constructor's parameters.
 * Inserting a column means shifting every later index in the accessors and the constructor
 * together.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ImportSportsEventInterimRecord extends UpdatableRecordImpl<ImportSportsEventInterimRecord> {

	// Version tag for Java serialization. Changing it breaks deserialization of instances written
	// under the old value.
	private static final long serialVersionUID = 989446862;

	/**
	 * Setter for <code>import_sports_event_interim.id</code>.
	 */
	public void setId(Long value) {
		// Index 0 is the id. The full constructor's first argument writes the same position.
		setValue(0, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>import_sports_event_interim.event_time</code>.
	 */
	public void setEventTime(Timestamp value) {
		// Stores the Timestamp as passed. The record itself applies no time zone conversion.
		setValue(1, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.event_time</code>.
	 */
	public Timestamp getEventTime() {
		return (Timestamp) getValue(1);
	}

	/**
	 * Setter for <code>import_sports_event_interim.away_team_id</code>.
	 */
	public void setAwayTeamId(Long value) {
		// Away columns sit at 2 and 3, and home columns at 4 and 5, with identical types (Long id,
		// String name). Swapping the two pairs' indices would exchange away and home data without
		// a compile or runtime error.
		setValue(2, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.away_team_id</code>.
	 */
	public Long getAwayTeamId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>import_sports_event_interim.away_team_name</code>.
	 */
	public void setAwayTeamName(String value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.away_team_name</code>.
	 */
	public String getAwayTeamName() {
		return (String) getValue(3);
	}

	/**
	 * Setter for <code>import_sports_event_interim.home_team_id</code>.
	 */
	public void setHomeTeamId(Long value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.home_team_id</code>.
	 */
	public Long getHomeTeamId() {
		return (Long) getValue(4);
	}

	/**
	 * Setter for <code>import_sports_event_interim.home_team_name</code>.
	 */
	public void setHomeTeamName(String value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.home_team_name</code>.
	 */
	public String getHomeTeamName() {
		return (String) getValue(5);
	}

	/**
	 * Setter for <code>import_sports_event_interim.spread</code>.
	 */
	public void setSpread(BigDecimal value) {
		// spread at 6 is a BigDecimal, so a fractional value such as 3.5 keeps its exact decimal
		// digits. The neighbouring spread_homeline at 7 is a whole-number Long.
		setValue(6, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.spread</code>.
	 */
	public BigDecimal getSpread() {
		return (BigDecimal) getValue(6);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.spread_homeline</code>.
	 */
	public void setSpreadHomeline(Long value) {
		setValue(7, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.spread_homeline</code>.
	 */
	public Long getSpreadHomeline() {
		return (Long) getValue(7);
	}

	/**
	 * Setter for <code>import_sports_event_interim.money_line</code>.
	 */
	public void setMoneyLine(Integer value) {
		// money_line at 8 is an Integer, so it is cast at read time to Integer, not Long. The
		// setter must keep storing Integer.
		setValue(8, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.money_line</code>.
	 */
	public Integer getMoneyLine() {
		return (Integer) getValue(8);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.odds_numerator</code>.
	 */
	public void setOddsNumerator(Integer value) {
		// odds_numerator at 9 and odds_denominator at 10 are both Integer and adjacent in the
		// constructor. Passing them in the wrong order compiles and stores each value in the
		// other's column. Neither setter checks for zero or null.
		setValue(9, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.odds_numerator</code>.
	 */
	public Integer getOddsNumerator() {
		return (Integer) getValue(9);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.odds_denominator</code>.
	 */
	public void setOddsDenominator(Integer value) {
		setValue(10, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.odds_denominator</code>.
	 */
	public Integer getOddsDenominator() {
		return (Integer) getValue(10);
	}

	/**
	 * Setter for <code>import_sports_event_interim.over_under</code>.
	 */
	public void setOverUnder(BigDecimal value) {
		// over_under at 11, open_time_in_hours at 13 and close_time_in_hours at 14 are BigDecimal,
		// so fractional values such as 1.5 hours are held exactly. payout_type_id at 12, between
		// them, is a Long.
		setValue(11, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.over_under</code>.
	 */
	public BigDecimal getOverUnder() {
		return (BigDecimal) getValue(11);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.payout_type_id</code>.
	 */
	public void setPayoutTypeId(Long value) {
		setValue(12, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.payout_type_id</code>.
	 */
	public Long getPayoutTypeId() {
		return (Long) getValue(12);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.open_time_in_hours</code>.
	 */
	public void setOpenTimeInHours(BigDecimal value) {
		setValue(13, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.open_time_in_hours</code>.
	 */
	public BigDecimal getOpenTimeInHours() {
		return (BigDecimal) getValue(13);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.close_time_in_hours</code>.
	 */
	public void setCloseTimeInHours(BigDecimal value) {
		setValue(14, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.close_time_in_hours</code>.
	 */
	public BigDecimal getCloseTimeInHours() {
		return (BigDecimal) getValue(14);
	}

	/**
	 * Setter for <code>import_sports_event_interim.bonus_amt</code>.
	 */
	public void setBonusAmt(Integer value) {
		// bonus_amt at 15 is an Integer, unlike the Long scores that follow it at 16 and 17.
		setValue(15, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.bonus_amt</code>.
	 */
	public Integer getBonusAmt() {
		return (Integer) getValue(15);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.away_team_score</code>.
	 */
	public void setAwayTeamScore(Long value) {
		// Scores at 16 and 17 are Long and stay null until set or loaded. Code that unboxes them
		// to long must handle null first.
		setValue(16, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.away_team_score</code>.
	 */
	public Long getAwayTeamScore() {
		return (Long) getValue(16);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.home_team_score</code>.
	 */
	public void setHomeTeamScore(Long value) {
		setValue(17, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.home_team_score</code>.
	 */
	public Long getHomeTeamScore() {
		return (Long) getValue(17);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.schedule_status</code>.
	 */
	public void setScheduleStatus(String value) {
		// schedule_status at 18 and played_status at 19 are stored as given. The record does not
		// check them against any set of values.
		setValue(18, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.schedule_status</code>.
	 */
	public String getScheduleStatus() {
		return (String) getValue(18);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.played_status</code>.
	 */
	public void setPlayedStatus(String value) {
		setValue(19, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.played_status</code>.
	 */
	public String getPlayedStatus() {
		return (String) getValue(19);
	}

	/**
	 * Setter for <code>import_sports_event_interim.week_no</code>.
	 */
	public void setWeekNo(Integer value) {
		// week_no at 20 is an Integer. The record does no range check.
		setValue(20, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.week_no</code>.
	 */
	public Integer getWeekNo() {
		return (Integer) getValue(20);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.current_inning</code>.
	 */
	public void setCurrentInning(Integer value) {
		// Indices 21 to 25 hold inning and quarter progress: Integer values, except
		// current_inning_half at 22, which is a String. The record does not require that only one
		// of these groups be filled.
		setValue(21, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.current_inning</code>.
	 */
	public Integer getCurrentInning() {
		return (Integer) getValue(21);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.current_inning_half</code>.
	 */
	public void setCurrentInningHalf(String value) {
		setValue(22, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.current_inning_half</code>.
	 */
	public String getCurrentInningHalf() {
		return (String) getValue(22);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.current_quarter</code>.
	 */
	public void setCurrentQuarter(Integer value) {
		setValue(23, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.current_quarter</code>.
	 */
	public Integer getCurrentQuarter() {
		return (Integer) getValue(23);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.current_quarter_seconds_remaining</code>.
	 */
	public void setCurrentQuarterSecondsRemaining(Integer value) {
		setValue(24, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.current_quarter_seconds_remaining</code>.
	 */
	public Integer getCurrentQuarterSecondsRemaining() {
		return (Integer) getValue(24);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.current_intermission</code>.
	 */
	public void setCurrentIntermission(Integer value) {
		setValue(25, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.current_intermission</code>.
	 */
	public Integer getCurrentIntermission() {
		return (Integer) getValue(25);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.sports_api_provider_id</code>.
	 */
	public void setSportsApiProviderId(Long value) {
		// Indices 26 to 30 are all Long ids. A wrong index among them compiles and silently writes
		// a neighbouring id.
		setValue(26, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.sports_api_provider_id</code>.
	 */
	public Long getSportsApiProviderId() {
		return (Long) getValue(26);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.sports_id</code>.
	 */
	public void setSportsId(Long value) {
		setValue(27, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.sports_id</code>.
	 */
	public Long getSportsId() {
		return (Long) getValue(27);
	}

	/**
	 * Setter for <code>import_sports_event_interim.api_gameid</code>.
	 */
	public void setApiGameid(Long value) {
		setValue(28, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.api_gameid</code>.
	 */
	public Long getApiGameid() {
		return (Long) getValue(28);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.sports_events_id</code>.
	 */
	public void setSportsEventsId(Long value) {
		setValue(29, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.sports_events_id</code>.
	 */
	public Long getSportsEventsId() {
		return (Long) getValue(29);
	}

	/**
	 * Setter for <code>import_sports_event_interim.season_type_id</code>.
	 */
	public void setSeasonTypeId(Long value) {
		setValue(30, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.season_type_id</code>.
	 */
	public Long getSeasonTypeId() {
		return (Long) getValue(30);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.last_updated_on</code>.
	 */
	public void setLastUpdatedOn(Timestamp value) {
		// last_updated_on at 31 and original_start_time at 32 are separate from create_time and
		// update_time at 39 and 40. This class fills none of the four itself.
		setValue(31, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.last_updated_on</code>.
	 */
	public Timestamp getLastUpdatedOn() {
		return (Timestamp) getValue(31);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.original_start_time</code>.
	 */
	public void setOriginalStartTime(Timestamp value) {
		setValue(32, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.original_start_time</code>.
	 */
	public Timestamp getOriginalStartTime() {
		return (Timestamp) getValue(32);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.delayed_or_postponed_reason</code>.
	 */
	public void setDelayedOrPostponedReason(String value) {
		// The String at 33 is stored as given, and null is allowed.
		setValue(33, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.delayed_or_postponed_reason</code>.
	 */
	public String getDelayedOrPostponedReason() {
		return (String) getValue(33);
	}

	/**
	 * Setter for <code>import_sports_event_interim.active</code>.
	 */
	public void setActive(Byte value) {
		// active at 34, is_verified at 35 and is_processed at 36 are Byte values returned as
		// stored, without conversion to boolean. Any of them may be null.
		setValue(34, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.active</code>.
	 */
	public Byte getActive() {
		return (Byte) getValue(34);
	}

	/**
	 * Setter for <code>import_sports_event_interim.is_verified</code>.
	 */
	public void setIsVerified(Byte value) {
		setValue(35, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.is_verified</code>.
	 */
	public Byte getIsVerified() {
		return (Byte) getValue(35);
	}

	/**
	 * Setter for <code>import_sports_event_interim.is_processed</code>.
	 */
	public void setIsProcessed(Byte value) {
		setValue(36, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.is_processed</code>.
	 */
	public Byte getIsProcessed() {
		return (Byte) getValue(36);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.verification_description</code>.
	 */
	public void setVerificationDescription(String value) {
		// verification_description at 37 and source_wise_gameline_details at 38 are Strings held
		// as is. The record does not parse their contents.
		setValue(37, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.verification_description</code>.
	 */
	public String getVerificationDescription() {
		return (String) getValue(37);
	}

	/**
	 * Setter for
	 * <code>import_sports_event_interim.source_wise_gameline_details</code>.
	 */
	public void setSourceWiseGamelineDetails(String value) {
		setValue(38, value);
	}

	/**
	 * Getter for
	 * <code>import_sports_event_interim.source_wise_gameline_details</code>.
	 */
	public String getSourceWiseGamelineDetails() {
		return (String) getValue(38);
	}

	/**
	 * Setter for <code>import_sports_event_interim.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(39, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(39);
	}

	/**
	 * Setter for <code>import_sports_event_interim.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(40, value);
	}

	/**
	 * Getter for <code>import_sports_event_interim.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(40);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// The raw cast to Record1 relies on the table's primary key being one Long column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached ImportSportsEventInterimRecord
	 */
	public ImportSportsEventInterimRecord() {
		// Binds the record to import_sports_event_interim with no values set, so all 41 getters
		// return null until values are set or loaded.
		super(ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM);
	}

	/**
	 * Create a detached, initialised ImportSportsEventInterimRecord
	 */
	public ImportSportsEventInterimRecord(Long id, Timestamp eventTime, Long awayTeamId, String awayTeamName, Long homeTeamId, String homeTeamName, BigDecimal spread, Long spreadHomeline, Integer moneyLine, Integer oddsNumerator, Integer oddsDenominator, BigDecimal overUnder, Long payoutTypeId, BigDecimal openTimeInHours, BigDecimal closeTimeInHours, Integer bonusAmt, Long awayTeamScore, Long homeTeamScore, String scheduleStatus, String playedStatus, Integer weekNo, Integer currentInning, String currentInningHalf, Integer currentQuarter, Integer currentQuarterSecondsRemaining, Integer currentIntermission, Long sportsApiProviderId, Long sportsId, Long apiGameid, Long sportsEventsId, Long seasonTypeId, Timestamp lastUpdatedOn, Timestamp originalStartTime, String delayedOrPostponedReason, Byte active, Byte isVerified, Byte isProcessed, String verificationDescription, String sourceWiseGamelineDetails, Timestamp createTime, Timestamp updateTime) {
		// Takes all 41 columns in index order, with many adjacent parameters of the same type. An
		// argument-order mistake compiles, so callers should check positions against the
		// accessors.
		super(ImportSportsEventInterim.IMPORT_SPORTS_EVENT_INTERIM);

		// Writes by index directly rather than through the named setters. For example, passing 2L
		// as the third argument and "h" as the sixth gives getAwayTeamId() 2 and getHomeTeamName()
		// "h".
		setValue(0, id);
		setValue(1, eventTime);
		setValue(2, awayTeamId);
		setValue(3, awayTeamName);
		setValue(4, homeTeamId);
		setValue(5, homeTeamName);
		setValue(6, spread);
		setValue(7, spreadHomeline);
		setValue(8, moneyLine);
		setValue(9, oddsNumerator);
		setValue(10, oddsDenominator);
		setValue(11, overUnder);
		setValue(12, payoutTypeId);
		setValue(13, openTimeInHours);
		setValue(14, closeTimeInHours);
		setValue(15, bonusAmt);
		setValue(16, awayTeamScore);
		setValue(17, homeTeamScore);
		setValue(18, scheduleStatus);
		setValue(19, playedStatus);
		setValue(20, weekNo);
		setValue(21, currentInning);
		setValue(22, currentInningHalf);
		setValue(23, currentQuarter);
		setValue(24, currentQuarterSecondsRemaining);
		setValue(25, currentIntermission);
		setValue(26, sportsApiProviderId);
		setValue(27, sportsId);
		setValue(28, apiGameid);
		setValue(29, sportsEventsId);
		setValue(30, seasonTypeId);
		setValue(31, lastUpdatedOn);
		setValue(32, originalStartTime);
		setValue(33, delayedOrPostponedReason);
		setValue(34, active);
		setValue(35, isVerified);
		setValue(36, isProcessed);
		setValue(37, verificationDescription);
		setValue(38, sourceWiseGamelineDetails);
		setValue(39, createTime);
		setValue(40, updateTime);
	}
}
