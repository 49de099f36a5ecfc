/*
 * Describes the notifications_challenge_resolved table of the braredor schema to jOOQ: its typed
 * columns, its record class, its primary key and three foreign keys taken from the shared Keys
 * class. Queries use the static NOTIFICATIONS_CHALLENGE_RESOLVED instance or copies made by the
 * alias constructor, as() or rename(). Every one of these paths ends in the private three-argument
 * constructor, which hands the name, the aliased table and the Braredor schema to TableImpl.
 * Column fields register with their instance in declaration order, which fixes the column order of
 * the record. Of the value columns only net_points_refunded may be null.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.NotificationsChallengeResolvedRecord;

import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Table definition for braredor.notifications_challenge_resolved, one row per notification about a
 * resolved challenge braredor. Columns are instance fields, so each alias made by as() carries its
 * own field set qualified by that alias.
 */
public class NotificationsChallengeResolved extends TableImpl<NotificationsChallengeResolvedRecord> {

    /**
     * Fixed serialization id. Table references are Serializable through jOOQ's QueryPart, so
     * changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 2047027218;

    /**
     * The singleton instance of <code>braredor.notifications_challenge_resolved</code>
     */
    public static final NotificationsChallengeResolved NOTIFICATIONS_CHALLENGE_RESOLVED = new NotificationsChallengeResolved();

    /**
     * jOOQ builds an instance of this record class for each row fetched from this table or any
     * alias of it.
     */
    @Override
    public Class<NotificationsChallengeResolvedRecord> getRecordType() {
        return NotificationsChallengeResolvedRecord.class;
    }

    /**
     * The column <code>braredor.notifications_challenge_resolved.notification_id</code>.
     */
    public final TableField<NotificationsChallengeResolvedRecord, Long> NOTIFICATION_ID = createField("notification_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_challenge_resolved.challenge_braredor_id</code>.
     */
    public final TableField<NotificationsChallengeResolvedRecord, Long> CHALLENGE_BRAREDOR_ID = createField("challenge_braredor_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_challenge_resolved.braredor_outcome_id</code>.
     */
    public final TableField<NotificationsChallengeResolvedRecord, Long> BRAREDOR_OUTCOME_ID = createField("braredor_outcome_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_challenge_resolved.points_risked</code>.
     */
    public final TableField<NotificationsChallengeResolvedRecord, Long> POINTS_RISKED = createField("points_risked", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_challenge_resolved.net_points_refunded</code>.
     */
    public final TableField<NotificationsChallengeResolvedRecord, Long> NET_POINTS_REFUNDED = createField("net_points_refunded", org.jooq.impl.SQLDataType.BIGINT, this, "");

    /**
     * The column <code>braredor.notifications_challenge_resolved.net_points_earned</code>.
     */
    public final TableField<NotificationsChallengeResolvedRecord, Long> NET_POINTS_EARNED = createField("net_points_earned", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_challenge_resolved.re_resolution</code>.
     */
    public final TableField<NotificationsChallengeResolvedRecord, Boolean> RE_RESOLUTION = createField("re_resolution", org.jooq.impl.SQLDataType.BIT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_challenge_resolved.create_time</code>.
     */
    public final TableField<NotificationsChallengeResolvedRecord, java.sql.Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_challenge_resolved.update_time</code>.
     */
    public final TableField<NotificationsChallengeResolvedRecord, java.sql.Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.notifications_challenge_resolved</code> table reference
     */
    public NotificationsChallengeResolved() {
        // A null aliased table makes this instance the table itself under its real name; the
        // static singleton is built through this path while the class initializes.
        this("notifications_challenge_resolved", null);
    }

    /**
     * Create an aliased <code>braredor.notifications_challenge_resolved</code> table reference
     */
    public NotificationsChallengeResolved(String alias) {
        // Wraps the static singleton, so rendered SQL names the real table followed by the given
        // alias, and column references are qualified by the alias.
        this(alias, NOTIFICATIONS_CHALLENGE_RESOLVED);
    }

    private NotificationsChallengeResolved(String alias, Table<NotificationsChallengeResolvedRecord> aliased) {
        // The table takes no parameters, so the parameter array stays null.
        this(alias, aliased, null);
    }

    private NotificationsChallengeResolved(String alias, Table<NotificationsChallengeResolvedRecord> aliased, Field<?>[] parameters) {
        // Field initializers run only after this call returns, so every column is created against
        // an instance whose name, schema and alias are already set.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    @Override
    public UniqueKey<NotificationsChallengeResolvedRecord> getPrimaryKey() {
        // The key's columns are defined in Keys; this override only hands out that shared
        // constant.
        return Keys.KEY_NOTIFICATIONS_CHALLENGE_RESOLVED_PRIMARY;
    }

    @Override
    public List<UniqueKey<NotificationsChallengeResolvedRecord>> getKeys() {
        // Lists the primary key alone, so jOOQ knows no other unique key on this table.
        // Arrays.asList returns a fixed-size list, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.<UniqueKey<NotificationsChallengeResolvedRecord>>asList(Keys.KEY_NOTIFICATIONS_CHALLENGE_RESOLVED_PRIMARY);
    }

    @Override
    public List<ForeignKey<NotificationsChallengeResolvedRecord, ?>> getReferences() {
        // jOOQ's key-based joins such as onKey() look up foreign keys in this list, so all three
        // constraints must stay listed to be usable that way.
        return Arrays.<ForeignKey<NotificationsChallengeResolvedRecord, ?>>asList(Keys.NOTIFICATIONS_CHALLENGE_RESOLVED_IBFK_1, Keys.NOTIFICATIONS_CHALLENGE_RESOLVED_IBFK_2, Keys.NOTIFICATIONS_CHALLENGE_RESOLVED_IBFK_3);
    }

    @Override
    public NotificationsChallengeResolved as(String alias) {
        // Passes this instance rather than the singleton, so aliasing a renamed copy keeps the
        // renamed table underneath; for example, rename("x").as("y") renders table x under alias
        // y.
        return new NotificationsChallengeResolved(alias, this);
    }

    /**
     * Rename this table
     */
    public NotificationsChallengeResolved rename(String name) {
        // A null aliased table makes the new name render as a real table name in the same schema,
        // not as an alias; columns, keys and record type are unchanged.
        return new NotificationsChallengeResolved(name, null);
    }
}
