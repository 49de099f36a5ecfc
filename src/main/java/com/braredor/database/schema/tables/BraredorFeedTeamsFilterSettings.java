/*
 * Describes the braredor_feed_teams_filter_settings table to jOOQ: an id, a reference to a sport
 * filter setting row, a team_id and two timestamps. The key methods supply the identity for
 * reading back generated ids, the primary and unique keys used by record updates, and one foreign
 * key used for joins and parent lookups. The static instance is the usual handle. Aliases wrap it,
 * and rename() builds a separate base reference.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.BraredorFeedTeamsFilterSettingsRecord;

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
 * Every column is declared nullable(false) and none is defaulted, so an insert must supply
 * braredor_feed_sport_filter_setting_id, team_id, create_time and update_time, while id is left to
 * the identity.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class BraredorFeedTeamsFilterSettings extends TableImpl<BraredorFeedTeamsFilterSettingsRecord> {

	// Changing this value stops instances serialized earlier from deserializing.
	private static final long serialVersionUID = 711731155;

	/**
	 * The reference instance of <code>braredor_feed_teams_filter_settings</code>
	 */
	public static final BraredorFeedTeamsFilterSettings BRAREDOR_FEED_TEAMS_FILTER_SETTINGS = new BraredorFeedTeamsFilterSettings();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<BraredorFeedTeamsFilterSettingsRecord> getRecordType() {
		// jOOQ instantiates this record class for each fetched row, so it must match the record
		// type parameter given to TableImpl.
		return BraredorFeedTeamsFilterSettingsRecord.class;
	}

	/**
	 * The column <code>braredor_feed_teams_filter_settings.id</code>.
	 */
	public final TableField<BraredorFeedTeamsFilterSettingsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor_feed_teams_filter_settings.braredor_feed_sport_filter_setting_id</code>.
	 */
	public final TableField<BraredorFeedTeamsFilterSettingsRecord, Long> BRAREDOR_FEED_SPORT_FILTER_SETTING_ID = createField("braredor_feed_sport_filter_setting_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor_feed_teams_filter_settings.team_id</code>.
	 */
	public final TableField<BraredorFeedTeamsFilterSettingsRecord, Long> TEAM_ID = createField("team_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor_feed_teams_filter_settings.create_time</code>.
	 */
	public final TableField<BraredorFeedTeamsFilterSettingsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor_feed_teams_filter_settings.update_time</code>.
	 */
	public final TableField<BraredorFeedTeamsFilterSettingsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor_feed_teams_filter_settings</code> table reference
	 */
	public BraredorFeedTeamsFilterSettings() {
		// A null aliased table marks this as the base reference named
		// braredor_feed_teams_filter_settings.
		this("braredor_feed_teams_filter_settings", null);
	}

	/**
	 * Create an aliased <code>braredor_feed_teams_filter_settings</code> table reference
	 */
	public BraredorFeedTeamsFilterSettings(String alias) {
		// Aliases the static instance, so the table's columns render qualified by the alias while
		// still mapping to this table's fields.
		this(alias, BRAREDOR_FEED_TEAMS_FILTER_SETTINGS);
	}

	private BraredorFeedTeamsFilterSettings(String alias, Table<BraredorFeedTeamsFilterSettingsRecord> aliased) {
		this(alias, aliased, null);
	}

	private BraredorFeedTeamsFilterSettings(String alias, Table<BraredorFeedTeamsFilterSettingsRecord> aliased, Field<?>[] parameters) {
		// References are bound to the Braredor schema, so generated SQL qualifies the table with it.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<BraredorFeedTeamsFilterSettingsRecord, Long> getIdentity() {
		// Lets a stored record receive the database-generated id after an insert.
		return Keys.IDENTITY_BRAREDOR_FEED_TEAMS_FILTER_SETTINGS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<BraredorFeedTeamsFilterSettingsRecord> getPrimaryKey() {
		// UpdatableRecord store, update and delete build their WHERE clause from this key to reach
		// exactly one row.
		return Keys.KEY_BRAREDOR_FEED_TEAMS_FILTER_SETTINGS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<BraredorFeedTeamsFilterSettingsRecord>> getKeys() {
		// The second unique key is built on braredor_feed_sport_filter_setting_id, so duplicate
		// values in that column are rejected.
		return Arrays.<UniqueKey<BraredorFeedTeamsFilterSettingsRecord>>asList(Keys.KEY_BRAREDOR_FEED_TEAMS_FILTER_SETTINGS_PRIMARY, Keys.KEY_BRAREDOR_FEED_TEAMS_FILTER_SETTINGS_BRAREDOR_FEED_SPORT_FILTER_SETTING_ID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<BraredorFeedTeamsFilterSettingsRecord, ?>> getReferences() {
		// With only this foreign key listed, record.fetchParent and onKey() joins from this table
		// resolve through BRAREDOR_FEED_TEAMS_FILTER_SETTING_IBFK_1 without needing the key named.
		return Arrays.<ForeignKey<BraredorFeedTeamsFilterSettingsRecord, ?>>asList(Keys.BRAREDOR_FEED_TEAMS_FILTER_SETTING_IBFK_1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorFeedTeamsFilterSettings as(String alias) {
		return new BraredorFeedTeamsFilterSettings(alias, this);
	}

	/**
	 * Rename this table
	 */
	public BraredorFeedTeamsFilterSettings rename(String name) {
		// The result is a distinct base table, not an alias of this one, so its columns render
		// under the new name.
		return new BraredorFeedTeamsFilterSettings(name, null);
	}
}
