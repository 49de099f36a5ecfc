/*
 * Describes the notifications_contest_request table of the braredor schema to jOOQ: four NOT NULL
 * columns, a primary key and two foreign keys taken from Keys. Queries start from the static
 * NOTIFICATIONS_CONTEST_REQUEST instance or from copies made by the alias constructor, as() and
 * rename(). Each copy is built through the private three-argument constructor, so each instance
 * has its own column objects. Both timestamps map to java.sql.Timestamp and both ids to Long.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.NotificationsContestRequestRecord;

import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Table definition for braredor.notifications_contest_request, mapping a notification to one contest
 * request log entry. Both id columns are non-null.
 */
public class NotificationsContestRequest extends TableImpl<NotificationsContestRequestRecord> {

    /**
     * Serialization id; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 494872806;

    /**
     * The singleton instance of <code>braredor.notifications_contest_request</code>
     */
    public static final NotificationsContestRequest NOTIFICATIONS_CONTEST_REQUEST = new NotificationsContestRequest();

    /**
     * Rows fetched from this table or any alias of it become this record class.
     */
    @Override
    public Class<NotificationsContestRequestRecord> getRecordType() {
        return NotificationsContestRequestRecord.class;
    }

    /**
     * The column <code>braredor.notifications_contest_request.notification_id</code>.
     */
    public final TableField<NotificationsContestRequestRecord, Long> NOTIFICATION_ID = createField("notification_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_request.contest_request_log_id</code>.
     */
    public final TableField<NotificationsContestRequestRecord, Long> CONTEST_REQUEST_LOG_ID = createField("contest_request_log_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_request.create_time</code>.
     */
    public final TableField<NotificationsContestRequestRecord, java.sql.Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_request.update_time</code>.
     */
    public final TableField<NotificationsContestRequestRecord, java.sql.Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.notifications_contest_request</code> table reference
     */
    public NotificationsContestRequest() {
        // A null aliased table means the table under its real name; the static singleton is made
        // this way.
        this("notifications_contest_request", null);
    }

    /**
     * Create an aliased <code>braredor.notifications_contest_request</code> table reference
     */
    public NotificationsContestRequest(String alias) {
        // Aliases the singleton, so SQL shows the real name followed by the alias.
        this(alias, NOTIFICATIONS_CONTEST_REQUEST);
    }

    private NotificationsContestRequest(String alias, Table<NotificationsContestRequestRecord> aliased) {
        this(alias, aliased, null);
    }

    private NotificationsContestRequest(String alias, Table<NotificationsContestRequestRecord> aliased, Field<?>[] parameters) {
        // Places every instance in Braredor.BRAREDOR; the column fields are created after this
        // call returns.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    @Override
    public UniqueKey<NotificationsContestRequestRecord> getPrimaryKey() {
        // The shared primary key from Keys, which defines its columns.
        return Keys.KEY_NOTIFICATIONS_CONTEST_REQUEST_PRIMARY;
    }

    @Override
    public List<UniqueKey<NotificationsContestRequestRecord>> getKeys() {
        // A fixed-size list with just the primary key, so no other unique key is known to jOOQ.
        return Arrays.<UniqueKey<NotificationsContestRequestRecord>>asList(Keys.KEY_NOTIFICATIONS_CONTEST_REQUEST_PRIMARY);
    }

    @Override
    public List<ForeignKey<NotificationsContestRequestRecord, ?>> getReferences() {
        // Two foreign keys from Keys; onKey() joins look them up in this list.
        return Arrays.<ForeignKey<NotificationsContestRequestRecord, ?>>asList(Keys.NOTIFICATIONS_CONTEST_REQUEST_IBFK_1, Keys.FK_NOTIFICATIONS_CONTEST_REQUEST_1);
    }

    @Override
    public NotificationsContestRequest as(String alias) {
        // Aliases this instance, so a renamed copy keeps its new name underneath.
        return new NotificationsContestRequest(alias, this);
    }

    /**
     * Rename this table
     */
    public NotificationsContestRequest rename(String name) {
        // Gives a new real table name in the same schema rather than an alias, with the same
        // columns and keys.
        return new NotificationsContestRequest(name, null);
    }
}
