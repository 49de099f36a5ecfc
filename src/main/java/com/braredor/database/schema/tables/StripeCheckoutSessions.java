/*
 * Describes braredor.stripe_checkout_sessions to jOOQ, giving each column a Java type, a length
 * and a nullability so queries and records can use them. NOT NULL holds for id, user_id,
 * currency_id, session_id (up to 128 characters), payment_intent (64), payment_status (16),
 * expires_at, livemode, active and both timestamps. mode and status (16 each), url (1024),
 * success_url and cancel_url (256 each) and the two DECIMAL(7,2) amounts may be null. The two
 * response columns are CLOBs read as String, so whole payloads are kept as text.
 * STRIPE_CHECKOUT_SESSIONS is the shared instance, and the key methods delegate to Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.StripeCheckoutSessionsRecord;

import java.math.BigDecimal;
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
 * The constructor leaks this through the column initializers that call createField, and the
 * this-escape entry keeps that from being reported.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes", "this-escape"})
public class StripeCheckoutSessions extends TableImpl<StripeCheckoutSessionsRecord> {

    // Serial version for this Serializable table object; a different value makes older serialized
    // copies unreadable.
    private static final long serialVersionUID = -2082921091;

    /**
     * The reference instance of <code>braredor.stripe_checkout_sessions</code>
     */
    public static final StripeCheckoutSessions STRIPE_CHECKOUT_SESSIONS = new StripeCheckoutSessions();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<StripeCheckoutSessionsRecord> getRecordType() {
        // Rows fetched through this table come back as StripeCheckoutSessionsRecord instances.
        return StripeCheckoutSessionsRecord.class;
    }

    /**
     * The column <code>braredor.stripe_checkout_sessions.id</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.user_id</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, Long> USER_ID = createField("user_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.session_id</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, String> SESSION_ID = createField("session_id", SQLDataType.VARCHAR.length(128).nullable(false), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.livemode</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, Byte> LIVEMODE = createField("livemode", SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.expires_at</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, Timestamp> EXPIRES_AT = createField("expires_at", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.currency_id</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, Long> CURRENCY_ID = createField("currency_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.mode</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, String> MODE = createField("mode", SQLDataType.VARCHAR.length(16), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.payment_intent</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, String> PAYMENT_INTENT = createField("payment_intent", SQLDataType.VARCHAR.length(64).nullable(false), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.payment_status</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, String> PAYMENT_STATUS = createField("payment_status", SQLDataType.VARCHAR.length(16).nullable(false), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.status</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, String> STATUS = createField("status", SQLDataType.VARCHAR.length(16), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.amount_total</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, BigDecimal> AMOUNT_TOTAL = createField("amount_total", SQLDataType.DECIMAL.precision(7, 2), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.amount_discount</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, BigDecimal> AMOUNT_DISCOUNT = createField("amount_discount", SQLDataType.DECIMAL.precision(7, 2), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.url</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, String> URL = createField("url", SQLDataType.VARCHAR.length(1024), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.success_url</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, String> SUCCESS_URL = createField("success_url", SQLDataType.VARCHAR.length(256), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.cancel_url</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, String> CANCEL_URL = createField("cancel_url", SQLDataType.VARCHAR.length(256), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.is_email_sent</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, Byte> IS_EMAIL_SENT = createField("is_email_sent", SQLDataType.TINYINT.defaulted(true), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.active</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, Byte> ACTIVE = createField("active", SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.create_time</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.update_time</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.session_init_response</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, String> SESSION_INIT_RESPONSE = createField("session_init_response", SQLDataType.CLOB, this, "");

    /**
     * The column <code>braredor.stripe_checkout_sessions.session_callback_response</code>.
     */
    public final TableField<StripeCheckoutSessionsRecord, String> SESSION_CALLBACK_RESPONSE = createField("session_callback_response", SQLDataType.CLOB, this, "");

    // Defaults parameters to null, as for an ordinary table that takes no arguments.
    private StripeCheckoutSessions(String alias, Table<StripeCheckoutSessionsRecord> aliased) {
        this(alias, aliased, null);
    }

    // The column fields are initialized only after this super call returns, so each alias or
    // renamed copy owns fields qualified by its own name. The empty last argument leaves the table
    // without a comment, just as every column has an empty one.
    private StripeCheckoutSessions(String alias, Table<StripeCheckoutSessionsRecord> aliased, Field<?>[] parameters) {
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * Create an aliased <code>braredor.stripe_checkout_sessions</code> table reference
     */
    public StripeCheckoutSessions(String alias) {
        // new StripeCheckoutSessions("s") is equivalent to STRIPE_CHECKOUT_SESSIONS.as("s"), and
        // both render stripe_checkout_sessions under the alias s.
        this(alias, STRIPE_CHECKOUT_SESSIONS);
    }

    /**
     * Create a <code>braredor.stripe_checkout_sessions</code> table reference
     */
    public StripeCheckoutSessions() {
        // With no aliased table this instance is the base table itself. The static field is built
        // through this constructor during class initialization, so it exists before the alias
        // constructor can read it.
        this("stripe_checkout_sessions", null);
    }

    @Override
    public Identity<StripeCheckoutSessionsRecord, Long> getIdentity() {
        return Keys.IDENTITY_STRIPE_CHECKOUT_SESSIONS;
    }

    @Override
    public UniqueKey<StripeCheckoutSessionsRecord> getPrimaryKey() {
        // Updatable records locate their row through this key for update, delete and refresh.
        return Keys.KEY_STRIPE_CHECKOUT_SESSIONS_PRIMARY;
    }

    @Override
    public List<UniqueKey<StripeCheckoutSessionsRecord>> getKeys() {
        // Only the primary key is listed, so session_id, though NOT NULL, is not reported to jOOQ
        // as unique.
        return Arrays.<UniqueKey<StripeCheckoutSessionsRecord>>asList(Keys.KEY_STRIPE_CHECKOUT_SESSIONS_PRIMARY);
    }

    @Override
    public List<ForeignKey<StripeCheckoutSessionsRecord, ?>> getReferences() {
        // The two foreign keys come from Keys; jOOQ uses them when joining on a key or fetching a
        // parent record.
        return Arrays.<ForeignKey<StripeCheckoutSessionsRecord, ?>>asList(Keys.STRIPE_CHECKOUT_SESSIONS_IBFK_3, Keys.STRIPE_CHECKOUT_SESSIONS_IBFK_4);
    }

    @Override
    public StripeCheckoutSessions as(String alias) {
        // The aliased copy keeps this as its source, so its SQL names stripe_checkout_sessions
        // followed by the alias.
        return new StripeCheckoutSessions(alias, this);
    }

    /**
     * Rename this table
     */
    public StripeCheckoutSessions rename(String name) {
        // No aliased table is passed, so the copy is simply a table called name with the same
        // columns and keys.
        return new StripeCheckoutSessions(name, null);
    }
}
