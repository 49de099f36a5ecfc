/*
 * Describes the notifications_contest_awards table of the braredor schema to jOOQ, with twelve
 * columns, a primary key and four foreign keys taken from Keys. Only notification_id, contest_id,
 * the two BIT flags and the two timestamps are NOT NULL; the other six columns may be null.
 * final_standing_tickets is DECIMAL(19,2) read as BigDecimal, so it holds up to 17 digits before
 * the point and 2 after, and a stored 12.5 reads back as 12.50. The static instance, aliases and
 * renamed copies all pass through the private three-argument constructor with Braredor.BRAREDOR as
 * the schema.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.NotificationsContestAwardsRecord;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Table definition for braredor.notifications_contest_awards. Most award columns are nullable, so a
 * row may carry a final-standing award, a net-winnings award, both or neither. REFUNDED is
 * declared defaulted, so an insert that leaves it unset takes the database default.
 */
public class NotificationsContestAwards extends TableImpl<NotificationsContestAwardsRecord> {

    /**
     * Serialization id of this Serializable table reference; changing it stops earlier serialized
     * instances from deserializing.
     */
    private static final long serialVersionUID = 39788686;

    /**
     * The singleton instance of <code>braredor.notifications_contest_awards</code>
     */
    public static final NotificationsContestAwards NOTIFICATIONS_CONTEST_AWARDS = new NotificationsContestAwards();

    /**
     * Rows fetched from this table or its aliases become instances of this record class; a
     * nullable column holding SQL NULL comes back as a null Java value.
     */
    @Override
    public Class<NotificationsContestAwardsRecord> getRecordType() {
        return NotificationsContestAwardsRecord.class;
    }

    /**
     * The column <code>braredor.notifications_contest_awards.notification_id</code>.
     */
    public final TableField<NotificationsContestAwardsRecord, Long> NOTIFICATION_ID = createField("notification_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_awards.contest_id</code>.
     */
    public final TableField<NotificationsContestAwardsRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_awards.re_resolution</code>.
     */
    public final TableField<NotificationsContestAwardsRecord, Boolean> RE_RESOLUTION = createField("re_resolution", org.jooq.impl.SQLDataType.BIT.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_awards.refunded</code>.
     */
    public final TableField<NotificationsContestAwardsRecord, Boolean> REFUNDED = createField("refunded", org.jooq.impl.SQLDataType.BIT.nullable(false).defaulted(true), this, "");

    /**
     * The column <code>braredor.notifications_contest_awards.final_standing</code>.
     */
    public final TableField<NotificationsContestAwardsRecord, Long> FINAL_STANDING = createField("final_standing", org.jooq.impl.SQLDataType.BIGINT, this, "");

    /**
     * The column <code>braredor.notifications_contest_awards.final_standing_points</code>.
     */
    public final TableField<NotificationsContestAwardsRecord, Long> FINAL_STANDING_POINTS = createField("final_standing_points", org.jooq.impl.SQLDataType.BIGINT, this, "");

    /**
     * The column <code>braredor.notifications_contest_awards.final_standing_award_contest_id</code>.
     */
    public final TableField<NotificationsContestAwardsRecord, Long> FINAL_STANDING_AWARD_CONTEST_ID = createField("final_standing_award_contest_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

    /**
     * The column <code>braredor.notifications_contest_awards.final_standing_tickets</code>.
     */
    public final TableField<NotificationsContestAwardsRecord, BigDecimal> FINAL_STANDING_TICKETS = createField("final_standing_tickets", org.jooq.impl.SQLDataType.DECIMAL.precision(19, 2), this, "");

    /**
     * The column <code>braredor.notifications_contest_awards.net_winnings_points</code>.
     */
    public final TableField<NotificationsContestAwardsRecord, Long> NET_WINNINGS_POINTS = createField("net_winnings_points", org.jooq.impl.SQLDataType.BIGINT, this, "");

    /**
     * The column <code>braredor.notifications_contest_awards.net_winnings_award_contest_id</code>.
     */
    public final TableField<NotificationsContestAwardsRecord, Long> NET_WINNINGS_AWARD_CONTEST_ID = createField("net_winnings_award_contest_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

    /**
     * The column <code>braredor.notifications_contest_awards.create_time</code>.
     */
    public final TableField<NotificationsContestAwardsRecord, java.sql.Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.notifications_contest_awards.update_time</code>.
     */
    public final TableField<NotificationsContestAwardsRecord, java.sql.Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.notifications_contest_awards</code> table reference
     */
    public NotificationsContestAwards() {
        // A null aliased table makes this instance the table under its real name, and the static
        // singleton is built this way.
        this("notifications_contest_awards", null);
    }

    /**
     * Create an aliased <code>braredor.notifications_contest_awards</code> table reference
     */
    public NotificationsContestAwards(String alias) {
        // Aliases the singleton, so the real table name is rendered followed by the alias.
        this(alias, NOTIFICATIONS_CONTEST_AWARDS);
    }

    private NotificationsContestAwards(String alias, Table<NotificationsContestAwardsRecord> aliased) {
        // The table has no parameters, so null is passed on.
        this(alias, aliased, null);
    }

    private NotificationsContestAwards(String alias, Table<NotificationsContestAwardsRecord> aliased, Field<?>[] parameters) {
        // The shared schema constant places every instance in Braredor.BRAREDOR. Column fields,
        // including the defaulted REFUNDED, are created only after this call returns.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    @Override
    public UniqueKey<NotificationsContestAwardsRecord> getPrimaryKey() {
        // The columns of the primary key live in the Keys definition; every call returns the same
        // shared constant.
        return Keys.KEY_NOTIFICATIONS_CONTEST_AWARDS_PRIMARY;
    }

    @Override
    public List<UniqueKey<NotificationsContestAwardsRecord>> getKeys() {
        // Only the primary key is known as unique. The list from Arrays.asList cannot grow or
        // shrink.
        return Arrays.<UniqueKey<NotificationsContestAwardsRecord>>asList(Keys.KEY_NOTIFICATIONS_CONTEST_AWARDS_PRIMARY);
    }

    @Override
    public List<ForeignKey<NotificationsContestAwardsRecord, ?>> getReferences() {
        // Four foreign keys, more than the other notification tables here list. onKey() joins
        // search this list, so a key-based join from this table needs the matching entry here.
        return Arrays.<ForeignKey<NotificationsContestAwardsRecord, ?>>asList(Keys.NOTIFICATIONS_CONTEST_AWARDS_IBFK_1, Keys.NOTIFICATIONS_CONTEST_AWARDS_IBFK_2, Keys.NOTIFICATIONS_CONTEST_AWARDS_IBFK_3, Keys.NOTIFICATIONS_CONTEST_AWARDS_IBFK_4);
    }

    @Override
    public NotificationsContestAwards as(String alias) {
        // This instance is the aliased table, so a renamed copy keeps its new name under the
        // alias.
        return new NotificationsContestAwards(alias, this);
    }

    /**
     * Rename this table
     */
    public NotificationsContestAwards rename(String name) {
        // Creates a new real table name in the same schema rather than an alias; REFUNDED keeps
        // its default flag and the DECIMAL column its precision.
        return new NotificationsContestAwards(name, null);
    }
}
