/*
 * Describes the sports_api_feed_config table to jOOQ so that queries can use typed columns and
 * fetched rows arrive as SportsApiFeedConfigRecord. Ordinary queries use the shared static
 * reference instance. as() and the alias constructor make copies whose fields are qualified by the
 * alias, and rename() points the same columns at another table name. Identity, primary key and two
 * foreign keys come from the shared Keys class, and jOOQ reads them when storing or updating
 * records and when joining on keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsApiFeedConfigRecord;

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
 * Table reference for braredor.sports_api_feed_config. Each column is a TableField bound to this
 * instance, so an aliased copy carries its own fields qualified by the alias.
 */
public class SportsApiFeedConfig extends TableImpl<SportsApiFeedConfigRecord> {

    /**
     * jOOQ table objects are Serializable, so this value must stay fixed; if it changes, instances
     * serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 332427756L;

    /**
     * The reference instance of <code>braredor.sports_api_feed_config</code>
     */
    public static final SportsApiFeedConfig SPORTS_API_FEED_CONFIG = new SportsApiFeedConfig();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<SportsApiFeedConfigRecord> getRecordType() {
        // jOOQ creates an instance of this class for every row fetched from the table, so it must
        // match the record type parameter of the class.
        return SportsApiFeedConfigRecord.class;
    }

    /**
     * The column <code>braredor.sports_api_feed_config.id</code>.
     */
    public final TableField<SportsApiFeedConfigRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_feed_config.sports_id</code>.
     */
    public final TableField<SportsApiFeedConfigRecord, Long> SPORTS_ID = createField("sports_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_feed_config.sports_api_provider_id</code>.
     */
    public final TableField<SportsApiFeedConfigRecord, Long> SPORTS_API_PROVIDER_ID = createField("sports_api_provider_id", SQLDataType.BIGINT, this, "");

    /**
     * The column <code>braredor.sports_api_feed_config.api_token_key</code>.
     */
    public final TableField<SportsApiFeedConfigRecord, String> API_TOKEN_KEY = createField("api_token_key", SQLDataType.VARCHAR.length(128), this, "");

    /**
     * The column <code>braredor.sports_api_feed_config.api_user_name</code>.
     */
    public final TableField<SportsApiFeedConfigRecord, String> API_USER_NAME = createField("api_user_name", SQLDataType.VARCHAR.length(64), this, "");

    /**
     * The column <code>braredor.sports_api_feed_config.api_password</code>.
     */
    public final TableField<SportsApiFeedConfigRecord, String> API_PASSWORD = createField("api_password", SQLDataType.VARCHAR.length(64), this, "");

    /**
     * The column <code>braredor.sports_api_feed_config.is_api_feed_turn_on</code>.
     */
    public final TableField<SportsApiFeedConfigRecord, Byte> IS_API_FEED_TURN_ON = createField("is_api_feed_turn_on", SQLDataType.TINYINT.defaulted(true), this, "");

    /**
     * The column <code>braredor.sports_api_feed_config.subscription_start_time</code>.
     */
    public final TableField<SportsApiFeedConfigRecord, Timestamp> SUBSCRIPTION_START_TIME = createField("subscription_start_time", SQLDataType.TIMESTAMP, this, "");

    /**
     * The column <code>braredor.sports_api_feed_config.subscription_end_time</code>.
     */
    public final TableField<SportsApiFeedConfigRecord, Timestamp> SUBSCRIPTION_END_TIME = createField("subscription_end_time", SQLDataType.TIMESTAMP, this, "");

    /**
     * The column <code>braredor.sports_api_feed_config.active</code>.
     */
    public final TableField<SportsApiFeedConfigRecord, Byte> ACTIVE = createField("active", SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

    /**
     * The column <code>braredor.sports_api_feed_config.create_time</code>.
     */
    public final TableField<SportsApiFeedConfigRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_feed_config.update_time</code>.
     */
    public final TableField<SportsApiFeedConfigRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Passes null parameters because this is a plain table, not a table-valued function.
     */
    private SportsApiFeedConfig(String alias, Table<SportsApiFeedConfigRecord> aliased) {
        this(alias, aliased, null);
    }

    private SportsApiFeedConfig(String alias, Table<SportsApiFeedConfigRecord> aliased, Field<?>[] parameters) {
        // Every constructor ends here, and the column fields are set up only after this call
        // returns. Each createField call registers its field on the new instance in declaration
        // order, so moving a field declaration changes the column order the table reports.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * Create an aliased <code>braredor.sports_api_feed_config</code> table reference
     */
    public SportsApiFeedConfig(String alias) {
        // Always aliases the static reference instance. as(), in contrast, aliases whatever
        // instance it is called on, including a renamed one.
        this(alias, SPORTS_API_FEED_CONFIG);
    }

    /**
     * Create a <code>braredor.sports_api_feed_config</code> table reference
     */
    public SportsApiFeedConfig() {
        // A null aliased table makes this the unaliased table, known by its real name in the
        // Braredor schema.
        this("sports_api_feed_config", null);
    }

    /**
     * Tells jOOQ which column the database fills automatically, so storing a new record can read
     * back the assigned key.
     */
    @Override
    public Identity<SportsApiFeedConfigRecord, Long> getIdentity() {
        return Keys.IDENTITY_SPORTS_API_FEED_CONFIG;
    }

    /**
     * Updatable records use this key to build the WHERE clause for update, delete and refresh.
     */
    @Override
    public UniqueKey<SportsApiFeedConfigRecord> getPrimaryKey() {
        return Keys.KEY_SPORTS_API_FEED_CONFIG_PRIMARY;
    }

    /**
     * Only the primary key is listed, because no other unique key is declared for this table.
     */
    @Override
    public List<UniqueKey<SportsApiFeedConfigRecord>> getKeys() {
        return Arrays.<UniqueKey<SportsApiFeedConfigRecord>>asList(Keys.KEY_SPORTS_API_FEED_CONFIG_PRIMARY);
    }

    /**
     * Lists the two foreign keys defined in Keys. jOOQ uses them for key-based joins and for
     * fetching parent records.
     */
    @Override
    public List<ForeignKey<SportsApiFeedConfigRecord, ?>> getReferences() {
        return Arrays.<ForeignKey<SportsApiFeedConfigRecord, ?>>asList(Keys.SPORTS_API_FEED_CONFIG_IBFK_1, Keys.SPORTS_API_FEED_CONFIG_IBFK_2);
    }

    @Override
    public SportsApiFeedConfig as(String alias) {
        // Each call returns a new instance with its own fields and leaves the receiver unchanged.
        // For example, as("f") yields columns such as f.id and f.sports_id.
        return new SportsApiFeedConfig(alias, this);
    }

    /**
     * Rename this table
     */
    public SportsApiFeedConfig rename(String name) {
        // Passes no aliased table, so the result is a standalone reference with this class's
        // columns and keys under the given name. Nothing here checks that a table by that name
        // exists.
        return new SportsApiFeedConfig(name, null);
    }
}
