/*
 * Represents one row of the ImportConfiguration table as five indexed slots: an id, two image ids
 * named for total-over and total-under icons, and create and update timestamps. Getters cast what
 * the jOOQ base record holds at each index back to Long or Timestamp, and setters write values to
 * those indexes. The Record5 methods expose the same slots by position. field1 to field5 name the
 * table columns, while value1 to value5 and values forward to the getters and setters, letting
 * jOOQ treat the record as a typed five-column row.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ImportConfiguration;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

public class ImportConfigurationRecord extends UpdatableRecordImpl<ImportConfigurationRecord> implements Record5<Long, Long, Long, Timestamp, Timestamp> {

	/**
	 * Pinned serialization stamp; altering it breaks deserialization of instances written earlier.
	 */
	private static final long serialVersionUID = -795919069;


	public void setId(Long value) {
			setValue(0, value);
			}

	public Long getId() {
			// The cast succeeds on null, so an unset or NULL id comes back as null; unboxing that
			// result into a long would throw NullPointerException.
			return (Long)getValue(0);
			}

	public void setTotalOverIconImageId(Long value) {
			// Index 1 and index 2 are both Long, so the compiler cannot catch a swap between the
			// over and under image ids; field2 and field3 fix which column each index means.
			setValue(1, value);
			}

	public Long getTotalOverIconImageId() {
			return (Long)getValue(1);
			}

	public void setTotalUnderIconImageId(Long value) {
			setValue(2, value);
			}

	public Long getTotalUnderIconImageId() {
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
					// Returns the key through an unchecked raw cast that assumes a one-column Long
					// primary key.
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
					return (Row5)super.fieldsRow();
					}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row5<Long, Long, Long, Timestamp, Timestamp> valuesRow() {
					// Wraps the current slot values in column order, so after the five-argument
					// constructor with id 3 the first value in this row is 3.
					return (Row5)super.valuesRow();
					}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() { return ImportConfiguration.IMPORT_CONFIGURATION.ID; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() { return ImportConfiguration.IMPORT_CONFIGURATION.TOTAL_OVER_ICON_IMAGE_ID; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() { return ImportConfiguration.IMPORT_CONFIGURATION.TOTAL_UNDER_ICON_IMAGE_ID; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() { return ImportConfiguration.IMPORT_CONFIGURATION.CREATE_TIME; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field5() { return ImportConfiguration.IMPORT_CONFIGURATION.UPDATE_TIME; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() { return getId(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value2() { return getTotalOverIconImageId(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() { return getTotalUnderIconImageId(); }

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
	public ImportConfigurationRecord value1(Long value) {
			setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportConfigurationRecord value2(Long value) {
			setTotalOverIconImageId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportConfigurationRecord value3(Long value) {
			setTotalUnderIconImageId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportConfigurationRecord value4(Timestamp value) {
			setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportConfigurationRecord value5(Timestamp value) {
			setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportConfigurationRecord values(Long value1, Long value2, Long value3, Timestamp value4, Timestamp value5) {
				// Setters run in argument order and return nothing, while this method returns the
				// record itself so calls can be chained.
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
	 * Create a detached ImportConfigurationRecord
	 */
	public ImportConfigurationRecord() {
		// Only binds the record to the table; every slot stays empty until a setter or values call
		// fills it.
		super(ImportConfiguration.IMPORT_CONFIGURATION);
	}

	/**
	 * Create a detached, initialised ImportConfigurationRecord
	 */
	public ImportConfigurationRecord(Long id, Long totalOverIconImageId, Long totalUnderIconImageId, Timestamp createTime, Timestamp updateTime) {
		super(ImportConfiguration.IMPORT_CONFIGURATION);

			setValue(0, id);
			setValue(1, totalOverIconImageId);
			setValue(2, totalUnderIconImageId);
			setValue(3, createTime);
			setValue(4, updateTime);
			}
}
