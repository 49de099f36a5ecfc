/*
 * Holds one row of the pages table as a jOOQ updatable record with 31 value slots, 0 to 30. Each
 * named getter and setter casts or stores the value at its fixed index. The full constructor fills
 * every slot in that same order, so one index-to-column order is shared by all methods. jOOQ's
 * typed RecordN interfaces go up to 22 columns, so this class has no valueN, fieldN or values(...)
 * methods. Callers use the named accessors, and key() exposes a one-column primary key.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Pages;

import java.sql.Timestamp;

import org.jooq.Record1;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The suppressed raw-type warning comes from the cast of super.key() to Record1.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PagesRecord extends UpdatableRecordImpl<PagesRecord> {

	// This constant fixes the serialized identity of the record; changing it breaks deserializing
	// instances stored under the old value.
	private static final long serialVersionUID = -25233634;

	/**
	 * Setter for <code>public.pages.id</code>.
	 */
	public void setId(Long value) {
		// Slot 0 is id; setValue marks it as changed, so a later store includes it.
		setValue(0, value);
	}

	/**
	 * Getter for <code>public.pages.id</code>.
	 */
	public Long getId() {
		// The cast holds because the typed setter only puts a Long in slot 0; an unset slot reads
		// as null.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>public.pages.name_string_id</code>.
	 */
	public void setNameStringId(Long value) {
		// Each id-style column here is a plain Long, so any Long is accepted, and two id arguments
		// passed in swapped order go unnoticed.
		setValue(1, value);
	}

	/**
	 * Getter for <code>public.pages.name_string_id</code>.
	 */
	public Long getNameStringId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>public.pages.description_string_id</code>.
	 */
	public void setDescriptionStringId(Long value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>public.pages.description_string_id</code>.
	 */
	public Long getDescriptionStringId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>public.pages.banner_image_id</code>.
	 */
	public void setBannerImageId(Long value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>public.pages.banner_image_id</code>.
	 */
	public Long getBannerImageId() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>public.pages.small_banner_image_id</code>.
	 */
	public void setSmallBannerImageId(Long value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>public.pages.small_banner_image_id</code>.
	 */
	public Long getSmallBannerImageId() {
		return (Long) getValue(4);
	}

	/**
	 * Setter for <code>public.pages.icon_image_id</code>.
	 */
	public void setIconImageId(Long value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>public.pages.icon_image_id</code>.
	 */
	public Long getIconImageId() {
		return (Long) getValue(5);
	}

	/**
	 * Setter for <code>public.pages.background_image_id</code>.
	 */
	public void setBackgroundImageId(Long value) {
		setValue(6, value);
	}

	/**
	 * Getter for <code>public.pages.background_image_id</code>.
	 */
	public Long getBackgroundImageId() {
		return (Long) getValue(6);
	}

	/**
	 * Setter for <code>public.pages.auto_feature_jousts</code>.
	 */
	public void setAutoFeatureJousts(Byte value) {
		// auto_feature_jousts is typed Byte, unlike the Boolean is_rankings_page, so callers pass
		// a Byte in the range -128 to 127.
		setValue(7, value);
	}

	/**
	 * Getter for <code>public.pages.auto_feature_jousts</code>.
	 */
	public Byte getAutoFeatureJousts() {
		return (Byte) getValue(7);
	}

	/**
	 * Setter for <code>public.pages.sportsdata_event_id</code>.
	 */
	public void setSportsdataEventId(Long value) {
		setValue(8, value);
	}

	/**
	 * Getter for <code>public.pages.sportsdata_event_id</code>.
	 */
	public Long getSportsdataEventId() {
		return (Long) getValue(8);
	}

	/**
	 * Setter for <code>public.pages.expected_event_start_time</code>.
	 */
	public void setExpectedEventStartTime(Timestamp value) {
		// Start and finish are stored independently; nothing here checks that the start comes
		// before the finish.
		setValue(9, value);
	}

	/**
	 * Getter for <code>public.pages.expected_event_start_time</code>.
	 */
	public Timestamp getExpectedEventStartTime() {
		return (Timestamp) getValue(9);
	}

	/**
	 * Setter for <code>public.pages.expected_event_finish_time</code>.
	 */
	public void setExpectedEventFinishTime(Timestamp value) {
		setValue(10, value);
	}

	/**
	 * Getter for <code>public.pages.expected_event_finish_time</code>.
	 */
	public Timestamp getExpectedEventFinishTime() {
		return (Timestamp) getValue(10);
	}

	/**
	 * Setter for <code>public.pages.event_status_id</code>.
	 */
	public void setEventStatusId(Long value) {
		setValue(11, value);
	}

	/**
	 * Getter for <code>public.pages.event_status_id</code>.
	 */
	public Long getEventStatusId() {
		return (Long) getValue(11);
	}

	/**
	 * Setter for <code>public.pages.sport_id</code>.
	 */
	public void setSportId(Long value) {
		setValue(12, value);
	}

	/**
	 * Getter for <code>public.pages.sport_id</code>.
	 */
	public Long getSportId() {
		return (Long) getValue(12);
	}

	/**
	 * Setter for <code>public.pages.year</code>.
	 */
	public void setYear(Integer value) {
		// year and week are Integer, while season is a String in slot 14, so the three are set and
		// read separately.
		setValue(13, value);
	}

	/**
	 * Getter for <code>public.pages.year</code>.
	 */
	public Integer getYear() {
		return (Integer) getValue(13);
	}

	/**
	 * Setter for <code>public.pages.season</code>.
	 */
	public void setSeason(String value) {
		setValue(14, value);
	}

	/**
	 * Getter for <code>public.pages.season</code>.
	 */
	public String getSeason() {
		return (String) getValue(14);
	}

	/**
	 * Setter for <code>public.pages.week</code>.
	 */
	public void setWeek(Integer value) {
		setValue(15, value);
	}

	/**
	 * Getter for <code>public.pages.week</code>.
	 */
	public Integer getWeek() {
		return (Integer) getValue(15);
	}

	/**
	 * Setter for <code>public.pages.team_group_id</code>.
	 */
	public void setTeamGroupId(Long value) {
		setValue(16, value);
	}

	/**
	 * Getter for <code>public.pages.team_group_id</code>.
	 */
	public Long getTeamGroupId() {
		return (Long) getValue(16);
	}

	/**
	 * Setter for <code>public.pages.team_id</code>.
	 */
	public void setTeamId(Long value) {
		setValue(17, value);
	}

	/**
	 * Getter for <code>public.pages.team_id</code>.
	 */
	public Long getTeamId() {
		return (Long) getValue(17);
	}

	/**
	 * Setter for <code>public.pages.team_1_id</code>.
	 */
	public void setTeam_1Id(Long value) {
		// The team_1 and team_2 columns come in pairs across slots 18 to 23, each pair with the
		// same type; mixing up the two sides compiles and stores crossed values.
		setValue(18, value);
	}

	/**
	 * Getter for <code>public.pages.team_1_id</code>.
	 */
	public Long getTeam_1Id() {
		return (Long) getValue(18);
	}

	/**
	 * Setter for <code>public.pages.team_2_id</code>.
	 */
	public void setTeam_2Id(Long value) {
		setValue(19, value);
	}

	/**
	 * Getter for <code>public.pages.team_2_id</code>.
	 */
	public Long getTeam_2Id() {
		return (Long) getValue(19);
	}

	/**
	 * Setter for <code>public.pages.team_1_score</code>.
	 */
	public void setTeam_1Score(Integer value) {
		setValue(20, value);
	}

	/**
	 * Getter for <code>public.pages.team_1_score</code>.
	 */
	public Integer getTeam_1Score() {
		return (Integer) getValue(20);
	}

	/**
	 * Setter for <code>public.pages.team_2_score</code>.
	 */
	public void setTeam_2Score(Integer value) {
		setValue(21, value);
	}

	/**
	 * Getter for <code>public.pages.team_2_score</code>.
	 */
	public Integer getTeam_2Score() {
		return (Integer) getValue(21);
	}

	/**
	 * Setter for <code>public.pages.team_1_rank</code>.
	 */
	public void setTeam_1Rank(Integer value) {
		setValue(22, value);
	}

	/**
	 * Getter for <code>public.pages.team_1_rank</code>.
	 */
	public Integer getTeam_1Rank() {
		return (Integer) getValue(22);
	}

	/**
	 * Setter for <code>public.pages.team_2_rank</code>.
	 */
	public void setTeam_2Rank(Integer value) {
		setValue(23, value);
	}

	/**
	 * Getter for <code>public.pages.team_2_rank</code>.
	 */
	public Integer getTeam_2Rank() {
		return (Integer) getValue(23);
	}

	/**
	 * Setter for <code>public.pages.winning_team_id</code>.
	 */
	public void setWinningTeamId(Long value) {
		// winning_team_id is set on its own; nothing here ties it to team_1_id or team_2_id.
		setValue(24, value);
	}

	/**
	 * Getter for <code>public.pages.winning_team_id</code>.
	 */
	public Long getWinningTeamId() {
		return (Long) getValue(24);
	}

	/**
	 * Setter for <code>public.pages.period_number</code>.
	 */
	public void setPeriodNumber(Integer value) {
		setValue(25, value);
	}

	/**
	 * Getter for <code>public.pages.period_number</code>.
	 */
	public Integer getPeriodNumber() {
		return (Integer) getValue(25);
	}

	/**
	 * Setter for <code>public.pages.period_time_milliseconds</code>.
	 */
	public void setPeriodTimeMilliseconds(Integer value) {
		// As an Integer, this holds at most 2,147,483,647 milliseconds, about 24.8 days; a longer
		// duration does not fit this setter's type.
		setValue(26, value);
	}

	/**
	 * Getter for <code>public.pages.period_time_milliseconds</code>.
	 */
	public Integer getPeriodTimeMilliseconds() {
		return (Integer) getValue(26);
	}

	/**
	 * Setter for <code>public.pages.is_rankings_page</code>.
	 */
	public void setIsRankingsPage(Boolean value) {
		// The argument is a boxed Boolean, so null is accepted alongside true and false.
		setValue(27, value);
	}

	/**
	 * Getter for <code>public.pages.is_rankings_page</code>.
	 */
	public Boolean getIsRankingsPage() {
		return (Boolean) getValue(27);
	}

	/**
	 * Setter for <code>public.pages.sportsdata_import_type_id</code>.
	 */
	public void setSportsdataImportTypeId(Long value) {
		setValue(28, value);
	}

	/**
	 * Getter for <code>public.pages.sportsdata_import_type_id</code>.
	 */
	public Long getSportsdataImportTypeId() {
		return (Long) getValue(28);
	}

	/**
	 * Setter for <code>public.pages.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		// create_time and update_time are the last two slots, 29 and 30, matching the final two
		// constructor parameters.
		setValue(29, value);
	}

	/**
	 * Getter for <code>public.pages.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(29);
	}

	/**
	 * Setter for <code>public.pages.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(30, value);
	}

	/**
	 * Getter for <code>public.pages.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(30);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// The cast to Record1 holds only while the primary key has exactly one column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached PagesRecord
	 */
	public PagesRecord() {
		// Creates the record without a database configuration; it must be attached before store,
		// update or delete can run.
		super(Pages.PAGES);
	}

	/**
	 * Create a detached, initialised PagesRecord
	 */
	public PagesRecord(Long id, Long nameStringId, Long descriptionStringId, Long bannerImageId, Long smallBannerImageId, Long iconImageId, Long backgroundImageId, Byte autoFeatureJousts, Long sportsdataEventId, Timestamp expectedEventStartTime, Timestamp expectedEventFinishTime, Long eventStatusId, Long sportId, Integer year, String season, Integer week, Long teamGroupId, Long teamId, Long team_1Id, Long team_2Id, Integer team_1Score, Integer team_2Score, Integer team_1Rank, Integer team_2Rank, Long winningTeamId, Integer periodNumber, Integer periodTimeMilliseconds, Boolean isRankingsPage, Long sportsdataImportTypeId, Timestamp createTime, Timestamp updateTime) {
		// The 31 parameters follow slot order 0 to 30, and many share a type, so an argument out
		// of place still compiles but lands in the wrong column.
		super(Pages.PAGES);

		setValue(0, id);
		setValue(1, nameStringId);
		setValue(2, descriptionStringId);
		setValue(3, bannerImageId);
		setValue(4, smallBannerImageId);
		setValue(5, iconImageId);
		setValue(6, backgroundImageId);
		setValue(7, autoFeatureJousts);
		setValue(8, sportsdataEventId);
		setValue(9, expectedEventStartTime);
		setValue(10, expectedEventFinishTime);
		setValue(11, eventStatusId);
		setValue(12, sportId);
		setValue(13, year);
		setValue(14, season);
		setValue(15, week);
		setValue(16, teamGroupId);
		setValue(17, teamId);
		// Slots 18 and 19 take team_1Id and team_2Id in that order, the same indices that
		// setTeam_1Id and setTeam_2Id use.
		setValue(18, team_1Id);
		setValue(19, team_2Id);
		setValue(20, team_1Score);
		setValue(21, team_2Score);
		setValue(22, team_1Rank);
		setValue(23, team_2Rank);
		setValue(24, winningTeamId);
		setValue(25, periodNumber);
		setValue(26, periodTimeMilliseconds);
		setValue(27, isRankingsPage);
		setValue(28, sportsdataImportTypeId);
		setValue(29, createTime);
		setValue(30, updateTime);
	}
}
