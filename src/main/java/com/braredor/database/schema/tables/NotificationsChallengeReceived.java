/*
 * Builds the jOOQ table reference for notifications_challenge_received, a table of five non-null
 * columns whose primary key comes from Keys. Unlike the other tables here it overrides no
 * identity, so jOOQ reads back no generated value after an insert, and its only unique key is that
 * primary key. Three foreign keys, also taken from Keys, make up its references. Aliases and
 * renames work as in its sibling tables: each new instance creates its own bound columns, while
 * NOTIFICATIONS_CHALLENGE_RECEIVED serves as the shared base instance.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.NotificationsChallengeReceivedRecord;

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
 * Suppresses every compiler warning in the class, including the raw and unchecked generic casts.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class NotificationsChallengeReceived extends TableImpl<NotificationsChallengeReceivedRecord> {

	// A different value breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = -2062434753;

	/**
	 * The reference instance of <code>braredor.notifications_challenge_received</code>
	 */
	public static final NotificationsChallengeReceived NOTIFICATIONS_CHALLENGE_RECEIVED = new NotificationsChallengeReceived();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<NotificationsChallengeReceivedRecord> getRecordType() {
		// jOOQ instantiates this record type for each fetched row.
		return NotificationsChallengeReceivedRecord.class;
	}

	/**
	 * The column <code>braredor.notifications_challenge_received.notification_id</code>.
	 */
	public final TableField<NotificationsChallengeReceivedRecord, Long> NOTIFICATION_ID = createField("notification_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.notifications_challenge_received.challenger_user_id</code>.
	 */
	public final TableField<NotificationsChallengeReceivedRecord, Long> CHALLENGER_USER_ID = createField("challenger_user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.notifications_challenge_received.challenge_braredor_id</code>.
	 */
	public final TableField<NotificationsChallengeReceivedRecord, Long> CHALLENGE_BRAREDOR_ID = createField("challenge_braredor_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.notifications_challenge_received.create_time</code>.
	 */
	public final TableField<NotificationsChallengeReceivedRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.notifications_challenge_received.update_time</code>.
	 */
	public final TableField<NotificationsChallengeReceivedRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.notifications_challenge_received</code> table reference
	 */
	public NotificationsChallengeReceived() {
		// Null aliased makes this the base table under its own name.
		this("notifications_challenge_received", null);
	}

	/**
	 * Create an aliased <code>braredor.notifications_challenge_received</code> table reference
	 */
	public NotificationsChallengeReceived(String alias) {
		// Always aliases the static base instance, whichever object is used.
		this(alias, NOTIFICATIONS_CHALLENGE_RECEIVED);
	}

	private NotificationsChallengeReceived(String alias, Table<NotificationsChallengeReceivedRecord> aliased) {
		// No parameters, so this table takes no arguments.
		this(alias, aliased, null);
	}

	private NotificationsChallengeReceived(String alias, Table<NotificationsChallengeReceivedRecord> aliased, Field<?>[] parameters) {
		// All constructors end here, placing the table in schema Braredor with an empty comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<NotificationsChallengeReceivedRecord> getPrimaryKey() {
		// UpdatableRecord store, update and delete locate rows through this key.
		return Keys.KEY_NOTIFICATIONS_CHALLENGE_RECEIVED_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<NotificationsChallengeReceivedRecord>> getKeys() {
		// The primary key is the only unique key, so the list has one element.
		return Arrays.<UniqueKey<NotificationsChallengeReceivedRecord>>asList(Keys.KEY_NOTIFICATIONS_CHALLENGE_RECEIVED_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<NotificationsChallengeReceivedRecord, ?>> getReferences() {
		// Three foreign keys, all defined in Keys.
		return Arrays.<ForeignKey<NotificationsChallengeReceivedRecord, ?>>asList(Keys.NOTIFICATIONS_CHALLENGE_RECEIVED_IBFK_1, Keys.NOTIFICATIONS_CHALLENGE_RECEIVED_IBFK_2, Keys.NOTIFICATIONS_CHALLENGE_RECEIVED_IBFK_3);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public NotificationsChallengeReceived as(String alias) {
		// The alias refers to this instance, so aliasing an alias nests them.
		return new NotificationsChallengeReceived(alias, this);
	}

	/**
	 * Rename this table
	 */
	public NotificationsChallengeReceived rename(String name) {
		// A null aliased table gives a base table under the new name rather than an alias.
		return new NotificationsChallengeReceived(name, null);
	}
}
