package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.tables.records.EmailSendQueueBkp20210323Record;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.impl.TableImpl;

/**
 * Table reference for braredor.email_send_queue_bkp20210323, with the same columns as
 * email_send_queue. It declares no identity, primary key or unique keys, so jOOQ treats it as
 * keyless: records cannot be refreshed, updated or deleted by key.
 */
public class EmailSendQueueBkp20210323 extends TableImpl<EmailSendQueueBkp20210323Record> {

    /**
     * Serialization version for this table reference. It must change whenever the serialized shape
     * of this class changes.
     */
    private static final long serialVersionUID = -1947294832L;

    /**
     * The reference instance of <code>braredor.email_send_queue_bkp20210323</code>
     */
    public static final EmailSendQueueBkp20210323 EMAIL_SEND_QUEUE_BKP20210323 = new EmailSendQueueBkp20210323();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<EmailSendQueueBkp20210323Record> getRecordType() {
        // jOOQ builds rows of this table as this record class.
        return EmailSendQueueBkp20210323Record.class;
    }

    /**
     * The column <code>braredor.email_send_queue_bkp20210323.id</code>.
     */
    public final TableField<EmailSendQueueBkp20210323Record, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false).defaulted(true), this, "");

    /**
     * The column <code>braredor.email_send_queue_bkp20210323.recipient_email_address</code>.
     */
    public final TableField<EmailSendQueueBkp20210323Record, String> RECIPIENT_EMAIL_ADDRESS = createField("recipient_email_address", org.jooq.impl.SQLDataType.VARCHAR.length(254).nullable(false), this, "");

    /**
     * The column <code>braredor.email_send_queue_bkp20210323.sender_email_address</code>.
     */
    public final TableField<EmailSendQueueBkp20210323Record, String> SENDER_EMAIL_ADDRESS = createField("sender_email_address", org.jooq.impl.SQLDataType.VARCHAR.length(254).nullable(false), this, "");

    /**
     * The column <code>braredor.email_send_queue_bkp20210323.subject</code>.
     */
    public final TableField<EmailSendQueueBkp20210323Record, String> SUBJECT = createField("subject", org.jooq.impl.SQLDataType.VARCHAR.length(256).nullable(false), this, "");

    /**
     * The column <code>braredor.email_send_queue_bkp20210323.message</code>.
     */
    public final TableField<EmailSendQueueBkp20210323Record, String> MESSAGE = createField("message", org.jooq.impl.SQLDataType.CLOB.length(16777215).nullable(false), this, "");

    /**
     * The column <code>braredor.email_send_queue_bkp20210323.send_start_time</code>.
     */
    public final TableField<EmailSendQueueBkp20210323Record, Timestamp> SEND_START_TIME = createField("send_start_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

    /**
     * The column <code>braredor.email_send_queue_bkp20210323.create_time</code>.
     */
    public final TableField<EmailSendQueueBkp20210323Record, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.email_send_queue_bkp20210323.update_time</code>.
     */
    public final TableField<EmailSendQueueBkp20210323Record, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.email_send_queue_bkp20210323</code> table reference
     */
    public EmailSendQueueBkp20210323() {
        // A null aliased table makes this the unaliased reference named
        // email_send_queue_bkp20210323.
        this("email_send_queue_bkp20210323", null);
    }

    /**
     * Create an aliased <code>braredor.email_send_queue_bkp20210323</code> table reference
     */
    public EmailSendQueueBkp20210323(String alias) {
        // The alias refers back to the shared reference instance and keeps its columns.
        this(alias, EMAIL_SEND_QUEUE_BKP20210323);
    }

    private EmailSendQueueBkp20210323(String alias, Table<EmailSendQueueBkp20210323Record> aliased) {
        this(alias, aliased, null);
    }

    /**
     * Parameters stay null because this is an ordinary table, not a table-valued function.
     */
    private EmailSendQueueBkp20210323(String alias, Table<EmailSendQueueBkp20210323Record> aliased, Field<?>[] parameters) {
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EmailSendQueueBkp20210323 as(String alias) {
        // Builds the alias over this instance, so nested aliases still resolve to the same
        // underlying table.
        return new EmailSendQueueBkp20210323(alias, this);
    }

    /**
     * Rename this table
     */
    public EmailSendQueueBkp20210323 rename(String name) {
        // No aliased table is passed, so the new name replaces the table name outright.
        return new EmailSendQueueBkp20210323(name, null);
    }
}
