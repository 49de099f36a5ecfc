package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.TimeUnitsRecord;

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
 * Table definition for braredor.time_units. Only unit_name and the two timestamps are required
 * besides id.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class TimeUnits extends TableImpl<TimeUnitsRecord> {

	// Fixed serial version; changing it breaks deserialization of earlier serialized forms.
	private static final long serialVersionUID = -1447023837;

	/**
	 * The reference instance of <code>braredor.time_units</code>
	 */
	public static final TimeUnits TIME_UNITS = new TimeUnits();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<TimeUnitsRecord> getRecordType() {
		return TimeUnitsRecord.class;
	}

	/**
	 * The column <code>braredor.time_units.id</code>.
	 */
	public final TableField<TimeUnitsRecord, Long> ID = createField("id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.time_units.unit_name</code>.
	 */
	public final TableField<TimeUnitsRecord, String> UNIT_NAME = createField("unit_name",
			org.jooq.impl.SQLDataType.VARCHAR.length(32).nullable(false), this, "");

	/**
	 * The column <code>braredor.time_units.is_active</code>.
	 */
	public final TableField<TimeUnitsRecord, Byte> IS_ACTIVE = createField("is_active",
			org.jooq.impl.SQLDataType.TINYINT, this, "");

	/**
	 * The column <code>braredor.time_units.create_time</code>.
	 */
	public final TableField<TimeUnitsRecord, Timestamp> CREATE_TIME = createField("create_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.time_units.update_time</code>.
	 */
	public final TableField<TimeUnitsRecord, Timestamp> UPDATE_TIME = createField("update_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.time_units</code> table reference
	 */
	public TimeUnits() {
		// Plain, unaliased table named "time_units"; this builds TIME_UNITS.
		this("time_units", null);
	}

	/**
	 * Create an aliased <code>braredor.time_units</code> table reference
	 */
	public TimeUnits(String alias) {
		// Aliases TIME_UNITS, which is initialised before any instance can call this.
		this(alias, TIME_UNITS);
	}

	private TimeUnits(String alias, Table<TimeUnitsRecord> aliased) {
		this(alias, aliased, null);
	}

	private TimeUnits(String alias, Table<TimeUnitsRecord> aliased, Field<?>[] parameters) {
		// Shared end of every constructor: the Braredor.BRAREDOR schema and an empty comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public Identity<TimeUnitsRecord, Long> getIdentity() {
		return Keys.IDENTITY_TIME_UNITS;
	}

	@Override
	public UniqueKey<TimeUnitsRecord> getPrimaryKey() {
		return Keys.KEY_TIME_UNITS_PRIMARY;
	}

	@Override
	public List<UniqueKey<TimeUnitsRecord>> getKeys() {
		// The primary key is the only unique key, so unit_name values may repeat.
		return Arrays.<UniqueKey<TimeUnitsRecord>>asList(Keys.KEY_TIME_UNITS_PRIMARY);
	}

	@Override
	public TimeUnits as(String alias) {
		return new TimeUnits(alias, this);
	}

	/**
	 * Rename this table
	 */
	public TimeUnits rename(String name) {
		// No aliased table is given, so the renamed table stands alone.
		return new TimeUnits(name, null);
	}
}
