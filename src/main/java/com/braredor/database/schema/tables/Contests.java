/*
 * Describes the braredor.contests table for jOOQ, so queries can name its columns as typed fields
 * and read rows as ContestsRecord objects. Each instance creates its own set of column fields.
 * Every constructor path ends in one call to the TableImpl constructor with the Braredor schema.
 * The shared CONTESTS instance is the usual entry point, and as and rename return new instances
 * rather than changing the receiver. The key methods report the identity, primary key, unique keys
 * and foreign keys, all taken from Keys, which jOOQ uses for record storage and key-based
 * navigation.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ContestsRecord;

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
 * Table descriptor for braredor.contests, the widest table here. Nullable columns map to Java objects
 * that can be null, and columns marked defaulted may be left out of an insert so the database
 * fills them.
 */
public class Contests extends TableImpl<ContestsRecord> {

	/**
	 * Java serialization compares this value when it reads a serialized Contests back, and a
	 * mismatch makes deserialization fail with InvalidClassException, so instances serialized
	 * under one value cannot be read under another.
	 */
	private static final long serialVersionUID = -559886719;

	/**
	 * The reference instance of <code>braredor.contests</code>
	 */
	public static final Contests CONTESTS = new Contests();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ContestsRecord> getRecordType() {
		// jOOQ uses this class to build record objects when it fetches from this table. As a
		// result, a select on CONTESTS yields ContestsRecord rows whose getters match the column
		// fields below.
		return ContestsRecord.class;
	}

	/**
	 * <code>braredor.contests.id</code>
	 */
	public final TableField<ContestsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * <code>braredor.contests.contest_type_id</code>
	 */
	public final TableField<ContestsRecord, Long> CONTEST_TYPE_ID = createField("contest_type_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.name_string_id</code>
	 */
	public final TableField<ContestsRecord, Long> NAME_STRING_ID = createField("name_string_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * <code>braredor.contests.description_string_id</code>
	 */
	public final TableField<ContestsRecord, Long> DESCRIPTION_STRING_ID = createField("description_string_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.banner_image_id</code>
	 */
	public final TableField<ContestsRecord, Long> BANNER_IMAGE_ID = createField("banner_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.small_banner_image_id</code>
	 */
	public final TableField<ContestsRecord, Long> SMALL_BANNER_IMAGE_ID = createField("small_banner_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.icon_image_id</code>
	 */
	public final TableField<ContestsRecord, Long> ICON_IMAGE_ID = createField("icon_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.image_id</code>
	 */
	public final TableField<ContestsRecord, Long> IMAGE_ID = createField("image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.background_image_id</code>
	 */
	public final TableField<ContestsRecord, Long> BACKGROUND_IMAGE_ID = createField("background_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.facebook_share_image_id</code>
	 */
	public final TableField<ContestsRecord, Long> FACEBOOK_SHARE_IMAGE_ID = createField("facebook_share_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.prizes_big_string_id</code>
	 */
	public final TableField<ContestsRecord, Long> PRIZES_BIG_STRING_ID = createField("prizes_big_string_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.rules_big_string_id</code>
	 */
	public final TableField<ContestsRecord, Long> RULES_BIG_STRING_ID = createField("rules_big_string_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.open_time</code>
	 */
	public final TableField<ContestsRecord, Timestamp> OPEN_TIME = createField("open_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * <code>braredor.contests.close_time</code>
	 */
	public final TableField<ContestsRecord, Timestamp> CLOSE_TIME = createField("close_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * <code>braredor.contests.entry_fee_points</code>
	 */
	public final TableField<ContestsRecord, Long> ENTRY_FEE_POINTS = createField("entry_fee_points", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.entry_fee_tickets</code>
	 */
	public final TableField<ContestsRecord, Long> ENTRY_FEE_TICKETS = createField("entry_fee_tickets", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.starting_points</code>
	 */
	public final TableField<ContestsRecord, Long> STARTING_POINTS = createField("starting_points", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * <code>braredor.contests.min_points_wager</code>
	 */
	public final TableField<ContestsRecord, Long> MIN_POINTS_WAGER = createField("min_points_wager", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.max_points_wager</code>
	 */
	public final TableField<ContestsRecord, Long> MAX_POINTS_WAGER = createField("max_points_wager", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.start_time</code>
	 */
	public final TableField<ContestsRecord, Timestamp> START_TIME = createField("start_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * <code>braredor.contests.finish_time</code>
	 */
	public final TableField<ContestsRecord, Timestamp> FINISH_TIME = createField("finish_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * <code>braredor.contests.last_visible_time</code>
	 */
	public final TableField<ContestsRecord, Timestamp> LAST_VISIBLE_TIME = createField("last_visible_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * <code>braredor.contests.is_auto_joined</code>
	 */
	public final TableField<ContestsRecord, Byte> IS_AUTO_JOINED = createField("is_auto_joined", org.jooq.impl.SQLDataType.TINYINT.nullable(false), this, "");

	/**
	 * <code>braredor.contests.is_main_contest</code>
	 */
	public final TableField<ContestsRecord, Byte> IS_MAIN_CONTEST = createField("is_main_contest", org.jooq.impl.SQLDataType.TINYINT.nullable(false), this, "");

	/**
	 * <code>braredor.contests.net_winnings_awarded_contest_id</code>
	 */
	public final TableField<ContestsRecord, Long> NET_WINNINGS_AWARDED_CONTEST_ID = createField("net_winnings_awarded_contest_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.url_name</code>
	 */
	public final TableField<ContestsRecord, String> URL_NAME = createField("url_name", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

	/**
	 * <code>braredor.contests.confirmation_custom_url</code>
	 */
	public final TableField<ContestsRecord, String> CONFIRMATION_CUSTOM_URL = createField("confirmation_custom_url", org.jooq.impl.SQLDataType.VARCHAR.length(2176), this, "");

	/**
	 * <code>braredor.contests.hashtags</code>
	 */
	public final TableField<ContestsRecord, String> HASHTAGS = createField("hashtags", org.jooq.impl.SQLDataType.VARCHAR.length(100), this, "");

	/**
	 * <code>braredor.contests.is_featured</code>
	 */
	public final TableField<ContestsRecord, Byte> IS_FEATURED = createField("is_featured", org.jooq.impl.SQLDataType.TINYINT.nullable(false), this, "");

	/**
	 * <code>braredor.contests.hide_picks</code>
	 */
	public final TableField<ContestsRecord, Byte> HIDE_PICKS = createField("hide_picks", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * <code>braredor.contests.reload_threshold</code>
	 */
	public final TableField<ContestsRecord, Double> RELOAD_THRESHOLD = createField("reload_threshold", org.jooq.impl.SQLDataType.DOUBLE.nullable(false).defaulted(true), this, "");

	/**
	 * <code>braredor.contests.reload_percentage</code>
	 */
	public final TableField<ContestsRecord, Double> RELOAD_PERCENTAGE = createField("reload_percentage", org.jooq.impl.SQLDataType.DOUBLE.nullable(false).defaulted(true), this, "");

	/**
	 * <code>braredor.contests.min_entries</code>
	 */
	public final TableField<ContestsRecord, Integer> MIN_ENTRIES = createField("min_entries", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * <code>braredor.contests.max_entries</code>
	 */
	public final TableField<ContestsRecord, Integer> MAX_ENTRIES = createField("max_entries", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * <code>braredor.contests.created_by</code>
	 */
	public final TableField<ContestsRecord, Long> CREATED_BY = createField("created_by", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contests.is_only_Me</code>
	 */
	public final TableField<ContestsRecord, Byte> IS_ONLY_ME = createField("is_only_Me", org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * <code>braredor.contests.is_private</code>
	 */
	public final TableField<ContestsRecord, Byte> IS_PRIVATE = createField("is_private", org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * <code>braredor.contests.is_reload_bonus_on</code>
	 */
	public final TableField<ContestsRecord, Byte> IS_RELOAD_BONUS_ON = createField("is_reload_bonus_on", org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * <code>braredor.contests.create_time</code>
	 */
	public final TableField<ContestsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * <code>braredor.contests.update_time</code>
	 */
	public final TableField<ContestsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.contests</code> table reference
	 */
	public Contests() {
		// Default reference to contests in the Braredor schema, with no alias.
		this("contests", null);
	}

	/**
	 * Create an aliased <code>braredor.contests</code> table reference
	 */
	public Contests(String alias) {
		// The alias points back at the shared reference table, so SQL names the real
		// braredor.contests and the alias together. CONTESTS is assigned during class
		// initialization through the no-argument path, which passes null instead of CONTESTS. That
		// path therefore never reads the static field before it is set.
		this(alias, CONTESTS);
	}

	/**
	 * Passing null parameters marks the table as taking no arguments, the plain table case, as
	 * opposed to a parameterized table expression.
	 */
	private Contests(String alias, Table<ContestsRecord> aliased) {
		// This only forwards with a null parameter array. Both public constructors and both
		// factory methods come through here.
		this(alias, aliased, null);
	}

	/**
	 * This is the single place that reaches the superclass, so any change to schema, alias
	 * handling or the trailing empty comment argument affects every instance at once. Because the
	 * column fields are instance initializers, they run on each construction, before this body's
	 * code after super. Each alias or renamed copy therefore gets its own ID, URL_NAME and other
	 * fields bound to it.
	 */
	private Contests(String alias, Table<ContestsRecord> aliased, Field<?>[] parameters) {
		// All instances are tied to the Braredor schema, so SQL is qualified with it.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<ContestsRecord, Long> getIdentity() {
		// jOOQ uses the identity to know which column the database fills on insert, so that
		// storing a new ContestsRecord can read the assigned value back into the record instead of
		// requiring the caller to supply it.
		return Keys.IDENTITY_CONTESTS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<ContestsRecord> getPrimaryKey() {
		// jOOQ uses this key to find the row again when a record is updated, deleted or refreshed,
		// so those operations build their WHERE clause from the key's columns rather than from
		// every column.
		return Keys.KEY_CONTESTS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<ContestsRecord>> getKeys() {
		// Two unique keys are reported, the primary key first and then KEY_CONTESTS_URL_NAME.
		// Since url_name is nullable, whether several rows may share a null there depends on the
		// database, not on this list. Arrays.asList builds a new fixed-size list on each call, so
		// a caller that tries to add or remove entries gets UnsupportedOperationException.
		return Arrays.<UniqueKey<ContestsRecord>> asList(Keys.KEY_CONTESTS_PRIMARY, Keys.KEY_CONTESTS_URL_NAME);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<ContestsRecord, ?>> getReferences() {
		// Twelve foreign keys are returned in the order written here, which is not numeric by
		// suffix: IDFK_8 comes before IDFK_4 and IDFK_10 before IDFK_5. Code that picks a
		// reference by list position depends on this order. As with getKeys, the result is a new
		// fixed-size list each time.
		return Arrays.<ForeignKey<ContestsRecord, ?>> asList(Keys.CONTESTS_IBFK_1, Keys.CONTESTS_IDFK_1, Keys.CONTESTS_IDFK_2, Keys.CONTESTS_IDFK_3, Keys.CONTESTS_IDFK_8, Keys.CONTESTS_IDFK_4, Keys.CONTESTS_IDFK_10, Keys.CONTESTS_IDFK_5, Keys.CONTESTS_IDFK_9,
		        Keys.CONTESTS_IDFK_6, Keys.CONTESTS_IDFK_7, Keys.NET_WINNINGS_AWARDED_CONTEST_ID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Contests as(String alias) {
		// The receiver becomes the aliased source and is not modified. For example,
		// CONTESTS.as("c") gives a table rendered under c that still refers to braredor.contests,
		// with its own fields such as c.ID for use in self-joins.
		return new Contests(alias, this);
	}

	/**
	 * Rename this table
	 */
	public Contests rename(String name) {
		// Unlike as, this passes no aliased source, so the result is a plain table reference under
		// the new name in the Braredor schema with the same column definitions. For example,
		// rename("contests_copy") targets braredor.contests_copy, and SQL built from it refers to
		// that table rather than to contests under another alias.
		return new Contests(name, null);
	}
}
