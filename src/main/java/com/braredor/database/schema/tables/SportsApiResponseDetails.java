/*
 * Describes the sports_api_response_details table to jOOQ, giving typed columns for queries and a
 * SportsApiResponseDetailsRecord for each fetched row. unique_id and id are both non-null BIGINT
 * columns. api_url and request_method are required strings limited to 512 and 16 characters. The
 * response body is a CLOB declared with a length of 16777215. Queries start from the static
 * reference instance, and aliasing or renaming creates fresh instances. Key metadata comes from
 * Keys: an identity, the primary key and one foreign key.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsApiResponseDetailsRecord;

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
 * Table reference for braredor.sports_api_response_details, one row per request logged against a
 * sports API detail. response_code, the response body, the error message and both timing columns
 * are nullable, so a row can exist before or without a response.
 */
public class SportsApiResponseDetails extends TableImpl<SportsApiResponseDetailsRecord> {

    /**
     * This value must stay fixed; a new value makes instances serialized under the old one fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1351913844L;

    /**
     * The reference instance of <code>braredor.sports_api_response_details</code>
     */
    public static final SportsApiResponseDetails SPORTS_API_RESPONSE_DETAILS = new SportsApiResponseDetails();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<SportsApiResponseDetailsRecord> getRecordType() {
        // jOOQ creates an instance of this record class for every response row it reads.
        return SportsApiResponseDetailsRecord.class;
    }

    /**
     * The column <code>braredor.sports_api_response_details.unique_id</code>.
     */
    public final TableField<SportsApiResponseDetailsRecord, Long> UNIQUE_ID = createField("unique_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_response_details.id</code>.
     */
    public final TableField<SportsApiResponseDetailsRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_response_details.sports_api_detail_id</code>.
     */
    public final TableField<SportsApiResponseDetailsRecord, Long> SPORTS_API_DETAIL_ID = createField("sports_api_detail_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_response_details.api_url</code>.
     */
    public final TableField<SportsApiResponseDetailsRecord, String> API_URL = createField("api_url", SQLDataType.VARCHAR.length(512).nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_response_details.request_method</code>.
     */
    public final TableField<SportsApiResponseDetailsRecord, String> REQUEST_METHOD = createField("request_method", SQLDataType.VARCHAR.length(16).nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_response_details.response_code</code>.
     */
    public final TableField<SportsApiResponseDetailsRecord, Integer> RESPONSE_CODE = createField("response_code", SQLDataType.INTEGER, this, "");

    /**
     * The column <code>braredor.sports_api_response_details.sports_api_response</code>.
     */
    public final TableField<SportsApiResponseDetailsRecord, String> SPORTS_API_RESPONSE = createField("sports_api_response", SQLDataType.CLOB.length(16777215), this, "");

    /**
     * The column <code>braredor.sports_api_response_details.error_message</code>.
     */
    public final TableField<SportsApiResponseDetailsRecord, String> ERROR_MESSAGE = createField("error_message", SQLDataType.VARCHAR.length(1024), this, "");

    /**
     * The column <code>braredor.sports_api_response_details.request_sent_time</code>.
     */
    public final TableField<SportsApiResponseDetailsRecord, Timestamp> REQUEST_SENT_TIME = createField("request_sent_time", SQLDataType.TIMESTAMP, this, "");

    /**
     * The column <code>braredor.sports_api_response_details.response_received_time</code>.
     */
    public final TableField<SportsApiResponseDetailsRecord, Timestamp> RESPONSE_RECEIVED_TIME = createField("response_received_time", SQLDataType.TIMESTAMP, this, "");

    /**
     * The column <code>braredor.sports_api_response_details.create_time</code>.
     */
    public final TableField<SportsApiResponseDetailsRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.sports_api_response_details.update_time</code>.
     */
    public final TableField<SportsApiResponseDetailsRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    private SportsApiResponseDetails(String alias, Table<SportsApiResponseDetailsRecord> aliased) {
        // Passes null parameters because this is a plain table, not a table-valued function.
        this(alias, aliased, null);
    }

    private SportsApiResponseDetails(String alias, Table<SportsApiResponseDetailsRecord> aliased, Field<?>[] parameters) {
        // All constructors funnel here. The thirteen column fields are initialised after this
        // returns, and each attaches to this instance in declaration order, which sets the column
        // order.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * Create an aliased <code>braredor.sports_api_response_details</code> table reference
     */
    public SportsApiResponseDetails(String alias) {
        // Always aliases the shared reference instance rather than the instance the caller holds.
        this(alias, SPORTS_API_RESPONSE_DETAILS);
    }

    /**
     * Create a <code>braredor.sports_api_response_details</code> table reference
     */
    public SportsApiResponseDetails() {
        // A null aliased table makes this the real table under its own name in the Braredor
        // schema.
        this("sports_api_response_details", null);
    }

    @Override
    public Identity<SportsApiResponseDetailsRecord, Long> getIdentity() {
        // Which of unique_id and id is generated by the database is defined by this Keys constant,
        // and jOOQ reads that column back after storing a new record.
        return Keys.IDENTITY_SPORTS_API_RESPONSE_DETAILS;
    }

    @Override
    public UniqueKey<SportsApiResponseDetailsRecord> getPrimaryKey() {
        // Update, delete and refresh on a record use this key to match the row.
        return Keys.KEY_SPORTS_API_RESPONSE_DETAILS_PRIMARY;
    }

    @Override
    public List<UniqueKey<SportsApiResponseDetailsRecord>> getKeys() {
        // Only the primary key is listed, so no other unique constraint is known to jOOQ for this
        // table.
        return Arrays.<UniqueKey<SportsApiResponseDetailsRecord>>asList(Keys.KEY_SPORTS_API_RESPONSE_DETAILS_PRIMARY);
    }

    @Override
    public List<ForeignKey<SportsApiResponseDetailsRecord, ?>> getReferences() {
        // Lists the single foreign key defined in Keys. jOOQ uses it for key-based joins and for
        // fetching the parent row.
        return Arrays.<ForeignKey<SportsApiResponseDetailsRecord, ?>>asList(Keys.SPORTS_API_RESPONSE_DETAILS_IBFK_1);
    }

    @Override
    public SportsApiResponseDetails as(String alias) {
        // Qualifies every column with the alias in a new instance and leaves this one unchanged.
        // For example, as("r") gives r.api_url and r.response_code.
        return new SportsApiResponseDetails(alias, this);
    }

    /**
     * Rename this table
     */
    public SportsApiResponseDetails rename(String name) {
        // The result keeps this class's columns and keys under the given table name, and it is not
        // an alias of this instance.
        return new SportsApiResponseDetails(name, null);
    }
}
