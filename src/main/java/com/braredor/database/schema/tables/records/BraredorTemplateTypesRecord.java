/*
 * Maps one row of braredor_template_types onto a jOOQ updatable record of six columns: a Long key,
 * two strings for a type and a label, a Byte active mark and two timestamps. The named accessors
 * read and write indexed slots, and the Record6 positional methods call them. fieldN returns the
 * static table's matching columns, so every access path works on the same values.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.BraredorTemplateTypes;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record6;
import org.jooq.Row6;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record of braredor.braredor_template_types. Its six columns are fixed at indexes 0 to 5, shared by the
 * accessors, fieldN, valueN and the constructor.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class BraredorTemplateTypesRecord extends UpdatableRecordImpl<BraredorTemplateTypesRecord> implements Record6<Long, String, String, Byte, Timestamp, Timestamp> {

	// Changing this number stops instances serialized under the current value from deserializing.
	private static final long serialVersionUID = 795659683;

	/**
	 * Setter for <code>braredor.braredor_template_types.id</code>.
	 */
	public void setId(Long value) {
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.braredor_template_types.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>braredor.braredor_template_types.template_type</code>.
	 */
	public void setTemplateType(String value) {
		// The record accepts any string here, including an empty one or one already used by
		// another row, because no length, blank or uniqueness check happens in this class.
		setValue(1, value);
	}

	/**
	 * Getter for <code>braredor.braredor_template_types.template_type</code>.
	 */
	public String getTemplateType() {
		return (String) getValue(1);
	}

	/**
	 * Setter for <code>braredor.braredor_template_types.template_label</code>.
	 */
	public void setTemplateLabel(String value) {
		// template_label lives in its own slot, so setting it leaves template_type unchanged, and
		// the reverse holds too.
		setValue(2, value);
	}

	/**
	 * Getter for <code>braredor.braredor_template_types.template_label</code>.
	 */
	public String getTemplateLabel() {
		return (String) getValue(2);
	}

	/**
	 * Setter for <code>braredor.braredor_template_types.is_active</code>.
	 */
	public void setIsActive(Byte value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>braredor.braredor_template_types.is_active</code>.
	 */
	public Byte getIsActive() {
		// is_active is a Byte rather than a boolean, so code reading it must handle null, because
		// unboxing a null Byte into a byte throws NullPointerException.
		return (Byte) getValue(3);
	}

	/**
	 * Setter for <code>braredor.braredor_template_types.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		// This record never sets either timestamp itself; slots 4 and 5 hold whatever a caller or
		// a database read puts there.
		setValue(4, value);
	}

	/**
	 * Getter for <code>braredor.braredor_template_types.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(4);
	}

	/**
	 * Setter for <code>braredor.braredor_template_types.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>braredor.braredor_template_types.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(5);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// The raw cast to Record1<Long> relies on id being the table's only key column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record6 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row6<Long, String, String, Byte, Timestamp, Timestamp> fieldsRow() {
		// Returns the columns in index order, matching field1 to field6 and the slots used by the
		// accessors.
		return (Row6) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row6<Long, String, String, Byte, Timestamp, Timestamp> valuesRow() {
		return (Row6) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		return BraredorTemplateTypes.BRAREDOR_TEMPLATE_TYPES.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field2() {
		// field2 and field3 are both Field<String>, so mixing them up still compiles; field2 is
		// slot 1, template_type, and field3 is slot 2, template_label.
		return BraredorTemplateTypes.BRAREDOR_TEMPLATE_TYPES.TEMPLATE_TYPE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field3() {
		return BraredorTemplateTypes.BRAREDOR_TEMPLATE_TYPES.TEMPLATE_LABEL;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field4() {
		return BraredorTemplateTypes.BRAREDOR_TEMPLATE_TYPES.IS_ACTIVE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field5() {
		return BraredorTemplateTypes.BRAREDOR_TEMPLATE_TYPES.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field6() {
		return BraredorTemplateTypes.BRAREDOR_TEMPLATE_TYPES.UPDATE_TIME;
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
		// Calls the named getter, so value2 and getTemplateType always return the same slot.
		return getTemplateType();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String value3() {
		return getTemplateLabel();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value4() {
		return getIsActive();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value5() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value6() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorTemplateTypesRecord value1(Long value) {
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorTemplateTypesRecord value2(String value) {
		// Returns this for chaining; for example, value4((byte) 1).value3(label) sets is_active
		// and template_label in one expression.
		setTemplateType(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorTemplateTypesRecord value3(String value) {
		setTemplateLabel(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorTemplateTypesRecord value4(Byte value) {
		setIsActive(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorTemplateTypesRecord value5(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorTemplateTypesRecord value6(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorTemplateTypesRecord values(Long value1, String value2, String value3, Byte value4, Timestamp value5, Timestamp value6) {
		// Assigns all six slots in order through the single setters, so any argument passed as
		// null overwrites its slot with null.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		value6(value6);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached BraredorTemplateTypesRecord
	 */
	public BraredorTemplateTypesRecord() {
		// Starts with all six slots null and no Configuration, so the record must be attached
		// before store() can run.
		super(BraredorTemplateTypes.BRAREDOR_TEMPLATE_TYPES);
	}

	/**
	 * Create a detached, initialised BraredorTemplateTypesRecord
	 */
	public BraredorTemplateTypesRecord(Long id, String templateType, String templateLabel, Byte isActive, Timestamp createTime, Timestamp updateTime) {
		super(BraredorTemplateTypes.BRAREDOR_TEMPLATE_TYPES);

		// Parameter order must match slots 0 to 5; templateType and templateLabel are both String,
		// so swapping them compiles and stores each in the other's column.
		setValue(0, id);
		setValue(1, templateType);
		setValue(2, templateLabel);
		setValue(3, isActive);
		setValue(4, createTime);
		setValue(5, updateTime);
	}
}
