package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Contests;

import java.sql.Timestamp;

import org.jooq.Record1;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Suppresses the warnings from the raw cast in key().
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestsRecord extends UpdatableRecordImpl<ContestsRecord> {

	// Part of the serialized form. Changing it breaks deserialization of stored instances.
	private static final long serialVersionUID = 1666420014;

	/** 
	 * Setter for <code>contests.id</code>.
	 */
	public void setId(Long value) {
		// Indices 0 to 39 must match the column order of the Contests table exactly. Inserting a
		// column shifts every later index, and all later accessors and the constructor must then
		// be renumbered together.
		setValue(0, value);
	}

	/** 
	 * Getter for <code>contests.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/** 
	 * Setter for <code>contests.contest_type_id</code>.
	 */
	public void setContestTypeId(Long value) {
		setValue(1, value);
	}

	/** 
	 * Getter for <code>contests.contest_type_id</code>.
	 */
	public Long getContestTypeId() {
		return (Long) getValue(1);
	}

	/** 
	 * Setter for <code>contests.name_string_id</code>.
	 */
	public void setNameStringId(Long value) {
		setValue(2, value);
	}

	/** 
	 * Getter for <code>contests.name_string_id</code>.
	 */
	public Long getNameStringId() {
		return (Long) getValue(2);
	}

	/** 
	 * Setter for <code>contests.description_string_id</code>.
	 */
	public void setDescriptionStringId(Long value) {
		setValue(3, value);
	}

	/** 
	 * Getter for <code>contests.description_string_id</code>.
	 */
	public Long getDescriptionStringId() {
		return (Long) getValue(3);
	}

	/** 
	 * Setter for <code>contests.banner_image_id</code>.
	 */
	public void setBannerImageId(Long value) {
		setValue(4, value);
	}

	/** 
	 * Getter for <code>contests.banner_image_id</code>.
	 */
	public Long getBannerImageId() {
		return (Long) getValue(4);
	}

	/** 
	 * Setter for <code>contests.small_banner_image_id</code>.
	 */
	public void setSmallBannerImageId(Long value) {
		setValue(5, value);
	}

	/** 
	 * Getter for <code>contests.small_banner_image_id</code>.
	 */
	public Long getSmallBannerImageId() {
		return (Long) getValue(5);
	}

	/** 
	 * Setter for <code>contests.icon_image_id</code>.
	 */
	public void setIconImageId(Long value) {
		setValue(6, value);
	}

	/** 
	 * Getter for <code>contests.icon_image_id</code>.
	 */
	public Long getIconImageId() {
		return (Long) getValue(6);
	}

	/** 
	 * Setter for <code>contests.image_id</code>.
	 */
	public void setImageId(Long value) {
		setValue(7, value);
	}

	/** 
	 * Getter for <code>contests.image_id</code>.
	 */
	public Long getImageId() {
		return (Long) getValue(7);
	}

	/** 
	 * Setter for <code>contests.background_image_id</code>.
	 */
	public void setBackgroundImageId(Long value) {
		setValue(8, value);
	}

	/** 
	 * Getter for <code>contests.background_image_id</code>.
	 */
	public Long getBackgroundImageId() {
		return (Long) getValue(8);
	}

	/** 
	 * Setter for <code>contests.facebook_share_image_id</code>.
	 */
	public void setFacebookShareImageId(Long value) {
		setValue(9, value);
	}

	/** 
	 * Getter for <code>contests.facebook_share_image_id</code>.
	 */
	public Long getFacebookShareImageId() {
		return (Long) getValue(9);
	}

	/** 
	 * Setter for <code>contests.prizes_big_string_id</code>.
	 */
	public void setPrizesBigStringId(Long value) {
		setValue(10, value);
	}

	/** 
	 * Getter for <code>contests.prizes_big_string_id</code>.
	 */
	public Long getPrizesBigStringId() {
		return (Long) getValue(10);
	}

	/** 
	 * Setter for <code>contests.rules_big_string_id</code>.
	 */
	public void setRulesBigStringId(Long value) {
		setValue(11, value);
	}

	/** 
	 * Getter for <code>contests.rules_big_string_id</code>.
	 */
	public Long getRulesBigStringId() {
		return (Long) getValue(11);
	}

	/** 
	 * Setter for <code>contests.open_time</code>.
	 */
	public void setOpenTime(Timestamp value) {
		// open_time, close_time, start_time, finish_time and last_visible_time are independent
		// columns. Nothing in this record checks how they are ordered relative to each other.
		setValue(12, value);
	}

	/** 
	 * Getter for <code>contests.open_time</code>.
	 */
	public Timestamp getOpenTime() {
		return (Timestamp) getValue(12);
	}

	/** 
	 * Setter for <code>contests.close_time</code>.
	 */
	public void setCloseTime(Timestamp value) {
		setValue(13, value);
	}

	/** 
	 * Getter for <code>contests.close_time</code>.
	 */
	public Timestamp getCloseTime() {
		return (Timestamp) getValue(13);
	}

	/** 
	 * Setter for <code>contests.entry_fee_points</code>.
	 */
	public void setEntryFeePoints(Long value) {
		setValue(14, value);
	}

	/** 
	 * Getter for <code>contests.entry_fee_points</code>.
	 */
	public Long getEntryFeePoints() {
		return (Long) getValue(14);
	}

	/** 
	 * Setter for <code>contests.entry_fee_tickets</code>.
	 */
	public void setEntryFeeTickets(Long value) {
		setValue(15, value);
	}

	/** 
	 * Getter for <code>contests.entry_fee_tickets</code>.
	 */
	public Long getEntryFeeTickets() {
		return (Long) getValue(15);
	}

	/** 
	 * Setter for <code>contests.starting_points</code>.
	 */
	public void setStartingPoints(Long value) {
		setValue(16, value);
	}

	/** 
	 * Getter for <code>contests.starting_points</code>.
	 */
	public Long getStartingPoints() {
		return (Long) getValue(16);
	}

	/** 
	 * Setter for <code>contests.min_points_wager</code>.
	 */
	public void setMinPointsWager(Long value) {
		// The minimum and maximum wager are stored independently. Nothing here ensures that the
		// minimum is at most the maximum, or that either is non-null.
		setValue(17, value);
	}

	/** 
	 * Getter for <code>contests.min_points_wager</code>.
	 */
	public Long getMinPointsWager() {
		return (Long) getValue(17);
	}

	/** 
	 * Setter for <code>contests.max_points_wager</code>.
	 */
	public void setMaxPointsWager(Long value) {
		setValue(18, value);
	}

	/** 
	 * Getter for <code>contests.max_points_wager</code>.
	 */
	public Long getMaxPointsWager() {
		return (Long) getValue(18);
	}

	/** 
	 * Setter for <code>contests.start_time</code>.
	 */
	public void setStartTime(Timestamp value) {
		setValue(19, value);
	}

	/** 
	 * Getter for <code>contests.start_time</code>.
	 */
	public Timestamp getStartTime() {
		return (Timestamp) getValue(19);
	}

	/** 
	 * Setter for <code>contests.finish_time</code>.
	 */
	public void setFinishTime(Timestamp value) {
		setValue(20, value);
	}

	/** 
	 * Getter for <code>contests.finish_time</code>.
	 */
	public Timestamp getFinishTime() {
		return (Timestamp) getValue(20);
	}

	/** 
	 * Setter for <code>contests.last_visible_time</code>.
	 */
	public void setLastVisibleTime(Timestamp value) {
		setValue(21, value);
	}

	/** 
	 * Getter for <code>contests.last_visible_time</code>.
	 */
	public Timestamp getLastVisibleTime() {
		return (Timestamp) getValue(21);
	}

	/** 
	 * Setter for <code>contests.is_auto_joined</code>.
	 */
	public void setIsAutoJoined(Byte value) {
		// The flag columns at indices 22, 23, 28, 29, 35, 36 and 37 are exposed as Byte, not
		// Boolean. Callers compare the numeric value and must allow for null.
		setValue(22, value);
	}

	/** 
	 * Getter for <code>contests.is_auto_joined</code>.
	 */
	public Byte getIsAutoJoined() {
		return (Byte) getValue(22);
	}

	/** 
	 * Setter for <code>contests.is_main_contest</code>.
	 */
	public void setIsMainContest(Byte value) {
		setValue(23, value);
	}

	/** 
	 * Getter for <code>contests.is_main_contest</code>.
	 */
	public Byte getIsMainContest() {
		return (Byte) getValue(23);
	}

	/** 
	 * Setter for <code>contests.net_winnings_awarded_contest_id</code>.
	 */
	public void setNetWinningsAwardedContestId(Long value) {
		setValue(24, value);
	}

	/** 
	 * Getter for <code>contests.net_winnings_awarded_contest_id</code>.
	 */
	public Long getNetWinningsAwardedContestId() {
		return (Long) getValue(24);
	}

	/** 
	 * Setter for <code>contests.url_name</code>.
	 */
	public void setUrlName(String value) {
		setValue(25, value);
	}

	/** 
	 * Getter for <code>contests.url_name</code>.
	 */
	public String getUrlName() {
		return (String) getValue(25);
	}

	/** 
	 * Setter for <code>contests.confirmation_custom_url</code>.
	 */
	public void setConfirmationCustomUrl(String value) {
		setValue(26, value);
	}

	/** 
	 * Getter for <code>contests.confirmation_custom_url</code>.
	 */
	public String getConfirmationCustomUrl() {
		return (String) getValue(26);
	}

	/** 
	 * Setter for <code>contests.hashtags</code>.
	 */
	public void setHashtags(String value) {
		setValue(27, value);
	}

	/** 
	 * Getter for <code>contests.hashtags</code>.
	 */
	public String getHashtags() {
		return (String) getValue(27);
	}

	/** 
	 * Setter for <code>contests.is_featured</code>.
	 */
	public void setIsFeatured(Byte value) {
		setValue(28, value);
	}

	/** 
	 * Getter for <code>contests.is_featured</code>.
	 */
	public Byte getIsFeatured() {
		return (Byte) getValue(28);
	}

	/** 
	 * Setter for <code>contests.hide_picks</code>.
	 */
	public void setHidePicks(Byte value) {
		setValue(29, value);
	}

	/** 
	 * Getter for <code>contests.hide_picks</code>.
	 */
	public Byte getHidePicks() {
		return (Byte) getValue(29);
	}

	/** 
	 * Setter for <code>contests.reload_threshold</code>.
	 */
	public void setReloadThreshold(Double value) {
		// Indices 30 and 31 hold Double values. Storing an Integer or Long here makes the getter's
		// cast throw ClassCastException.
		setValue(30, value);
	}

	/** 
	 * Getter for <code>contests.reload_threshold</code>.
	 */
	public Double getReloadThreshold() {
		return (Double) getValue(30);
	}

	/** 
	 * Setter for <code>contests.reload_percentage</code>.
	 */
	public void setReloadPercentage(Double value) {
		setValue(31, value);
	}

	/** 
	 * Getter for <code>contests.reload_percentage</code>.
	 */
	public Double getReloadPercentage() {
		return (Double) getValue(31);
	}

	/** 
	 * Setter for <code>contests.min_entries</code>.
	 */
	public void setMinEntries(Integer value) {
		// The minimum and maximum entries are stored independently, with no ordering check between
		// them.
		setValue(32, value);
	}

	/** 
	 * Getter for <code>contests.min_entries</code>.
	 */
	public Integer getMinEntries() {
		return (Integer) getValue(32);
	}

	/** 
	 * Setter for <code>contests.max_entries</code>.
	 */
	public void setMaxEntries(Integer value) {
		setValue(33, value);
	}

	/** 
	 * Getter for <code>contests.max_entries</code>.
	 */
	public Integer getMaxEntries() {
		return (Integer) getValue(33);
	}

	/** 
	 * Setter for <code>contests.created_by</code>.
	 */
	public void setCreatedBy(Long value) {
		setValue(34, value);
	}

	/** 
	 * Getter for <code>contests.created_by</code>.
	 */
	public Long getCreatedBy() {
		return (Long) getValue(34);
	}

	/** 
	 * Setter for <code>contests.is_only_me</code>.
	 */
	public void setIsOnlyMe(Byte value) {
		setValue(35, value);
	}

	/** 
	 * Getter for <code>contests.is_only_me</code>.
	 */
	public Byte getIsOnlyMe() {
		return (Byte) getValue(35);
	}

	/** 
	 * Setter for <code>contests.is_private</code>.
	 */
	public void setIsPrivate(Byte value) {
		setValue(36, value);
	}

	/** 
	 * Getter for <code>contests.is_private</code>.
	 */
	public Byte getIsPrivate() {
		return (Byte) getValue(36);
	}

	/** 
	 * Setter for <code>contests.is_reload_bonus_on</code>.
	 */
	public void setIsReloadBonusOn(Byte value) {
		setValue(37, value);
	}

	/** 
	 * Getter for <code>contests.is_reload_bonus_on</code>.
	 */
	public Byte getIsReloadBonusOn() {
		return (Byte) getValue(37);
	}

	/** 
	 * Setter for <code>contests.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(38, value);
	}

	/** 
	 * Getter for <code>contests.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(38);
	}

	/** 
	 * Setter for <code>contests.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(39, value);
	}

	/** 
	 * Getter for <code>contests.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(39);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// The key is a single column. Update and delete through this record locate the row by that
		// column only.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/** 
	 * Create a detached ContestsRecord
	 */
	public ContestsRecord() {
		// The new record is detached and must be attached to a configuration before database
		// operations can run.
		super(Contests.CONTESTS);
	}

	/** 
	 * Create a detached, initialised ContestsRecord
	 */
	public ContestsRecord(Long id, Long contestTypeId, Long nameStringId, Long descriptionStringId, Long bannerImageId, Long smallBannerImageId, Long iconImageId, Long imageId, Long backgroundImageId, Long facebookShareImageId, Long prizesBigStringId, Long rulesBigStringId, Timestamp openTime, Timestamp closeTime, Long entryFeePoints, Long entryFeeTickets, Long startingPoints, Long minPointsWager, Long maxPointsWager, Timestamp startTime, Timestamp finishTime, Timestamp lastVisibleTime, Byte isAutoJoined, Byte isMainContest, Long netWinningsAwardedContestId, String urlName, String confirmationCustomUrl, String hashtags, Byte isFeatured, Byte hidePicks, Double reloadThreshold, Double reloadPercentage, Integer minEntries, Integer maxEntries, Long createdBy, Byte isOnlyMe, Byte isPrivate, Byte isReloadBonusOn, Timestamp createTime, Timestamp updateTime) {
		// All 40 columns are written, including nulls. The argument order must match index order,
		// since the parameters are positional and many share the type Long.
		super(Contests.CONTESTS);

		setValue(0, id);
		setValue(1, contestTypeId);
		setValue(2, nameStringId);
		setValue(3, descriptionStringId);
		setValue(4, bannerImageId);
		setValue(5, smallBannerImageId);
		setValue(6, iconImageId);
		setValue(7, imageId);
		setValue(8, backgroundImageId);
		setValue(9, facebookShareImageId);
		setValue(10, prizesBigStringId);
		setValue(11, rulesBigStringId);
		setValue(12, openTime);
		setValue(13, closeTime);
		setValue(14, entryFeePoints);
		setValue(15, entryFeeTickets);
		setValue(16, startingPoints);
		setValue(17, minPointsWager);
		setValue(18, maxPointsWager);
		setValue(19, startTime);
		setValue(20, finishTime);
		setValue(21, lastVisibleTime);
		setValue(22, isAutoJoined);
		setValue(23, isMainContest);
		setValue(24, netWinningsAwardedContestId);
		setValue(25, urlName);
		setValue(26, confirmationCustomUrl);
		setValue(27, hashtags);
		setValue(28, isFeatured);
		setValue(29, hidePicks);
		setValue(30, reloadThreshold);
		setValue(31, reloadPercentage);
		setValue(32, minEntries);
		setValue(33, maxEntries);
		setValue(34, createdBy);
		setValue(35, isOnlyMe);
		setValue(36, isPrivate);
		setValue(37, isReloadBonusOn);
		setValue(38, createTime);
		setValue(39, updateTime);
	}
}
