package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.EmailSendQueueRecord;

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
 * Table reference for braredor.email_send_queue. The id column is backed by an identity, and
 * send_start_time is the only nullable column, so rows that have not started sending carry null
 * there.
 */
public class EmailSendQueue extends TableImpl<EmailSendQueueRecord> {

    /**
     * Serialization version for this table reference. Changing it breaks deserializing instances
     * that were serialized with the old value.
     */
    private static final long serialVersionUID = 377105729L;

    /**
     * The reference instance of <code>braredor.email_send_queue</code>
     */
    public static final EmailSendQueue EMAIL_SEND_QUEUE = new EmailSendQueue();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<EmailSendQueueRecord> getRecordType() {
        // jOOQ uses this class to build records fetched from or stored into this table.
        return EmailSendQueueRecord.class;
    }

    /**
     * The column <code>braredor.email_send_queue.id</code>.
     */
    public final TableField<EmailSendQueueRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.email_send_queue.recipient_email_address</code>.
     */
    public final TableField<EmailSendQueueRecord, String> RECIPIENT_EMAIL_ADDRESS = createField("recipient_email_address", org.jooq.impl.SQLDataType.VARCHAR.length(254).nullable(false), this, "");

    /**
     * The column <code>braredor.email_send_queue.sender_email_address</code>.
     */
    public final TableField<EmailSendQueueRecord, String> SENDER_EMAIL_ADDRESS = createField("sender_email_address", org.jooq.impl.SQLDataType.VARCHAR.length(254).nullable(false), this, "");

    /**
     * The column <code>braredor.email_send_queue.subject</code>.
     */
    public final TableField<EmailSendQueueRecord, String> SUBJECT = createField("subject", org.jooq.impl.SQLDataType.VARCHAR.length(256).nullable(false), this, "");

    /**
     * The column <code>braredor.email_send_queue.message</code>.
     */
    public final TableField<EmailSendQueueRecord, String> MESSAGE = createField("message", org.jooq.impl.SQLDataType.CLOB.length(16777215).nullable(false), this, "");

    /**
     * The column <code>braredor.email_send_queue.send_start_time</code>.
     */
    public final TableField<EmailSendQueueRecord, Timestamp> SEND_START_TIME = createField("send_start_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

    /**
     * The column <code>braredor.email_send_queue.create_time</code>.
     */
    public final TableField<EmailSendQueueRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.email_send_queue.update_time</code>.
     */
    public final TableField<EmailSendQueueRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.email_send_queue</code> table reference
     */
    public EmailSendQueue() {
        // A null aliased table makes this the unaliased reference, rendered under its own name in
        // the braredor schema.
        this("email_send_queue", null);
    }

    /**
     * Create an aliased <code>braredor.email_send_queue</code> table reference
     */
    public EmailSendQueue(String alias) {
        // Points the alias back at the shared reference instance, so the alias renders as
        // email_send_queue AS alias with the same columns.
        this(alias, EMAIL_SEND_QUEUE);
    }

    private EmailSendQueue(String alias, Table<EmailSendQueueRecord> aliased) {
        this(alias, aliased, null);
    }

    /**
     * Every public constructor ends here. The parameters stay null because this is a plain table,
     * not a table-valued function, and the table comment is empty.
     */
    private EmailSendQueue(String alias, Table<EmailSendQueueRecord> aliased, Field<?>[] parameters) {
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identity<EmailSendQueueRecord, Long> getIdentity() {
        // Lets jOOQ read back the database-assigned id after an insert, so callers should leave ID
        // unset on new records.
        return Keys.IDENTITY_EMAIL_SEND_QUEUE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<EmailSendQueueRecord> getPrimaryKey() {
        return Keys.KEY_EMAIL_SEND_QUEUE_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<EmailSendQueueRecord>> getKeys() {
        // The primary key is the only unique key, so duplicate recipient, subject or message
        // values are allowed.
        return Arrays.<UniqueKey<EmailSendQueueRecord>>asList(Keys.KEY_EMAIL_SEND_QUEUE_PRIMARY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EmailSendQueue as(String alias) {
        // Aliases this instance rather than the static reference, so repeated aliasing keeps the
        // chain back to the underlying table.
        return new EmailSendQueue(alias, this);
    }

    /**
     * Rename this table
     */
    public EmailSendQueue rename(String name) {
        // Passes no aliased table, so the result renders as a table with the new name instead of
        // an alias of email_send_queue.
        return new EmailSendQueue(name, null);
    }
}
