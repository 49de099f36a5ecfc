/*
 * Describes the braredor_invites table to jOOQ: an Integer id, an inviter user id, an invitee
 * email address id and two timestamps, all NOT NULL. The key methods give jOOQ the identity for
 * generated ids, a primary key plus an inviter-invitee unique key, and two foreign keys for joins.
 * Callers normally use the static instance, alias it with the alias constructor or as(), or build
 * a renamed base reference with rename().
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.BraredorInvitesRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class BraredorInvites extends TableImpl<BraredorInvitesRecord> {

	// Changing this value stops instances serialized earlier from deserializing.
	private static final long serialVersionUID = -1355467273;

	/**
	 * The reference instance of <code>braredor_invites</code>
	 */
	public static final BraredorInvites BRAREDOR_INVITES = new BraredorInvites();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<BraredorInvitesRecord> getRecordType() {
		// Rows fetched from braredor_invites are mapped into this record type.
		return BraredorInvitesRecord.class;
	}

	/**
	 * The column <code>braredor_invites.id</code>.
	 */
	public final TableField<BraredorInvitesRecord, Integer> ID = createField("id", org.jooq.impl.SQLDataType.INTEGER.nullable(false), this, "");

	/**
	 * The column <code>braredor_invites.inviter_user_id</code>.
	 */
	public final TableField<BraredorInvitesRecord, Long> INVITER_USER_ID = createField("inviter_user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor_invites.invitee_email_address_id</code>.
	 */
	public final TableField<BraredorInvitesRecord, Long> INVITEE_EMAIL_ADDRESS_ID = createField("invitee_email_address_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor_invites.create_time</code>.
	 */
	public final TableField<BraredorInvitesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor_invites.update_time</code>.
	 */
	public final TableField<BraredorInvitesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor_invites</code> table reference
	 */
	public BraredorInvites() {
		// A null aliased table marks this as the base reference named braredor_invites.
		this("braredor_invites", null);
	}

	/**
	 * Create an aliased <code>braredor_invites</code> table reference
	 */
	public BraredorInvites(String alias) {
		// Wraps the static instance, so the alias qualifies every column in rendered SQL.
		this(alias, BRAREDOR_INVITES);
	}

	private BraredorInvites(String alias, Table<BraredorInvitesRecord> aliased) {
		this(alias, aliased, null);
	}

	private BraredorInvites(String alias, Table<BraredorInvitesRecord> aliased, Field<?>[] parameters) {
		// The table is qualified with the Braredor schema in generated SQL.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<BraredorInvitesRecord, Integer> getIdentity() {
		// The ID column and its identity are Integer rather than Long, so generated values are
		// limited to 2,147,483,647, and code reading BRAREDOR_INVITES.ID gets an Integer.
		return Keys.IDENTITY_BRAREDOR_INVITES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<BraredorInvitesRecord> getPrimaryKey() {
		return Keys.KEY_BRAREDOR_INVITES_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<BraredorInvitesRecord>> getKeys() {
		// KEY_BRAREDOR_INVITES_INVITER_INVITEE_UK is a unique key, so the database refuses a
		// second row that repeats its column values.
		return Arrays.<UniqueKey<BraredorInvitesRecord>>asList(Keys.KEY_BRAREDOR_INVITES_PRIMARY, Keys.KEY_BRAREDOR_INVITES_INVITER_INVITEE_UK);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<BraredorInvitesRecord, ?>> getReferences() {
		// Either listed key can be passed to onKey(key) or to fetchParent(key) on a record to
		// reach the row it references.
		return Arrays.<ForeignKey<BraredorInvitesRecord, ?>>asList(Keys.INVITER_FK, Keys.INVITEE_EMAIL_FK);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorInvites as(String alias) {
		// The aliased reference keeps this instance as its source, so its fields map back to these
		// columns.
		return new BraredorInvites(alias, this);
	}

	/**
	 * Rename this table
	 */
	public BraredorInvites rename(String name) {
		// Produces a base table with a different name, not an alias, keeping these columns and the
		// Braredor schema.
		return new BraredorInvites(name, null);
	}
}
