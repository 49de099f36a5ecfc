/*
 * Gives jOOQ a typed handle on email_subscription_queue for building queries. A base instance is
 * created when the class loads. The column fields are instance fields, so each aliased or renamed
 * copy gets its own columns, qualified by that copy's name. Every constructor ends in the private
 * three-argument one, and key and identity metadata are read from Keys rather than defined here.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.EmailSubscriptionQueueRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Table reference for braredor.email_subscription_queue. subscription_list and handling_start_time
 * are the nullable columns, so an unhandled row carries null in handling_start_time. The type
 * column holds at most 16 characters.
 */
public class EmailSubscriptionQueue extends TableImpl<EmailSubscriptionQueueRecord> {

    /**
     * Pins the serialized form of table references; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 221940518L;

    /**
     * The reference instance of <code>braredor.email_subscription_queue</code>
     */
    public static final EmailSubscriptionQueue EMAIL_SUBSCRIPTION_QUEUE = new EmailSubscriptionQueue();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<EmailSubscriptionQueueRecord> getRecordType() {
        // jOOQ creates an instance of this record class for each row fetched through this table.
        return EmailSubscriptionQueueRecord.class;
    }

    /**
     * The column <code>braredor.email_subscription_queue.id</code>.
     */
    public final TableField<EmailSubscriptionQueueRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.email_subscription_queue.email</code>.
     */
    public final TableField<EmailSubscriptionQueueRecord, String> EMAIL = createField("email", org.jooq.impl.SQLDataType.VARCHAR.length(256).nullable(false), this, "");

    /**
     * The column <code>braredor.email_subscription_queue.subscription_list</code>.
     */
    public final TableField<EmailSubscriptionQueueRecord, String> SUBSCRIPTION_LIST = createField("subscription_list", org.jooq.impl.SQLDataType.VARCHAR.length(256), this, "");

    /**
     * The column <code>braredor.email_subscription_queue.type</code>.
     */
    public final TableField<EmailSubscriptionQueueRecord, String> TYPE = createField("type", org.jooq.impl.SQLDataType.VARCHAR.length(16).nullable(false), this, "");

    /**
     * The column <code>braredor.email_subscription_queue.handling_start_time</code>.
     */
    public final TableField<EmailSubscriptionQueueRecord, Timestamp> HANDLING_START_TIME = createField("handling_start_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

    /**
     * The column <code>braredor.email_subscription_queue.create_time</code>.
     */
    public final TableField<EmailSubscriptionQueueRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.email_subscription_queue.update_time</code>.
     */
    public final TableField<EmailSubscriptionQueueRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.email_subscription_queue</code> table reference
     */
    public EmailSubscriptionQueue() {
        // Passing no aliased table makes this the base reference, rendered by its own name in the
        // braredor schema.
        this("email_subscription_queue", null);
    }

    /**
     * Create an aliased <code>braredor.email_subscription_queue</code> table reference
     */
    public EmailSubscriptionQueue(String alias) {
        // The new reference is an alias over the shared base instance, so queries render the table
        // under the given alias name.
        this(alias, EMAIL_SUBSCRIPTION_QUEUE);
    }

    private EmailSubscriptionQueue(String alias, Table<EmailSubscriptionQueueRecord> aliased) {
        // No caller in this class passes table parameters, so this path always supplies a null
        // parameter list.
        this(alias, aliased, null);
    }

    private EmailSubscriptionQueue(String alias, Table<EmailSubscriptionQueueRecord> aliased, Field<?>[] parameters) {
        // The superclass constructor runs before the column field initializers, so the name and
        // schema are set when each createField call attaches its column to this instance.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identity<EmailSubscriptionQueueRecord, Long> getIdentity() {
        // The identity lets jOOQ read back the database-generated id after a record is inserted.
        return Keys.IDENTITY_EMAIL_SUBSCRIPTION_QUEUE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<EmailSubscriptionQueueRecord> getPrimaryKey() {
        // jOOQ locates stored records by this primary key when refreshing, updating or deleting
        // them.
        return Keys.KEY_EMAIL_SUBSCRIPTION_QUEUE_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<EmailSubscriptionQueueRecord>> getKeys() {
        // Only the primary key is listed, so jOOQ knows of no other unique constraint on this
        // table.
        return Arrays.<UniqueKey<EmailSubscriptionQueueRecord>>asList(Keys.KEY_EMAIL_SUBSCRIPTION_QUEUE_PRIMARY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EmailSubscriptionQueue as(String alias) {
        // Passing this instance as the aliased table means aliasing an already aliased reference
        // wraps that alias rather than the base table.
        return new EmailSubscriptionQueue(alias, this);
    }

    /**
     * Rename this table
     */
    public EmailSubscriptionQueue rename(String name) {
        // With no aliased table, the result is a new base reference under the given name in the
        // same schema, not an alias of this one.
        return new EmailSubscriptionQueue(name, null);
    }
}
