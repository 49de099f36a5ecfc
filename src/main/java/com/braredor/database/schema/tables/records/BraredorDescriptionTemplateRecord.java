/*
 * Holds one braredor_description_template row as six values in a jOOQ updatable record, stored by
 * index and reachable three ways: named getters and setters, the positional Record6 methods, and
 * the full constructor. The positional value getters and setters call the named accessors, and
 * values() chains the six positional setters. So a column's index is decided in its named
 * accessor, then repeated by hand in fieldN and in the constructor. key() exposes the primary key,
 * which jOOQ uses to find the row when an attached record is stored or deleted.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.BraredorDescriptionTemplate;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record6;
import org.jooq.Row6;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record for braredor_description_template, with 6 columns at positions 0 to 5. Named accessors,
 * field1 to field6, value1 to value6 and the full constructor must all agree on the position of
 * each column.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class BraredorDescriptionTemplateRecord extends UpdatableRecordImpl<BraredorDescriptionTemplateRecord> implements Record6<Long, String, Long, Byte, Timestamp, Timestamp> {

	// Version tag for Java serialization. Changing it makes instances serialized under the old
	// value fail to deserialize with InvalidClassException.
	private static final long serialVersionUID = -200509199;

	/**
	 * Setter for <code>braredor_description_template.id</code>.
	 */
	public void setId(Long value) {
		// Writing through setValue also marks index 0 as changed in the record, so a later store
		// on an attached record includes it.
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor_description_template.id</code>.
	 */
	public Long getId() {
		// The cast matches the Long that setId stores at index 0. It returns null until the value
		// is set or loaded, and also when the column was read as SQL NULL.
		return (Long) getValue(0);
	}

	/**
	 * Setter for
	 * <code>braredor_description_template.question_string</code>.
	 */
	public void setQuestionString(String value) {
		setValue(1, value);
	}

	/**
	 * Getter for
	 * <code>braredor_description_template.question_string</code>.
	 */
	public String getQuestionString() {
		// Index 1 is the only String column, so a wrong index here fails at the cast rather than
		// silently returning another column.
		return (String) getValue(1);
	}

	/**
	 * Setter for
	 * <code>braredor_description_template.braredor_template_type_id</code>.
	 */
	public void setBraredorTemplateTypeId(Long value) {
		setValue(2, value);
	}

	/**
	 * Getter for
	 * <code>braredor_description_template.braredor_template_type_id</code>.
	 */
	public Long getBraredorTemplateTypeId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>braredor_description_template.is_bonus</code>.
	 */
	public void setIsBonus(Byte value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>braredor_description_template.is_bonus</code>.
	 */
	public Byte getIsBonus() {
		// Returns the raw Byte at index 3 with no conversion to boolean and no range check, and it
		// may be null.
		return (Byte) getValue(3);
	}

	/**
	 * Setter for <code>braredor_description_template.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>braredor_description_template.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(4);
	}

	/**
	 * Setter for <code>braredor_description_template.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>braredor_description_template.update_time</code>.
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
		// The raw cast to Record1 relies on the table's primary key having a single Long column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record6 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row6<Long, String, Long, Byte, Timestamp, Timestamp> fieldsRow() {
		// Returns the six table fields in index order 0 to 5, matching field1 to field6. The cast
		// narrows the untyped row jOOQ builds from the table.
		return (Row6) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row6<Long, String, Long, Byte, Timestamp, Timestamp> valuesRow() {
		// Same six positions as fieldsRow, filled with this record's current values. For example,
		// after values(5L, q, 2L, b, c, u), value1() is 5 and value3() is 2.
		return (Row6) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// Unlike valueN, each fieldN names a table field directly instead of going through an
		// index, so it must be kept in step with the named accessors by hand.
		return BraredorDescriptionTemplate.BRAREDOR_DESCRIPTION_TEMPLATE.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field2() {
		return BraredorDescriptionTemplate.BRAREDOR_DESCRIPTION_TEMPLATE.QUESTION_STRING;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return BraredorDescriptionTemplate.BRAREDOR_DESCRIPTION_TEMPLATE.BRAREDOR_TEMPLATE_TYPE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field4() {
		return BraredorDescriptionTemplate.BRAREDOR_DESCRIPTION_TEMPLATE.IS_BONUS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field5() {
		return BraredorDescriptionTemplate.BRAREDOR_DESCRIPTION_TEMPLATE.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field6() {
		return BraredorDescriptionTemplate.BRAREDOR_DESCRIPTION_TEMPLATE.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		// Reads through the named getter, so if getId's index changes, positional reads follow it
		// automatically.
		return getId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String value2() {
		return getQuestionString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() {
		return getBraredorTemplateTypeId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value4() {
		return getIsBonus();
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
	public BraredorDescriptionTemplateRecord value1(Long value) {
		// Returns this so positional setters can be chained, which values() relies on.
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorDescriptionTemplateRecord value2(String value) {
		setQuestionString(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorDescriptionTemplateRecord value3(Long value) {
		setBraredorTemplateTypeId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorDescriptionTemplateRecord value4(Byte value) {
		setIsBonus(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorDescriptionTemplateRecord value5(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorDescriptionTemplateRecord value6(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorDescriptionTemplateRecord values(Long value1, String value2, Long value3, Byte value4, Timestamp value5, Timestamp value6) {
		// Assigns in position order through the positional setters. A null argument stores null at
		// its index rather than keeping the old value.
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
	 * Create a detached BraredorDescriptionTemplateRecord
	 */
	public BraredorDescriptionTemplateRecord() {
		// Creates an empty record bound to braredor_description_template and not attached to any
		// connection.
		super(BraredorDescriptionTemplate.BRAREDOR_DESCRIPTION_TEMPLATE);
	}

	/**
	 * Create a detached, initialised BraredorDescriptionTemplateRecord
	 */
	public BraredorDescriptionTemplateRecord(Long id, String questionString, Long braredorTemplateTypeId, Byte isBonus, Timestamp createTime, Timestamp updateTime) {
		super(BraredorDescriptionTemplate.BRAREDOR_DESCRIPTION_TEMPLATE);

		// Writes by index directly instead of calling the named setters, so logic added to a
		// setter does not run here. Each index must match its parameter's position.
		setValue(0, id);
		setValue(1, questionString);
		setValue(2, braredorTemplateTypeId);
		setValue(3, isBonus);
		setValue(4, createTime);
		setValue(5, updateTime);
	}
}
