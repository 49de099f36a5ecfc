/*
 * Holds one row of followed_users as a five-column jOOQ record, with slots 0 to 4 being id,
 * leader_id, follower_id, create_time and update_time. Each row pairs two Long ids in slots 1 and
 * 2, so only their order tells them apart. The named accessors set that order, and value2, value3,
 * field2 and field3 follow it. The Record5 methods delegate to the named accessors, and field1 to
 * field5 return the columns of the static FOLLOWED_USERS table.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.FollowedUsers;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

public class FollowedUsersRecord extends UpdatableRecordImpl<FollowedUsersRecord> implements Record5<Long, Long, Long, Timestamp, Timestamp> {

	private static final long serialVersionUID = 1369477294;

	/**
	 * Setter for <code>followed_users.id</code>.
	 */
	public void setId(Long value) {
		setValue(0, value);
	}

	/**
	 * Getter for <code>followed_users.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>followed_users.leader_id</code>.
	 */
	public void setLeaderId(Long value) {
		// leader_id is slot 1 and follower_id is slot 2. Both are Long, so swapping the index
		// would compile and invert the stored relation.
		setValue(1, value);
	}

	/**
	 * Getter for <code>followed_users.leader_id</code>.
	 */
	public Long getLeaderId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>followed_users.follower_id</code>.
	 */
	public void setFollowerId(Long value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>followed_users.follower_id</code>.
	 */
	public Long getFollowerId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>followed_users.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>followed_users.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(3);
	}

	/**
	 * Setter for <code>followed_users.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>followed_users.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(4);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Long> key() {
		// Unchecked raw cast; the primary key is a single Long value.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record5 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row5<Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
		return (Row5) super.fieldsRow();
	}

	@Override
	public Row5<Long, Long, Long, Timestamp, Timestamp> valuesRow() {
		// Current values of all five slots as one row, in field order.
		return (Row5) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		return FollowedUsers.FOLLOWED_USERS.ID;
	}

	@Override
	public Field<Long> field2() {
		return FollowedUsers.FOLLOWED_USERS.LEADER_ID;
	}

	@Override
	public Field<Long> field3() {
		return FollowedUsers.FOLLOWED_USERS.FOLLOWER_ID;
	}

	@Override
	public Field<Timestamp> field4() {
		return FollowedUsers.FOLLOWED_USERS.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field5() {
		return FollowedUsers.FOLLOWED_USERS.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		return getId();
	}

	@Override
	public Long value2() {
		// Position 2 is leader_id and position 3 is follower_id, matching slots 1 and 2.
		return getLeaderId();
	}

	@Override
	public Long value3() {
		return getFollowerId();
	}

	@Override
	public Timestamp value4() {
		return getCreateTime();
	}

	@Override
	public Timestamp value5() {
		return getUpdateTime();
	}

	@Override
	public FollowedUsersRecord value1(Long value) {
		setId(value);
		return this;
	}

	@Override
	public FollowedUsersRecord value2(Long value) {
		setLeaderId(value);
		return this;
	}

	@Override
	public FollowedUsersRecord value3(Long value) {
		setFollowerId(value);
		return this;
	}

	@Override
	public FollowedUsersRecord value4(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public FollowedUsersRecord value5(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public FollowedUsersRecord values(Long value1, Long value2, Long value3, Timestamp value4, Timestamp value5) {
		// Arguments map by position: values(1L, 4L, 9L, t, t) stores leader_id 4 and follower_id
		// 9, each through its named setter.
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
	 * Create a detached FollowedUsersRecord
	 */
	public FollowedUsersRecord() {
		// No configuration is attached, and all slots start null until set.
		super(FollowedUsers.FOLLOWED_USERS);
	}

	/**
	 * Create a detached, initialised FollowedUsersRecord
	 */
	public FollowedUsersRecord(Long id, Long leaderId, Long followerId, Timestamp createTime, Timestamp updateTime) {
		super(FollowedUsers.FOLLOWED_USERS);

		// Writes slots directly rather than through setLeaderId and the rest; leaderId comes
		// before followerId, the same order as the slots.
		setValue(0, id);
		setValue(1, leaderId);
		setValue(2, followerId);
		setValue(3, createTime);
		setValue(4, updateTime);
	}
}
