/*
 * Describes the sports_api_seasons_details table to jOOQ, giving typed columns for queries and a
 * SportsApiSeasonsDetailsRecord for each fetched row. sports_id and sports_seasons_type_id are
 * both required BIGINT columns. slug and name are limited to 64 characters. active has a database
 * default and cannot be null. The shared static instance serves plain queries, while aliasing and
 * renaming build new instances with their own fields. Identity, primary key and two foreign keys
 * come from the shared Keys class.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsApiSeasonsDetailsRecord;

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
 * Table reference for braredor.sports_api_seasons_details. slug, start_time and end_time are
 * non-null; name may be null. No check that end_time follows start_time is declared here.
 */
public class SportsApiSeasonsDetails extends TableImpl<SportsApiSeasonsDetailsRecord> {

    /**
     * This value must stay fixed; if it changes, instances serialized before fail to deserialize.
     */
    private static final long serialVersionUID = 582661732L;

    /**
     * The reference instance of <code>braredor.sports_api_seasons_details</code>
     */
    public static final SportsApiSeasonsDetails SPORTS_API_SEASONS_DETAILS = new SportsApiSeasonsDetails();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<SportsApiSeasonsDetailsRecord> getRecordType() {
        // jOOQ builds this record class for each season row it fetches.
        return SportsApiSeasonsDetailsRecord.class;
    }

    /**
     * The column <code>braredor.sports_api_seasons_details.id</code>.
     */
    public final TableField<SportsApiSeasonsDetailsRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_seasons_details.sports_id</code>.
     */
    public final TableField<SportsApiSeasonsDetailsRecord, Long> SPORTS_ID = createField("sports_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_seasons_details.sports_seasons_type_id</code>.
     */
    public final TableField<SportsApiSeasonsDetailsRecord, Long> SPORTS_SEASONS_TYPE_ID = createField("sports_seasons_type_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_seasons_details.name</code>.
     */
    public final TableField<SportsApiSeasonsDetailsRecord, String> NAME = createField("name", SQLDataType.VARCHAR.length(64), this, "");

    /**
     * The column <code>braredor.sports_api_seasons_details.slug</code>.
     */
    public final TableField<SportsApiSeasonsDetailsRecord, String> SLUG = createField("slug", SQLDataType.VARCHAR.length(64).nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_seasons_details.start_time</code>.
     */
    public final TableField<SportsApiSeasonsDetailsRecord, Timestamp> START_TIME = createField("start_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_seasons_details.end_time</code>.
     */
    public final TableField<SportsApiSeasonsDetailsRecord, Timestamp> END_TIME = createField("end_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_seasons_details.active</code>.
     */
    public final TableField<SportsApiSeasonsDetailsRecord, Byte> ACTIVE = createField("active", SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

    /**
     * The column <code>braredor.sports_api_seasons_details.create_time</code>.
     */
    public final TableField<SportsApiSeasonsDetailsRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_seasons_details.update_time</code>.
     */
    public final TableField<SportsApiSeasonsDetailsRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    private SportsApiSeasonsDetails(String alias, Table<SportsApiSeasonsDetailsRecord> aliased) {
        // Uses null parameters because this is a plain table, not a table-valued function.
        this(alias, aliased, null);
    }

    private SportsApiSeasonsDetails(String alias, Table<SportsApiSeasonsDetailsRecord> aliased, Field<?>[] parameters) {
        // Column fields are created only after this super call. Each one attaches to this instance
        // in declaration order, which sets the reported column order.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * Create an aliased <code>braredor.sports_api_seasons_details</code> table reference
     */
    public SportsApiSeasonsDetails(String alias) {
        // Aliases the reference instance no matter which instance the caller holds, so a renamed
        // copy is not carried over.
        this(alias, SPORTS_API_SEASONS_DETAILS);
    }

    /**
     * Create a <code>braredor.sports_api_seasons_details</code> table reference
     */
    public SportsApiSeasonsDetails() {
        // A null aliased table yields the real, unaliased table in the Braredor schema.
        this("sports_api_seasons_details", null);
    }

    @Override
    public Identity<SportsApiSeasonsDetailsRecord, Long> getIdentity() {
        // When a new record is stored, jOOQ reads the generated key back through this identity.
        return Keys.IDENTITY_SPORTS_API_SEASONS_DETAILS;
    }

    @Override
    public UniqueKey<SportsApiSeasonsDetailsRecord> getPrimaryKey() {
        // Records use this key in the WHERE clause of update, delete and refresh.
        return Keys.KEY_SPORTS_API_SEASONS_DETAILS_PRIMARY;
    }

    @Override
    public List<UniqueKey<SportsApiSeasonsDetailsRecord>> getKeys() {
        // The primary key is the only unique key declared, so nothing else constrains duplicate
        // slugs or names at this level.
        return Arrays.<UniqueKey<SportsApiSeasonsDetailsRecord>>asList(Keys.KEY_SPORTS_API_SEASONS_DETAILS_PRIMARY);
    }

    @Override
    public List<ForeignKey<SportsApiSeasonsDetailsRecord, ?>> getReferences() {
        // Returns the two foreign keys defined in Keys. jOOQ uses them for key-based joins and for
        // fetching parent rows of a season record.
        return Arrays.<ForeignKey<SportsApiSeasonsDetailsRecord, ?>>asList(Keys.API_SEASONS_DETAILS_IBFK_1, Keys.API_SEASONS_DETAILS_IBFK_3);
    }

    @Override
    public SportsApiSeasonsDetails as(String alias) {
        // Builds a new instance qualified by the alias, so two copies can appear in one query, for
        // example in a self-join as s1 and s2.
        return new SportsApiSeasonsDetails(alias, this);
    }

    /**
     * Rename this table
     */
    public SportsApiSeasonsDetails rename(String name) {
        // Returns a standalone reference under the given name with the same columns and keys,
        // unrelated to this instance's alias.
        return new SportsApiSeasonsDetails(name, null);
    }
}
