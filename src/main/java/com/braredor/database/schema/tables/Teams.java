package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.TeamsRecord;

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
 * Table definition for braredor.teams. Each instance carries one column field per column, so every
 * alias or rename builds a fresh set of fields bound to that instance.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Teams extends TableImpl<TeamsRecord> {

	// Fixed serial version; a change here makes earlier serialized forms of this table fail to
	// deserialize.
	private static final long serialVersionUID = 269792659;

	/**
	 * The reference instance of <code>braredor.teams</code>
	 */
	public static final Teams TEAMS = new Teams();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<TeamsRecord> getRecordType() {
		return TeamsRecord.class;
	}

	/**
	 * The column <code>braredor.teams.id</code>.
	 */
	public final TableField<TeamsRecord, Long> ID = createField("id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.teams.sport_id</code>.
	 */
	public final TableField<TeamsRecord, Long> SPORT_ID = createField("sport_id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.teams.name_string_id</code>.
	 */
	public final TableField<TeamsRecord, Long> NAME_STRING_ID = createField("name_string_id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.teams.location_string_id</code>.
	 */
	public final TableField<TeamsRecord, Long> LOCATION_STRING_ID = createField("location_string_id",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.teams.league_team_group_id</code>.
	 */
	public final TableField<TeamsRecord, Long> LEAGUE_TEAM_GROUP_ID = createField("league_team_group_id",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.teams.conference_team_group_id</code>.
	 */
	public final TableField<TeamsRecord, Long> CONFERENCE_TEAM_GROUP_ID = createField("conference_team_group_id",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.teams.division_team_group_id</code>.
	 */
	public final TableField<TeamsRecord, Long> DIVISION_TEAM_GROUP_ID = createField("division_team_group_id",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.teams.subdivision_team_group_id</code>.
	 */
	public final TableField<TeamsRecord, Long> SUBDIVISION_TEAM_GROUP_ID = createField("subdivision_team_group_id",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.teams.abbreviation_string_id</code>.
	 */
	public final TableField<TeamsRecord, Long> ABBREVIATION_STRING_ID = createField("abbreviation_string_id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.teams.banner_image_id</code>.
	 */
	public final TableField<TeamsRecord, Long> BANNER_IMAGE_ID = createField("banner_image_id",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.teams.icon_image_id</code>.
	 */
	public final TableField<TeamsRecord, Long> ICON_IMAGE_ID = createField("icon_image_id",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.teams.sportsdata_team_id</code>.
	 */
	public final TableField<TeamsRecord, Long> SPORTSDATA_TEAM_ID = createField("sportsdata_team_id",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.teams.create_time</code>.
	 */
	public final TableField<TeamsRecord, Timestamp> CREATE_TIME = createField("create_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.teams.update_time</code>.
	 */
	public final TableField<TeamsRecord, Timestamp> UPDATE_TIME = createField("update_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.teams.active</code>.
	 */
	public final TableField<TeamsRecord, Boolean> ACTIVE = createField("active",
			org.jooq.impl.SQLDataType.BIT.nullable(false).defaulted(true), this, "");

	/**
	 * Create a <code>braredor.teams</code> table reference
	 */
	public Teams() {
		// The unaliased name "teams" with no aliased table behind it makes this the plain table,
		// the form used for TEAMS.
		this("teams", null);
	}

	/**
	 * Create an aliased <code>braredor.teams</code> table reference
	 */
	public Teams(String alias) {
		// Aliases the shared TEAMS instance, so TEAMS must be initialised before this constructor
		// runs; it is, as the first static field.
		this(alias, TEAMS);
	}

	private Teams(String alias, Table<TeamsRecord> aliased) {
		this(alias, aliased, null);
	}

	// Every constructor ends here, binding the table to the Braredor.BRAREDOR schema with an empty
	// comment.
	private Teams(String alias, Table<TeamsRecord> aliased, Field<?>[] parameters) {
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public Identity<TeamsRecord, Long> getIdentity() {
		return Keys.IDENTITY_TEAMS;
	}

	@Override
	public UniqueKey<TeamsRecord> getPrimaryKey() {
		return Keys.KEY_TEAMS_PRIMARY;
	}

	@Override
	public List<UniqueKey<TeamsRecord>> getKeys() {
		// Besides the primary key, sportsdata_team_id has its own unique key, so two rows may not
		// share one non-null value.
		return Arrays.<UniqueKey<TeamsRecord>>asList(Keys.KEY_TEAMS_PRIMARY, Keys.KEY_TEAMS_SPORTSDATA_TEAM_ID);
	}

	@Override
	public List<ForeignKey<TeamsRecord, ?>> getReferences() {
		// The eleven foreign keys are listed in this order, not numeric order; code that walks
		// this list sees them as given.
		return Arrays.<ForeignKey<TeamsRecord, ?>>asList(Keys.TEAMS_IBFK_1, Keys.TEAMS_IBFK_2, Keys.TEAMS_IBFK_3,
				Keys.TEAMS_IBFK_8, Keys.TEAMS_IBFK_9, Keys.TEAMS_IBFK_10, Keys.TEAMS_IBFK_11, Keys.TEAMS_IBFK_4,
				Keys.TEAMS_IBFK_5, Keys.TEAMS_IBFK_6, Keys.TEAMS_IBFK_7);
	}

	@Override
	public Teams as(String alias) {
		// The alias wraps this instance, so aliasing an alias builds on the existing aliased table
		// instead of on TEAMS.
		return new Teams(alias, this);
	}

	/**
	 * Rename this table
	 */
	public Teams rename(String name) {
		// A rename passes no aliased table, so the result stands as its own table under the new
		// name, not as an alias.
		return new Teams(name, null);
	}
}
