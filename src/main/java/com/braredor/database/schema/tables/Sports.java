package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsRecord;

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
 * jOOQ table mapping for braredor.sports. name, short_name and abbreviation are non-null and up to
 * 255 characters. The image ids, sportsdata_sport_id and the auto-publish contest and payout ids
 * may be null. Both publish hour offsets are DECIMAL(5,2), at most 999.99 hours.
 * is_auto_publish_on is a defaulted TINYINT flag, so it takes the database default when not set on
 * insert.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Sports extends TableImpl<SportsRecord> {

	// Keeps serialized forms of this table class compatible; altering it breaks deserialization of
	// existing data.
	private static final long serialVersionUID = 639393340;

	/**
	 * The reference instance of <code>braredor.sports</code>
	 */
	public static final Sports SPORTS = new Sports();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SportsRecord> getRecordType() {
		// Fetched rows are materialised as this record class.
		return SportsRecord.class;
	}

	/**
	 * The column <code>braredor.sports.id</code>.
	 */
	public final TableField<SportsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false),
			this, "");

	/**
	 * The column <code>braredor.sports.name</code>.
	 */
	public final TableField<SportsRecord, String> NAME = createField("name",
			org.jooq.impl.SQLDataType.VARCHAR.length(255).nullable(false), this, "");

	/**
	 * The column <code>braredor.sports.short_name</code>.
	 */
	public final TableField<SportsRecord, String> SHORT_NAME = createField("short_name",
			org.jooq.impl.SQLDataType.VARCHAR.length(255).nullable(false), this, "");

	/**
	 * The column <code>braredor.sports.abbreviation</code>.
	 */
	public final TableField<SportsRecord, String> ABBREVIATION = createField("abbreviation",
			org.jooq.impl.SQLDataType.VARCHAR.length(255).nullable(false), this, "");

	/**
	 * The column <code>braredor.sports.banner_image_id</code>.
	 */
	public final TableField<SportsRecord, Long> BANNER_IMAGE_ID = createField("banner_image_id",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sports.icon_image_id</code>.
	 */
	public final TableField<SportsRecord, Long> ICON_IMAGE_ID = createField("icon_image_id",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sports.sportsdata_sport_id</code>.
	 */
	public final TableField<SportsRecord, Long> SPORTSDATA_SPORT_ID = createField("sportsdata_sport_id",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sports.auto_publish_contest_id</code>.
	 */
	public final TableField<SportsRecord, Long> AUTO_PUBLISH_CONTEST_ID = createField("auto_publish_contest_id",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sports.auto_publish_payout_type_id</code>.
	 */
	public final TableField<SportsRecord, Long> AUTO_PUBLISH_PAYOUT_TYPE_ID = createField(
			"auto_publish_payout_type_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sports.auto_publish_hour_offset</code>.
	 */
	public final TableField<SportsRecord, BigDecimal> AUTO_PUBLISH_HOUR_OFFSET = createField(
			"auto_publish_hour_offset", org.jooq.impl.SQLDataType.DECIMAL.precision(5, 2), this, "");

	/**
	 * The column <code>braredor.sports.default_publish_hour_offset</code>.
	 */
	public final TableField<SportsRecord, BigDecimal> DEFAULT_PUBLISH_HOUR_OFFSET = createField(
			"default_publish_hour_offset", org.jooq.impl.SQLDataType.DECIMAL.precision(5, 2), this, "");

	/**
	 * The column <code>braredor.sports.is_auto_publish_on</code>.
	 */
	public final TableField<SportsRecord, Byte> IS_AUTO_PUBLISH_ON = createField("is_auto_publish_on",
			org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * The column <code>braredor.sports.create_time</code>.
	 */
	public final TableField<SportsRecord, Timestamp> CREATE_TIME = createField("create_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports.update_time</code>.
	 */
	public final TableField<SportsRecord, Timestamp> UPDATE_TIME = createField("update_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.sports</code> table reference
	 */
	public Sports() {
		// Canonical unaliased reference to the sports table.
		this("sports", null);
	}

	/**
	 * Create an aliased <code>braredor.sports</code> table reference
	 */
	public Sports(String alias) {
		// Alias over the static SPORTS instance, which keeps the real table name in generated SQL.
		this(alias, SPORTS);
	}

	private Sports(String alias, Table<SportsRecord> aliased) {
		// No function parameters; this is a plain table.
		this(alias, aliased, null);
	}

	private Sports(String alias, Table<SportsRecord> aliased, Field<?>[] parameters) {
		// Binds the reference to the Braredor schema with an empty table comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<SportsRecord, Long> getIdentity() {
		return Keys.IDENTITY_SPORTS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SportsRecord> getPrimaryKey() {
		// Updates and deletes through records match on this key.
		return Keys.KEY_SPORTS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SportsRecord>> getKeys() {
		// Besides the primary key, name and sportsdata_sport_id are each unique, so inserting a
		// duplicate of either fails at the database.
		return Arrays.<UniqueKey<SportsRecord>>asList(Keys.KEY_SPORTS_PRIMARY, Keys.KEY_SPORTS_NAME,
				Keys.KEY_SPORTS_SPORTSDATA_SPORT_ID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<SportsRecord, ?>> getReferences() {
		// Three foreign keys leave this table; their list order matters only to callers that index
		// into it.
		return Arrays.<ForeignKey<SportsRecord, ?>>asList(Keys.SPORTS_IBFK_1, Keys.SPORTS_IBFK_2,
				Keys.SPORTS_IBFK_3);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Sports as(String alias) {
		// Aliases this instance, so a chained alias still points at the sports table.
		return new Sports(alias, this);
	}

	/**
	 * Rename this table
	 */
	public Sports rename(String name) {
		// A fresh reference under a new real table name, with the same columns and no alias link.
		return new Sports(name, null);
	}
}
