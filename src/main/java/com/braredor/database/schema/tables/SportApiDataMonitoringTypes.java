package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportApiDataMonitoringTypesRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * jOOQ table mapping for braredor.sport_api_data_monitoring_types. Column limits as declared: name is
 * at most 32 characters and non-null; monitor_interval_hours is DECIMAL(5,2), so the largest value
 * is 999.99 and values carry two decimals (1.5 hours is stored as 1.50). time_offset_hours and
 * time_offset_minutes are defaulted, so an insert that leaves them unset gets the database default
 * rather than null. is_active is a TINYINT read as Byte, not Boolean.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class SportApiDataMonitoringTypes extends TableImpl<SportApiDataMonitoringTypesRecord> {

	// TableImpl is Serializable; changing this value makes previously serialized instances of this
	// table unreadable.
	private static final long serialVersionUID = 1750783916;

	/**
	 * The reference instance of
	 * <code>braredor.sport_api_data_monitoring_types</code>
	 */
	public static final SportApiDataMonitoringTypes SPORT_API_DATA_MONITORING_TYPES = new SportApiDataMonitoringTypes();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SportApiDataMonitoringTypesRecord> getRecordType() {
		// jOOQ uses this class to build result rows, so it must match the record type parameter of
		// TableImpl.
		return SportApiDataMonitoringTypesRecord.class;
	}

	/**
	 * The column <code>braredor.sport_api_data_monitoring_types.id</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesRecord, Long> ID = createField("id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sport_api_data_monitoring_types.name</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesRecord, String> NAME = createField("name",
			org.jooq.impl.SQLDataType.VARCHAR.length(32).nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types.time_offset_hours</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesRecord, Integer> TIME_OFFSET_HOURS = createField(
			"time_offset_hours", org.jooq.impl.SQLDataType.INTEGER.defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types.time_offset_minutes</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesRecord, Integer> TIME_OFFSET_MINUTES = createField(
			"time_offset_minutes", org.jooq.impl.SQLDataType.INTEGER.defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types.monitor_interval_hours</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesRecord, BigDecimal> MONITOR_INTERVAL_HOURS = createField(
			"monitor_interval_hours", org.jooq.impl.SQLDataType.DECIMAL.precision(5, 2), this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types.last_monitored_time</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesRecord, Timestamp> LAST_MONITORED_TIME = createField(
			"last_monitored_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.sport_api_data_monitoring_types.is_active</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesRecord, Byte> IS_ACTIVE = createField("is_active",
			org.jooq.impl.SQLDataType.TINYINT, this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types.create_time</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesRecord, Timestamp> CREATE_TIME = createField("create_time",
			org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column
	 * <code>braredor.sport_api_data_monitoring_types.update_time</code>.
	 */
	public final TableField<SportApiDataMonitoringTypesRecord, Timestamp> UPDATE_TIME = createField("update_time",
			org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * Create a <code>braredor.sport_api_data_monitoring_types</code> table
	 * reference
	 */
	public SportApiDataMonitoringTypes() {
		// Unaliased reference: passing null as the aliased table makes the name itself the real
		// table name in the Braredor schema.
		this("sport_api_data_monitoring_types", null);
	}

	/**
	 * Create an aliased <code>braredor.sport_api_data_monitoring_types</code> table
	 * reference
	 */
	public SportApiDataMonitoringTypes(String alias) {
		// The alias is laid over the shared static instance, so queries render the real table with
		// this alias.
		this(alias, SPORT_API_DATA_MONITORING_TYPES);
	}

	private SportApiDataMonitoringTypes(String alias, Table<SportApiDataMonitoringTypesRecord> aliased) {
		// No table-valued parameters; this is a plain table, not a function.
		this(alias, aliased, null);
	}

	private SportApiDataMonitoringTypes(String alias, Table<SportApiDataMonitoringTypesRecord> aliased,
			Field<?>[] parameters) {
		// The empty string is the table comment passed to jOOQ.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<SportApiDataMonitoringTypesRecord, Long> getIdentity() {
		return Keys.IDENTITY_SPORT_API_DATA_MONITORING_TYPES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SportApiDataMonitoringTypesRecord> getPrimaryKey() {
		// Record store, update and delete match rows by this key.
		return Keys.KEY_SPORT_API_DATA_MONITORING_TYPES_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SportApiDataMonitoringTypesRecord>> getKeys() {
		// The primary key is the only unique key on this table.
		return Arrays.<UniqueKey<SportApiDataMonitoringTypesRecord>>asList(
				Keys.KEY_SPORT_API_DATA_MONITORING_TYPES_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportApiDataMonitoringTypes as(String alias) {
		// Aliases the current instance, so aliasing an already aliased reference keeps the same
		// underlying table.
		return new SportApiDataMonitoringTypes(alias, this);
	}

	/**
	 * Rename this table
	 */
	public SportApiDataMonitoringTypes rename(String name) {
		// Unlike as, this passes no aliased table, so the new name is treated as the real table
		// name rather than an alias.
		return new SportApiDataMonitoringTypes(name, null);
	}
}
