/*
 * Describes the sports_api_provider table to jOOQ, giving typed columns for queries and turning
 * fetched rows into SportsApiProviderRecord. active is NOT NULL but has a database default, so an
 * insert may leave it out and the default fills it. Aliases and renamed copies are new instances
 * built on top of the static reference instance. Identity and primary key come from Keys. No
 * foreign keys are declared from this table.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsApiProviderRecord;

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
 * Table reference for braredor.sports_api_provider. Name and website URL are non-null, with limits of
 * 64 and 256 characters; description may be null and holds up to 512.
 */
public class SportsApiProvider extends TableImpl<SportsApiProviderRecord> {

    /**
     * This value must stay fixed; changing it makes instances serialized earlier fail to load.
     */
    private static final long serialVersionUID = -1623138591L;

    /**
     * The reference instance of <code>braredor.sports_api_provider</code>
     */
    public static final SportsApiProvider SPORTS_API_PROVIDER = new SportsApiProvider();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<SportsApiProviderRecord> getRecordType() {
        // jOOQ builds this record class for each provider row it fetches.
        return SportsApiProviderRecord.class;
    }

    /**
     * The column <code>braredor.sports_api_provider.id</code>.
     */
    public final TableField<SportsApiProviderRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_provider.api_provider_name</code>.
     */
    public final TableField<SportsApiProviderRecord, String> API_PROVIDER_NAME = createField("api_provider_name", SQLDataType.VARCHAR.length(64).nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_provider.api_provider_website_url</code>.
     */
    public final TableField<SportsApiProviderRecord, String> API_PROVIDER_WEBSITE_URL = createField("api_provider_website_url", SQLDataType.VARCHAR.length(256).nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_provider.description</code>.
     */
    public final TableField<SportsApiProviderRecord, String> DESCRIPTION = createField("description", SQLDataType.VARCHAR.length(512), this, "");

    /**
     * The column <code>braredor.sports_api_provider.active</code>.
     */
    public final TableField<SportsApiProviderRecord, Byte> ACTIVE = createField("active", SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

    /**
     * The column <code>braredor.sports_api_provider.create_time</code>.
     */
    public final TableField<SportsApiProviderRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_provider.update_time</code>.
     */
    public final TableField<SportsApiProviderRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    private SportsApiProvider(String alias, Table<SportsApiProviderRecord> aliased) {
        // Uses null parameters because this is a plain table, not a table function.
        this(alias, aliased, null);
    }

    private SportsApiProvider(String alias, Table<SportsApiProviderRecord> aliased, Field<?>[] parameters) {
        // Columns are created after this call, each one attached to this instance in declaration
        // order. Reordering the field declarations therefore reorders the columns.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * Create an aliased <code>braredor.sports_api_provider</code> table reference
     */
    public SportsApiProvider(String alias) {
        // This constructor always aliases the shared reference instance, even when the caller
        // holds a renamed copy.
        this(alias, SPORTS_API_PROVIDER);
    }

    /**
     * Create a <code>braredor.sports_api_provider</code> table reference
     */
    public SportsApiProvider() {
        // A null aliased table gives the real, unaliased table in the Braredor schema.
        this("sports_api_provider", null);
    }

    @Override
    public Identity<SportsApiProviderRecord, Long> getIdentity() {
        // After a new record is stored, jOOQ reads the key the database generated through this
        // identity.
        return Keys.IDENTITY_SPORTS_API_PROVIDER;
    }

    @Override
    public UniqueKey<SportsApiProviderRecord> getPrimaryKey() {
        // Updatable records use this key to find their row on update, delete and refresh.
        return Keys.KEY_SPORTS_API_PROVIDER_PRIMARY;
    }

    @Override
    public List<UniqueKey<SportsApiProviderRecord>> getKeys() {
        // Declares the primary key as the only unique key, so jOOQ assumes no other uniqueness
        // rule on this table.
        return Arrays.<UniqueKey<SportsApiProviderRecord>>asList(Keys.KEY_SPORTS_API_PROVIDER_PRIMARY);
    }

    @Override
    public SportsApiProvider as(String alias) {
        // Returns a new instance whose fields are qualified by the alias and leaves the receiver
        // unchanged.
        return new SportsApiProvider(alias, this);
    }

    /**
     * Rename this table
     */
    public SportsApiProvider rename(String name) {
        // Builds a standalone reference under the given name with the same columns and keys. It is
        // not tied to this instance.
        return new SportsApiProvider(name, null);
    }
}
