/*
 * Describes the braredor.followed_users table to jOOQ, so queries can name it and its columns with
 * checked types: each row pairs a required leader_id with a required follower_id, plus required
 * create and update timestamps. FOLLOWED_USERS is the table under its own name; the String
 * constructor and as() wrap an instance as an alias, while rename() builds an unaliased table with
 * a new name in the same schema. The key and identity methods only choose constants held in Keys,
 * so key definitions live there.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.FollowedUsersRecord;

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
public class FollowedUsers extends TableImpl<FollowedUsersRecord> {

	// Pins the serialization version of this Serializable table reference so serialized instances
	// stay readable while the class keeps this value.
	private static final long serialVersionUID = -2067115072;

	/**
	 * The reference instance of <code>braredor.followed_users</code>
	 */
	public static final FollowedUsers FOLLOWED_USERS = new FollowedUsers();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<FollowedUsersRecord> getRecordType() {
		// jOOQ uses this class to build a record for each fetched row of this table, so it must
		// match the type parameter of TableImpl.
		return FollowedUsersRecord.class;
	}

	/**
	 * The column <code>braredor.followed_users.id</code>.
	 */
	public final TableField<FollowedUsersRecord, Long> ID = createField("id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.followed_users.leader_id</code>.
	 */
	public final TableField<FollowedUsersRecord, Long> LEADER_ID = createField(
			"leader_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false),
			this, "");

	/**
	 * The column <code>braredor.followed_users.follower_id</code>.
	 */
	public final TableField<FollowedUsersRecord, Long> FOLLOWER_ID = createField(
			"follower_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false),
			this, "");

	/**
	 * The column <code>braredor.followed_users.create_time</code>.
	 */
	public final TableField<FollowedUsersRecord, java.sql.Timestamp> CREATE_TIME = createField(
			"create_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.followed_users.update_time</code>.
	 */
	public final TableField<FollowedUsersRecord, java.sql.Timestamp> UPDATE_TIME = createField(
			"update_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.followed_users</code> table reference
	 */
	public FollowedUsers() {
		// A null aliased table makes this the base table itself, named followed_users in the
		// BRAREDOR schema.
		this("followed_users", null);
	}

	/**
	 * Create an aliased <code>braredor.followed_users</code> table reference
	 */
	public FollowedUsers(String alias) {
		this(alias, FOLLOWED_USERS);
	}

	private FollowedUsers(String alias, Table<FollowedUsersRecord> aliased) {
		this(alias, aliased, null);
	}

	private FollowedUsers(String alias, Table<FollowedUsersRecord> aliased,
			Field<?>[] parameters) {
		super(alias, com.braredor.database.schema.Braredor.BRAREDOR, aliased,
				parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<FollowedUsersRecord, Long> getIdentity() {
		// jOOQ reads this identity to fetch the database-assigned id back after an insert.
		return Keys.IDENTITY_FOLLOWED_USERS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<FollowedUsersRecord> getPrimaryKey() {
		return Keys.KEY_FOLLOWED_USERS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<FollowedUsersRecord>> getKeys() {
		// Returns the primary key plus KEY_FOLLOWED_USERS_FOLLOWER and KEY_FOLLOWED_USERS_LEADER,
		// in a new fixed-size list on each call, so callers cannot add to it.
		return Arrays.<UniqueKey<FollowedUsersRecord>> asList(
				Keys.KEY_FOLLOWED_USERS_PRIMARY,
				Keys.KEY_FOLLOWED_USERS_FOLLOWER,
				Keys.KEY_FOLLOWED_USERS_LEADER);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<FollowedUsersRecord, ?>> getReferences() {
		return Arrays.<ForeignKey<FollowedUsersRecord, ?>> asList(
				Keys.FK_LEADER, Keys.FK_FOLLOWER);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FollowedUsers as(String alias) {
		// Wraps this instance, so for example FOLLOWED_USERS.as("f") renders as followed_users
		// aliased f while keeping the same columns and keys.
		return new FollowedUsers(alias, this);
	}

	/**
	 * Rename this table
	 */
	public FollowedUsers rename(String name) {
		// Passing null instead of this makes the result a new base table called name, not an alias
		// of this one.
		return new FollowedUsers(name, null);
	}
}
