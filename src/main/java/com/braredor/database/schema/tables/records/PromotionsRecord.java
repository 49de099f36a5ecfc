/*
 * Holds one row of the promotions table as a jOOQ updatable record whose nine columns sit in slots
 * 0 to 8 of the superclass's value store. The named getters and setters read and write those slots
 * by fixed index. The Record9 accessors field1–field9, value1–value9 and the one-argument valueN
 * setters are thin layers over the same slots, so each column's position must agree in all of
 * them. The no-argument constructor binds the record to Promotions.PROMOTIONS, and the
 * nine-argument constructor then fills every slot in column order.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Promotions;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record9;
import org.jooq.Row9;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * The unchecked and rawtypes warnings come from key, fieldsRow and valuesRow, which cast the
 * untyped results of the superclass to Record1 and Row9.
 */
@SuppressWarnings({"unchecked", "rawtypes" })
public class PromotionsRecord extends UpdatableRecordImpl<PromotionsRecord> implements Record9<Long, Long, String, Long, Long, Timestamp, Timestamp, Timestamp, Timestamp> {

	// Pins the serialized-form version, so a stream written with a different UID is refused on
	// deserialization instead of being loaded.
	private static final long serialVersionUID = -1270679412L;

	/**
	 * Setter for <code>promotions.id</code>.
	 */
	public void setId(Long value) {
		// Slot 0 is the first column. Every index used in this class must match that column's
		// position in field1–field9 and in the Record9 type parameters, or a getter would cast
		// another column's value.
		setValue(0, value);
	}

	/**
	 * Getter for <code>promotions.id</code>.
	 */
	public Long getId() {
		// The cast cannot fail for values stored through setId, since that setter only accepts
		// Long. An unset or SQL NULL column yields null.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>promotions.contest_id</code>.
	 */
	public void setContestId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>promotions.contest_id</code>.
	 */
	public Long getContestId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>promotions.description</code>.
	 */
	public void setDescription(String value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>promotions.description</code>.
	 */
	public String getDescription() {
		// Description is the only String column and lives in slot 2, so value3 and field3 both map
		// to it.
		return (String) getValue(2);
	}

	/**
	 * Setter for <code>promotions.promo_string_id</code>.
	 */
	public void setPromoStringId(Long value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>promotions.promo_string_id</code>.
	 */
	public Long getPromoStringId() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>promotions.icon_image_id</code>.
	 */
	public void setIconImageId(Long value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>promotions.icon_image_id</code>.
	 */
	public Long getIconImageId() {
		return (Long) getValue(4);
	}

	/**
	 * Setter for <code>promotions.start_time</code>.
	 */
	public void setStartTime(Timestamp value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>promotions.start_time</code>.
	 */
	public Timestamp getStartTime() {
		// The Timestamp slots 5 through 8 hold the four time columns in the order start, finish,
		// create, update. getStartTime reads slot 5 and getUpdateTime reads slot 8.
		return (Timestamp) getValue(5);
	}

	/**
	 * Setter for <code>promotions.finish_time</code>.
	 */
	public void setFinishTime(Timestamp value) {
		setValue(6, value);
	}

	/**
	 * Getter for <code>promotions.finish_time</code>.
	 */
	public Timestamp getFinishTime() {
		return (Timestamp) getValue(6);
	}

	/**
	 * Setter for <code>promotions.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(7, value);
	}

	/**
	 * Getter for <code>promotions.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(7);
	}

	/**
	 * Setter for <code>promotions.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(8, value);
	}

	/**
	 * Getter for <code>promotions.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(8);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// The superclass builds the key record from the table's primary key. The cast to a
		// one-column Long record relies on that key being a single Long column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record9 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row9<Long, Long, String, Long, Long, Timestamp, Timestamp, Timestamp, Timestamp> fieldsRow() {
		// Returns the column definitions as a typed row. The cast only narrows the row type the
		// superclass returns, so the nine type arguments must stay in slot order.
		return (Row9) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row9<Long, Long, String, Long, Long, Timestamp, Timestamp, Timestamp, Timestamp> valuesRow() {
		// Same narrowing as fieldsRow, but this row carries the record's current values rather
		// than column definitions.
		return (Row9) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// fieldN is 1-based while slots are 0-based, so field1 pairs with slot 0 and field9 with
		// slot 8.
		return Promotions.PROMOTIONS.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return Promotions.PROMOTIONS.CONTEST_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field3() {
		return Promotions.PROMOTIONS.DESCRIPTION;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field4() {
		return Promotions.PROMOTIONS.PROMO_STRING_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field5() {
		return Promotions.PROMOTIONS.ICON_IMAGE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field6() {
		return Promotions.PROMOTIONS.START_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field7() {
		return Promotions.PROMOTIONS.FINISH_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field8() {
		return Promotions.PROMOTIONS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field9() {
		return Promotions.PROMOTIONS.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		// Each valueN reads through the named getter. For example, value6 returns getStartTime,
		// which reads slot 5.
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
	public String value3() {
		return getDescription();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value4() {
		return getPromoStringId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value5() {
		return getIconImageId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value6() {
		return getStartTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value7() {
		return getFinishTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value8() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value9() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PromotionsRecord value1(Long value) {
		// Returning this lets calls chain, as in record.value2(7L).value3("text"), with each step
		// writing one slot.
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PromotionsRecord value2(Long value) {
		setContestId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PromotionsRecord value3(String value) {
		setDescription(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PromotionsRecord value4(Long value) {
		setPromoStringId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PromotionsRecord value5(Long value) {
		setIconImageId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PromotionsRecord value6(Timestamp value) {
		setStartTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PromotionsRecord value7(Timestamp value) {
		setFinishTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PromotionsRecord value8(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PromotionsRecord value9(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PromotionsRecord values(Long value1, Long value2, String value3, Long value4, Long value5, Timestamp value6, Timestamp value7, Timestamp value8, Timestamp value9) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached PromotionsRecord
	 */
	public PromotionsRecord() {
		// Binding to Promotions.PROMOTIONS gives the record its column list and key, which every
		// slot index above depends on.
		super(Promotions.PROMOTIONS);
	}

	/**
	 * Create a detached, initialised PromotionsRecord
	 */
	public PromotionsRecord(Long id, Long contestId, String description, Long promoStringId, Long iconImageId, Timestamp startTime, Timestamp finishTime, Timestamp createTime, Timestamp updateTime) {
		super(Promotions.PROMOTIONS);

		// Fills all nine slots in parameter order, so a null argument stores null for that column
		// rather than skipping it.
		setValue(0, id);
		setValue(1, contestId);
		setValue(2, description);
		setValue(3, promoStringId);
		setValue(4, iconImageId);
		setValue(5, startTime);
		setValue(6, finishTime);
		setValue(7, createTime);
		setValue(8, updateTime);
	}
}
