/*
 * Holds one row of the contest types table as a jOOQ record with six positional slots: id, name
 * string id, icon id, contest prize type id, create time and update time. Named getters and
 * setters read and write indices 0 to 5. The Record6 view maps field1..field6 to the matching
 * table columns and value1..value6 to those getters and setters, so both views see the same stored
 * values. key() yields a single Long primary key.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestTypes;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record6;
import org.jooq.Row6;
import org.jooq.impl.UpdatableRecordImpl;

public class ContestTypesRecord extends UpdatableRecordImpl<ContestTypesRecord> implements Record6<Long, Long, Long, Long, Timestamp, Timestamp> {

	private static final long serialVersionUID = -524994625L;

	public void setId(Long value) {
		setValue(0, value);
	}

	public Long getId() {
		return (Long) getValue(0);
	}

	public void setNameStringId(Long value) {
		setValue(1, value);
	}

	public Long getNameStringId() {
		return (Long) getValue(1);
	}

	public void setIconId(Long value) {
		setValue(2, value);
	}

	public Long getIconId() {
		return (Long) getValue(2);
	}

	public void setContestPrizeTypeId(Long value) {
		setValue(3, value);
	}

	public Long getContestPrizeTypeId() {
		return (Long) getValue(3);
	}

	public void setCreateTime(Timestamp value) {
		setValue(4, value);
	}

	public Timestamp getCreateTime() {
		return (Timestamp) getValue(4);
	}

	public void setUpdateTime(Timestamp value) {
		setValue(5, value);
	}

	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(5);
	}

	public Record1<Long> key() {
		return (Record1) super.key();
	}

	/**
	 * fieldsRow and valuesRow narrow the inherited rows to Row6 with a raw cast. The cast holds
	 * only while the table keeps these six column types in this order.
	 */
	public Row6<Long, Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
		return (Row6) super.fieldsRow();
	}

	public Row6<Long, Long, Long, Long, Timestamp, Timestamp> valuesRow() {
		return (Row6) super.valuesRow();
	}

	public Field<Long> field1() {
		return ContestTypes.CONTEST_TYPES.ID;
	}

	public Field<Long> field2() {
		return ContestTypes.CONTEST_TYPES.NAME_STRING_ID;
	}

	public Field<Long> field3() {
		return ContestTypes.CONTEST_TYPES.ICON_ID;
	}

	public Field<Long> field4() {
		return ContestTypes.CONTEST_TYPES.CONTEST_PRIZE_TYPE_ID;
	}

	public Field<Timestamp> field5() {
		return ContestTypes.CONTEST_TYPES.CREATE_TIME;
	}

	public Field<Timestamp> field6() {
		return ContestTypes.CONTEST_TYPES.UPDATE_TIME;
	}

	public Long value1() {
		return getId();
	}

	public Long value2() {
		return getNameStringId();
	}

	public Long value3() {
		return getIconId();
	}

	public Long value4() {
		return getContestPrizeTypeId();
	}

	public Timestamp value5() {
		return getCreateTime();
	}

	public Timestamp value6() {
		return getUpdateTime();
	}

	public ContestTypesRecord value1(Long value) {
		setId(value);
		return this;
	}

	public ContestTypesRecord value2(Long value) {
		setNameStringId(value);
		return this;
	}

	public ContestTypesRecord value3(Long value) {
		setIconId(value);
		return this;
	}

	public ContestTypesRecord value4(Long value) {
		setContestPrizeTypeId(value);
		return this;
	}

	public ContestTypesRecord value5(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	public ContestTypesRecord value6(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * Sets all six values in slot order and returns this. For example, values(1L, 2L, 3L, 4L, t,
	 * t) leaves getId() at 1 and getContestPrizeTypeId() at 4.
	 */
	public ContestTypesRecord values(Long value1, Long value2, Long value3, Long value4, Timestamp value5, Timestamp value6) {
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		value6(value6);
		return this;
	}

	public ContestTypesRecord() {
		super(ContestTypes.CONTEST_TYPES);
	}

	/**
	 * Four of the arguments are Long, so a swapped pair such as iconId and nameStringId still
	 * compiles and lands in the wrong slot. The argument order must match indices 0 to 5.
	 */
	public ContestTypesRecord(Long id, Long nameStringId, Long iconId, Long contestPrizeTypeId, Timestamp createTime, Timestamp updateTime) {
		super(ContestTypes.CONTEST_TYPES);

		setValue(0, id);
		setValue(1, nameStringId);
		setValue(2, iconId);
		setValue(3, contestPrizeTypeId);
		setValue(4, createTime);
		setValue(5, updateTime);
	}
}
