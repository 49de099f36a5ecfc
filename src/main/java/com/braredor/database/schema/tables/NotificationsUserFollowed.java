/*
 * Describes braredor.notifications_user_followed to jOOQ: four NOT NULL columns, a primary key and
 * two foreign keys, all defined in Keys. NOTIFICATIONS_USER_FOLLOWED is the shared reference. The
 * String constructor and as() produce aliases of an existing instance, and rename() produces an
 * unaliased table under another name. Each instance binds its own fields, so columns taken from an
 * alias carry that alias.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.NotificationsUserFollowedRecord;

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
 * jOOQ table for braredor.notifications_user_followed, tying a notification to the user who followed.
 */
public class NotificationsUserFollowed extends TableImpl<NotificationsUserFollowedRecord> {

	/**
	 * Serial version of this serializable table; altering it invalidates previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = -1841647951L;

	/**
	 * Shared unaliased instance that the public alias constructor wraps.
	 */
	public static final NotificationsUserFollowed NOTIFICATIONS_USER_FOLLOWED = new NotificationsUserFollowed();

	@Override
	public Class<NotificationsUserFollowedRecord> getRecordType() {
		// Tells jOOQ which record class to create for rows of this table.
		return NotificationsUserFollowedRecord.class;
	}

	public final TableField<NotificationsUserFollowedRecord, Long> NOTIFICATION_ID = createField("notification_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	/**
	 * The follower id is a NOT NULL BIGINT mapped to Long, like the notification id above.
	 */
	public final TableField<NotificationsUserFollowedRecord, Long> FOLLOWER_USER_ID = createField("follower_user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<NotificationsUserFollowedRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");
	public final TableField<NotificationsUserFollowedRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.notifications_user_followed</code> table reference
	 */
	public NotificationsUserFollowed() {
		this("notifications_user_followed", null);
	}

	/**
	 * Create an aliased <code>braredor.notifications_user_followed</code> table reference
	 */
	public NotificationsUserFollowed(String alias) {
		this(alias, NOTIFICATIONS_USER_FOLLOWED);
	}

	private NotificationsUserFollowed(String alias, Table<NotificationsUserFollowedRecord> aliased) {
		this(alias, aliased, null);
	}

	/**
	 * All other constructors funnel into this one, and null parameters mean a plain table rather
	 * than a table-valued function.
	 */
	private NotificationsUserFollowed(String alias, Table<NotificationsUserFollowedRecord> aliased, Field<?>[] parameters) {
		// Every reference is bound to the Braredor.BRAREDOR schema, so rendered SQL qualifies the table
		// with that schema.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public UniqueKey<NotificationsUserFollowedRecord> getPrimaryKey() {
		return Keys.KEY_NOTIFICATIONS_USER_FOLLOWED_PRIMARY;
	}

	@Override
	public List<UniqueKey<NotificationsUserFollowedRecord>> getKeys() {
		// Returns a new one-element list; the primary key is the only unique key declared for this
		// table.
		return Arrays.<UniqueKey<NotificationsUserFollowedRecord>>asList(Keys.KEY_NOTIFICATIONS_USER_FOLLOWED_PRIMARY);
	}

	@Override
	public List<ForeignKey<NotificationsUserFollowedRecord, ?>> getReferences() {
		// Lists the two foreign keys from Keys that jOOQ uses to resolve onKey() joins from this
		// table.
		return Arrays.<ForeignKey<NotificationsUserFollowedRecord, ?>>asList(Keys.NOTIFICATIONS_USER_FOLLOWED_IBFK_1, Keys.NOTIFICATIONS_USER_FOLLOWED_IBFK_2);
	}

	@Override
	public NotificationsUserFollowed as(String alias) {
		// Aliases this instance, so the alias keeps this table's columns and keys under the new
		// name.
		return new NotificationsUserFollowed(alias, this);
	}

	/**
	 * Rename this table
	 */
	public NotificationsUserFollowed rename(String name) {
		// Builds a distinct table named name rather than an alias, so rendered SQL uses the new
		// table name directly.
		return new NotificationsUserFollowed(name, null);
	}
}
