/*
 * Maps one row of braredor_feed_sport_filter_settings onto a jOOQ updatable record with twelve
 * typed columns: a Long key, four Long ids for contest, sport, payout type and user, four Byte
 * marks, a Long free stake and two timestamps. The named getters and setters read and write the
 * record's slots by index. The Record12 methods valueN, valueN(value) and values call those same
 * accessors, so both styles see and change the same values. fieldN returns the matching column
 * objects of the static table instance, and every write goes through jOOQ's setValue, which
 * records the column as changed for a later store().
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.BraredorFeedSportFilterSettings;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record12;
import org.jooq.Row12;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record of braredor.braredor_feed_sport_filter_settings. Each getter, setter and valueN method maps to
 * a fixed column index from 0 to 11, so adding, removing or reordering a column means changing
 * every index, the Record12 type list and both constructors together.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class BraredorFeedSportFilterSettingsRecord extends UpdatableRecordImpl<BraredorFeedSportFilterSettingsRecord> implements Record12<Long, Long, Long, Long, Long, Byte, Byte, Byte, Byte, Long, Timestamp, Timestamp> {

	// The jOOQ record base is Serializable, so changing this number stops instances serialized
	// under the current value from deserializing.
	private static final long serialVersionUID = 1377596034;

	/**
	 * Setter for <code>braredor.braredor_feed_sport_filter_settings.id</code>.
	 */
	public void setId(Long value) {
		// Slot 0 is the primary key slot that key() reads back as a one-column record, so changing
		// id here also changes what key() returns.
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.braredor_feed_sport_filter_settings.id</code>.
	 */
	public Long getId() {
		// Returns null until the column is set or loaded from a row, and the cast expects slot 0
		// to hold a Long.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>braredor.braredor_feed_sport_filter_settings.contest_id</code>.
	 */
	public void setContestId(Long value) {
		// Stored as a plain Long, and nothing in this record checks that a matching contest
		// exists.
		setValue(1, value);
	}

	/**
	 * Getter for <code>braredor.braredor_feed_sport_filter_settings.contest_id</code>.
	 */
	public Long getContestId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>braredor.braredor_feed_sport_filter_settings.sport_id</code>.
	 */
	public void setSportId(Long value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>braredor.braredor_feed_sport_filter_settings.sport_id</code>.
	 */
	public Long getSportId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>braredor.braredor_feed_sport_filter_settings.payout_type_id</code>.
	 */
	public void setPayoutTypeId(Long value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>braredor.braredor_feed_sport_filter_settings.payout_type_id</code>.
	 */
	public Long getPayoutTypeId() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>braredor.braredor_feed_sport_filter_settings.user_id</code>.
	 */
	public void setUserId(Long value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>braredor.braredor_feed_sport_filter_settings.user_id</code>.
	 */
	public Long getUserId() {
		return (Long) getValue(4);
	}

	/**
	 * Setter for <code>braredor.braredor_feed_sport_filter_settings.add_all_marked</code>.
	 */
	public void setAddAllMarked(Byte value) {
		// The four *_marked columns are Byte rather than boolean, so code reading them must handle
		// null, because unboxing a null Byte into a byte throws NullPointerException.
		setValue(5, value);
	}

	/**
	 * Getter for <code>braredor.braredor_feed_sport_filter_settings.add_all_marked</code>.
	 */
	public Byte getAddAllMarked() {
		return (Byte) getValue(5);
	}

	/**
	 * Setter for <code>braredor.braredor_feed_sport_filter_settings.spread_type_marked</code>.
	 */
	public void setSpreadTypeMarked(Byte value) {
		setValue(6, value);
	}

	/**
	 * Getter for <code>braredor.braredor_feed_sport_filter_settings.spread_type_marked</code>.
	 */
	public Byte getSpreadTypeMarked() {
		return (Byte) getValue(6);
	}

	/**
	 * Setter for
	 * <code>braredor.braredor_feed_sport_filter_settings.moneyline_type_marked</code>.
	 */
	public void setMoneylineTypeMarked(Byte value) {
		setValue(7, value);
	}

	/**
	 * Getter for
	 * <code>braredor.braredor_feed_sport_filter_settings.moneyline_type_marked</code>.
	 */
	public Byte getMoneylineTypeMarked() {
		return (Byte) getValue(7);
	}

	/**
	 * Setter for
	 * <code>braredor.braredor_feed_sport_filter_settings.over_under_type_marked</code>.
	 */
	public void setOverUnderTypeMarked(Byte value) {
		setValue(8, value);
	}

	/**
	 * Getter for
	 * <code>braredor.braredor_feed_sport_filter_settings.over_under_type_marked</code>.
	 */
	public Byte getOverUnderTypeMarked() {
		return (Byte) getValue(8);
	}

	/**
	 * Setter for <code>braredor.braredor_feed_sport_filter_settings.free_stake</code>.
	 */
	public void setFreeStake(Long value) {
		// free_stake is accepted as any Long, including null or a negative number, because no
		// range or sign check happens here.
		setValue(9, value);
	}

	/**
	 * Getter for <code>braredor.braredor_feed_sport_filter_settings.free_stake</code>.
	 */
	public Long getFreeStake() {
		return (Long) getValue(9);
	}

	/**
	 * Setter for <code>braredor.braredor_feed_sport_filter_settings.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		// This record never sets either timestamp on its own, so slots 10 and 11 hold only what a
		// caller or a database read puts there.
		setValue(10, value);
	}

	/**
	 * Getter for <code>braredor.braredor_feed_sport_filter_settings.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(10);
	}

	/**
	 * Setter for <code>braredor.braredor_feed_sport_filter_settings.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(11, value);
	}

	/**
	 * Getter for <code>braredor.braredor_feed_sport_filter_settings.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(11);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// Narrows the untyped key to Record1<Long> with a raw cast, which relies on the table's
		// primary key being the single Long id column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record12 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row12<Long, Long, Long, Long, Long, Byte, Byte, Byte, Byte, Long, Timestamp, Timestamp> fieldsRow() {
		// Returns the table's columns in index order, and the raw cast exposes the base class's
		// untyped row with all twelve column types.
		return (Row12) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row12<Long, Long, Long, Long, Long, Byte, Byte, Byte, Byte, Long, Timestamp, Timestamp> valuesRow() {
		// Holds the current values in the same order as fieldsRow, so value k of this row belongs
		// to field k.
		return (Row12) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// Each fieldN returns a column of the one static table instance, and field k must stay
		// aligned with slot k-1 used by the accessors; for example, field6 pairs with slot 5,
		// add_all_marked.
		return BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.CONTEST_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.SPORT_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field4() {
		return BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.PAYOUT_TYPE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field5() {
		return BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.USER_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field6() {
		return BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.ADD_ALL_MARKED;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field7() {
		return BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.SPREAD_TYPE_MARKED;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field8() {
		return BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.MONEYLINE_TYPE_MARKED;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field9() {
		return BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.OVER_UNDER_TYPE_MARKED;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field10() {
		return BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.FREE_STAKE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field11() {
		return BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field12() {
		return BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		// The positional getters only call the named getters, so value1 and getId always agree,
		// and a new column needs both a named getter and a valueN.
		return getId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value2() {
		return getContestId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() {
		return getSportId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value4() {
		return getPayoutTypeId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value5() {
		return getUserId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value6() {
		return getAddAllMarked();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value7() {
		return getSpreadTypeMarked();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value8() {
		return getMoneylineTypeMarked();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value9() {
		return getOverUnderTypeMarked();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value10() {
		return getFreeStake();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value11() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value12() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedSportFilterSettingsRecord value1(Long value) {
		// The positional setters return this so calls can be chained; for example,
		// record.value2(7L).value3(3L) sets contest_id and sport_id in one expression.
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedSportFilterSettingsRecord value2(Long value) {
		setContestId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedSportFilterSettingsRecord value3(Long value) {
		setSportId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedSportFilterSettingsRecord value4(Long value) {
		setPayoutTypeId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedSportFilterSettingsRecord value5(Long value) {
		setUserId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedSportFilterSettingsRecord value6(Byte value) {
		setAddAllMarked(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedSportFilterSettingsRecord value7(Byte value) {
		setSpreadTypeMarked(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedSportFilterSettingsRecord value8(Byte value) {
		setMoneylineTypeMarked(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedSportFilterSettingsRecord value9(Byte value) {
		setOverUnderTypeMarked(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedSportFilterSettingsRecord value10(Long value) {
		setFreeStake(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedSportFilterSettingsRecord value11(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedSportFilterSettingsRecord value12(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedSportFilterSettingsRecord values(Long value1, Long value2, Long value3, Long value4, Long value5, Byte value6, Byte value7, Byte value8, Byte value9, Long value10, Timestamp value11, Timestamp value12) {
		// Assigns all twelve slots in column order through the single setters, so an argument
		// passed as null overwrites its slot with null instead of leaving the old value.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		value6(value6);
		value7(value7);
		value8(value8);
		value9(value9);
		value10(value10);
		value11(value11);
		value12(value12);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached BraredorFeedSportFilterSettingsRecord
	 */
	public BraredorFeedSportFilterSettingsRecord() {
		// Binds the record to the static table instance, which supplies the column list. All
		// twelve values start as null, and the record is not attached to any Configuration, so it
		// must be attached before store() can run.
		super(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS);
	}

	/**
	 * Create a detached, initialised BraredorFeedSportFilterSettingsRecord
	 */
	public BraredorFeedSportFilterSettingsRecord(Long id, Long contestId, Long sportId, Long payoutTypeId, Long userId, Byte addAllMarked, Byte spreadTypeMarked, Byte moneylineTypeMarked, Byte overUnderTypeMarked, Long freeStake, Timestamp createTime, Timestamp updateTime) {
		// Uses the same table binding as the no-argument constructor, then fills every slot.
		super(BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS);

		// Values go in by index straight from the parameter order, so the parameter list must
		// follow indexes 0 to 11; swapping two Long arguments such as contestId and sportId still
		// compiles but stores each in the other's column.
		setValue(0, id);
		setValue(1, contestId);
		setValue(2, sportId);
		setValue(3, payoutTypeId);
		setValue(4, userId);
		setValue(5, addAllMarked);
		setValue(6, spreadTypeMarked);
		setValue(7, moneylineTypeMarked);
		setValue(8, overUnderTypeMarked);
		setValue(9, freeStake);
		setValue(10, createTime);
		setValue(11, updateTime);
	}
}
