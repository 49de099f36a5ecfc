/*
 * Describes the braredor_feed_sport_filter_settings table to jOOQ so that queries and records on
 * it are type-checked. Each TableField gives a column's name, SQL type and constraints, and the
 * key methods tell jOOQ how to insert, update and identify rows. The shared static instance is the
 * normal entry point. The public alias constructor and as() wrap that instance, while rename()
 * builds an unrelated base reference. Every constructor ends in the private four-argument one,
 * which sets the Braredor schema before the column fields are created.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.BraredorFeedSportFilterSettingsRecord;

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
 * Columns marked nullable(false) are NOT NULL, so an insert without contest_id, sport_id or the
 * two timestamps fails, while payout_type_id and user_id may hold null. The four marked flags and
 * free_stake are declared defaulted(true), meaning the column has a database default that applies
 * when an insert leaves it out. The flags are TINYINT mapped to Byte, so they range from -128 to
 * 127, and a flag stored as 1 reads back as (byte) 1 rather than a Boolean.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class BraredorFeedSportFilterSettings extends TableImpl<BraredorFeedSportFilterSettingsRecord> {

	// TableImpl is Serializable, so changing this value makes instances serialized under the old
	// value fail to deserialize.
	private static final long serialVersionUID = -1262854480;

	/**
	 * The reference instance of <code>braredor_feed_sport_filter_settings</code>
	 */
	public static final BraredorFeedSportFilterSettings BRAREDOR_FEED_SPORT_FILTER_SETTINGS = new BraredorFeedSportFilterSettings();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<BraredorFeedSportFilterSettingsRecord> getRecordType() {
		// jOOQ uses this class to build and map fetched rows for this table, so it must stay
		// BraredorFeedSportFilterSettingsRecord.
		return BraredorFeedSportFilterSettingsRecord.class;
	}

	/**
	 * The column <code>braredor_feed_sport_filter_settings.Id</code>.
	 */
	public final TableField<BraredorFeedSportFilterSettingsRecord, Long> ID = createField("Id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor_feed_sport_filter_settings.contest_id</code>.
	 */
	public final TableField<BraredorFeedSportFilterSettingsRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor_feed_sport_filter_settings.sport_id</code>.
	 */
	public final TableField<BraredorFeedSportFilterSettingsRecord, Long> SPORT_ID = createField("sport_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor_feed_sport_filter_settings.payout_type_id</code>.
	 */
	public final TableField<BraredorFeedSportFilterSettingsRecord, Long> PAYOUT_TYPE_ID = createField("payout_type_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor_feed_sport_filter_settings.user_id</code>.
	 */
	public final TableField<BraredorFeedSportFilterSettingsRecord, Long> USER_ID = createField("user_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor_feed_sport_filter_settings.add_all_marked</code>.
	 */
	public final TableField<BraredorFeedSportFilterSettingsRecord, Byte> ADD_ALL_MARKED = createField("add_all_marked", org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * The column <code>braredor_feed_sport_filter_settings.spread_type_marked</code>.
	 */
	public final TableField<BraredorFeedSportFilterSettingsRecord, Byte> SPREAD_TYPE_MARKED = createField("spread_type_marked", org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * The column <code>braredor_feed_sport_filter_settings.moneyline_type_marked</code>.
	 */
	public final TableField<BraredorFeedSportFilterSettingsRecord, Byte> MONEYLINE_TYPE_MARKED = createField("moneyline_type_marked", org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * The column <code>braredor_feed_sport_filter_settings.over_under_type_marked</code>.
	 */
	public final TableField<BraredorFeedSportFilterSettingsRecord, Byte> OVER_UNDER_TYPE_MARKED = createField("over_under_type_marked", org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * The column <code>braredor_feed_sport_filter_settings.free_stake</code>.
	 */
	public final TableField<BraredorFeedSportFilterSettingsRecord, Long> FREE_STAKE = createField("free_stake", org.jooq.impl.SQLDataType.BIGINT.defaulted(true), this, "");

	/**
	 * The column <code>braredor_feed_sport_filter_settings.create_time</code>.
	 */
	public final TableField<BraredorFeedSportFilterSettingsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor_feed_sport_filter_settings.update_time</code>.
	 */
	public final TableField<BraredorFeedSportFilterSettingsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor_feed_sport_filter_settings</code> table reference
	 */
	public BraredorFeedSportFilterSettings() {
		// A null aliased table makes this the base reference named
		// braredor_feed_sport_filter_settings rather than an alias.
		this("braredor_feed_sport_filter_settings", null);
	}

	/**
	 * Create an aliased <code>braredor_feed_sport_filter_settings</code> table reference
	 */
	public BraredorFeedSportFilterSettings(String alias) {
		// Wraps the static instance, so SQL renders the table under the given alias while its
		// columns still belong to the real table; with alias "s", contest_id is rendered qualified
		// by s.
		this(alias, BRAREDOR_FEED_SPORT_FILTER_SETTINGS);
	}

	// Null parameters mark this as a plain table, not a table-valued function.
	private BraredorFeedSportFilterSettings(String alias, Table<BraredorFeedSportFilterSettingsRecord> aliased) {
		this(alias, aliased, null);
	}

	// Instance field initializers run after this super call returns, so every createField column
	// is attached to the reference built here.
	private BraredorFeedSportFilterSettings(String alias, Table<BraredorFeedSportFilterSettingsRecord> aliased, Field<?>[] parameters) {
		// Every reference is placed in the Braredor schema with an empty table comment, so queries
		// qualify the name with that schema.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<BraredorFeedSportFilterSettingsRecord, Long> getIdentity() {
		// The identity lets jOOQ read back the generated key after an insert, so a stored record
		// gets its ID filled in; it is Long to match the BIGINT ID column.
		return Keys.IDENTITY_BRAREDOR_FEED_SPORT_FILTER_SETTINGS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<BraredorFeedSportFilterSettingsRecord> getPrimaryKey() {
		// UpdatableRecord store, update, delete and refresh use this key's columns to build the
		// WHERE clause that selects the one row.
		return Keys.KEY_BRAREDOR_FEED_SPORT_FILTER_SETTINGS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<BraredorFeedSportFilterSettingsRecord>> getKeys() {
		// The primary key comes first and the contest-sport unique key second; jOOQ consults this
		// list whenever it needs any unique key of the table.
		return Arrays.<UniqueKey<BraredorFeedSportFilterSettingsRecord>>asList(Keys.KEY_BRAREDOR_FEED_SPORT_FILTER_SETTINGS_PRIMARY, Keys.KEY_BRAREDOR_FEED_SPORT_FILTER_SETTINGS_CONTEST_SPORT);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedSportFilterSettings as(String alias) {
		// Creates a fresh reference that renders this table under the given alias, which lets the
		// same table appear twice in one query, for example in a self-join.
		return new BraredorFeedSportFilterSettings(alias, this);
	}

	/**
	 * Rename this table
	 */
	public BraredorFeedSportFilterSettings rename(String name) {
		// A null aliased table makes the result a base table with the new name, the same columns
		// and the same Braredor schema; nothing here checks that a table of that name exists.
		return new BraredorFeedSportFilterSettings(name, null);
	}
}
