/*
 * Describes the braredor.contest_templates table to jOOQ. Most of its columns are nullable BIGINT
 * ids and point values, alongside a required name of at most 255 characters, optional hashtags and
 * season text, and an optional year. Four TINYINT flag columns are required but have database
 * defaults, and both timestamps are required with no default declared. The key methods expose an
 * identity, a primary key and ten foreign keys from Keys. Queries go through the static reference
 * instance or an alias from as(), and each instance builds its own column fields for rendering.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ContestTemplatesRecord;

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
 * The generic Arrays.asList calls in the key methods would otherwise raise unchecked varargs
 * warnings.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestTemplates extends TableImpl<ContestTemplatesRecord> {

	// This keeps serialized table references compatible as long as it stays unchanged.
	private static final long serialVersionUID = 1276307220;

	/**
	 * The reference instance of <code>braredor.contest_templates</code>
	 */
	public static final ContestTemplates CONTEST_TEMPLATES = new ContestTemplates();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ContestTemplatesRecord> getRecordType() {
		// Fetched template rows become ContestTemplatesRecord objects. Their many nullable Long
		// and Integer columns can come back null, and unboxing such a null into long or int throws
		// NullPointerException.
		return ContestTemplatesRecord.class;
	}

	/**
	 * The column
	 * <code>braredor.contest_templates.id</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.name</code>.
	 */
	public final TableField<ContestTemplatesRecord, String> NAME = createField("name", org.jooq.impl.SQLDataType.VARCHAR.length(255).nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.description_string_id</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> DESCRIPTION_STRING_ID = createField("description_string_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.banner_image_id</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> BANNER_IMAGE_ID = createField("banner_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.small_banner_image_id</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> SMALL_BANNER_IMAGE_ID = createField("small_banner_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.icon_image_id</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> ICON_IMAGE_ID = createField("icon_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.image_id</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> IMAGE_ID = createField("image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.background_image_id</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> BACKGROUND_IMAGE_ID = createField("background_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.facebook_share_image_id</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> FACEBOOK_SHARE_IMAGE_ID = createField("facebook_share_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.prizes_big_string_id</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> PRIZES_BIG_STRING_ID = createField("prizes_big_string_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.rules_big_string_id</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> RULES_BIG_STRING_ID = createField("rules_big_string_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.entry_fee_points</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> ENTRY_FEE_POINTS = createField("entry_fee_points", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.starting_points</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> STARTING_POINTS = createField("starting_points", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.min_points_wager</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> MIN_POINTS_WAGER = createField("min_points_wager", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.max_points_wager</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> MAX_POINTS_WAGER = createField("max_points_wager", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.hashtags</code>.
	 */
	public final TableField<ContestTemplatesRecord, String> HASHTAGS = createField("hashtags", org.jooq.impl.SQLDataType.VARCHAR.length(100), this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.from_sport_id</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> FROM_SPORT_ID = createField("from_sport_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.with_year</code>.
	 */
	public final TableField<ContestTemplatesRecord, Integer> WITH_YEAR = createField("with_year", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.with_season</code>.
	 */
	public final TableField<ContestTemplatesRecord, String> WITH_SEASON = createField("with_season", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.for_weeks</code>.
	 */
	public final TableField<ContestTemplatesRecord, Byte> FOR_WEEKS = createField("for_weeks", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.for_games</code>.
	 */
	public final TableField<ContestTemplatesRecord, Byte> FOR_GAMES = createField("for_games", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.ranked_only</code>.
	 */
	public final TableField<ContestTemplatesRecord, Byte> RANKED_ONLY = createField("ranked_only", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.free_stakes</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> FREE_STAKES = createField("free_stakes", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.category_id</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> CATEGORY_ID = createField("category_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.contest_type_id</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> CONTEST_TYPE_ID = createField("contest_type_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.contest_prize_type_id</code>.
	 */
	public final TableField<ContestTemplatesRecord, Long> CONTEST_PRIZE_TYPE_ID = createField("contest_prize_type_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.active</code>.
	 */
	public final TableField<ContestTemplatesRecord, Byte> ACTIVE = createField("active", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.create_time</code>.
	 */
	public final TableField<ContestTemplatesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_templates.update_time</code>.
	 */
	public final TableField<ContestTemplatesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.contest_templates</code> table reference
	 */
	public ContestTemplates() {
		// A null aliased table makes this the base table. jOOQ inserts records with only the
		// fields that were set, so unset flags such as for_weeks, for_games, ranked_only and
		// active take their database defaults.
		this("contest_templates", null);
	}

	/**
	 * Create an aliased <code>braredor.contest_templates</code> table reference
	 */
	public ContestTemplates(String alias) {
		// The alias wraps the static reference instance. For example, new ContestTemplates("ct")
		// renders ENTRY_FEE_POINTS as ct.entry_fee_points, which lets a query join the table to
		// itself.
		this(alias, CONTEST_TEMPLATES);
	}

	private ContestTemplates(String alias, Table<ContestTemplatesRecord> aliased) {
		// Null parameters mark a plain table, not a table-valued function call.
		this(alias, aliased, null);
	}

	// Every constructor ends here. The empty last argument passed to the superclass is the table
	// comment.
	private ContestTemplates(String alias, Table<ContestTemplatesRecord> aliased, Field<?>[] parameters) {
		// The table belongs to the Braredor schema and renders as braredor.contest_templates when
		// qualified.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public Identity<ContestTemplatesRecord, Long> getIdentity() {
		// The identity lets jOOQ set the generated id on a template record right after insert, so
		// related rows can use it in the same flow.
		return Keys.IDENTITY_CONTEST_TEMPLATES;
	}

	@Override
	public UniqueKey<ContestTemplatesRecord> getPrimaryKey() {
		// store(), update(), delete() and refresh() on a template record find their row through
		// this primary key.
		return Keys.KEY_CONTEST_TEMPLATES_PRIMARY;
	}

	@Override
	public List<UniqueKey<ContestTemplatesRecord>> getKeys() {
		// The primary key is the only unique key, so the metadata lets two templates share a name.
		return Arrays.<UniqueKey<ContestTemplatesRecord>>asList(Keys.KEY_CONTEST_TEMPLATES_PRIMARY);
	}

	@Override
	public List<ForeignKey<ContestTemplatesRecord, ?>> getReferences() {
		// Ten foreign keys are registered here. When several of them lead to the same target
		// table, an onKey() join to that table needs the wanted key named, because jOOQ cannot
		// pick between them.
		return Arrays.<ForeignKey<ContestTemplatesRecord, ?>>asList(Keys.DESCRIPTION_IDFK, Keys.BANNER_IMAGE_IDFK, Keys.SMALL_BANNER_IMAGE_IDFK, Keys.ICON_IMAGE_IDFK, Keys.IMAGE_IDFK, Keys.BACKGROUND_IMAGE_IDFK, Keys.FACEBOOK_SHARE_IMAGE_IDFK, Keys.PRIZES_BIG_STRING_IDFK, Keys.RULES_BIG_STRING_IDFK, Keys.FROM_SPORT_IDFK);
	}

	@Override
	public ContestTemplates as(String alias) {
		// The alias wraps the current instance, and its columns are rebuilt so they render against
		// the alias.
		return new ContestTemplates(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ContestTemplates rename(String name) {
		// This gives the same columns under another table name. For example,
		// rename("contest_templates_draft") renders as braredor.contest_templates_draft with no
		// link back to the original table.
		return new ContestTemplates(name, null);
	}
}
