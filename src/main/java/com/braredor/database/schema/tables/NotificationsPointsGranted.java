/*
 * Describes braredor.notifications_points_granted to jOOQ as four NOT NULL columns, one primary
 * key and two foreign keys, with every key object taken from Keys. The static
 * NOTIFICATIONS_POINTS_GRANTED instance is the default reference. The alias constructor and as()
 * wrap an existing instance under a new name, while rename() builds an unaliased table with a
 * different name. Every instance creates its own TableField set during construction.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.NotificationsPointsGrantedRecord;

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
 * jOOQ table for braredor.notifications_points_granted, linking a notification to one point grant.
 */
public class NotificationsPointsGranted extends TableImpl<NotificationsPointsGrantedRecord> {

	/**
	 * Part of the serialized form of this serializable table; changing it breaks deserialization
	 * of previously serialized instances.
	 */
	private static final long serialVersionUID = -1506567856L;

	/**
	 * Default reference for queries; new NotificationsPointsGranted(alias) aliases this exact
	 * instance.
	 */
	public static final NotificationsPointsGranted NOTIFICATIONS_POINTS_GRANTED = new NotificationsPointsGranted();

	@Override
	public Class<NotificationsPointsGrantedRecord> getRecordType() {
		return NotificationsPointsGrantedRecord.class;
	}

	/**
	 * Instance fields are initialised after the superclass constructor returns, so each alias owns
	 * fields that render with its own name; both ids are NOT NULL BIGINTs mapped to Long.
	 */
	public final TableField<NotificationsPointsGrantedRecord, Long> NOTIFICATION_ID = createField("notification_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<NotificationsPointsGrantedRecord, Long> POINT_GRANT_ID = createField("point_grant_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<NotificationsPointsGrantedRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");
	public final TableField<NotificationsPointsGrantedRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.notifications_points_granted</code> table reference
	 */
	public NotificationsPointsGranted() {
		this("notifications_points_granted", null);
	}

	/**
	 * Create an aliased <code>braredor.notifications_points_granted</code> table reference
	 */
	public NotificationsPointsGranted(String alias) {
		this(alias, NOTIFICATIONS_POINTS_GRANTED);
	}

	private NotificationsPointsGranted(String alias, Table<NotificationsPointsGrantedRecord> aliased) {
		this(alias, aliased, null);
	}

	/**
	 * A null parameter array marks a plain table, not a table-valued function call.
	 */
	private NotificationsPointsGranted(String alias, Table<NotificationsPointsGrantedRecord> aliased, Field<?>[] parameters) {
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public UniqueKey<NotificationsPointsGrantedRecord> getPrimaryKey() {
		// Returns the shared key constant, so every reference, aliased or not, reports the same
		// primary key object.
		return Keys.KEY_NOTIFICATIONS_POINTS_GRANTED_PRIMARY;
	}

	@Override
	public List<UniqueKey<NotificationsPointsGrantedRecord>> getKeys() {
		return Arrays.<UniqueKey<NotificationsPointsGrantedRecord>>asList(Keys.KEY_NOTIFICATIONS_POINTS_GRANTED_PRIMARY);
	}

	@Override
	public List<ForeignKey<NotificationsPointsGrantedRecord, ?>> getReferences() {
		// Each call returns a new fixed-size list holding the two foreign keys from Keys, which
		// jOOQ uses for key-based joins.
		return Arrays.<ForeignKey<NotificationsPointsGrantedRecord, ?>>asList(Keys.NOTIFICATIONS_POINTS_GRANTED_IDFK_1, Keys.NOTIFICATIONS_POINTS_GRANTED_IDFK_2);
	}

	@Override
	public NotificationsPointsGranted as(String alias) {
		return new NotificationsPointsGranted(alias, this);
	}

	/**
	 * Rename this table
	 */
	public NotificationsPointsGranted rename(String name) {
		// A null aliased table makes this a renamed table rather than an alias of the original.
		return new NotificationsPointsGranted(name, null);
	}
}
