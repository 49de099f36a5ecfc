/*
 * Maps the braredor.sportsdata_team_groups table for jOOQ, with one static reference instance for
 * ordinary queries plus aliased or renamed instances built through the same constructor chain.
 * Column fields are created per instance and bound to it, so an alias qualifies its own columns.
 * Here sportsdata_sport_id may be null while api_id and name may not. Identity, keys and the
 * foreign key come from constants in Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsdataTeamGroupsRecord;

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
public class SportsdataTeamGroups extends TableImpl<SportsdataTeamGroupsRecord> {

	// Fixes the serialized-form version of this class; changing it breaks reading back instances
	// serialized with the old value.
	private static final long serialVersionUID = -747031356;

	/**
	 * The reference instance of <code>braredor.sportsdata_team_groups</code>
	 */
	public static final SportsdataTeamGroups SPORTSDATA_TEAM_GROUPS = new SportsdataTeamGroups();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SportsdataTeamGroupsRecord> getRecordType() {
		// jOOQ builds records of this class for rows fetched from this table.
		return SportsdataTeamGroupsRecord.class;
	}

	/**
	 * The column <code>braredor.sportsdata_team_groups.id</code>.
	 */
	public final TableField<SportsdataTeamGroupsRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_team_groups.sportsdata_sport_id</code>.
	 */
	public final TableField<SportsdataTeamGroupsRecord, Long> SPORTSDATA_SPORT_ID = createField("sportsdata_sport_id", SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sportsdata_team_groups.api_id</code>.
	 */
	public final TableField<SportsdataTeamGroupsRecord, String> API_ID = createField("api_id", SQLDataType.VARCHAR.length(255).nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_team_groups.name</code>.
	 */
	public final TableField<SportsdataTeamGroupsRecord, String> NAME = createField("name", SQLDataType.VARCHAR.length(255).nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_team_groups.create_time</code>.
	 */
	public final TableField<SportsdataTeamGroupsRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_team_groups.update_time</code>.
	 */
	public final TableField<SportsdataTeamGroupsRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.sportsdata_team_groups</code> table reference
	 */
	public SportsdataTeamGroups() {
		// Builds the reference instance under the real table name with nothing aliased.
		this("sportsdata_team_groups", null);
	}

	/**
	 * Create an aliased <code>braredor.sportsdata_team_groups</code> table reference
	 */
	public SportsdataTeamGroups(String alias) {
		// Aliases the shared reference instance whatever instance the caller holds; new
		// SportsdataTeamGroups("g") lets a query join team groups to themselves as g.
		this(alias, SPORTSDATA_TEAM_GROUPS);
	}

	private SportsdataTeamGroups(String alias, Table<SportsdataTeamGroupsRecord> aliased) {
		// Passing null parameters keeps this a plain table, not a function call.
		this(alias, aliased, null);
	}

	private SportsdataTeamGroups(String alias, Table<SportsdataTeamGroupsRecord> aliased, Field<?>[] parameters) {
		// Every instance belongs to the BRAREDOR schema, and the empty string leaves the table
		// comment blank.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<SportsdataTeamGroupsRecord, Long> getIdentity() {
		// jOOQ uses this Long identity to pick up the generated key after an insert.
		return Keys.IDENTITY_SPORTSDATA_TEAM_GROUPS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SportsdataTeamGroupsRecord> getPrimaryKey() {
		// Stored, updated or deleted records locate their row through this key.
		return Keys.KEY_SPORTSDATA_TEAM_GROUPS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SportsdataTeamGroupsRecord>> getKeys() {
		// Two unique keys are reported, the primary key and a second one from Keys, so jOOQ treats
		// rows as unique on each; every call returns a new fixed-size list.
		return Arrays.<UniqueKey<SportsdataTeamGroupsRecord>>asList(Keys.KEY_SPORTSDATA_TEAM_GROUPS_PRIMARY, Keys.KEY_SPORTSDATA_TEAM_GROUPS_SPORTSDATA_SPORT_ID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<SportsdataTeamGroupsRecord, ?>> getReferences() {
		// The single foreign key lets jOOQ join or navigate from a group row to the row it
		// references.
		return Arrays.<ForeignKey<SportsdataTeamGroupsRecord, ?>>asList(Keys.SPORTSDATA_TEAM_GROUPS_IBFK_1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataTeamGroups as(String alias) {
		// Aliases this instance, so an alias of a renamed table keeps the renamed name.
		return new SportsdataTeamGroups(alias, this);
	}

	/**
	 * Rename this table
	 */
	public SportsdataTeamGroups rename(String name) {
		// Creates an unaliased table with the same columns under the given name:
		// rename("groups_old") makes SQL name groups_old directly.
		return new SportsdataTeamGroups(name, null);
	}
}
