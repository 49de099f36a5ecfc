package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsApiDetailsRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * jOOQ table mapping for braredor.sports_api_details, one row per API endpoint configuration. The
 * sport, provider, season type, fetch type and content type ids are all non-null. api_name is at
 * most 64 characters and api_url at most 512, both required. api_version is DECIMAL(3,1), so
 * values run up to 99.9 with one decimal (2.0 is stored as 2.0, not 2). is_year_in_range and
 * active are non-null but defaulted; the previous and next year range flags are defaulted and
 * nullable. last_request_time may be null.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class SportsApiDetails extends TableImpl<SportsApiDetailsRecord> {

	// A negative value is valid for a long serialVersionUID; changing it breaks deserialization of
	// stored instances.
	private static final long serialVersionUID = -891443479;

	/**
	 * The reference instance of <code>braredor.sports_api_details</code>
	 */
	public static final SportsApiDetails SPORTS_API_DETAILS = new SportsApiDetails();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SportsApiDetailsRecord> getRecordType() {
		// jOOQ builds this record class for each fetched row.
		return SportsApiDetailsRecord.class;
	}

	/**
	 * The column <code>braredor.sports_api_details.id</code>.
	 */
	public final TableField<SportsApiDetailsRecord, Long> ID = createField("id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_api_details.sports_id</code>.
	 */
	public final TableField<SportsApiDetailsRecord, Long> SPORTS_ID = createField("sports_id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.sports_api_details.sports_api_provider_id</code>.
	 */
	public final TableField<SportsApiDetailsRecord, Long> SPORTS_API_PROVIDER_ID = createField(
			"sports_api_provider_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.sports_api_details.sports_api_seasons_type_id</code>.
	 */
	public final TableField<SportsApiDetailsRecord, Long> SPORTS_API_SEASONS_TYPE_ID = createField(
			"sports_api_seasons_type_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.sports_api_details.sports_api_fetch_type_id</code>.
	 */
	public final TableField<SportsApiDetailsRecord, Long> SPORTS_API_FETCH_TYPE_ID = createField(
			"sports_api_fetch_type_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.sports_api_details.sports_api_content_type_id</code>.
	 */
	public final TableField<SportsApiDetailsRecord, Long> SPORTS_API_CONTENT_TYPE_ID = createField(
			"sports_api_content_type_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_api_details.api_name</code>.
	 */
	public final TableField<SportsApiDetailsRecord, String> API_NAME = createField("api_name",
			org.jooq.impl.SQLDataType.VARCHAR.length(64).nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_api_details.api_version</code>.
	 */
	public final TableField<SportsApiDetailsRecord, BigDecimal> API_VERSION = createField("api_version",
			org.jooq.impl.SQLDataType.DECIMAL.precision(3, 1), this, "");

	/**
	 * The column <code>braredor.sports_api_details.api_url</code>.
	 */
	public final TableField<SportsApiDetailsRecord, String> API_URL = createField("api_url",
			org.jooq.impl.SQLDataType.VARCHAR.length(512).nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.sports_api_details.api_description</code>.
	 */
	public final TableField<SportsApiDetailsRecord, String> API_DESCRIPTION = createField("api_description",
			org.jooq.impl.SQLDataType.VARCHAR.length(512), this, "");

	/**
	 * The column
	 * <code>braredor.sports_api_details.is_year_in_range</code>.
	 */
	public final TableField<SportsApiDetailsRecord, Byte> IS_YEAR_IN_RANGE = createField("is_year_in_range",
			org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.sports_api_details.is_range_with_previous_year</code>.
	 */
	public final TableField<SportsApiDetailsRecord, Byte> IS_RANGE_WITH_PREVIOUS_YEAR = createField(
			"is_range_with_previous_year", org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.sports_api_details.is_range_with_next_year</code>.
	 */
	public final TableField<SportsApiDetailsRecord, Byte> IS_RANGE_WITH_NEXT_YEAR = createField(
			"is_range_with_next_year", org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.sports_api_details.last_request_time</code>.
	 */
	public final TableField<SportsApiDetailsRecord, Timestamp> LAST_REQUEST_TIME = createField(
			"last_request_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.sports_api_details.active</code>.
	 */
	public final TableField<SportsApiDetailsRecord, Byte> ACTIVE = createField("active",
			org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.sports_api_details.create_time</code>.
	 */
	public final TableField<SportsApiDetailsRecord, Timestamp> CREATE_TIME = createField("create_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_api_details.update_time</code>.
	 */
	public final TableField<SportsApiDetailsRecord, Timestamp> UPDATE_TIME = createField("update_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.sports_api_details</code> table reference
	 */
	public SportsApiDetails() {
		// Canonical unaliased reference to the sports_api_details table.
		this("sports_api_details", null);
	}

	/**
	 * Create an aliased <code>braredor.sports_api_details</code> table reference
	 */
	public SportsApiDetails(String alias) {
		// Alias built over the static SPORTS_API_DETAILS instance, keeping the real table name in
		// SQL.
		this(alias, SPORTS_API_DETAILS);
	}

	private SportsApiDetails(String alias, Table<SportsApiDetailsRecord> aliased) {
		// Plain table, so there are no parameters.
		this(alias, aliased, null);
	}

	private SportsApiDetails(String alias, Table<SportsApiDetailsRecord> aliased, Field<?>[] parameters) {
		// Binds the reference to the Braredor schema with an empty table comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<SportsApiDetailsRecord, Long> getIdentity() {
		// id is generated by the database and returned to records after insert.
		return Keys.IDENTITY_SPORTS_API_DETAILS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SportsApiDetailsRecord> getPrimaryKey() {
		// Record-based updates and deletes match rows on this key.
		return Keys.KEY_SPORTS_API_DETAILS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SportsApiDetailsRecord>> getKeys() {
		// Only the primary key is unique, so one sport may have several API detail rows.
		return Arrays.<UniqueKey<SportsApiDetailsRecord>>asList(Keys.KEY_SPORTS_API_DETAILS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<SportsApiDetailsRecord, ?>> getReferences() {
		// Five foreign keys are declared. Their names use an api_details prefix rather than the
		// table name, so they are looked up under those names.
		return Arrays.<ForeignKey<SportsApiDetailsRecord, ?>>asList(Keys.API_DETAILS_IBFK_1, Keys.API_DETAILS_IBFK_2, Keys.API_DETAILS_IBFK_3, Keys.API_DETAILS_IBFK_4,
				Keys.API_DETAILS_IBFK_5);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsApiDetails as(String alias) {
		// Aliasing keeps this instance as the source table, so chained aliases stay on
		// sports_api_details.
		return new SportsApiDetails(alias, this);
	}

	/**
	 * Rename this table
	 */
	public SportsApiDetails rename(String name) {
		// Returns a reference to a table of the new name with the same columns; it is not an alias
		// of this one.
		return new SportsApiDetails(name, null);
	}
}
