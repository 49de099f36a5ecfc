package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.PayoutTypes;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record7;
import org.jooq.Row7;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * A record of the payout_types table.
 */
public class PayoutTypesRecord extends UpdatableRecordImpl<PayoutTypesRecord> implements
		Record7<Long, String, Byte, Byte, Byte, Timestamp, Timestamp> {
	private static final long serialVersionUID = 1074493495;

	/**
	 * Sets the value of the id field.
	 */
	public void setId(Long value) {
		// Position 0 is id; the seven columns are indexed 0 through 6 in table order, and every
		// accessor below depends on that numbering.
		setValue(0, value);
	}

	/**
	 * Gets the value of the id field.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Sets the value of the payout_type_name field.
	 */
	public void setPayoutTypeName(String value) {
		setValue(1, value);
	}

	/**
	 * Gets the value of the payout_type_name field.
	 */
	public String getPayoutTypeName() {
		return (String) getValue(1);
	}

	/**
	 * Sets the value of the is_for_admin_only field.
	 */
	public void setIsForAdminOnly(Byte value) {
		// is_for_admin_only is held as a Byte rather than a Boolean, so callers choose the numeric
		// values that mean true and false; no range is checked here.
		setValue(2, value);
	}

	/**
	 * Gets the value of the is_for_admin_only field.
	 */
	public Byte getIsForAdminOnly() {
		return (Byte) getValue(2);
	}

	/**
	 * Sets the value of the is_set_all field.
	 */
	public void setIsSetAll(Byte value) {
		// is_set_all is also a Byte flag at position 3; nothing here limits it to particular
		// values.
		setValue(3, value);
	}

	/**
	 * Gets the value of the is_set_all field.
	 */
	public Byte getIsSetAll() {
		return (Byte) getValue(3);
	}

	/**
	 * Sets the value of the is_active field.
	 */
	public void setIsActive(Byte value) {
		// is_active at position 4 is a Byte flag like the two before it; a null stays null and is
		// not turned into zero.
		setValue(4, value);
	}

	/**
	 * Gets the value of the is_active field.
	 */
	public Byte getIsActive() {
		return (Byte) getValue(4);
	}

	/**
	 * Sets the value of the create_time field.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(5, value);
	}

	/**
	 * Gets the value of the create_time field.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(5);
	}

	/**
	 * Sets the value of the update_time field.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(6, value);
	}

	/**
	 * Gets the value of the update_time field.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(6);
	}

	// -------------------------------------------------------------------------
	// Record key
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// The single-column Long id is the primary key; the raw cast relies on that one-column
		// key.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record7 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row7<Long, String, Byte, Byte, Byte, Timestamp, Timestamp> fieldsRow() {
		// Narrowed to the seven-column row type; adding, removing or reordering columns breaks
		// this cast along with the positional indexes.
		return (Row7) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row7<Long, String, Byte, Byte, Byte, Timestamp, Timestamp> valuesRow() {
		return (Row7) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		return PayoutTypes.PAYOUT_TYPES.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field2() {
		return PayoutTypes.PAYOUT_TYPES.PAYOUT_TYPE_NAME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field3() {
		return PayoutTypes.PAYOUT_TYPES.IS_FOR_ADMIN_ONLY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field4() {
		return PayoutTypes.PAYOUT_TYPES.IS_SET_ALL;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field5() {
		return PayoutTypes.PAYOUT_TYPES.IS_ACTIVE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field6() {
		return PayoutTypes.PAYOUT_TYPES.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field7() {
		return PayoutTypes.PAYOUT_TYPES.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		return getId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String value2() {
		return getPayoutTypeName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value3() {
		return getIsForAdminOnly();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value4() {
		return getIsSetAll();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value5() {
		return getIsActive();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value6() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value7() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PayoutTypesRecord value1(Long value) {
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PayoutTypesRecord value2(String value) {
		setPayoutTypeName(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PayoutTypesRecord value3(Byte value) {
		setIsForAdminOnly(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PayoutTypesRecord value4(Byte value) {
		setIsSetAll(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PayoutTypesRecord value5(Byte value) {
		setIsActive(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PayoutTypesRecord value6(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PayoutTypesRecord value7(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PayoutTypesRecord values(Long value1, String value2, Byte value3, Byte value4, Byte value5, Timestamp value6, Timestamp value7) {
		// Values are applied in column order through the setters; passing the three Byte flags in
		// the wrong order goes unnoticed because they share one type.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		value6(value6);
		value7(value7);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached PayoutTypesRecord
	 */
	public PayoutTypesRecord() {
		// Detached record bound to payout_types; it must be attached to a context before
		// persisting.
		super(PayoutTypes.PAYOUT_TYPES);
	}

	/**
	 * Create a detached, initialised PayoutTypesRecord
	 */
	public PayoutTypesRecord(Long id, String payoutTypeName, Byte isForAdminOnly, Byte isSetAll, Byte isActive, Timestamp createTime, Timestamp updateTime) {
		super(PayoutTypes.PAYOUT_TYPES);

		// Positional writes skip the setters, so the constructor arguments must stay in the
		// table's column order; the three Byte flags are easy to swap unnoticed.
		setValue(0, id);
		setValue(1, payoutTypeName);
		setValue(2, isForAdminOnly);
		setValue(3, isSetAll);
		setValue(4, isActive);
		setValue(5, createTime);
		setValue(6, updateTime);
	}
}
