/*
 * Describes braredor.team_groups to jOOQ. Its columns are a BIGINT id, a NOT NULL name of up to
 * 255 characters, a NOT NULL team_group_types_id, two NOT NULL timestamps and three BIGINT columns
 * that may be null: sportsdata_team_group_id, banner_image_id and icon_image_id. TEAM_GROUPS is
 * the shared instance, and as and rename create further instances whose fields are bound to them.
 * getIdentity, getPrimaryKey, getKeys and getReferences return keys held in Keys, including three
 * foreign keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.TeamGroupsRecord;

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
 * Because each column initializer passes the unfinished object to createField, the this-escape
 * warning is suppressed.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes", "this-escape"})
public class TeamGroups extends TableImpl<TeamGroupsRecord> {

    // Serial version for the Serializable table object; a change here makes earlier serialized
    // copies fail to load.
    private static final long serialVersionUID = 2034387791;

    /**
     * The reference instance of <code>braredor.team_groups</code>
     */
    public static final TeamGroups TEAM_GROUPS = new TeamGroups();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<TeamGroupsRecord> getRecordType() {
        return TeamGroupsRecord.class;
    }

    /**
     * The column <code>braredor.team_groups.id</code>.
     */
    public final TableField<TeamGroupsRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.team_groups.sportsdata_team_group_id</code>.
     */
    public final TableField<TeamGroupsRecord, Long> SPORTSDATA_TEAM_GROUP_ID = createField("sportsdata_team_group_id", SQLDataType.BIGINT, this, "");

    /**
     * The column <code>braredor.team_groups.name</code>.
     */
    public final TableField<TeamGroupsRecord, String> NAME = createField("name", SQLDataType.VARCHAR.length(255).nullable(false), this, "");

    /**
     * The column <code>braredor.team_groups.banner_image_id</code>.
     */
    public final TableField<TeamGroupsRecord, Long> BANNER_IMAGE_ID = createField("banner_image_id", SQLDataType.BIGINT, this, "");

    /**
     * The column <code>braredor.team_groups.icon_image_id</code>.
     */
    public final TableField<TeamGroupsRecord, Long> ICON_IMAGE_ID = createField("icon_image_id", SQLDataType.BIGINT, this, "");

    /**
     * The column <code>braredor.team_groups.create_time</code>.
     */
    public final TableField<TeamGroupsRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.team_groups.update_time</code>.
     */
    public final TableField<TeamGroupsRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.team_groups.team_group_types_id</code>.
     */
    public final TableField<TeamGroupsRecord, Long> TEAM_GROUP_TYPES_ID = createField("team_group_types_id", SQLDataType.BIGINT.nullable(false), this, "");

    private TeamGroups(String alias, Table<TeamGroupsRecord> aliased) {
        this(alias, aliased, null);
    }

    // Column fields are created right after this super call returns, so an aliased or renamed
    // instance qualifies its columns by its own name instead of by team_groups.
    private TeamGroups(String alias, Table<TeamGroupsRecord> aliased, Field<?>[] parameters) {
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * Create an aliased <code>braredor.team_groups</code> table reference
     */
    public TeamGroups(String alias) {
        // new TeamGroups("g") matches TEAM_GROUPS.as("g"), as both alias the shared instance.
        this(alias, TEAM_GROUPS);
    }

    /**
     * Create a <code>braredor.team_groups</code> table reference
     */
    public TeamGroups() {
        // Passing null as the aliased table makes this the base team_groups table; the static
        // TEAM_GROUPS is created this way during class initialization.
        this("team_groups", null);
    }

    @Override
    public Identity<TeamGroupsRecord, Long> getIdentity() {
        // jOOQ uses this identity to treat id as generated on insert and to read it back into the
        // stored record.
        return Keys.IDENTITY_TEAM_GROUPS;
    }

    @Override
    public UniqueKey<TeamGroupsRecord> getPrimaryKey() {
        // Updatable team group records find their row through this key on update, delete and
        // refresh.
        return Keys.KEY_TEAM_GROUPS_PRIMARY;
    }

    @Override
    public List<UniqueKey<TeamGroupsRecord>> getKeys() {
        // The primary key is the sole unique key reported, in a fixed-size list.
        return Arrays.<UniqueKey<TeamGroupsRecord>>asList(Keys.KEY_TEAM_GROUPS_PRIMARY);
    }

    @Override
    public List<ForeignKey<TeamGroupsRecord, ?>> getReferences() {
        // Three foreign keys come from Keys; jOOQ can use them for key-based joins and for
        // fetching the parent records they point to.
        return Arrays.<ForeignKey<TeamGroupsRecord, ?>>asList(Keys.TEAM_GROUPS_IBFK_2, Keys.TEAM_GROUPS_IBFK_3, Keys.TEAM_GROUPS_IBFK_4);
    }

    @Override
    public TeamGroups as(String alias) {
        // Keeping this as the source makes the alias render as team_groups under the new name.
        return new TeamGroups(alias, this);
    }

    /**
     * Rename this table
     */
    public TeamGroups rename(String name) {
        // Passes no aliased table, so the result is a separate table called name with the
        // team_groups columns and keys.
        return new TeamGroups(name, null);
    }
}
