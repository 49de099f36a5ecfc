/*
 * Holds one row of the contest templates table as a jOOQ record of 29 positional slots, from id at
 * index 0 to update time at index 28. Each named getter casts the slot at its fixed index to the
 * column's Java type, and each setter writes that same index, so the numbering must follow the
 * table's column order exactly. jOOQ's numbered RecordN interfaces end at Record22, and this
 * record implements none of them. It therefore has no field1..valueN or fieldsRow accessors, and
 * columns are reached through the named methods. key() exposes a single Long primary key.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestTemplates;

import java.sql.Timestamp;

import org.jooq.Record1;
import org.jooq.impl.UpdatableRecordImpl;

public class ContestTemplatesRecord extends UpdatableRecordImpl<ContestTemplatesRecord> {

	private static final long serialVersionUID = 939875768L;

	public void setId(Long value) {
		setValue(0, value);
	}

	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Name is held as text, while descriptionStringId, prizesBigStringId and rulesBigStringId hold
	 * Long values, not text.
	 */
	public void setName(String value) {
		setValue(1, value);
	}

	public String getName() {
		return (String) getValue(1);
	}

	public void setDescriptionStringId(Long value) {
		setValue(2, value);
	}

	public Long getDescriptionStringId() {
		return (Long) getValue(2);
	}

	public void setBannerImageId(Long value) {
		setValue(3, value);
	}

	public Long getBannerImageId() {
		return (Long) getValue(3);
	}

	public void setSmallBannerImageId(Long value) {
		setValue(4, value);
	}

	public Long getSmallBannerImageId() {
		return (Long) getValue(4);
	}

	public void setIconImageId(Long value) {
		setValue(5, value);
	}

	public Long getIconImageId() {
		return (Long) getValue(5);
	}

	public void setImageId(Long value) {
		setValue(6, value);
	}

	public Long getImageId() {
		return (Long) getValue(6);
	}

	public void setBackgroundImageId(Long value) {
		setValue(7, value);
	}

	public Long getBackgroundImageId() {
		return (Long) getValue(7);
	}

	public void setFacebookShareImageId(Long value) {
		setValue(8, value);
	}

	public Long getFacebookShareImageId() {
		return (Long) getValue(8);
	}

	public void setPrizesBigStringId(Long value) {
		setValue(9, value);
	}

	public Long getPrizesBigStringId() {
		return (Long) getValue(9);
	}

	public void setRulesBigStringId(Long value) {
		setValue(10, value);
	}

	public Long getRulesBigStringId() {
		return (Long) getValue(10);
	}

	public void setEntryFeePoints(Long value) {
		setValue(11, value);
	}

	public Long getEntryFeePoints() {
		return (Long) getValue(11);
	}

	public void setStartingPoints(Long value) {
		setValue(12, value);
	}

	public Long getStartingPoints() {
		return (Long) getValue(12);
	}

	/**
	 * No ordering between the minimum and maximum wager is enforced in this record; each slot
	 * stores whatever value it receives.
	 */
	public void setMinPointsWager(Long value) {
		setValue(13, value);
	}

	public Long getMinPointsWager() {
		return (Long) getValue(13);
	}

	public void setMaxPointsWager(Long value) {
		setValue(14, value);
	}

	public Long getMaxPointsWager() {
		return (Long) getValue(14);
	}

	public void setHashtags(String value) {
		setValue(15, value);
	}

	public String getHashtags() {
		return (String) getValue(15);
	}

	public void setFromSportId(Long value) {
		setValue(16, value);
	}

	public Long getFromSportId() {
		return (Long) getValue(16);
	}

	public void setWithYear(Integer value) {
		setValue(17, value);
	}

	public Integer getWithYear() {
		return (Integer) getValue(17);
	}

	public void setWithSeason(String value) {
		setValue(18, value);
	}

	public String getWithSeason() {
		return (String) getValue(18);
	}

	/**
	 * Slots 19, 20, 21 and 26 are Byte columns, so any value written to them must fit the Byte
	 * range of -128 to 127.
	 */
	public void setForWeeks(Byte value) {
		setValue(19, value);
	}

	public Byte getForWeeks() {
		return (Byte) getValue(19);
	}

	public void setForGames(Byte value) {
		setValue(20, value);
	}

	public Byte getForGames() {
		return (Byte) getValue(20);
	}

	public void setRankedOnly(Byte value) {
		setValue(21, value);
	}

	public Byte getRankedOnly() {
		return (Byte) getValue(21);
	}

	public void setFreeStakes(Long value) {
		setValue(22, value);
	}

	public Long getFreeStakes() {
		return (Long) getValue(22);
	}

	public void setCategoryId(Long value) {
		setValue(23, value);
	}

	public Long getCategoryId() {
		return (Long) getValue(23);
	}

	public void setContestTypeId(Long value) {
		setValue(24, value);
	}

	public Long getContestTypeId() {
		return (Long) getValue(24);
	}

	public void setContestPrizeTypeId(Long value) {
		setValue(25, value);
	}

	public Long getContestPrizeTypeId() {
		return (Long) getValue(25);
	}

	public void setActive(Byte value) {
		setValue(26, value);
	}

	public Byte getActive() {
		return (Byte) getValue(26);
	}

	/**
	 * Create and update times are plain Timestamp slots. The record does not fill them itself, so
	 * they hold whatever the caller or a fetch puts there.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(27, value);
	}

	public Timestamp getCreateTime() {
		return (Timestamp) getValue(27);
	}

	public void setUpdateTime(Timestamp value) {
		setValue(28, value);
	}

	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(28);
	}

	/**
	 * The Record1 cast relies on the table's primary key being exactly one Long column.
	 */
	public Record1<Long> key() {
		return (Record1) super.key();
	}

	public ContestTemplatesRecord() {
		super(ContestTemplates.CONTEST_TEMPLATES);
	}

	/**
	 * The full constructor writes all 29 slots in declaration order, so argument order must match
	 * the slot indices used by the setters. Most arguments share the type Long, so swapping two of
	 * them compiles without error and stores the values in the wrong columns.
	 */
	public ContestTemplatesRecord(Long id, String name, Long descriptionStringId, Long bannerImageId, Long smallBannerImageId, Long iconImageId, Long imageId, Long backgroundImageId, Long facebookShareImageId, Long prizesBigStringId, Long rulesBigStringId, Long entryFeePoints, Long startingPoints, Long minPointsWager, Long maxPointsWager, String hashtags, Long fromSportId, Integer withYear, String withSeason, Byte forWeeks, Byte forGames, Byte rankedOnly, Long freeStakes, Long categoryId, Long contestTypeId, Long contestPrizeTypeId, Byte active, Timestamp createTime, Timestamp updateTime) {
		super(ContestTemplates.CONTEST_TEMPLATES);

		setValue(0, id);
		setValue(1, name);
		setValue(2, descriptionStringId);
		setValue(3, bannerImageId);
		setValue(4, smallBannerImageId);
		setValue(5, iconImageId);
		setValue(6, imageId);
		setValue(7, backgroundImageId);
		setValue(8, facebookShareImageId);
		setValue(9, prizesBigStringId);
		setValue(10, rulesBigStringId);
		setValue(11, entryFeePoints);
		setValue(12, startingPoints);
		setValue(13, minPointsWager);
		setValue(14, maxPointsWager);
		setValue(15, hashtags);
		setValue(16, fromSportId);
		setValue(17, withYear);
		setValue(18, withSeason);
		setValue(19, forWeeks);
		setValue(20, forGames);
		setValue(21, rankedOnly);
		setValue(22, freeStakes);
		setValue(23, categoryId);
		setValue(24, contestTypeId);
		setValue(25, contestPrizeTypeId);
		setValue(26, active);
		setValue(27, createTime);
		setValue(28, updateTime);
	}
}
