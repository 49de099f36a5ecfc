/*
 * Describes the braredor.notifications_braredor_resolved table to jOOQ: ten typed columns with
 * their nullability, one primary key and four foreign keys, with every key object taken from Keys.
 * Queries use the static NOTIFICATIONS_BRAREDOR_RESOLVED reference, or an alias made through the
 * String constructor or as(). Every instance builds its own TableField objects bound to itself, so
 * columns read from an alias render with that alias.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.NotificationsBraredorResolvedRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * jOOQ table for braredor.notifications_braredor_resolved; each instance is a reference usable in
 * queries, and aliases share its fields.
 */
public class NotificationsBraredorResolved extends TableImpl<NotificationsBraredorResolvedRecord> {

	/**
	 * TableImpl is serializable, so this value is part of the serialized form; changing it makes
	 * previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -348831487L;

	/**
	 * Shared unaliased reference; the public String constructor passes this instance as the table
	 * being aliased.
	 */
	public static final NotificationsBraredorResolved NOTIFICATIONS_BRAREDOR_RESOLVED = new NotificationsBraredorResolved();

	/**
	 * jOOQ instantiates this record class for rows fetched from, or new records created for, this
	 * table.
	 */
	@Override
	public Class<NotificationsBraredorResolvedRecord> getRecordType() {
		return NotificationsBraredorResolvedRecord.class;
	}

	public final TableField<NotificationsBraredorResolvedRecord, Long> NOTIFICATION_ID = createField("notification_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<NotificationsBraredorResolvedRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<NotificationsBraredorResolvedRecord, Long> BRAREDOR_ID = createField("braredor_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<NotificationsBraredorResolvedRecord, Long> BRAREDOR_OUTCOME_ID = createField("braredor_outcome_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	/**
	 * Marked NOT NULL but defaulted, so an insert may omit the column and the database fills it;
	 * the BIT column maps to a Boolean.
	 */
	public final TableField<NotificationsBraredorResolvedRecord, Boolean> RE_RESOLUTION = createField("re_resolution", org.jooq.impl.SQLDataType.BIT.nullable(false).defaulted(true), this, "");
	/**
	 * These three point columns lack nullable(false), so they accept NULL and read back as null
	 * Longs, which must be checked before unboxing.
	 */
	public final TableField<NotificationsBraredorResolvedRecord, Long> POINTS_RISKED = createField("points_risked", org.jooq.impl.SQLDataType.BIGINT, this, "");
	public final TableField<NotificationsBraredorResolvedRecord, Long> NET_POINTS_REFUNDED = createField("net_points_refunded", org.jooq.impl.SQLDataType.BIGINT, this, "");
	public final TableField<NotificationsBraredorResolvedRecord, Long> NET_POINTS_EARNED = createField("net_points_earned", org.jooq.impl.SQLDataType.BIGINT, this, "");
	public final TableField<NotificationsBraredorResolvedRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");
	public final TableField<NotificationsBraredorResolvedRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.notifications_braredor_resolved</code> table reference
	 */
	public NotificationsBraredorResolved() {
		this("notifications_braredor_resolved", null);
	}

	/**
	 * Create an aliased <code>braredor.notifications_braredor_resolved</code> table reference
	 */
	public NotificationsBraredorResolved(String alias) {
		this(alias, NOTIFICATIONS_BRAREDOR_RESOLVED);
	}

	/**
	 * A null parameter array makes this a plain table reference rather than a parameterised
	 * table-valued call.
	 */
	private NotificationsBraredorResolved(String alias, Table<NotificationsBraredorResolvedRecord> aliased) {
		this(alias, aliased, null);
	}

	private NotificationsBraredorResolved(String alias, Table<NotificationsBraredorResolvedRecord> aliased, Field<?>[] parameters) {
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public UniqueKey<NotificationsBraredorResolvedRecord> getPrimaryKey() {
		return Keys.KEY_NOTIFICATIONS_BRAREDOR_RESOLVED_PRIMARY;
	}

	@Override
	public List<UniqueKey<NotificationsBraredorResolvedRecord>> getKeys() {
		return Arrays.<UniqueKey<NotificationsBraredorResolvedRecord>>asList(Keys.KEY_NOTIFICATIONS_BRAREDOR_RESOLVED_PRIMARY);
	}

	@Override
	public List<ForeignKey<NotificationsBraredorResolvedRecord, ?>> getReferences() {
		// Each call builds a new fixed-size list of the four foreign keys from Keys; jOOQ reads
		// this list to resolve key-based joins such as onKey().
		return Arrays.<ForeignKey<NotificationsBraredorResolvedRecord, ?>>asList(Keys.NOTIFICATIONS_BRAREDOR_RESOLVED_IBFK_1, Keys.NOTIFICATIONS_BRAREDOR_RESOLVED_IBFK_2, Keys.NOTIFICATIONS_BRAREDOR_RESOLVED_IBFK_3, Keys.NOTIFICATIONS_BRAREDOR_RESOLVED_IBFK_4);
	}

	@Override
	public NotificationsBraredorResolved as(String alias) {
		// Passing this as the aliased table makes the result render as this table under the new
		// name, with its own fields bound to that alias.
		return new NotificationsBraredorResolved(alias, this);
	}

	/**
	 * Rename this table
	 */
	public NotificationsBraredorResolved rename(String name) {
		// Passing no aliased table yields a separate table called name in the same schema rather
		// than an alias, so its fields render with the new table name.
		return new NotificationsBraredorResolved(name, null);
	}
}
