/*
 * Holds one row of sport_api_data_monitoring_types_time_params as a jOOQ updatable record with
 * twelve slots, indexes 0 to 11, one per column from id through update_time. Slot 1 holds a Long
 * monitoring type id, slots 2 and 3 hold header text, and each of the from and to bounds pairs a
 * BigDecimal offset with a Long unit id in adjacent slots, 4 with 5 and 6 with 7. Named accessors
 * read and write slots by index, the Record12 value methods call those accessors, and field1 to
 * field12 return the matching columns of the table constant that both constructors bind to.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.SportApiDataMonitoringTypesTimeParams;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record12;
import org.jooq.Row12;
import org.jooq.impl.UpdatableRecordImpl;

public class SportApiDataMonitoringTypesTimeParamsRecord
		extends UpdatableRecordImpl<SportApiDataMonitoringTypesTimeParamsRecord> implements
		Record12<Long, Long, String, String, BigDecimal, Long, BigDecimal, Long, Byte, Byte, Timestamp, Timestamp> {

	/**
	 * Fixed serial version number for Java serialization; changing it breaks deserialization of
	 * instances written under the old number.
	 */
	private static final long serialVersionUID = 1082119766;

	/**
	 * Setter for
	 * <code>sport_api_data_monitoring_types_time_params.id</code>.
	 */
	public void setId(Long value) {
		// All accessors address slots by position, so slot 0 must stay aligned with field1, value1
		// and the table's first column; shifting a column without updating every index would swap
		// values silently.
		setValue(0, value);
	}

	/**
	 * Getter for
	 * <code>sport_api_data_monitoring_types_time_params.id</code>.
	 */
	public Long getId() {
		// The cast assumes slot 0 holds a Long; a null slot passes the cast and returns null.
		return (Long) getValue(0);
	}

	/**
	 * Setter for
	 * <code>sport_api_data_monitoring_types_time_params.sport_api_data_monitoring_type_id</code>.
	 */
	public void setSportApiDataMonitoringTypeId(Long value) {
		// This setter stores any Long, null included, without checking it against another table.
		setValue(1, value);
	}

	/**
	 * Getter for
	 * <code>sport_api_data_monitoring_types_time_params.sport_api_data_monitoring_type_id</code>.
	 */
	public Long getSportApiDataMonitoringTypeId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for
	 * <code>sport_api_data_monitoring_types_time_params.header_title</code>.
	 */
	public void setHeaderTitle(String value) {
		setValue(2, value);
	}

	/**
	 * Getter for
	 * <code>sport_api_data_monitoring_types_time_params.header_title</code>.
	 */
	public String getHeaderTitle() {
		return (String) getValue(2);
	}

	/**
	 * Setter for
	 * <code>sport_api_data_monitoring_types_time_params.header_sub_title</code>.
	 */
	public void setHeaderSubTitle(String value) {
		setValue(3, value);
	}

	/**
	 * Getter for
	 * <code>sport_api_data_monitoring_types_time_params.header_sub_title</code>.
	 */
	public String getHeaderSubTitle() {
		return (String) getValue(3);
	}

	/**
	 * Setter for
	 * <code>sport_api_data_monitoring_types_time_params.from_time_offset</code>.
	 */
	public void setFromTimeOffset(BigDecimal value) {
		// The from bound is split across slot 4, the offset, and slot 5, the unit id; the offset
		// alone does not say what unit it counts, so callers must read both together.
		setValue(4, value);
	}

	/**
	 * Getter for
	 * <code>sport_api_data_monitoring_types_time_params.from_time_offset</code>.
	 */
	public BigDecimal getFromTimeOffset() {
		return (BigDecimal) getValue(4);
	}

	/**
	 * Setter for
	 * <code>sport_api_data_monitoring_types_time_params.from_time_unit_id</code>.
	 */
	public void setFromTimeUnitId(Long value) {
		setValue(5, value);
	}

	/**
	 * Getter for
	 * <code>sport_api_data_monitoring_types_time_params.from_time_unit_id</code>.
	 */
	public Long getFromTimeUnitId() {
		return (Long) getValue(5);
	}

	/**
	 * Setter for
	 * <code>sport_api_data_monitoring_types_time_params.to_time_offset</code>.
	 */
	public void setToTimeOffset(BigDecimal value) {
		// The to bound mirrors the from bound one pair later, with the offset in slot 6 and its
		// unit id in slot 7; a change to one bound's layout should be matched in the other.
		setValue(6, value);
	}

	/**
	 * Getter for
	 * <code>sport_api_data_monitoring_types_time_params.to_time_offset</code>.
	 */
	public BigDecimal getToTimeOffset() {
		return (BigDecimal) getValue(6);
	}

	/**
	 * Setter for
	 * <code>sport_api_data_monitoring_types_time_params.to_time_unit_id</code>.
	 */
	public void setToTimeUnitId(Long value) {
		setValue(7, value);
	}

	/**
	 * Getter for
	 * <code>sport_api_data_monitoring_types_time_params.to_time_unit_id</code>.
	 */
	public Long getToTimeUnitId() {
		return (Long) getValue(7);
	}

	/**
	 * Setter for
	 * <code>sport_api_data_monitoring_types_time_params.is_eligible_for_email</code>.
	 */
	public void setIsEligibleForEmail(Byte value) {
		// Both flags in this record, is_eligible_for_email in slot 8 and is_active in slot 9, are
		// Byte rather than Boolean, so callers pass numeric byte values.
		setValue(8, value);
	}

	/**
	 * Getter for
	 * <code>sport_api_data_monitoring_types_time_params.is_eligible_for_email</code>.
	 */
	public Byte getIsEligibleForEmail() {
		return (Byte) getValue(8);
	}

	/**
	 * Setter for
	 * <code>sport_api_data_monitoring_types_time_params.is_active</code>.
	 */
	public void setIsActive(Byte value) {
		// The Record12 positions are one higher than the slot index throughout: is_active sits in
		// slot 9 but is reached by value10 and field10, while value9 and field9 refer to
		// is_eligible_for_email in slot 8.
		setValue(9, value);
	}

	/**
	 * Getter for
	 * <code>sport_api_data_monitoring_types_time_params.is_active</code>.
	 */
	public Byte getIsActive() {
		return (Byte) getValue(9);
	}

	/**
	 * Setter for
	 * <code>sport_api_data_monitoring_types_time_params.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(10, value);
	}

	/**
	 * Getter for
	 * <code>sport_api_data_monitoring_types_time_params.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(10);
	}

	/**
	 * Setter for
	 * <code>sport_api_data_monitoring_types_time_params.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(11, value);
	}

	/**
	 * Getter for
	 * <code>sport_api_data_monitoring_types_time_params.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(11);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// The unchecked raw cast narrows the superclass key record to the one-column Long form
		// declared here.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record12 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row12<Long, Long, String, String, BigDecimal, Long, BigDecimal, Long, Byte, Byte, Timestamp, Timestamp> fieldsRow() {
		// The superclass builds both rows from the twelve slots, so the Row12 type arguments must
		// match each slot's getter type in order, Long, Long, String, String, BigDecimal, Long,
		// BigDecimal, Long, Byte, Byte, Timestamp, Timestamp.
		return (Row12) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row12<Long, Long, String, String, BigDecimal, Long, BigDecimal, Long, Byte, Byte, Timestamp, Timestamp> valuesRow() {
		return (Row12) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// Each fieldN returns the column instance held by the static table constant for slot N-1;
		// for example field6 yields from_time_unit_id, the unit paired with the offset from
		// field5.
		return SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.SPORT_API_DATA_MONITORING_TYPE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field3() {
		return SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.HEADER_TITLE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field4() {
		return SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.HEADER_SUB_TITLE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<BigDecimal> field5() {
		return SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.FROM_TIME_OFFSET;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field6() {
		return SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.FROM_TIME_UNIT_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<BigDecimal> field7() {
		return SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.TO_TIME_OFFSET;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field8() {
		return SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.TO_TIME_UNIT_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field9() {
		return SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.IS_ELIGIBLE_FOR_EMAIL;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field10() {
		return SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.IS_ACTIVE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field11() {
		return SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field12() {
		return SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		// valueN returns slot N-1 through the named getter; for example value6 reads the from unit
		// id in slot 5 via getFromTimeUnitId, so a getter's index change carries through to this
		// view.
		return getId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value2() {
		return getSportApiDataMonitoringTypeId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String value3() {
		return getHeaderTitle();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String value4() {
		return getHeaderSubTitle();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BigDecimal value5() {
		return getFromTimeOffset();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value6() {
		return getFromTimeUnitId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BigDecimal value7() {
		return getToTimeOffset();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value8() {
		return getToTimeUnitId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value9() {
		return getIsEligibleForEmail();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value10() {
		return getIsActive();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value11() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value12() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesTimeParamsRecord value1(Long value) {
		// The setter forms return this so writes chain, for example
		// record.value5(offset).value6(unitId) to set both halves of the from bound in one
		// expression.
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesTimeParamsRecord value2(Long value) {
		setSportApiDataMonitoringTypeId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesTimeParamsRecord value3(String value) {
		setHeaderTitle(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesTimeParamsRecord value4(String value) {
		setHeaderSubTitle(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesTimeParamsRecord value5(BigDecimal value) {
		setFromTimeOffset(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesTimeParamsRecord value6(Long value) {
		setFromTimeUnitId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesTimeParamsRecord value7(BigDecimal value) {
		setToTimeOffset(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesTimeParamsRecord value8(Long value) {
		setToTimeUnitId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesTimeParamsRecord value9(Byte value) {
		setIsEligibleForEmail(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesTimeParamsRecord value10(Byte value) {
		setIsActive(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesTimeParamsRecord value11(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesTimeParamsRecord value12(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesTimeParamsRecord values(Long value1, Long value2, String value3, String value4,
			BigDecimal value5, Long value6, BigDecimal value7, Long value8, Byte value9, Byte value10, Timestamp value11,
			Timestamp value12) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached SportApiDataMonitoringTypesTimeParamsRecord
	 */
	public SportApiDataMonitoringTypesTimeParamsRecord() {
		// Binding to the table constant supplies the column list and primary key; the record has
		// no configuration until attached, so store and refresh cannot reach a database before
		// that.
		super(SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS);
	}

	/**
	 * Create a detached, initialised SportApiDataMonitoringTypesTimeParamsRecord
	 */
	public SportApiDataMonitoringTypesTimeParamsRecord(Long id, Long sportApiDataMonitoringTypeId, String headerTitle,
			String headerSubTitle, BigDecimal fromTimeOffset, Long fromTimeUnitId, BigDecimal toTimeOffset,
			Long toTimeUnitId, Byte isEligibleForEmail, Byte isActive, Timestamp createTime, Timestamp updateTime) {
		super(SportApiDataMonitoringTypesTimeParams.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS);

		// Slots are filled by index in the order of the Record12 type arguments; each setValue
		// also marks its slot changed, so all twelve columns, nulls included, count as explicitly
		// set on a later store.
		setValue(0, id);
		setValue(1, sportApiDataMonitoringTypeId);
		setValue(2, headerTitle);
		setValue(3, headerSubTitle);
		setValue(4, fromTimeOffset);
		setValue(5, fromTimeUnitId);
		setValue(6, toTimeOffset);
		setValue(7, toTimeUnitId);
		setValue(8, isEligibleForEmail);
		setValue(9, isActive);
		setValue(10, createTime);
		setValue(11, updateTime);
	}
}
