/*
 * Maps import_sports_event_interim for jOOQ: each row carries one event's time, team names and
 * ids, betting lines, scores, game-clock state, provider and game ids, and processing flags.
 * Queries and record stores reach the columns through the TableField instances. The static
 * singleton, the alias constructor and as() supply named copies that point back at a source table,
 * while rename() yields a table with no aliased source. Identity, the two unique keys and the five
 * foreign keys come from Keys constants, so the table's constraints are described there rather
 * than in this class.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ImportSportsEventInterimRecord;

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
 * jOOQ table definition for import_sports_event_interim in the Braredor schema; each field maps one
 * column, and the Java type follows the SQL type.
 */
public class ImportSportsEventInterim extends TableImpl<ImportSportsEventInterimRecord> {

	private static final long serialVersionUID = -438898917;
	/**
	 * Base-table singleton; the one-argument constructor aliases this instance.
	 */
	public static final ImportSportsEventInterim IMPORT_SPORTS_EVENT_INTERIM = new ImportSportsEventInterim();

	public Class<ImportSportsEventInterimRecord> getRecordType() {
		return ImportSportsEventInterimRecord.class;
	}

	public final TableField<ImportSportsEventInterimRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<ImportSportsEventInterimRecord, Timestamp> EVENT_TIME = createField("event_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");
	/**
	 * A team id may be null while the team name beside it is required (up to 64 characters), so a
	 * row can be stored with only a name for either side.
	 */
	public final TableField<ImportSportsEventInterimRecord, Long> AWAY_TEAM_ID = createField("away_team_id", org.jooq.impl.SQLDataType.BIGINT, this, "");
	public final TableField<ImportSportsEventInterimRecord, String> AWAY_TEAM_NAME = createField("away_team_name", org.jooq.impl.SQLDataType.VARCHAR.length(64).nullable(false), this, "");
	public final TableField<ImportSportsEventInterimRecord, Long> HOME_TEAM_ID = createField("home_team_id", org.jooq.impl.SQLDataType.BIGINT, this, "");
	public final TableField<ImportSportsEventInterimRecord, String> HOME_TEAM_NAME = createField("home_team_name", org.jooq.impl.SQLDataType.VARCHAR.length(64).nullable(false), this, "");
	/**
	 * Spread and over_under use DECIMAL(7,2): two fraction digits and at most five integer digits,
	 * so 99999.99 is the largest magnitude, and a value with three fraction digits does not fit
	 * the declared scale.
	 */
	public final TableField<ImportSportsEventInterimRecord, BigDecimal> SPREAD = createField("spread", org.jooq.impl.SQLDataType.DECIMAL.precision(7, 2), this, "");
	public final TableField<ImportSportsEventInterimRecord, Long> SPREAD_HOMELINE = createField("spread_homeline", org.jooq.impl.SQLDataType.BIGINT, this, "");
	public final TableField<ImportSportsEventInterimRecord, Integer> MONEY_LINE = createField("money_line", org.jooq.impl.SQLDataType.INTEGER, this, "");
	/**
	 * Odds parts are nullable but defaulted(true), so an insert that omits them takes the database
	 * default instead of NULL.
	 */
	public final TableField<ImportSportsEventInterimRecord, Integer> ODDS_NUMERATOR = createField("odds_numerator", org.jooq.impl.SQLDataType.INTEGER.defaulted(true), this, "");
	public final TableField<ImportSportsEventInterimRecord, Integer> ODDS_DENOMINATOR = createField("odds_denominator", org.jooq.impl.SQLDataType.INTEGER.defaulted(true), this, "");
	public final TableField<ImportSportsEventInterimRecord, BigDecimal> OVER_UNDER = createField("over_under", org.jooq.impl.SQLDataType.DECIMAL.precision(7, 2), this, "");
	public final TableField<ImportSportsEventInterimRecord, Long> PAYOUT_TYPE_ID = createField("payout_type_id", org.jooq.impl.SQLDataType.BIGINT, this, "");
	/**
	 * Open and close offsets are DECIMAL(5,2), so they hold up to 999.99 with two fraction digits;
	 * 1.5 is stored as 1.50.
	 */
	public final TableField<ImportSportsEventInterimRecord, BigDecimal> OPEN_TIME_IN_HOURS = createField("open_time_in_hours", org.jooq.impl.SQLDataType.DECIMAL.precision(5, 2), this, "");
	public final TableField<ImportSportsEventInterimRecord, BigDecimal> CLOSE_TIME_IN_HOURS = createField("close_time_in_hours", org.jooq.impl.SQLDataType.DECIMAL.precision(5, 2), this, "");
	public final TableField<ImportSportsEventInterimRecord, Integer> BONUS_AMT = createField("bonus_amt", org.jooq.impl.SQLDataType.INTEGER, this, "");
	/**
	 * Scores are nullable BIGINTs, so an event with no score yet can hold NULL rather than zero.
	 */
	public final TableField<ImportSportsEventInterimRecord, Long> AWAY_TEAM_SCORE = createField("away_team_score", org.jooq.impl.SQLDataType.BIGINT, this, "");
	public final TableField<ImportSportsEventInterimRecord, Long> HOME_TEAM_SCORE = createField("home_team_score", org.jooq.impl.SQLDataType.BIGINT, this, "");
	public final TableField<ImportSportsEventInterimRecord, String> SCHEDULE_STATUS = createField("schedule_status", org.jooq.impl.SQLDataType.VARCHAR.length(64), this, "");
	public final TableField<ImportSportsEventInterimRecord, String> PLAYED_STATUS = createField("played_status", org.jooq.impl.SQLDataType.VARCHAR.length(64), this, "");
	public final TableField<ImportSportsEventInterimRecord, Integer> WEEK_NO = createField("week_no", org.jooq.impl.SQLDataType.INTEGER, this, "");
	/**
	 * Every inning, quarter and intermission column is nullable, so a row fills only the ones it
	 * has values for.
	 */
	public final TableField<ImportSportsEventInterimRecord, Integer> CURRENT_INNING = createField("current_inning", org.jooq.impl.SQLDataType.INTEGER, this, "");
	public final TableField<ImportSportsEventInterimRecord, String> CURRENT_INNING_HALF = createField("current_inning_half", org.jooq.impl.SQLDataType.VARCHAR.length(32), this, "");
	public final TableField<ImportSportsEventInterimRecord, Integer> CURRENT_QUARTER = createField("current_quarter", org.jooq.impl.SQLDataType.INTEGER, this, "");
	public final TableField<ImportSportsEventInterimRecord, Integer> CURRENT_QUARTER_SECONDS_REMAINING = createField("current_quarter_seconds_remaining", org.jooq.impl.SQLDataType.INTEGER, this, "");
	public final TableField<ImportSportsEventInterimRecord, Integer> CURRENT_INTERMISSION = createField("current_intermission", org.jooq.impl.SQLDataType.INTEGER, this, "");
	/**
	 * Provider id, sport id and api_gameid are all NOT NULL, so a row cannot be stored without
	 * them.
	 */
	public final TableField<ImportSportsEventInterimRecord, Long> SPORTS_API_PROVIDER_ID = createField("sports_api_provider_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<ImportSportsEventInterimRecord, Long> SPORTS_ID = createField("sports_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<ImportSportsEventInterimRecord, Long> API_GAMEID = createField("api_gameid", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	/**
	 * The link to sports_events is nullable, so a row can exist before it is tied to an event
	 * record.
	 */
	public final TableField<ImportSportsEventInterimRecord, Long> SPORTS_EVENTS_ID = createField("sports_events_id", org.jooq.impl.SQLDataType.BIGINT, this, "");
	public final TableField<ImportSportsEventInterimRecord, Long> SEASON_TYPE_ID = createField("season_type_id", org.jooq.impl.SQLDataType.BIGINT, this, "");
	/**
	 * Required timestamp with no defaulted marker in this metadata.
	 */
	public final TableField<ImportSportsEventInterimRecord, Timestamp> LAST_UPDATED_ON = createField("last_updated_on", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");
	public final TableField<ImportSportsEventInterimRecord, Timestamp> ORIGINAL_START_TIME = createField("original_start_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");
	public final TableField<ImportSportsEventInterimRecord, String> DELAYED_OR_POSTPONED_REASON = createField("delayed_or_postponed_reason", org.jooq.impl.SQLDataType.VARCHAR.length(128), this, "");
	/**
	 * Three TINYINT flags read as Byte; each is NOT NULL but defaulted, so inserts may omit them.
	 */
	public final TableField<ImportSportsEventInterimRecord, Byte> ACTIVE = createField("active", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");
	public final TableField<ImportSportsEventInterimRecord, Byte> IS_VERIFIED = createField("is_verified", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");
	public final TableField<ImportSportsEventInterimRecord, Byte> IS_PROCESSED = createField("is_processed", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");
	/**
	 * Up to 1024 characters of verification text; may be null.
	 */
	public final TableField<ImportSportsEventInterimRecord, String> VERIFICATION_DESCRIPTION = createField("verification_description", org.jooq.impl.SQLDataType.VARCHAR.length(1024), this, "");
	/**
	 * The column name keeps its capital L exactly as written, since this string must match the
	 * database column name, while the Java constant is all upper case.
	 */
	public final TableField<ImportSportsEventInterimRecord, String> SOURCE_WISE_GAMELINE_DETAILS = createField("source_wise_gameLine_details", org.jooq.impl.SQLDataType.VARCHAR.length(2048), this, "");
	public final TableField<ImportSportsEventInterimRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");
	public final TableField<ImportSportsEventInterimRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	public ImportSportsEventInterim() {
		this("import_sports_event_interim", null);
	}

	public ImportSportsEventInterim(String alias) {
		this(alias, IMPORT_SPORTS_EVENT_INTERIM);
	}

	private ImportSportsEventInterim(String alias, Table<ImportSportsEventInterimRecord> aliased) {
		this(alias, aliased, null);
	}

	private ImportSportsEventInterim(String alias, Table<ImportSportsEventInterimRecord> aliased, Field<?>[] parameters) {
		super(alias, com.braredor.database.schema.Braredor.BRAREDOR, aliased, parameters, "");
	}

	public Identity<ImportSportsEventInterimRecord, Long> getIdentity() {
		return Keys.IDENTITY_IMPORT_SPORTS_EVENT_INTERIM;
	}

	public UniqueKey<ImportSportsEventInterimRecord> getPrimaryKey() {
		return Keys.KEY_IMPORT_SPORTS_EVENT_INTERIM_PRIMARY;
	}

	public List<UniqueKey<ImportSportsEventInterimRecord>> getKeys() {
		// Returns the primary key and one further unique key, so two separate column sets are
		// declared unique for this table.
		return Arrays.<UniqueKey<ImportSportsEventInterimRecord>>asList(Keys.KEY_IMPORT_SPORTS_EVENT_INTERIM_PRIMARY, Keys.KEY_IMPORT_SPORTS_EVENT_INTERIM_SPORTS_EVENTS_INTERIM_UNIQUE1);
	}

	public List<ForeignKey<ImportSportsEventInterimRecord, ?>> getReferences() {
		// Five foreign keys whose constant names start with SPORTS_EVENTS_INTERIM rather than this
		// table's name; they are still the ones returned for this table.
		return Arrays.<ForeignKey<ImportSportsEventInterimRecord, ?>>asList(Keys.SPORTS_EVENTS_INTERIM_IBFK_1, Keys.SPORTS_EVENTS_INTERIM_IBFK_2, Keys.SPORTS_EVENTS_INTERIM_IBFK_3, Keys.SPORTS_EVENTS_INTERIM_IBFK_5, Keys.SPORTS_EVENTS_INTERIM_IBFK_4);
	}

	public ImportSportsEventInterim as(String alias) {
		// The alias wraps this instance, so an alias of an alias still resolves to the same
		// underlying columns.
		return new ImportSportsEventInterim(alias, this);
	}

	public ImportSportsEventInterim rename(String name) {
		// Passing null as the aliased source makes the result a plain table under the new name,
		// not an alias.
		return new ImportSportsEventInterim(name, null);
	}
}
