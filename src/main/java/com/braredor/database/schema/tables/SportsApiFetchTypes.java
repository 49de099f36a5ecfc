/*
 * Describes the sports_api_fetch_types table to jOOQ, giving typed columns for queries and
 * building a SportsApiFetchTypesRecord for each fetched row. since_ago_from_now and until_from_now
 * map to Integer. A single static instance serves plain queries, while as(), the alias constructor
 * and rename() build new instances with their own fields. Identity and primary key come from Keys.
 * getReferences is not overridden, so jOOQ sees no foreign keys from this table.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsApiFetchTypesRecord;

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
 * Table reference for braredor.sports_api_fetch_types. fetch_type, since_ago_from_now and
 * until_from_now are all nullable, so readers must handle a null for each.
 */
public class SportsApiFetchTypes extends TableImpl<SportsApiFetchTypesRecord> {

    /**
     * This value must stay fixed across builds; if it changes, instances serialized earlier are
     * rejected on deserialization.
     */
    private static final long serialVersionUID = 47799883L;

    /**
     * The reference instance of <code>braredor.sports_api_fetch_types</code>
     */
    public static final SportsApiFetchTypes SPORTS_API_FETCH_TYPES = new SportsApiFetchTypes();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<SportsApiFetchTypesRecord> getRecordType() {
        // Tells jOOQ which record class to create for rows read from this table.
        return SportsApiFetchTypesRecord.class;
    }

    /**
     * The column <code>braredor.sports_api_fetch_types.id</code>.
     */
    public final TableField<SportsApiFetchTypesRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_fetch_types.fetch_type</code>.
     */
    public final TableField<SportsApiFetchTypesRecord, String> FETCH_TYPE = createField("fetch_type", SQLDataType.VARCHAR.length(64), this, "");

    /**
     * The column <code>braredor.sports_api_fetch_types.since_ago_from_now</code>.
     */
    public final TableField<SportsApiFetchTypesRecord, Integer> SINCE_AGO_FROM_NOW = createField("since_ago_from_now", SQLDataType.INTEGER, this, "");

    /**
     * The column <code>braredor.sports_api_fetch_types.until_from_now</code>.
     */
    public final TableField<SportsApiFetchTypesRecord, Integer> UNTIL_FROM_NOW = createField("until_from_now", SQLDataType.INTEGER, this, "");

    /**
     * The column <code>braredor.sports_api_fetch_types.active</code>.
     */
    public final TableField<SportsApiFetchTypesRecord, Byte> ACTIVE = createField("active", SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

    /**
     * The column <code>braredor.sports_api_fetch_types.create_time</code>.
     */
    public final TableField<SportsApiFetchTypesRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_fetch_types.update_time</code>.
     */
    public final TableField<SportsApiFetchTypesRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    private SportsApiFetchTypes(String alias, Table<SportsApiFetchTypesRecord> aliased) {
        // The null parameter array marks this as an ordinary table, not a table-valued function.
        this(alias, aliased, null);
    }

    private SportsApiFetchTypes(String alias, Table<SportsApiFetchTypesRecord> aliased, Field<?>[] parameters) {
        // Field initialisers run only after this super call, and each one attaches its column to
        // this instance. The declaration order of the fields is therefore the column order.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * Create an aliased <code>braredor.sports_api_fetch_types</code> table reference
     */
    public SportsApiFetchTypes(String alias) {
        // The base of the alias is always the reference instance, whatever instance the caller
        // already holds.
        this(alias, SPORTS_API_FETCH_TYPES);
    }

    /**
     * Create a <code>braredor.sports_api_fetch_types</code> table reference
     */
    public SportsApiFetchTypes() {
        // With no aliased table, the reference renders under its real name in the Braredor schema.
        this("sports_api_fetch_types", null);
    }

    @Override
    public Identity<SportsApiFetchTypesRecord, Long> getIdentity() {
        // Lets a stored new record pick up the key the database generated for it.
        return Keys.IDENTITY_SPORTS_API_FETCH_TYPES;
    }

    @Override
    public UniqueKey<SportsApiFetchTypesRecord> getPrimaryKey() {
        // Record update, delete and refresh match rows through this key.
        return Keys.KEY_SPORTS_API_FETCH_TYPES_PRIMARY;
    }

    @Override
    public List<UniqueKey<SportsApiFetchTypesRecord>> getKeys() {
        // The list holds only the primary key, so jOOQ knows of no other unique constraint here.
        return Arrays.<UniqueKey<SportsApiFetchTypesRecord>>asList(Keys.KEY_SPORTS_API_FETCH_TYPES_PRIMARY);
    }

    @Override
    public SportsApiFetchTypes as(String alias) {
        // Aliasing this instance keeps renames: a renamed table that is then aliased still points
        // at the renamed table.
        return new SportsApiFetchTypes(alias, this);
    }

    /**
     * Rename this table
     */
    public SportsApiFetchTypes rename(String name) {
        // The new reference keeps all columns and keys but uses the given name, and it is not an
        // alias of this table.
        return new SportsApiFetchTypes(name, null);
    }
}
