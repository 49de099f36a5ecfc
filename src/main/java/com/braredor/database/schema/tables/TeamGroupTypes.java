/*
 * Describes braredor.team_group_types to jOOQ. Its columns are a BIGINT id, a NOT NULL type of up
 * to 255 characters and a NOT NULL create_time. update_time may be null, so code reading it must
 * allow for a missing value. TEAM_GROUP_TYPES is the base reference, as and rename build new
 * instances, and the key methods return the identity and primary key held in Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.TeamGroupTypesRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Column initializers pass this to createField during construction, which the this-escape
 * suppression covers.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes", "this-escape"})
public class TeamGroupTypes extends TableImpl<TeamGroupTypesRecord> {

    // Serial version for Java serialization of this table object; altering it invalidates copies
    // serialized earlier.
    private static final long serialVersionUID = 996095094;

    /**
     * The reference instance of <code>braredor.team_group_types</code>
     */
    public static final TeamGroupTypes TEAM_GROUP_TYPES = new TeamGroupTypes();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<TeamGroupTypesRecord> getRecordType() {
        return TeamGroupTypesRecord.class;
    }

    /**
     * The column <code>braredor.team_group_types.id</code>.
     */
    public final TableField<TeamGroupTypesRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.team_group_types.type</code>.
     */
    public final TableField<TeamGroupTypesRecord, String> TYPE = createField("type", SQLDataType.VARCHAR.length(255).nullable(false), this, "");

    /**
     * The column <code>braredor.team_group_types.create_time</code>.
     */
    public final TableField<TeamGroupTypesRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.team_group_types.update_time</code>.
     */
    public final TableField<TeamGroupTypesRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP, this, "");

    private TeamGroupTypes(String alias, Table<TeamGroupTypesRecord> aliased) {
        this(alias, aliased, null);
    }

    // Only after this super call returns does Java run the column initializers, so aliases and
    // renamed copies get fields qualified by their own names.
    private TeamGroupTypes(String alias, Table<TeamGroupTypesRecord> aliased, Field<?>[] parameters) {
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * Create an aliased <code>braredor.team_group_types</code> table reference
     */
    public TeamGroupTypes(String alias) {
        // Equivalent to TEAM_GROUP_TYPES.as(alias), because both alias the shared reference
        // instance.
        this(alias, TEAM_GROUP_TYPES);
    }

    /**
     * Create a <code>braredor.team_group_types</code> table reference
     */
    public TeamGroupTypes() {
        // The null aliased table marks this instance as the base table named team_group_types.
        this("team_group_types", null);
    }

    @Override
    public Identity<TeamGroupTypesRecord, Long> getIdentity() {
        // This identity tells jOOQ that id is generated on insert, so a stored record can read the
        // new value back.
        return Keys.IDENTITY_TEAM_GROUP_TYPES;
    }

    @Override
    public UniqueKey<TeamGroupTypesRecord> getPrimaryKey() {
        // Record updates, deletes and refreshes find their row through this primary key.
        return Keys.KEY_TEAM_GROUP_TYPES_PRIMARY;
    }

    @Override
    public List<UniqueKey<TeamGroupTypesRecord>> getKeys() {
        // Only the primary key appears, so type is not reported as unique even though it is NOT
        // NULL.
        return Arrays.<UniqueKey<TeamGroupTypesRecord>>asList(Keys.KEY_TEAM_GROUP_TYPES_PRIMARY);
    }

    @Override
    public TeamGroupTypes as(String alias) {
        // Aliases this instance, so the SQL shows team_group_types followed by the alias name.
        return new TeamGroupTypes(alias, this);
    }

    /**
     * Rename this table
     */
    public TeamGroupTypes rename(String name) {
        // Without an aliased table the copy is a plain table called name with the same columns.
        return new TeamGroupTypes(name, null);
    }
}
