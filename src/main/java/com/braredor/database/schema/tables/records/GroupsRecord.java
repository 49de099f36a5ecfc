/*
 * Holds one row of the Groups table in four slots, id, name string id, create time and update
 * time, addressed by index 0 to 3. Typed getters and setters read and write those slots through
 * the jOOQ base record. The Record4 methods field1 to field4, value1 to value4 and values route
 * back through the same getters and setters, so each index must stay paired with the column its
 * field method names. Records start detached and reach the table only once attached to a jOOQ
 * configuration.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Groups;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

public class GroupsRecord extends UpdatableRecordImpl<GroupsRecord> implements Record4<Long, Long, Timestamp, Timestamp> {

	/**
	 * Fixed serialization stamp; changing it makes instances serialized before the change fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 170756910;


	public void setId(Long value) {
			// Slot 0 is the one field1 names as Groups.GROUPS.ID, so this setter and value1 write
			// the same column; a null value is stored and later read back as null.
			setValue(0, value);
			}

	public Long getId() {
			return (Long)getValue(0);
			}

	public void setNameStringId(Long value) {
			setValue(1, value);
			}

	public Long getNameStringId() {
			return (Long)getValue(1);
			}

	public void setCreateTime(Timestamp value) {
			setValue(2, value);
			}

	public Timestamp getCreateTime() {
			return (Timestamp)getValue(2);
			}

	public void setUpdateTime(Timestamp value) {
			setValue(3, value);
			}

	public Timestamp getUpdateTime() {
			return (Timestamp)getValue(3);
			}

	/**
	 * Primary key.
	 */
	@Override
	public Record1<Long> key() {
					// Unchecked raw cast from the base key record, which assumes the table's
					// primary key is a single Long column.
					return (Record1)super.key();
					}

	// -------------------------------------------------------------------------
	// Record4 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row4<Long, Long, Timestamp, Timestamp> fieldsRow() {
					return (Row4)super.fieldsRow();
					}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row4<Long, Long, Timestamp, Timestamp> valuesRow() {
					return (Row4)super.valuesRow();
					}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() { return Groups.GROUPS.ID; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() { return Groups.GROUPS.NAME_STRING_ID; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field3() { return Groups.GROUPS.CREATE_TIME; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() { return Groups.GROUPS.UPDATE_TIME; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() { return getId(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value2() { return getNameStringId(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value3() { return getCreateTime(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value4() { return getUpdateTime(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GroupsRecord value1(Long value) {
			setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GroupsRecord value2(Long value) {
			setNameStringId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GroupsRecord value3(Timestamp value) {
			setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GroupsRecord value4(Timestamp value) {
			setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GroupsRecord values(Long value1, Long value2, Timestamp value3, Timestamp value4) {
				// Each call goes through the named setter, so values(5L, 12L, t, t) ends with
				// getId() returning 5 and getNameStringId() returning 12, and the same record is
				// returned for chaining.
				value1(value1);
				value2(value2);
				value3(value3);
				value4(value4);
				return this;
			}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached GroupsRecord
	 */
	public GroupsRecord() {
		super(Groups.GROUPS);
	}

	/**
	 * Create a detached, initialised GroupsRecord
	 */
	public GroupsRecord(Long id, Long nameStringId, Timestamp createTime, Timestamp updateTime) {
		super(Groups.GROUPS);

			// Writes the slots directly by index, bypassing setId and the other setters, so the
			// argument order must match the index each setter uses.
			setValue(0, id);
			setValue(1, nameStringId);
			setValue(2, createTime);
			setValue(3, updateTime);
			}
}
