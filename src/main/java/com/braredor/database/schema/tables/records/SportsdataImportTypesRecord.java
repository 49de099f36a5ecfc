/*
 * Holds one row of braredor.sportsdata_import_types as four values at positions 0 to 3: id, name,
 * create_time and update_time. The named setters and getters read and write those positions
 * through jOOQ's setValue and getValue. The Record4 methods map onto them: fieldN() returns the
 * table column at position N-1, and valueN() delegates to the named accessors. The index order,
 * the Record4 type arguments and the order of fieldN() must stay in step.
 */
package com.braredor.database.schema.tables.records;

/**
 * Silences the rawtypes and unchecked warnings raised by the raw Record1 and Row4 casts below.
 */
@java.lang.SuppressWarnings({"all", "unchecked", "rawtypes"})
public class SportsdataImportTypesRecord extends org.jooq.impl.UpdatableRecordImpl<com.braredor.database.schema.tables.records.SportsdataImportTypesRecord> implements org.jooq.Record4<java.lang.Long, java.lang.String, java.sql.Timestamp, java.sql.Timestamp> {

	// Fixed serialization version; a different number breaks deserialization of instances written
	// under this one.
	private static final long serialVersionUID = 1658367262;

	/**
	 * Setter for <code>braredor.sportsdata_import_types.id</code>.
	 */
	public void setId(java.lang.Long value) {
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_import_types.id</code>.
	 */
	public java.lang.Long getId() {
		// The cast assumes position 0 holds a Long; a null id, as on a fresh record, comes back as
		// null.
		return (java.lang.Long) getValue(0);
	}

	/**
	 * Setter for <code>braredor.sportsdata_import_types.name</code>.
	 */
	public void setName(java.lang.String value) {
		// name is a String at position 1, which is field2() and value2() in the 1-based Record4
		// numbering.
		setValue(1, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_import_types.name</code>.
	 */
	public java.lang.String getName() {
		return (java.lang.String) getValue(1);
	}

	/**
	 * Setter for <code>braredor.sportsdata_import_types.create_time</code>.
	 */
	public void setCreateTime(java.sql.Timestamp value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_import_types.create_time</code>.
	 */
	public java.sql.Timestamp getCreateTime() {
		return (java.sql.Timestamp) getValue(2);
	}

	/**
	 * Setter for <code>braredor.sportsdata_import_types.update_time</code>.
	 */
	public void setUpdateTime(java.sql.Timestamp value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>braredor.sportsdata_import_types.update_time</code>.
	 */
	public java.sql.Timestamp getUpdateTime() {
		return (java.sql.Timestamp) getValue(3);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Record1<java.lang.Long> key() {
		// Returns the id as a one-column key, which UpdatableRecordImpl uses to choose the row
		// that store(), refresh() and delete() act on.
		return (org.jooq.Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record4 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Row4<java.lang.Long, java.lang.String, java.sql.Timestamp, java.sql.Timestamp> fieldsRow() {
		// Casts the inherited column row to Row4 for typed access to the four fields in order.
		return (org.jooq.Row4) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Row4<java.lang.Long, java.lang.String, java.sql.Timestamp, java.sql.Timestamp> valuesRow() {
		return (org.jooq.Row4) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.Long> field1() {
		return com.braredor.database.schema.tables.SportsdataImportTypes.SPORTSDATA_IMPORT_TYPES.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.lang.String> field2() {
		// Returns the shared NAME column of the static SPORTSDATA_IMPORT_TYPES table instance,
		// which is the column stored at index 1.
		return com.braredor.database.schema.tables.SportsdataImportTypes.SPORTSDATA_IMPORT_TYPES.NAME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.sql.Timestamp> field3() {
		return com.braredor.database.schema.tables.SportsdataImportTypes.SPORTSDATA_IMPORT_TYPES.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public org.jooq.Field<java.sql.Timestamp> field4() {
		return com.braredor.database.schema.tables.SportsdataImportTypes.SPORTSDATA_IMPORT_TYPES.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.Long value1() {
		return getId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.lang.String value2() {
		return getName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.sql.Timestamp value3() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public java.sql.Timestamp value4() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataImportTypesRecord value1(java.lang.Long value) {
		// Writes through setId and returns this, so calls can be chained.
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataImportTypesRecord value2(java.lang.String value) {
		setName(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataImportTypesRecord value3(java.sql.Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataImportTypesRecord value4(java.sql.Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataImportTypesRecord values(java.lang.Long value1, java.lang.String value2, java.sql.Timestamp value3, java.sql.Timestamp value4) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached SportsdataImportTypesRecord
	 */
	public SportsdataImportTypesRecord() {
		// Binds the record to SPORTSDATA_IMPORT_TYPES without a Configuration, so it must be
		// attached before store() or delete() can reach the database.
		super(com.braredor.database.schema.tables.SportsdataImportTypes.SPORTSDATA_IMPORT_TYPES);
	}

	/**
	 * Create a detached, initialised SportsdataImportTypesRecord
	 */
	public SportsdataImportTypesRecord(java.lang.Long id, java.lang.String name, java.sql.Timestamp createTime, java.sql.Timestamp updateTime) {
		super(com.braredor.database.schema.tables.SportsdataImportTypes.SPORTSDATA_IMPORT_TYPES);

		// Sets the four positions directly in parameter order, and these indices must match the
		// setters above.
		setValue(0, id);
		setValue(1, name);
		setValue(2, createTime);
		setValue(3, updateTime);
	}
}
