/*
 * Describes the notifications_challenge_response table of the braredor schema to jOOQ, pairing its
 * six typed columns with the record class, a primary key and three foreign keys read from Keys.
 * The static NOTIFICATIONS_CHALLENGE_RESPONSE instance is the usual entry point. The alias
 * constructor, as() and rename() each build a fresh instance through the private three-argument
 * constructor, so no two instances share column objects. Timestamps map to java.sql.Timestamp, and
 * ids and points map to Long.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.NotificationsChallengeResponseRecord;

import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Table definition for braredor.notifications_challenge_response, one row per notification about a
 * reply to a challenge braredor. Every column is declared non-null, so inserts must set each one or
 * rely on database defaults.
 */
public class NotificationsChallengeResponse extends TableImpl<NotificationsChallengeResponseRecord> {

    /**
     * Serialization id for this Serializable table reference; a changed value breaks deserializing
     * instances written earlier.
     */
    private static final long serialVersionUID = -1011782286;

    /**
     * The singleton instance of <code>braredor.notifications_challenge_response</code>
     */
    public static final NotificationsChallengeResponse NOTIFICATIONS_CHALLENGE_RESPONSE = new NotificationsChallengeResponse();

    /**
     * Fetched rows of this table, or of any alias made from it, become instances of this record
     * class.
     */
    @Override
    public Class<NotificationsChallengeResponseRecord> getRecordType() {
        return NotificationsChallengeResponseRecord.class;
    }

    /**
     * The column <code>braredor.notifications_challenge_response.notification_id</code>.
     */
    public final TableField<NotificationsChallengeResponseRecord, Long> NOTIFICATION_ID = createField("notification_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_challenge_response.opponent_user_id</code>.
     */
    public final TableField<NotificationsChallengeResponseRecord, Long> OPPONENT_USER_ID = createField("opponent_user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_challenge_response.challenge_braredor_id</code>.
     */
    public final TableField<NotificationsChallengeResponseRecord, Long> CHALLENGE_BRAREDOR_ID = createField("challenge_braredor_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_challenge_response.points_risked</code>.
     */
    public final TableField<NotificationsChallengeResponseRecord, Long> POINTS_RISKED = createField("points_risked", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_challenge_response.create_time</code>.
     */
    public final TableField<NotificationsChallengeResponseRecord, java.sql.Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_challenge_response.update_time</code>.
     */
    public final TableField<NotificationsChallengeResponseRecord, java.sql.Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.notifications_challenge_response</code> table reference
     */
    public NotificationsChallengeResponse() {
        // Uses the real table name with no aliased table, so SQL names the table directly; this is
        // the path the singleton takes during class initialization.
        this("notifications_challenge_response", null);
    }

    /**
     * Create an aliased <code>braredor.notifications_challenge_response</code> table reference
     */
    public NotificationsChallengeResponse(String alias) {
        // The alias sits on top of the singleton, so queries render
        // notifications_challenge_response under the given alias.
        this(alias, NOTIFICATIONS_CHALLENGE_RESPONSE);
    }

    private NotificationsChallengeResponse(String alias, Table<NotificationsChallengeResponseRecord> aliased) {
        // No table parameters exist, so null is passed on as the parameter array.
        this(alias, aliased, null);
    }

    private NotificationsChallengeResponse(String alias, Table<NotificationsChallengeResponseRecord> aliased, Field<?>[] parameters) {
        // Every instance is placed in Braredor.BRAREDOR; the column initializers run after this
        // call returns, against an instance that already knows its name.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    @Override
    public UniqueKey<NotificationsChallengeResponseRecord> getPrimaryKey() {
        // The columns of this key are defined in Keys; each call returns the same shared constant.
        return Keys.KEY_NOTIFICATIONS_CHALLENGE_RESPONSE_PRIMARY;
    }

    @Override
    public List<UniqueKey<NotificationsChallengeResponseRecord>> getKeys() {
        // Only the primary key is listed, so jOOQ treats it as the sole unique key; the returned
        // list is fixed-size.
        return Arrays.<UniqueKey<NotificationsChallengeResponseRecord>>asList(Keys.KEY_NOTIFICATIONS_CHALLENGE_RESPONSE_PRIMARY);
    }

    @Override
    public List<ForeignKey<NotificationsChallengeResponseRecord, ?>> getReferences() {
        // Three foreign keys from Keys. jOOQ's onKey() join searches this list when this table is
        // joined to a table it references.
        return Arrays.<ForeignKey<NotificationsChallengeResponseRecord, ?>>asList(Keys.NOTIFICATIONS_CHALLENGE_RESPONSE_IBFK_1, Keys.NOTIFICATIONS_CHALLENGE_RESPONSE_IBFK_2, Keys.NOTIFICATIONS_CHALLENGE_RESPONSE_IBFK_3);
    }

    @Override
    public NotificationsChallengeResponse as(String alias) {
        // The aliased table is this instance, so aliasing a renamed copy keeps its new name
        // underneath.
        return new NotificationsChallengeResponse(alias, this);
    }

    /**
     * Rename this table
     */
    public NotificationsChallengeResponse rename(String name) {
        // Gives a table under a new real name in the same schema, not an alias; columns and keys
        // carry over unchanged.
        return new NotificationsChallengeResponse(name, null);
    }
}
