/*
 * Describes the braredor.alert_notification_email_addresses table to jOOQ: a long id, three
 * required strings of up to 128 characters, a nullable byte active flag and two nullable
 * timestamps. One static reference instance serves ordinary queries, while as and rename build new
 * instances, each creating its own column objects bound to itself. The key methods hand jOOQ the
 * identity and primary key defined in Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.AlertNotificationEmailAddressesRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Table mapping for braredor.alert_notification_email_addresses with an identity id as its only
 * unique key.
 */
public class AlertNotificationEmailAddresses extends TableImpl<AlertNotificationEmailAddressesRecord> {

	/**
	 * Fixed serialization version; serialized copies written under a different value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -150934217L;

	/**
	 * The reference instance of <code>braredor.alert_notification_email_addresses</code>
	 */
	public static final AlertNotificationEmailAddresses ALERT_NOTIFICATION_EMAIL_ADDRESSES = new AlertNotificationEmailAddresses();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<AlertNotificationEmailAddressesRecord> getRecordType() {
		// jOOQ instantiates this record class for each row it reads from or writes to this table.
		return AlertNotificationEmailAddressesRecord.class;
	}

	/**
	 * The column <code>braredor.alert_notification_email_addresses.id</code>.
	 */
	public final TableField<AlertNotificationEmailAddressesRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.alert_notification_email_addresses.name</code>.
	 */
	public final TableField<AlertNotificationEmailAddressesRecord, String> NAME = createField("name", org.jooq.impl.SQLDataType.VARCHAR.length(128).nullable(false), this, "");

	/**
	 * The column <code>braredor.alert_notification_email_addresses.role</code>.
	 */
	public final TableField<AlertNotificationEmailAddressesRecord, String> ROLE = createField("role", org.jooq.impl.SQLDataType.VARCHAR.length(128).nullable(false), this, "");

	/**
	 * The column <code>braredor.alert_notification_email_addresses.email_address</code>.
	 */
	public final TableField<AlertNotificationEmailAddressesRecord, String> EMAIL_ADDRESS = createField("email_address", org.jooq.impl.SQLDataType.VARCHAR.length(128).nullable(false), this, "");

	/**
	 * The column <code>braredor.alert_notification_email_addresses.is_active</code>.
	 */
	public final TableField<AlertNotificationEmailAddressesRecord, Byte> IS_ACTIVE = createField("is_active", org.jooq.impl.SQLDataType.TINYINT, this, "");

	/**
	 * The column <code>braredor.alert_notification_email_addresses.create_time</code>.
	 */
	public final TableField<AlertNotificationEmailAddressesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.alert_notification_email_addresses.update_time</code>.
	 */
	public final TableField<AlertNotificationEmailAddressesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * Create a <code>braredor.alert_notification_email_addresses</code> table reference
	 */
	public AlertNotificationEmailAddresses() {
		// A null aliased table makes this an unaliased reference that queries address by the real
		// table name.
		this("alert_notification_email_addresses", null);
	}

	/**
	 * Create an aliased <code>braredor.alert_notification_email_addresses</code> table reference
	 */
	public AlertNotificationEmailAddresses(String alias) {
		// Wraps the shared reference instance, so alias "a" yields a reference that queries call a
		// while it still stands for the same table.
		this(alias, ALERT_NOTIFICATION_EMAIL_ADDRESSES);
	}

	private AlertNotificationEmailAddresses(String alias, Table<AlertNotificationEmailAddressesRecord> aliased) {
		this(alias, aliased, null);
	}

	/**
	 * Every constructor path ends here, always in the braredor schema and with an empty comment
	 * string.
	 */
	private AlertNotificationEmailAddresses(String alias, Table<AlertNotificationEmailAddressesRecord> aliased, Field<?>[] parameters) {
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<AlertNotificationEmailAddressesRecord, Long> getIdentity() {
		// Declaring the identity lets jOOQ treat id as generated by the database and read it back
		// after an insert.
		return Keys.IDENTITY_ALERT_NOTIFICATION_EMAIL_ADDRESSES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<AlertNotificationEmailAddressesRecord> getPrimaryKey() {
		// jOOQ locates the row by this key when a record of this table is updated, deleted or
		// refreshed.
		return Keys.KEY_ALERT_NOTIFICATION_EMAIL_ADDRESSES_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<AlertNotificationEmailAddressesRecord>> getKeys() {
		// The list holds the primary key alone, so jOOQ sees no other unique constraint here.
		return Arrays.<UniqueKey<AlertNotificationEmailAddressesRecord>>asList(Keys.KEY_ALERT_NOTIFICATION_EMAIL_ADDRESSES_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AlertNotificationEmailAddresses as(String alias) {
		// Wraps this instance, not the reference instance, so aliasing an aliased copy refers to
		// that copy.
		return new AlertNotificationEmailAddresses(alias, this);
	}

	/**
	 * Rename this table
	 */
	public AlertNotificationEmailAddresses rename(String name) {
		// Unlike as, the result keeps no link to this table: rename("x") addresses braredor.x
		// directly with these same column definitions.
		return new AlertNotificationEmailAddresses(name, null);
	}
}
