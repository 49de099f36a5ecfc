/*
 * Describes the notifications_contest_creator table of the braredor schema to jOOQ: five columns,
 * a primary key and three foreign keys, with every key object coming from Keys. The static
 * NOTIFICATIONS_CONTEST_CREATOR instance, the alias constructor, as() and rename() all build
 * instances through the private three-argument constructor, with Braredor.BRAREDOR as the schema.
 * Ids map to Long and the two timestamps to java.sql.Timestamp.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.NotificationsContestCreatorRecord;

import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Table definition for braredor.notifications_contest_creator, linking a notification to a requester
 * and a contest. All columns are non-null.
 */
public class NotificationsContestCreator extends TableImpl<NotificationsContestCreatorRecord> {

    /**
     * Serialization id; changing it breaks deserialization of instances written earlier.
     */
    private static final long serialVersionUID = 269124806;

    /**
     * The singleton instance of <code>braredor.notifications_contest_creator</code>
     */
    public static final NotificationsContestCreator NOTIFICATIONS_CONTEST_CREATOR = new NotificationsContestCreator();

    /**
     * Rows fetched from this table or its aliases are turned into this record class.
     */
    @Override
    public Class<NotificationsContestCreatorRecord> getRecordType() {
        return NotificationsContestCreatorRecord.class;
    }

    /**
     * The column <code>braredor.notifications_contest_creator.notification_id</code>.
     */
    public final TableField<NotificationsContestCreatorRecord, Long> NOTIFICATION_ID = createField("notification_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_creator.requester_id</code>.
     */
    public final TableField<NotificationsContestCreatorRecord, Long> REQUESTER_ID = createField("requester_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_creator.contest_id</code>.
     */
    public final TableField<NotificationsContestCreatorRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_creator.create_time</code>.
     */
    public final TableField<NotificationsContestCreatorRecord, java.sql.Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_creator.update_time</code>.
     */
    public final TableField<NotificationsContestCreatorRecord, java.sql.Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.notifications_contest_creator</code> table reference
     */
    public NotificationsContestCreator() {
        // A null aliased table makes this the table under its real name; the static instance is
        // made here during class initialization.
        this("notifications_contest_creator", null);
    }

    /**
     * Create an aliased <code>braredor.notifications_contest_creator</code> table reference
     */
    public NotificationsContestCreator(String alias) {
        // Puts the alias over the static singleton, so SQL shows the real name followed by the
        // alias.
        this(alias, NOTIFICATIONS_CONTEST_CREATOR);
    }

    private NotificationsContestCreator(String alias, Table<NotificationsContestCreatorRecord> aliased) {
        // No table parameters, so the array is left null.
        this(alias, aliased, null);
    }

    private NotificationsContestCreator(String alias, Table<NotificationsContestCreatorRecord> aliased, Field<?>[] parameters) {
        // Column fields are initialized after this returns, so each is built against an instance
        // whose name and alias are already set.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    @Override
    public UniqueKey<NotificationsContestCreatorRecord> getPrimaryKey() {
        // Returns the shared primary key from Keys, where the columns it covers are decided.
        return Keys.KEY_NOTIFICATIONS_CONTEST_CREATOR_PRIMARY;
    }

    @Override
    public List<UniqueKey<NotificationsContestCreatorRecord>> getKeys() {
        // A fixed-size list holding the primary key alone, so jOOQ sees no further unique keys.
        return Arrays.<UniqueKey<NotificationsContestCreatorRecord>>asList(Keys.KEY_NOTIFICATIONS_CONTEST_CREATOR_PRIMARY);
    }

    @Override
    public List<ForeignKey<NotificationsContestCreatorRecord, ?>> getReferences() {
        // Holds three foreign keys from Keys; key-based joins such as onKey() look them up here.
        return Arrays.<ForeignKey<NotificationsContestCreatorRecord, ?>>asList(Keys.FK_NOTIFICATIONS_CONTEST_CREATOR_1, Keys.FK_NOTIFICATIONS_CONTEST_CREATOR_4, Keys.FK_NOTIFICATIONS_CONTEST_CREATOR_3);
    }

    @Override
    public NotificationsContestCreator as(String alias) {
        // Aliasing uses this instance, so a renamed copy keeps its new name beneath the alias.
        return new NotificationsContestCreator(alias, this);
    }

    /**
     * Rename this table
     */
    public NotificationsContestCreator rename(String name) {
        // Gives a new real table name in the same schema, not an alias; columns and keys are
        // reused as they are.
        return new NotificationsContestCreator(name, null);
    }
}
