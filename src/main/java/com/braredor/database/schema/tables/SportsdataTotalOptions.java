/*
 * Maps the braredor.sportsdata_total_options table for jOOQ, a small table of an id, a NOT NULL
 * name up to 255 characters, and create and update times. A static reference instance serves plain
 * queries, and as and rename build new instances through the same constructor chain. getReferences
 * is not overridden, so no foreign keys are declared here and the inherited result applies.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsdataTotalOptionsRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class SportsdataTotalOptions extends TableImpl<SportsdataTotalOptionsRecord> {

	// Fixes the serialized-form version of this class; changing it breaks reading back instances
	// serialized with the old value.
	private static final long serialVersionUID = 727527093;

	/**
	 * The reference instance of <code>braredor.sportsdata_total_options</code>
	 */
	public static final SportsdataTotalOptions SPORTSDATA_TOTAL_OPTIONS = new SportsdataTotalOptions();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SportsdataTotalOptionsRecord> getRecordType() {
		// Fetched rows of this table become records of this class.
		return SportsdataTotalOptionsRecord.class;
	}

	/**
	 * The column <code>braredor.sportsdata_total_options.id</code>.
	 */
	public final TableField<SportsdataTotalOptionsRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_total_options.name</code>.
	 */
	public final TableField<SportsdataTotalOptionsRecord, String> NAME = createField("name", SQLDataType.VARCHAR.length(255).nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_total_options.create_time</code>.
	 */
	public final TableField<SportsdataTotalOptionsRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_total_options.update_time</code>.
	 */
	public final TableField<SportsdataTotalOptionsRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.sportsdata_total_options</code> table reference
	 */
	public SportsdataTotalOptions() {
		// Creates the reference instance under the real table name with nothing aliased.
		this("sportsdata_total_options", null);
	}

	/**
	 * Create an aliased <code>braredor.sportsdata_total_options</code> table
	 * reference
	 */
	public SportsdataTotalOptions(String alias) {
		// Always aliases the shared reference instance; new SportsdataTotalOptions("o") lets SQL
		// call the table o.
		this(alias, SPORTSDATA_TOTAL_OPTIONS);
	}

	private SportsdataTotalOptions(String alias, Table<SportsdataTotalOptionsRecord> aliased) {
		// Null parameters keep this a plain table, not a function call.
		this(alias, aliased, null);
	}

	private SportsdataTotalOptions(String alias, Table<SportsdataTotalOptionsRecord> aliased, Field<?>[] parameters) {
		// Every instance belongs to the BRAREDOR schema, and the empty string leaves the table
		// comment blank.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<SportsdataTotalOptionsRecord, Long> getIdentity() {
		// The Long identity lets jOOQ pick up the generated key after an insert.
		return Keys.IDENTITY_SPORTSDATA_TOTAL_OPTIONS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SportsdataTotalOptionsRecord> getPrimaryKey() {
		// Stored, updated or deleted records locate their row through this key.
		return Keys.KEY_SPORTSDATA_TOTAL_OPTIONS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SportsdataTotalOptionsRecord>> getKeys() {
		// The primary key and a second unique key named after the name column are reported, so
		// jOOQ treats rows as unique on each.
		return Arrays.<UniqueKey<SportsdataTotalOptionsRecord>>asList(Keys.KEY_SPORTSDATA_TOTAL_OPTIONS_PRIMARY, Keys.KEY_SPORTSDATA_TOTAL_OPTIONS_NAME);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataTotalOptions as(String alias) {
		// Aliases this instance, so an alias of a renamed table keeps the renamed name.
		return new SportsdataTotalOptions(alias, this);
	}

	/**
	 * Rename this table
	 */
	public SportsdataTotalOptions rename(String name) {
		// Creates an unaliased table with the same columns under the given name:
		// rename("options_old") makes SQL name options_old directly.
		return new SportsdataTotalOptions(name, null);
	}
}
