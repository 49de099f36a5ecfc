/*
 * Wraps one row of sports_api_provider as a jOOQ updatable record with seven typed slots. Slot 0
 * is a Long id, slots 1 to 3 are provider name, website URL and description strings, and slot 4 is
 * a byte active value. Slots 5 and 6 hold create and update timestamps. Named accessors own the
 * slot indexes, and the Record7 methods value1 to value7 and values delegate to them. Key access,
 * row views and storage come from UpdatableRecordImpl.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.SportsApiProvider;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record7;
import org.jooq.Row7;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Typed record for one row of braredor.sports_api_provider. The Record7 type parameters and setValue
 * indexes follow the table's column order, and all three must change together.
 */
public class SportsApiProviderRecord extends UpdatableRecordImpl<SportsApiProviderRecord> implements Record7<Long, String, String, String, Byte, Timestamp, Timestamp> {

	/**
	 * Serialization version identifier; a stream written under a different value fails to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = 877900082L;

	/**
	 * Setter for <code>braredor.sports_api_provider.id</code>.
	 */
	public void setId(Long value) {
		// Writing slot 0 flags it as changed, so jOOQ's store will include the id in the statement
		// it issues.
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_provider.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>braredor.sports_api_provider.api_provider_name</code>.
	 */
	public void setApiProviderName(String value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_provider.api_provider_name</code>.
	 */
	public String getApiProviderName() {
		// Slots 1, 2 and 3 all hold String, so swapping their indexes would still compile but read
		// or write the wrong column.
		return (String) getValue(1);
	}

	/**
	 * Setter for <code>braredor.sports_api_provider.api_provider_website_url</code>.
	 */
	public void setApiProviderWebsiteUrl(String value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_provider.api_provider_website_url</code>.
	 */
	public String getApiProviderWebsiteUrl() {
		// Returns null when the URL slot is unset or NULL in the database; no format check is
		// applied to the stored text.
		return (String) getValue(2);
	}

	/**
	 * Setter for <code>braredor.sports_api_provider.description</code>.
	 */
	public void setDescription(String value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_provider.description</code>.
	 */
	public String getDescription() {
		return (String) getValue(3);
	}

	/**
	 * Setter for <code>braredor.sports_api_provider.active</code>.
	 */
	public void setActive(Byte value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_provider.active</code>.
	 */
	public Byte getActive() {
		// The active value is returned as stored; this class gives no meaning to particular byte
		// values.
		return (Byte) getValue(4);
	}

	/**
	 * Setter for <code>braredor.sports_api_provider.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_provider.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(5);
	}

	/**
	 * Setter for <code>braredor.sports_api_provider.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(6, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_provider.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(6);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Long> key() {
		// Casts the inherited key to a one-column Long record; the unchecked raw cast relies on
		// the table's key being a single Long column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record7 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row7<Long, String, String, String, Byte, Timestamp, Timestamp> fieldsRow() {
		// The returned row lists the seven column Field objects in slot order, id first and
		// update_time last.
		return (Row7) super.fieldsRow();
	}

	@Override
	public Row7<Long, String, String, String, Byte, Timestamp, Timestamp> valuesRow() {
		// Carries this record's current values, so its element n matches what valueN returns.
		return (Row7) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		return SportsApiProvider.SPORTS_API_PROVIDER.ID;
	}

	@Override
	public Field<String> field2() {
		// field2 through field4 all return String fields, and their order here must match slots 1
		// to 3 for generic code to pair values with columns.
		return SportsApiProvider.SPORTS_API_PROVIDER.API_PROVIDER_NAME;
	}

	@Override
	public Field<String> field3() {
		return SportsApiProvider.SPORTS_API_PROVIDER.API_PROVIDER_WEBSITE_URL;
	}

	@Override
	public Field<String> field4() {
		return SportsApiProvider.SPORTS_API_PROVIDER.DESCRIPTION;
	}

	@Override
	public Field<Byte> field5() {
		return SportsApiProvider.SPORTS_API_PROVIDER.ACTIVE;
	}

	@Override
	public Field<Timestamp> field6() {
		return SportsApiProvider.SPORTS_API_PROVIDER.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field7() {
		return SportsApiProvider.SPORTS_API_PROVIDER.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		return getId();
	}

	@Override
	public String value2() {
		// value2 to value4 all return String, so callers must go by position, for example value3
		// being the website URL, not by type.
		return getApiProviderName();
	}

	@Override
	public String value3() {
		return getApiProviderWebsiteUrl();
	}

	@Override
	public String value4() {
		return getDescription();
	}

	@Override
	public Byte value5() {
		return getActive();
	}

	@Override
	public Timestamp value6() {
		return getCreateTime();
	}

	@Override
	public Timestamp value7() {
		return getUpdateTime();
	}

	@Override
	public SportsApiProviderRecord value1(Long value) {
		setId(value);
		return this;
	}

	@Override
	public SportsApiProviderRecord value2(String value) {
		// Like every valueN setter, this returns the same record so calls can chain.
		setApiProviderName(value);
		return this;
	}

	@Override
	public SportsApiProviderRecord value3(String value) {
		setApiProviderWebsiteUrl(value);
		return this;
	}

	@Override
	public SportsApiProviderRecord value4(String value) {
		setDescription(value);
		return this;
	}

	@Override
	public SportsApiProviderRecord value5(Byte value) {
		setActive(value);
		return this;
	}

	@Override
	public SportsApiProviderRecord value6(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public SportsApiProviderRecord value7(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public SportsApiProviderRecord values(Long value1, String value2, String value3, String value4, Byte value5, Timestamp value6, Timestamp value7) {
		// Passing the three strings in the wrong order compiles, because value2, value3 and value4
		// share a type; each still lands in the slot its position names.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		value6(value6);
		value7(value7);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached SportsApiProviderRecord
	 */
	public SportsApiProviderRecord() {
		// The record is tied to the static sports_api_provider table, which defines the seven
		// columns the slot indexes refer to.
		super(SportsApiProvider.SPORTS_API_PROVIDER);
	}

	/**
	 * Create a detached, initialised SportsApiProviderRecord
	 */
	public SportsApiProviderRecord(Long id, String apiProviderName, String apiProviderWebsiteUrl, String description, Byte active, Timestamp createTime, Timestamp updateTime) {
		super(SportsApiProvider.SPORTS_API_PROVIDER);

		// Fills slots 0 to 6 directly from the arguments, bypassing the named setters, so
		// parameter order must track column order.
		setValue(0, id);
		setValue(1, apiProviderName);
		setValue(2, apiProviderWebsiteUrl);
		setValue(3, description);
		setValue(4, active);
		setValue(5, createTime);
		setValue(6, updateTime);
	}
}
