package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportApiDataMonitoringTypesTimeParamsRecord;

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
 * jOOQ table mapping for braredor.sport_api_data_monitoring_types_time_params. Each row belongs to
 * one monitoring type through the non-null sport_api_data_monitoring_type_id. from_time_offset and
 * to_time_offset are DECIMAL(7,2), with range up to 99999.99 in either sign, and each pairs with
 * its own unit id. Both unit ids and is_eligible_for_email are defaulted, so leaving them unset on
 * insert takes the database default. The header texts are at most 128 characters and may be null.
 * create_time and update_time are non-null, so inserts must supply them unless the database fills
 * them.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class SportApiDataMonitoringTypesTimeParams extends TableImpl<SportApiDataMonitoringTypesTimeParamsRecord> {

	// Serialization identity for this table class; changing it breaks reading previously
	// serialized instances.
	private static final long serialVersionUID = 1636382026;

	/**
	 * The reference instance of
	 * <code>braredor.sport_api_data_monitoring_types_time_params</code>
	 */
	public static final SportApiDataMonitoringTypesTimeParams SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS = new SportApiDataMonitoringTypesTimeParams();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SportApiDataMonitoringTypesTimeParamsRecord> getRecordType() {
		// Must agree with the record type parameter, since jOOQ instantiates this class for every
		// fetched row.
		return SportApiDataMonitoringTypesTimeParamsRecord.class;
	}

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types_time_params.id</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesTimeParamsRecord, Long> ID = createField("id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types_time_params.sport_api_data_monitoring_type_id</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesTimeParamsRecord, Long> SPORT_API_DATA_MONITORING_TYPE_ID = createField(
			"sport_api_data_monitoring_type_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types_time_params.header_title</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesTimeParamsRecord, String> HEADER_TITLE = createField(
			"header_title", org.jooq.impl.SQLDataType.VARCHAR.length(128), this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types_time_params.header_sub_title</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesTimeParamsRecord, String> HEADER_SUB_TITLE = createField(
			"header_sub_title", org.jooq.impl.SQLDataType.VARCHAR.length(128), this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types_time_params.from_time_offset</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesTimeParamsRecord, BigDecimal> FROM_TIME_OFFSET = createField(
			"from_time_offset", org.jooq.impl.SQLDataType.DECIMAL.precision(7, 2), this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types_time_params.from_time_unit_id</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesTimeParamsRecord, Long> FROM_TIME_UNIT_ID = createField(
			"from_time_unit_id", org.jooq.impl.SQLDataType.BIGINT.defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types_time_params.to_time_offset</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesTimeParamsRecord, BigDecimal> TO_TIME_OFFSET = createField(
			"to_time_offset", org.jooq.impl.SQLDataType.DECIMAL.precision(7, 2), this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types_time_params.to_time_unit_id</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesTimeParamsRecord, Long> TO_TIME_UNIT_ID = createField(
			"to_time_unit_id", org.jooq.impl.SQLDataType.BIGINT.defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types_time_params.is_eligible_for_email</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesTimeParamsRecord, Byte> IS_ELIGIBLE_FOR_EMAIL = createField(
			"is_eligible_for_email", org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types_time_params.is_active</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesTimeParamsRecord, Byte> IS_ACTIVE = createField("is_active",
			org.jooq.impl.SQLDataType.TINYINT, this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types_time_params.create_time</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesTimeParamsRecord, Timestamp> CREATE_TIME = createField(
			"create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types_time_params.update_time</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesTimeParamsRecord, Timestamp> UPDATE_TIME = createField(
			"update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a
	 * <code>braredor.sport_api_data_monitoring_types_time_params</code> table
	 * reference
	 */
	public SportApiDataMonitoringTypesTimeParams() {
		// Builds the canonical reference; a null aliased table means the name is the real table
		// name.
		this("sport_api_data_monitoring_types_time_params", null);
	}

	/**
	 * Create an aliased
	 * <code>braredor.sport_api_data_monitoring_types_time_params</code> table
	 * reference
	 */
	public SportApiDataMonitoringTypesTimeParams(String alias) {
		// Aliases the shared static reference, so generated SQL names the real table and adds this
		// alias.
		this(alias, SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS);
	}

	private SportApiDataMonitoringTypesTimeParams(String alias,
			Table<SportApiDataMonitoringTypesTimeParamsRecord> aliased) {
		// A null parameter array marks an ordinary table rather than a table-valued function.
		this(alias, aliased, null);
	}

	private SportApiDataMonitoringTypesTimeParams(String alias,
			Table<SportApiDataMonitoringTypesTimeParamsRecord> aliased, Field<?>[] parameters) {
		// All references are bound to the Braredor schema; the trailing empty string is the table
		// comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<SportApiDataMonitoringTypesTimeParamsRecord, Long> getIdentity() {
		// The id column is the identity, so jOOQ can read back the generated key after an insert.
		return Keys.IDENTITY_SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SportApiDataMonitoringTypesTimeParamsRecord> getPrimaryKey() {
		// jOOQ uses this key to locate the row when a record is updated, refreshed or deleted.
		return Keys.KEY_SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SportApiDataMonitoringTypesTimeParamsRecord>> getKeys() {
		// Only the primary key is unique here; the type id plus time offsets may repeat.
		return Arrays.<UniqueKey<SportApiDataMonitoringTypesTimeParamsRecord>>asList(
				Keys.KEY_SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<SportApiDataMonitoringTypesTimeParamsRecord, ?>> getReferences() {
		// Three foreign keys are declared. Their order has no effect on queries, but code that
		// indexes into this list depends on it.
		return Arrays
				.<ForeignKey<SportApiDataMonitoringTypesTimeParamsRecord, ?>>asList(
						Keys.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS_IBFK_1,
						Keys.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS_IBFK_2,
						Keys.SPORT_API_DATA_MONITORING_TYPES_TIME_PARAMS_IBFK_3);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypesTimeParams as(String alias) {
		// Keeps the current instance as the aliased table, so the alias resolves to the same
		// physical table.
		return new SportApiDataMonitoringTypesTimeParams(alias, this);
	}

	/**
	 * Rename this table
	 */
	public SportApiDataMonitoringTypesTimeParams rename(String name) {
		// Produces a reference to a table of the given name with the same columns; no alias
		// relation is kept.
		return new SportApiDataMonitoringTypesTimeParams(name, null);
	}
}
