/*
 * Maps the braredor.sportsdata_teams table for jOOQ: a static reference instance for plain
 * queries, and aliased or renamed instances made through a constructor chain ending in the
 * schema-level super call. Each instance owns its column fields, so an alias qualifies its own
 * columns. sportsdata_sport_id, api_id and is_enabled are NOT NULL, while the name, market and
 * abbreviation ids and the four team group ids may be null. is_enabled is a TINYINT read as Byte,
 * not Boolean. Identity, unique keys and eight foreign keys come from Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsdataTeamsRecord;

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

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class SportsdataTeams extends TableImpl<SportsdataTeamsRecord> {

	// Fixes the serialized-form version of this class; changing it breaks reading back instances
	// serialized with the old value.
	private static final long serialVersionUID = -1800243288;

	/**
	 * The reference instance of <code>braredor.sportsdata_teams</code>
	 */
	public static final SportsdataTeams SPORTSDATA_TEAMS = new SportsdataTeams();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SportsdataTeamsRecord> getRecordType() {
		// Fetched rows of this table become records of this class.
		return SportsdataTeamsRecord.class;
	}

	/**
	 * The column <code>braredor.sportsdata_teams.id</code>.
	 */
	public final TableField<SportsdataTeamsRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_teams.sportsdata_sport_id</code>.
	 */
	public final TableField<SportsdataTeamsRecord, Long> SPORTSDATA_SPORT_ID = createField("sportsdata_sport_id", SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_teams.api_id</code>.
	 */
	public final TableField<SportsdataTeamsRecord, String> API_ID = createField("api_id", SQLDataType.VARCHAR.length(255).nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_teams.is_enabled</code>.
	 */
	public final TableField<SportsdataTeamsRecord, Byte> IS_ENABLED = createField("is_enabled", SQLDataType.TINYINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_teams.name_string_id</code>.
	 */
	public final TableField<SportsdataTeamsRecord, Long> NAME_STRING_ID = createField("name_string_id", SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sportsdata_teams.market_string_id</code>.
	 */
	public final TableField<SportsdataTeamsRecord, Long> MARKET_STRING_ID = createField("market_string_id", SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.sportsdata_teams.league_sportsdata_team_group_id</code>.
	 */
	public final TableField<SportsdataTeamsRecord, Long> LEAGUE_SPORTSDATA_TEAM_GROUP_ID = createField("league_sportsdata_team_group_id", SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.sportsdata_teams.conference_sportsdata_team_group_id</code>.
	 */
	public final TableField<SportsdataTeamsRecord, Long> CONFERENCE_SPORTSDATA_TEAM_GROUP_ID = createField("conference_sportsdata_team_group_id", SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.sportsdata_teams.division_sportsdata_team_group_id</code>.
	 */
	public final TableField<SportsdataTeamsRecord, Long> DIVISION_SPORTSDATA_TEAM_GROUP_ID = createField("division_sportsdata_team_group_id", SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.sportsdata_teams.subdivision_sportsdata_team_group_id</code>.
	 */
	public final TableField<SportsdataTeamsRecord, Long> SUBDIVISION_SPORTSDATA_TEAM_GROUP_ID = createField("subdivision_sportsdata_team_group_id", SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sportsdata_teams.abbr_string_id</code>.
	 */
	public final TableField<SportsdataTeamsRecord, Long> ABBR_STRING_ID = createField("abbr_string_id", SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sportsdata_teams.create_time</code>.
	 */
	public final TableField<SportsdataTeamsRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_teams.update_time</code>.
	 */
	public final TableField<SportsdataTeamsRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.sportsdata_teams</code> table reference
	 */
	public SportsdataTeams() {
		// Creates the reference instance under the real table name with nothing aliased.
		this("sportsdata_teams", null);
	}

	/**
	 * Create an aliased <code>braredor.sportsdata_teams</code> table reference
	 */
	public SportsdataTeams(String alias) {
		// Always aliases the shared reference instance; new SportsdataTeams("t") lets SQL call the
		// teams table t, for example to join it to itself.
		this(alias, SPORTSDATA_TEAMS);
	}

	private SportsdataTeams(String alias, Table<SportsdataTeamsRecord> aliased) {
		// A null parameters array keeps this a plain table rather than a table-valued function.
		this(alias, aliased, null);
	}

	private SportsdataTeams(String alias, Table<SportsdataTeamsRecord> aliased, Field<?>[] parameters) {
		// Every instance belongs to the BRAREDOR schema, and the empty string leaves the table
		// comment blank.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<SportsdataTeamsRecord, Long> getIdentity() {
		// The Long identity lets jOOQ read back the generated key after an insert.
		return Keys.IDENTITY_SPORTSDATA_TEAMS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SportsdataTeamsRecord> getPrimaryKey() {
		// Records that are stored, updated or deleted find their row through this key.
		return Keys.KEY_SPORTSDATA_TEAMS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SportsdataTeamsRecord>> getKeys() {
		// Two unique keys are reported, the primary key and a second one from Keys; each call
		// returns a new fixed-size list.
		return Arrays.<UniqueKey<SportsdataTeamsRecord>>asList(Keys.KEY_SPORTSDATA_TEAMS_PRIMARY, Keys.KEY_SPORTSDATA_TEAMS_SPORTSDATA_SPORT_ID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<SportsdataTeamsRecord, ?>> getReferences() {
		// Eight foreign keys from Keys are returned, listed as 1, 2, 3, 5, 6, 7, 8 and then 4;
		// code that picks a reference by position sees this order.
		return Arrays.<ForeignKey<SportsdataTeamsRecord, ?>>asList(Keys.SPORTSDATA_TEAMS_IBFK_1, Keys.SPORTSDATA_TEAMS_IBFK_2, Keys.SPORTSDATA_TEAMS_IBFK_3, Keys.SPORTSDATA_TEAMS_IBFK_5, Keys.SPORTSDATA_TEAMS_IBFK_6, Keys.SPORTSDATA_TEAMS_IBFK_7, Keys.SPORTSDATA_TEAMS_IBFK_8, Keys.SPORTSDATA_TEAMS_IBFK_4);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataTeams as(String alias) {
		// Aliasing this instance instead of the reference one means an alias of a renamed table
		// keeps the new name.
		return new SportsdataTeams(alias, this);
	}

	/**
	 * Rename this table
	 */
	public SportsdataTeams rename(String name) {
		// Creates an unaliased table with the same columns under the given name:
		// rename("teams_old") makes SQL name teams_old directly.
		return new SportsdataTeams(name, null);
	}
}
