/*
 * Holds one row of the sport_api_data_monitoring_types table as a jOOQ updatable record with nine
 * slots, indexes 0 to 8, in the order id, name, time_offset_hours, time_offset_minutes,
 * monitor_interval_hours, last_monitored_time, is_active, create_time and update_time. The named
 * getters and setters read and write those slots through getValue and setValue. The Record9
 * methods value1 to value9, and their setter forms, call the named accessors, so both views share
 * one store. field1 to field9 return the matching columns of the table constant that both
 * constructors bind the record to, and key() types the primary key as a one-column Long record.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.SportApiDataMonitoringTypes;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record9;
import org.jooq.Row9;
import org.jooq.impl.UpdatableRecordImpl;

public class SportApiDataMonitoringTypesRecord extends UpdatableRecordImpl<SportApiDataMonitoringTypesRecord> implements Record9<Long, String, Integer, Integer, BigDecimal, Timestamp, Byte, Timestamp, Timestamp> {

	/**
	 * Fixed serial version number for Java serialization; changing it makes instances serialized
	 * under the old number fail to deserialize.
	 */
	private static final long serialVersionUID = 172394638;

	/**
	 * Setter for <code>sport_api_data_monitoring_types.id</code>.
	 */
	public void setId(Long value) {
		// Every accessor in this class addresses a slot by position, so index 0 must stay in step
		// with field1, value1 and the table's column order; reordering columns without updating
		// each index would silently swap values between columns.
		setValue(0, value);
	}

	/**
	 * Getter for <code>sport_api_data_monitoring_types.id</code>.
	 */
	public Long getId() {
		// The cast assumes slot 0 holds a Long; when the slot is null the cast passes and null is
		// returned.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>sport_api_data_monitoring_types.name</code>.
	 */
	public void setName(String value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>sport_api_data_monitoring_types.name</code>.
	 */
	public String getName() {
		return (String) getValue(1);
	}

	/**
	 * Setter for <code>sport_api_data_monitoring_types.time_offset_hours</code>.
	 */
	public void setTimeOffsetHours(Integer value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>sport_api_data_monitoring_types.time_offset_hours</code>.
	 */
	public Integer getTimeOffsetHours() {
		return (Integer) getValue(2);
	}

	/**
	 * Setter for <code>sport_api_data_monitoring_types.time_offset_minutes</code>.
	 */
	public void setTimeOffsetMinutes(Integer value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>sport_api_data_monitoring_types.time_offset_minutes</code>.
	 */
	public Integer getTimeOffsetMinutes() {
		return (Integer) getValue(3);
	}

	/**
	 * Setter for <code>sport_api_data_monitoring_types.monitor_interval_hours</code>.
	 */
	public void setMonitorIntervalHours(BigDecimal value) {
		// BigDecimal keeps the interval as an exact decimal, so a value such as 1.5 hours is held
		// without binary rounding, unlike the whole-number Integer offsets in slots 2 and 3.
		setValue(4, value);
	}

	/**
	 * Getter for <code>sport_api_data_monitoring_types.monitor_interval_hours</code>.
	 */
	public BigDecimal getMonitorIntervalHours() {
		return (BigDecimal) getValue(4);
	}

	/**
	 * Setter for <code>sport_api_data_monitoring_types.last_monitored_time</code>.
	 */
	public void setLastMonitoredTime(Timestamp value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>sport_api_data_monitoring_types.last_monitored_time</code>.
	 */
	public Timestamp getLastMonitoredTime() {
		return (Timestamp) getValue(5);
	}

	/**
	 * Setter for <code>sport_api_data_monitoring_types.is_active</code>.
	 */
	public void setIsActive(Byte value) {
		// is_active is held as a Byte rather than a Boolean, so callers pass and compare numeric
		// byte values instead of true or false.
		setValue(6, value);
	}

	/**
	 * Getter for <code>sport_api_data_monitoring_types.is_active</code>.
	 */
	public Byte getIsActive() {
		return (Byte) getValue(6);
	}

	/**
	 * Setter for <code>sport_api_data_monitoring_types.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(7, value);
	}

	/**
	 * Getter for <code>sport_api_data_monitoring_types.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(7);
	}

	/**
	 * Setter for <code>sport_api_data_monitoring_types.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(8, value);
	}

	/**
	 * Getter for <code>sport_api_data_monitoring_types.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(8);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// The unchecked raw cast narrows the key record returned by the superclass to the
		// one-column Long form this class declares.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record9 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row9<Long, String, Integer, Integer, BigDecimal, Timestamp, Byte, Timestamp, Timestamp> fieldsRow() {
		// fieldsRow and valuesRow take their rows from the superclass, so the Row9 type arguments
		// must match the getter and setter types slot by slot, from Long at slot 0 to Timestamp at
		// slot 8.
		return (Row9) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row9<Long, String, Integer, Integer, BigDecimal, Timestamp, Byte, Timestamp, Timestamp> valuesRow() {
		return (Row9) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// field1 to field9 return columns held by the static table constant rather than building
		// new ones, so each call returns the same column instance; fieldN maps to slot N-1, for
		// example field5 to monitor_interval_hours in slot 4.
		return SportApiDataMonitoringTypes.SPORT_API_DATA_MONITORING_TYPES.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field2() {
		return SportApiDataMonitoringTypes.SPORT_API_DATA_MONITORING_TYPES.NAME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Integer> field3() {
		return SportApiDataMonitoringTypes.SPORT_API_DATA_MONITORING_TYPES.TIME_OFFSET_HOURS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Integer> field4() {
		return SportApiDataMonitoringTypes.SPORT_API_DATA_MONITORING_TYPES.TIME_OFFSET_MINUTES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<BigDecimal> field5() {
		return SportApiDataMonitoringTypes.SPORT_API_DATA_MONITORING_TYPES.MONITOR_INTERVAL_HOURS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field6() {
		return SportApiDataMonitoringTypes.SPORT_API_DATA_MONITORING_TYPES.LAST_MONITORED_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field7() {
		return SportApiDataMonitoringTypes.SPORT_API_DATA_MONITORING_TYPES.IS_ACTIVE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field8() {
		return SportApiDataMonitoringTypes.SPORT_API_DATA_MONITORING_TYPES.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field9() {
		return SportApiDataMonitoringTypes.SPORT_API_DATA_MONITORING_TYPES.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		// value1 to value9 go through the named getters, so changing a getter's slot index also
		// changes what the Record9 view returns.
		return getId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String value2() {
		return getName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer value3() {
		return getTimeOffsetHours();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer value4() {
		return getTimeOffsetMinutes();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BigDecimal value5() {
		return getMonitorIntervalHours();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value6() {
		return getLastMonitoredTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value7() {
		return getIsActive();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value8() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value9() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesRecord value1(Long value) {
		// The setter forms return this so writes can be chained, for example
		// record.value2(name).value7(active), each call writing one slot before the next runs.
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesRecord value2(String value) {
		setName(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesRecord value3(Integer value) {
		setTimeOffsetHours(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesRecord value4(Integer value) {
		setTimeOffsetMinutes(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesRecord value5(BigDecimal value) {
		setMonitorIntervalHours(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesRecord value6(Timestamp value) {
		setLastMonitoredTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesRecord value7(Byte value) {
		setIsActive(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesRecord value8(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesRecord value9(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesRecord values(Long value1, String value2, Integer value3, Integer value4,
			BigDecimal value5, Timestamp value6, Byte value7, Timestamp value8, Timestamp value9) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached SportApiDataMonitoringTypesRecord
	 */
	public SportApiDataMonitoringTypesRecord() {
		// Binding to the table constant gives the record its column list and primary key; a
		// detached record has no configuration, so it must be attached before store or refresh can
		// reach a database.
		super(SportApiDataMonitoringTypes.SPORT_API_DATA_MONITORING_TYPES);
	}

	/**
	 * Create a detached, initialised SportApiDataMonitoringTypesRecord
	 */
	public SportApiDataMonitoringTypesRecord(Long id, String name, Integer timeOffsetHours, Integer timeOffsetMinutes,
			BigDecimal monitorIntervalHours, Timestamp lastMonitoredTime, Byte isActive, Timestamp createTime,
			Timestamp updateTime) {
		super(SportApiDataMonitoringTypes.SPORT_API_DATA_MONITORING_TYPES);

		// Slots are filled by index in the same order as the Record9 type arguments; each setValue
		// also flags its slot as changed, so all nine columns, nulls included, count as explicitly
		// set on a later store.
		setValue(0, id);
		setValue(1, name);
		setValue(2, timeOffsetHours);
		setValue(3, timeOffsetMinutes);
		setValue(4, monitorIntervalHours);
		setValue(5, lastMonitoredTime);
		setValue(6, isActive);
		setValue(7, createTime);
		setValue(8, updateTime);
	}
}
