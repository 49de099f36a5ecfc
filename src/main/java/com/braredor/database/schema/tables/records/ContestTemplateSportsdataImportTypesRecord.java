/*
 * Holds one row of the table linking contest templates to sportsdata import types, as a jOOQ
 * record with four positional slots: template id, import type id, create time and update time.
 * Named getters and setters map to slot indices 0 to 3. The Record4 accessors (fieldN, valueN,
 * values) route through those same methods, so the indices, the fieldN columns and the table's
 * column order must stay aligned. key() returns a composite key of two Long values rather than a
 * single id.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ContestTemplateSportsdataImportTypes;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record2;
import org.jooq.Record4;
import org.jooq.Row4;
import org.jooq.impl.UpdatableRecordImpl;

public class ContestTemplateSportsdataImportTypesRecord extends UpdatableRecordImpl<ContestTemplateSportsdataImportTypesRecord> implements Record4<Long, Long, Timestamp, Timestamp> {

	private static final long serialVersionUID = 984966514L;

	public void setContestTemplateId(Long value) {
		setValue(0, value);
	}

	public Long getContestTemplateId() {
		return (Long) getValue(0);
	}

	public void setSportsdataImportTypeId(Long value) {
		setValue(1, value);
	}

	public Long getSportsdataImportTypeId() {
		return (Long) getValue(1);
	}

	public void setCreateTime(Timestamp value) {
		setValue(2, value);
	}

	public Timestamp getCreateTime() {
		return (Timestamp) getValue(2);
	}

	public void setUpdateTime(Timestamp value) {
		setValue(3, value);
	}

	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(3);
	}

	/**
	 * Casting to Record2 depends on the primary key having exactly two Long columns, so a change
	 * to the key's shape in the table must be mirrored here.
	 */
	public Record2<Long, Long> key() {
		return (Record2) super.key();
	}

	public Row4<Long, Long, Timestamp, Timestamp> fieldsRow() {
		return (Row4) super.fieldsRow();
	}

	public Row4<Long, Long, Timestamp, Timestamp> valuesRow() {
		return (Row4) super.valuesRow();
	}

	public Field<Long> field1() {
		return ContestTemplateSportsdataImportTypes.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES.CONTEST_TEMPLATE_ID;
	}

	public Field<Long> field2() {
		return ContestTemplateSportsdataImportTypes.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES.SPORTSDATA_IMPORT_TYPE_ID;
	}

	public Field<Timestamp> field3() {
		return ContestTemplateSportsdataImportTypes.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES.CREATE_TIME;
	}

	public Field<Timestamp> field4() {
		return ContestTemplateSportsdataImportTypes.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES.UPDATE_TIME;
	}

	public Long value1() {
		return getContestTemplateId();
	}

	public Long value2() {
		return getSportsdataImportTypeId();
	}

	public Timestamp value3() {
		return getCreateTime();
	}

	public Timestamp value4() {
		return getUpdateTime();
	}

	public ContestTemplateSportsdataImportTypesRecord value1(Long value) {
		setContestTemplateId(value);
		return this;
	}

	public ContestTemplateSportsdataImportTypesRecord value2(Long value) {
		setSportsdataImportTypeId(value);
		return this;
	}

	public ContestTemplateSportsdataImportTypesRecord value3(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	public ContestTemplateSportsdataImportTypesRecord value4(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * Applies the four values in slot order through value1..value4 and returns this. Passing null
	 * stores null in that slot rather than skipping it.
	 */
	public ContestTemplateSportsdataImportTypesRecord values(Long value1, Long value2, Timestamp value3, Timestamp value4) {
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		return this;
	}

	public ContestTemplateSportsdataImportTypesRecord() {
		super(ContestTemplateSportsdataImportTypes.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES);
	}

	/**
	 * Sets every slot directly by index, so jOOQ marks each column as changed, including the two
	 * timestamps, even when it is given null.
	 */
	public ContestTemplateSportsdataImportTypesRecord(Long contestTemplateId, Long sportsdataImportTypeId, Timestamp createTime, Timestamp updateTime) {
		super(ContestTemplateSportsdataImportTypes.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES);

		setValue(0, contestTemplateId);
		setValue(1, sportsdataImportTypeId);
		setValue(2, createTime);
		setValue(3, updateTime);
	}
}
