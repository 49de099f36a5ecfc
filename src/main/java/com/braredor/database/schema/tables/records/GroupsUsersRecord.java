/*
 * Carries one row of the GroupsUsers table, whose five slots hold its own id, a group id, a user
 * id and two timestamps. Each slot index is read and written through the jOOQ base record. The
 * Record5 accessors value1 to value5 and the bulk values method delegate to the named getters and
 * setters, so a row built either way lands in the same slots. The field methods pair each position
 * with a GroupsUsers column, which is how jOOQ maps slot values to SQL once the record is attached
 * and stored.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.GroupsUsers;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

public class GroupsUsersRecord extends UpdatableRecordImpl<GroupsUsersRecord> implements Record5<Long, Long, Long, Timestamp, Timestamp> {

	/**
	 * Serialization version stamp; a new value stops instances serialized under the old one from
	 * being read back.
	 */
	private static final long serialVersionUID = -257213405;


	public void setId(Long value) {
			setValue(0, value);
			}

	public Long getId() {
			return (Long)getValue(0);
			}

	public void setGroupId(Long value) {
			// Index 1 pairs with field2, GROUP_ID, and index 2 with field3, USER_ID; both are
			// Long, so swapping these indexes would store group ids in the user column without any
			// compile error.
			setValue(1, value);
			}

	public Long getGroupId() {
			return (Long)getValue(1);
			}

	public void setUserId(Long value) {
			setValue(2, value);
			}

	public Long getUserId() {
			return (Long)getValue(2);
			}

	public void setCreateTime(Timestamp value) {
			setValue(3, value);
			}

	public Timestamp getCreateTime() {
			return (Timestamp)getValue(3);
			}

	public void setUpdateTime(Timestamp value) {
			setValue(4, value);
			}

	public Timestamp getUpdateTime() {
			return (Timestamp)getValue(4);
			}

	/**
	 * Primary key.
	 */
	@Override
	public Record1<Long> key() {
					// The raw cast drops type checking and relies on the primary key being exactly
					// one Long column.
					return (Record1)super.key();
					}

	// -------------------------------------------------------------------------
	// Record5 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row5<Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
					// Cast is unchecked; the row's column types must match the Row5 type
					// parameters, which follow the Long, Long, Long, Timestamp, Timestamp order
					// used throughout this class.
					return (Row5)super.fieldsRow();
					}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row5<Long, Long, Long, Timestamp, Timestamp> valuesRow() {
					return (Row5)super.valuesRow();
					}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() { return GroupsUsers.GROUPS_USERS.ID; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() { return GroupsUsers.GROUPS_USERS.GROUP_ID; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() { return GroupsUsers.GROUPS_USERS.USER_ID; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() { return GroupsUsers.GROUPS_USERS.CREATE_TIME; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field5() { return GroupsUsers.GROUPS_USERS.UPDATE_TIME; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() { return getId(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value2() { return getGroupId(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() { return getUserId(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value4() { return getCreateTime(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value5() { return getUpdateTime(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GroupsUsersRecord value1(Long value) {
			setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GroupsUsersRecord value2(Long value) {
			setGroupId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GroupsUsersRecord value3(Long value) {
			setUserId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GroupsUsersRecord value4(Timestamp value) {
			setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GroupsUsersRecord value5(Timestamp value) {
			setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GroupsUsersRecord values(Long value1, Long value2, Long value3, Timestamp value4, Timestamp value5) {
				// Setting runs in slot order 0 to 4; for example values(1L, 7L, 42L, t, t) leaves
				// getGroupId() at 7 and getUserId() at 42.
				value1(value1);
				value2(value2);
				value3(value3);
				value4(value4);
				value5(value5);
				return this;
			}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached GroupsUsersRecord
	 */
	public GroupsUsersRecord() {
		super(GroupsUsers.GROUPS_USERS);
	}

	/**
	 * Create a detached, initialised GroupsUsersRecord
	 */
	public GroupsUsersRecord(Long id, Long groupId, Long userId, Timestamp createTime, Timestamp updateTime) {
		super(GroupsUsers.GROUPS_USERS);

			setValue(0, id);
			setValue(1, groupId);
			setValue(2, userId);
			setValue(3, createTime);
			setValue(4, updateTime);
			}
}
