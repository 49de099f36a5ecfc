/*
 * Describes the braredor.sports_events table to jOOQ so that queries and records can use its 26
 * columns with Java types. Ids, scores and spread_homeline are Long; money_line, the odds pair and
 * bonus_amt are Integer; spread, over_under and the hour offsets are BigDecimal; flags are Byte;
 * and times are Timestamp. Ten columns are declared not null, and is_published is the only one of
 * those flags without a database default, while the odds pair, is_resolved, resolved_as_canceled
 * and is_auto_generated are marked defaulted so an insert may leave them out. The shared
 * SPORTS_EVENTS instance serves ordinary queries, and as and rename build new instances through
 * the same private constructor. The key methods return Keys constants, including four foreign-key
 * references.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsEventsRecord;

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
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Silences compiler warnings for the whole class, including raw and unchecked generic use in the
 * jOOQ calls.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class SportsEvents extends TableImpl<SportsEventsRecord> {

	// Java checks this number when a serialized table reference is read back; a class declaring a
	// different value refuses the stream.
	private static final long serialVersionUID = -74416752;

	/**
	 * The reference instance of <code>braredor.sports_events</code>
	 */
	public static final SportsEvents SPORTS_EVENTS = new SportsEvents();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SportsEventsRecord> getRecordType() {
		// jOOQ creates SportsEventsRecord objects when rows of this table are fetched as records.
		return SportsEventsRecord.class;
	}

	/**
	 * The column <code>braredor.sports_events.id</code>.
	 */
	public final TableField<SportsEventsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_events.event_time</code>.
	 */
	public final TableField<SportsEventsRecord, Timestamp> EVENT_TIME = createField("event_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_events.away_team_id</code>.
	 */
	public final TableField<SportsEventsRecord, Long> AWAY_TEAM_ID = createField("away_team_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_events.home_team_id</code>.
	 */
	public final TableField<SportsEventsRecord, Long> HOME_TEAM_ID = createField("home_team_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_events.spread</code>.
	 */
	public final TableField<SportsEventsRecord, BigDecimal> SPREAD = createField("spread", org.jooq.impl.SQLDataType.DECIMAL.precision(7, 2), this, "");

	/**
	 * The column <code>braredor.sports_events.spread_homeline</code>.
	 */
	public final TableField<SportsEventsRecord, Long> SPREAD_HOMELINE = createField("spread_homeline", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sports_events.money_line</code>.
	 */
	public final TableField<SportsEventsRecord, Integer> MONEY_LINE = createField("money_line", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.sports_events.odds_numerator</code>.
	 */
	public final TableField<SportsEventsRecord, Integer> ODDS_NUMERATOR = createField("odds_numerator", org.jooq.impl.SQLDataType.INTEGER.defaulted(true), this, "");

	/**
	 * The column <code>braredor.sports_events.odds_denominator</code>.
	 */
	public final TableField<SportsEventsRecord, Integer> ODDS_DENOMINATOR = createField("odds_denominator", org.jooq.impl.SQLDataType.INTEGER.defaulted(true), this, "");

	/**
	 * The column <code>braredor.sports_events.over_under</code>.
	 */
	public final TableField<SportsEventsRecord, BigDecimal> OVER_UNDER = createField("over_under", org.jooq.impl.SQLDataType.DECIMAL.precision(7, 2), this, "");

	/**
	 * The column <code>braredor.sports_events.payout_type_id</code>.
	 */
	public final TableField<SportsEventsRecord, Long> PAYOUT_TYPE_ID = createField("payout_type_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_events.open_time_in_hours</code>.
	 */
	public final TableField<SportsEventsRecord, BigDecimal> OPEN_TIME_IN_HOURS = createField("open_time_in_hours", org.jooq.impl.SQLDataType.DECIMAL.precision(5, 2), this, "");

	/**
	 * The column <code>braredor.sports_events.close_time_in_hours</code>.
	 */
	public final TableField<SportsEventsRecord, BigDecimal> CLOSE_TIME_IN_HOURS = createField("close_time_in_hours", org.jooq.impl.SQLDataType.DECIMAL.precision(5, 2), this, "");

	/**
	 * The column <code>braredor.sports_events.open_time</code>.
	 */
	public final TableField<SportsEventsRecord, Timestamp> OPEN_TIME = createField("open_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.sports_events.close_time</code>.
	 */
	public final TableField<SportsEventsRecord, Timestamp> CLOSE_TIME = createField("close_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.sports_events.bonus_amt</code>.
	 */
	public final TableField<SportsEventsRecord, Integer> BONUS_AMT = createField("bonus_amt", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.sports_events.away_team_score</code>.
	 */
	public final TableField<SportsEventsRecord, Long> AWAY_TEAM_SCORE = createField("away_team_score", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sports_events.home_team_score</code>.
	 */
	public final TableField<SportsEventsRecord, Long> HOME_TEAM_SCORE = createField("home_team_score", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sports_events.contest_id</code>.
	 */
	public final TableField<SportsEventsRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sports_events.api_gameid</code>.
	 */
	public final TableField<SportsEventsRecord, Long> API_GAMEID = createField("api_gameid", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sports_events.is_published</code>.
	 */
	public final TableField<SportsEventsRecord, Byte> IS_PUBLISHED = createField("is_published", org.jooq.impl.SQLDataType.TINYINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_events.is_resolved</code>.
	 */
	public final TableField<SportsEventsRecord, Byte> IS_RESOLVED = createField("is_resolved", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.sports_events.resolved_as_canceled</code>.
	 */
	public final TableField<SportsEventsRecord, Byte> RESOLVED_AS_CANCELED = createField("resolved_as_canceled", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.sports_events.is_auto_generated</code>.
	 */
	public final TableField<SportsEventsRecord, Byte> IS_AUTO_GENERATED = createField("is_auto_generated", org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * The column <code>braredor.sports_events.create_time</code>.
	 */
	public final TableField<SportsEventsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_events.update_time</code>.
	 */
	public final TableField<SportsEventsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.sports_events</code> table reference
	 */
	public SportsEvents() {
		// A null aliased table marks the plain table, so SQL refers to sports_events itself.
		this("sports_events", null);
	}

	/**
	 * Create an aliased <code>braredor.sports_events</code> table reference
	 */
	public SportsEvents(String alias) {
		// Aliases the shared reference instance, so new SportsEvents("e") stands for sports_events
		// under the alias e with the same columns.
		this(alias, SPORTS_EVENTS);
	}

	// Both public constructors end up here. A null aliased table means the plain table, and a
	// non-null one means an alias of that table.
	private SportsEvents(String alias, Table<SportsEventsRecord> aliased) {
		// None of these constructors takes table parameters, so the parameter array is always null
		// on this path.
		this(alias, aliased, null);
	}

	// Java runs the column field initializers only after the call to super inside this constructor
	// returns. As a result, each createField call binds its column to a table that already knows
	// its name, schema and aliased source, and each instance gets its own set of 26 column
	// objects.
	private SportsEvents(String alias, Table<SportsEventsRecord> aliased, Field<?>[] parameters) {
		// Every instance is bound to the Braredor schema. Column types declared above bound what a
		// record can hold: spread and over_under are DECIMAL(7,2), so at most 99999.99 either way.
		// The hour offsets are DECIMAL(5,2), so at most 999.99. Values outside these ranges are
		// rejected or adjusted by the database, not by this class.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<SportsEventsRecord, Long> getIdentity() {
		// Names id as the identity column, so jOOQ can read back the id the database assigned
		// after inserting a record.
		return Keys.IDENTITY_SPORTS_EVENTS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SportsEventsRecord> getPrimaryKey() {
		// The primary key from Keys; getKeys lists it as the only unique key of this table.
		return Keys.KEY_SPORTS_EVENTS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SportsEventsRecord>> getKeys() {
		// Arrays.asList returns a fixed-size list that is new on each call, so a caller that adds
		// to it gets an UnsupportedOperationException rather than changing the table's keys.
		return Arrays.<UniqueKey<SportsEventsRecord>>asList(Keys.KEY_SPORTS_EVENTS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<SportsEventsRecord, ?>> getReferences() {
		// Lists four foreign keys defined in Keys. jOOQ consults this list when a join on this
		// table is written with onKey, so a join is resolved from these keys instead of from named
		// columns.
		return Arrays.<ForeignKey<SportsEventsRecord, ?>>asList(Keys.SPORTS_EVENTS_IBFK_1, Keys.SPORTS_EVENTS_IBFK_2, Keys.SPORTS_EVENTS_IBFK_3, Keys.SPORTS_EVENTS_IBFK_4);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsEvents as(String alias) {
		// Wraps this instance, so SPORTS_EVENTS.as("e") renders as sports_events under alias e,
		// and the columns of the result belong to the alias.
		return new SportsEvents(alias, this);
	}

	/**
	 * Rename this table
	 */
	public SportsEvents rename(String name) {
		// Keeps no aliased table, so rename("x") produces a table named x with these same 26
		// columns rather than an alias of sports_events.
		return new SportsEvents(name, null);
	}
}
