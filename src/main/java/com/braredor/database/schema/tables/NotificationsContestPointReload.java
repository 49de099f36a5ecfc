/*
 * Describes the notifications_contest_point_reload table of the braredor schema to jOOQ: six NOT
 * NULL columns, a primary key and two foreign keys taken from Keys. IsAdded is a fixed-length
 * CHAR(2) column read as String; its SQL name keeps its mixed case while the Java field is
 * ISADDED. POINTS reads as Integer, so a value outside -2147483648 to 2147483647, for example
 * 3000000000, cannot be held. The static instance, aliases and renamed copies are all built
 * through the private three-argument constructor.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.NotificationsContestPointReloadRecord;

import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Table definition for braredor.notifications_contest_point_reload. POINTS is an INTEGER here while
 * other point columns in the schema are BIGINT, so values are bounded by Java int.
 */
public class NotificationsContestPointReload extends TableImpl<NotificationsContestPointReloadRecord> {

    /**
     * Serialization id; a different value stops older serialized instances from being read back.
     */
    private static final long serialVersionUID = 1394392550;

    /**
     * The singleton instance of <code>braredor.notifications_contest_point_reload</code>
     */
    public static final NotificationsContestPointReload NOTIFICATIONS_CONTEST_POINT_RELOAD = new NotificationsContestPointReload();

    /**
     * Fetched rows become this record class, with POINTS as Integer and IsAdded as String.
     */
    @Override
    public Class<NotificationsContestPointReloadRecord> getRecordType() {
        return NotificationsContestPointReloadRecord.class;
    }

    /**
     * The column <code>braredor.notifications_contest_point_reload.notification_id</code>.
     */
    public final TableField<NotificationsContestPointReloadRecord, Long> NOTIFICATION_ID = createField("notification_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_point_reload.contest_id</code>.
     */
    public final TableField<NotificationsContestPointReloadRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_point_reload.IsAdded</code>.
     */
    public final TableField<NotificationsContestPointReloadRecord, String> ISADDED = createField("IsAdded", org.jooq.impl.SQLDataType.CHAR.length(2).nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_point_reload.points</code>.
     */
    public final TableField<NotificationsContestPointReloadRecord, Integer> POINTS = createField("points", org.jooq.impl.SQLDataType.INTEGER.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_point_reload.create_time</code>.
     */
    public final TableField<NotificationsContestPointReloadRecord, java.sql.Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_point_reload.update_time</code>.
     */
    public final TableField<NotificationsContestPointReloadRecord, java.sql.Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.notifications_contest_point_reload</code> table reference
     */
    public NotificationsContestPointReload() {
        // Uses the real table name and no aliased table; the static singleton is created through
        // here.
        this("notifications_contest_point_reload", null);
    }

    /**
     * Create an aliased <code>braredor.notifications_contest_point_reload</code> table reference
     */
    public NotificationsContestPointReload(String alias) {
        // Aliases the static singleton, so SQL renders the real name under the given alias.
        this(alias, NOTIFICATIONS_CONTEST_POINT_RELOAD);
    }

    private NotificationsContestPointReload(String alias, Table<NotificationsContestPointReloadRecord> aliased) {
        // The table takes no parameters, so null is forwarded.
        this(alias, aliased, null);
    }

    private NotificationsContestPointReload(String alias, Table<NotificationsContestPointReloadRecord> aliased, Field<?>[] parameters) {
        // Every instance lands in Braredor.BRAREDOR, and column fields are created once this
        // returns.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    @Override
    public UniqueKey<NotificationsContestPointReloadRecord> getPrimaryKey() {
        // Hands out the shared primary key from Keys, where its columns are defined.
        return Keys.KEY_NOTIFICATIONS_CONTEST_POINT_RELOAD_PRIMARY;
    }

    @Override
    public List<UniqueKey<NotificationsContestPointReloadRecord>> getKeys() {
        // Only the primary key, in a fixed-size list, so jOOQ knows no other unique key here.
        return Arrays.<UniqueKey<NotificationsContestPointReloadRecord>>asList(Keys.KEY_NOTIFICATIONS_CONTEST_POINT_RELOAD_PRIMARY);
    }

    @Override
    public List<ForeignKey<NotificationsContestPointReloadRecord, ?>> getReferences() {
        // Two foreign keys from Keys; onKey() joins find them through this list.
        return Arrays.<ForeignKey<NotificationsContestPointReloadRecord, ?>>asList(Keys.FK_NOTIFICATIONS_CONTEST_POINT_RELOAD_1, Keys.FK_NOTIFICATIONS_CONTEST_POINT_RELOAD_2);
    }

    @Override
    public NotificationsContestPointReload as(String alias) {
        // Aliases this instance, so a renamed copy keeps its new name underneath.
        return new NotificationsContestPointReload(alias, this);
    }

    /**
     * Rename this table
     */
    public NotificationsContestPointReload rename(String name) {
        // Gives a new real table name in the same schema, not an alias; columns keep their types,
        // including the CHAR(2) and INTEGER ones.
        return new NotificationsContestPointReload(name, null);
    }
}
