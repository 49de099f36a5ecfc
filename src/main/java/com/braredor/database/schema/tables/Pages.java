/*
 * Maps the braredor.pages table for jOOQ so that queries, inserts and records can refer to its
 * columns with Java types. The shared PAGES instance is the usual entry point. The alias
 * constructor and as() produce copies that render under an alias, and rename() produces a copy
 * bound to another table name. Each instance creates its own 31 column fields. The key methods
 * hand jOOQ the identity, the primary key, one further unique key and fifteen foreign keys from
 * Keys, which record storing and key-based joins rely on.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.PagesRecord;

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
 * Of the 31 columns, only id, name_string_id, auto_feature_jousts, is_rankings_page, create_time
 * and update_time are declared non-null. is_rankings_page is also marked defaulted, telling jOOQ
 * the database supplies a value when an insert omits it. The other 25 columns accept null, which
 * arrives in Java as a null Long, Integer, String or Timestamp, so unboxing them without a check
 * can throw NullPointerException. auto_feature_jousts is a TINYINT read as Byte, and season is a
 * VARCHAR of at most 45 characters.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Pages extends TableImpl<PagesRecord> {

	// Serialization version of this class; changing it makes instances serialized under the old
	// value fail to deserialize.
	private static final long serialVersionUID = -1060134629;

	/**
	 * The reference instance of <code>braredor.pages</code>
	 */
	public static final Pages PAGES = new Pages();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<PagesRecord> getRecordType() {
		// jOOQ creates records of this class for rows fetched through any Pages instance, aliased
		// copies included.
		return PagesRecord.class;
	}

	/**
	 * The column <code>braredor.pages.id</code>.
	 */
	public final TableField<PagesRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.pages.name_string_id</code>.
	 */
	public final TableField<PagesRecord, Long> NAME_STRING_ID = createField("name_string_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.pages.description_string_id</code>.
	 */
	public final TableField<PagesRecord, Long> DESCRIPTION_STRING_ID = createField("description_string_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.pages.banner_image_id</code>.
	 */
	public final TableField<PagesRecord, Long> BANNER_IMAGE_ID = createField("banner_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.pages.small_banner_image_id</code>.
	 */
	public final TableField<PagesRecord, Long> SMALL_BANNER_IMAGE_ID = createField("small_banner_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.pages.icon_image_id</code>.
	 */
	public final TableField<PagesRecord, Long> ICON_IMAGE_ID = createField("icon_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.pages.background_image_id</code>.
	 */
	public final TableField<PagesRecord, Long> BACKGROUND_IMAGE_ID = createField("background_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.pages.auto_feature_jousts</code>.
	 */
	public final TableField<PagesRecord, Byte> AUTO_FEATURE_JOUSTS = createField("auto_feature_jousts", org.jooq.impl.SQLDataType.TINYINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.pages.sportsdata_event_id</code>.
	 */
	public final TableField<PagesRecord, Long> SPORTSDATA_EVENT_ID = createField("sportsdata_event_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.pages.expected_event_start_time</code>.
	 */
	public final TableField<PagesRecord, Timestamp> EXPECTED_EVENT_START_TIME = createField("expected_event_start_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.pages.expected_event_finish_time</code>.
	 */
	public final TableField<PagesRecord, Timestamp> EXPECTED_EVENT_FINISH_TIME = createField("expected_event_finish_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.pages.event_status_id</code>.
	 */
	public final TableField<PagesRecord, Long> EVENT_STATUS_ID = createField("event_status_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.pages.sport_id</code>.
	 */
	public final TableField<PagesRecord, Long> SPORT_ID = createField("sport_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.pages.year</code>.
	 */
	public final TableField<PagesRecord, Integer> YEAR = createField("year", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.pages.season</code>.
	 */
	public final TableField<PagesRecord, String> SEASON = createField("season", org.jooq.impl.SQLDataType.VARCHAR.length(45), this, "");

	/**
	 * The column <code>braredor.pages.week</code>.
	 */
	public final TableField<PagesRecord, Integer> WEEK = createField("week", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.pages.team_group_id</code>.
	 */
	public final TableField<PagesRecord, Long> TEAM_GROUP_ID = createField("team_group_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.pages.team_id</code>.
	 */
	public final TableField<PagesRecord, Long> TEAM_ID = createField("team_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.pages.team_1_id</code>.
	 */
	public final TableField<PagesRecord, Long> TEAM_1_ID = createField("team_1_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.pages.team_2_id</code>.
	 */
	public final TableField<PagesRecord, Long> TEAM_2_ID = createField("team_2_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.pages.team_1_score</code>.
	 */
	public final TableField<PagesRecord, Integer> TEAM_1_SCORE = createField("team_1_score", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.pages.team_2_score</code>.
	 */
	public final TableField<PagesRecord, Integer> TEAM_2_SCORE = createField("team_2_score", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.pages.team_1_rank</code>.
	 */
	public final TableField<PagesRecord, Integer> TEAM_1_RANK = createField("team_1_rank", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.pages.team_2_rank</code>.
	 */
	public final TableField<PagesRecord, Integer> TEAM_2_RANK = createField("team_2_rank", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.pages.winning_team_id</code>.
	 */
	public final TableField<PagesRecord, Long> WINNING_TEAM_ID = createField("winning_team_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.pages.period_number</code>.
	 */
	public final TableField<PagesRecord, Integer> PERIOD_NUMBER = createField("period_number", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.pages.period_time_milliseconds</code>.
	 */
	public final TableField<PagesRecord, Integer> PERIOD_TIME_MILLISECONDS = createField("period_time_milliseconds", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.pages.is_rankings_page</code>.
	 */
	public final TableField<PagesRecord, Boolean> IS_RANKINGS_PAGE = createField("is_rankings_page", org.jooq.impl.SQLDataType.BIT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.pages.sportsdata_import_type_id</code>.
	 */
	public final TableField<PagesRecord, Long> SPORTSDATA_IMPORT_TYPE_ID = createField("sportsdata_import_type_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.pages.create_time</code>.
	 */
	public final TableField<PagesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.pages.update_time</code>.
	 */
	public final TableField<PagesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.pages</code> table reference
	 */
	public Pages() {
		// The aliased table is null, so "pages" becomes the real table name rather than an alias.
		this("pages", null);
	}

	/**
	 * Create an aliased <code>braredor.pages</code> table reference
	 */
	public Pages(String alias) {
		// Aliases the shared PAGES instance, so new Pages("p") renders as braredor.pages under the
		// alias p.
		this(alias, PAGES);
	}

	private Pages(String alias, Table<PagesRecord> aliased) {
		// No table parameters are passed, so null fills that slot.
		this(alias, aliased, null);
	}

	private Pages(String alias, Table<PagesRecord> aliased, Field<?>[] parameters) {
		// All constructors funnel into this call. The column fields are instance initializers that
		// run after it, so each aliased copy gets its own column objects qualified by its alias.
		// For example, new Pages("p").ID renders as p.id.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<PagesRecord, Long> getIdentity() {
		// jOOQ reads this identity to fetch the database-assigned id back into a record after it
		// is inserted.
		return Keys.IDENTITY_PAGES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<PagesRecord> getPrimaryKey() {
		// jOOQ's updatable records use this key to build the WHERE clause of their updates and
		// deletes.
		return Keys.KEY_PAGES_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<PagesRecord>> getKeys() {
		// Lists the primary key plus a second unique key, so jOOQ knows both uniqueness
		// constraints on the table.
		return Arrays.<UniqueKey<PagesRecord>>asList(Keys.KEY_PAGES_PRIMARY, Keys.KEY_PAGES_SPORTSDATA_EVENT_ID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<PagesRecord, ?>> getReferences() {
		// Fifteen foreign keys from Keys. jOOQ walks this list for key-based joins such as
		// onKey(). If two of these keys point at the same table, an onKey() join to that table is
		// ambiguous and the key must be named explicitly.
		return Arrays.<ForeignKey<PagesRecord, ?>>asList(Keys.PAGES_IBFK_1, Keys.PAGES_IBFK_2, Keys.PAGES_IBFK_3, Keys.PAGES_IBFK_12, Keys.PAGES_IBFK_4, Keys.PAGES_IBFK_5, Keys.PAGES_IBFK_6, Keys.PAGES_IBFK_7, Keys.PAGES_IBFK_8, Keys.PAGES_IBFK_13, Keys.PAGES_IBFK_14, Keys.PAGES_IBFK_9, Keys.PAGES_IBFK_10, Keys.PAGES_IBFK_11, Keys.PAGES_IDFK_10);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Pages as(String alias) {
		// Aliases the instance it is called on, unlike the one-argument constructor, which always
		// aliases PAGES.
		return new Pages(alias, this);
	}

	/**
	 * Rename this table
	 */
	public Pages rename(String name) {
		// With a null aliased table, name is treated as a different table name. For example,
		// rename("pages_copy") targets braredor.pages_copy with the same columns.
		return new Pages(name, null);
	}
}
