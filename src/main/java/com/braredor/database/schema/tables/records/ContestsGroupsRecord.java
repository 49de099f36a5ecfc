/*
 * Holds one row of the table linking contests to groups as a jOOQ record with five positional
 * slots: contest id, group id, an enable-default-picks Byte, create time and update time. Named
 * accessors use indices 0 to 4, and the Record5 accessors delegate to them, so both access paths
 * share one set of values. key() returns a two-column Long key instead of a single id.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestsGroups;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

public class ContestsGroupsRecord extends UpdatableRecordImpl<ContestsGroupsRecord> implements Record5<Long, Long, Byte, Timestamp, Timestamp> {

	private static final long serialVersionUID = -2018700373L;

	public void setContestId(Long value) {
		setValue(0, value);
	}

	public Long getContestId() {
		return (Long) getValue(0);
	}

	public void setGroupId(Long value) {
		setValue(1, value);
	}

	public Long getGroupId() {
		return (Long) getValue(1);
	}

	/**
	 * The flag slot is a Byte, so it accepts values from -128 to 127, and this record gives no
	 * meaning to particular values.
	 */
	public void setEnableDefaultPicks(Byte value) {
		setValue(2, value);
	}

	public Byte getEnableDefaultPicks() {
		return (Byte) getValue(2);
	}

	public void setCreateTime(Timestamp value) {
		setValue(3, value);
	}

	public Timestamp getCreateTime() {
		return (Timestamp) getValue(3);
	}

	public void setUpdateTime(Timestamp value) {
		setValue(4, value);
	}

	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(4);
	}

	/**
	 * The Record2 cast depends on the primary key being exactly two Long columns.
	 */
	public Record2<Long, Long> key() {
		return (Record2) super.key();
	}

	public Row5<Long, Long, Byte, Timestamp, Timestamp> fieldsRow() {
		return (Row5) super.fieldsRow();
	}

	public Row5<Long, Long, Byte, Timestamp, Timestamp> valuesRow() {
		return (Row5) super.valuesRow();
	}

	public Field<Long> field1() {
		return ContestsGroups.CONTESTS_GROUPS.CONTEST_ID;
	}

	public Field<Long> field2() {
		return ContestsGroups.CONTESTS_GROUPS.GROUP_ID;
	}

	public Field<Byte> field3() {
		return ContestsGroups.CONTESTS_GROUPS.ENABLE_DEFAULT_PICKS;
	}

	public Field<Timestamp> field4() {
		return ContestsGroups.CONTESTS_GROUPS.CREATE_TIME;
	}

	public Field<Timestamp> field5() {
		return ContestsGroups.CONTESTS_GROUPS.UPDATE_TIME;
	}

	public Long value1() {
		return getContestId();
	}

	public Long value2() {
		return getGroupId();
	}

	public Byte value3() {
		return getEnableDefaultPicks();
	}

	public Timestamp value4() {
		return getCreateTime();
	}

	public Timestamp value5() {
		return getUpdateTime();
	}

	public ContestsGroupsRecord value1(Long value) {
		setContestId(value);
		return this;
	}

	public ContestsGroupsRecord value2(Long value) {
		setGroupId(value);
		return this;
	}

	public ContestsGroupsRecord value3(Byte value) {
		setEnableDefaultPicks(value);
		return this;
	}

	public ContestsGroupsRecord value4(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	public ContestsGroupsRecord value5(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * Writes all five slots through value1..value5 in order and returns this for chaining. Every
	 * slot is overwritten, including those given null.
	 */
	public ContestsGroupsRecord values(Long value1, Long value2, Byte value3, Timestamp value4, Timestamp value5) {
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		return this;
	}

	public ContestsGroupsRecord() {
		super(ContestsGroups.CONTESTS_GROUPS);
	}

	/**
	 * Unlike values(), the constructor writes each slot directly by index and bypasses the named
	 * setters, so both must use the same index order 0 to 4.
	 */
	public ContestsGroupsRecord(Long contestId, Long groupId, Byte enableDefaultPicks, Timestamp createTime, Timestamp updateTime) {
		super(ContestsGroups.CONTESTS_GROUPS);

		setValue(0, contestId);
		setValue(1, groupId);
		setValue(2, enableDefaultPicks);
		setValue(3, createTime);
		setValue(4, updateTime);
	}
}
