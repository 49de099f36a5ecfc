/*
 * Describes the braredor.groups_users table to jOOQ: each row pairs a required group_id with a
 * required user_id, beside a required BIGINT id and required create and update timestamps.
 * GROUPS_USERS is the table under its own name; the String constructor and as() alias it, and
 * rename() gives an unaliased copy under a new name in the same schema. Identity, primary key, two
 * further unique keys and two foreign keys are all constants from Keys that this class only points
 * to.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.GroupsUsersRecord;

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
public class GroupsUsers extends TableImpl<GroupsUsersRecord> {

	// Pins the serialization version of this Serializable table reference.
	private static final long serialVersionUID = 1552948420;

	/**
	 * The reference instance of <code>braredor.groups_users</code>
	 */
	public static final GroupsUsers GROUPS_USERS = new GroupsUsers();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<GroupsUsersRecord> getRecordType() {
		// jOOQ builds a GroupsUsersRecord for each fetched row, so this must match the type
		// parameter.
		return GroupsUsersRecord.class;
	}

	/**
	 * The column <code>braredor.groups_users.id</code>.
	 */
	public final TableField<GroupsUsersRecord, Long> ID = createField("id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.groups_users.group_id</code>.
	 */
	public final TableField<GroupsUsersRecord, Long> GROUP_ID = createField(
			"group_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this,
			"");

	/**
	 * The column <code>braredor.groups_users.user_id</code>.
	 */
	public final TableField<GroupsUsersRecord, Long> USER_ID = createField(
			"user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this,
			"");

	/**
	 * The column <code>braredor.groups_users.create_time</code>.
	 */
	public final TableField<GroupsUsersRecord, java.sql.Timestamp> CREATE_TIME = createField(
			"create_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.groups_users.update_time</code>.
	 */
	public final TableField<GroupsUsersRecord, java.sql.Timestamp> UPDATE_TIME = createField(
			"update_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.groups_users</code> table reference
	 */
	public GroupsUsers() {
		// Null as the aliased table makes this the base groups_users table rather than an alias.
		this("groups_users", null);
	}

	/**
	 * Create an aliased <code>braredor.groups_users</code> table reference
	 */
	public GroupsUsers(String alias) {
		// Aliases the shared GROUPS_USERS instance, so for example new GroupsUsers("gu") renders
		// as groups_users aliased gu.
		this(alias, GROUPS_USERS);
	}

	private GroupsUsers(String alias, Table<GroupsUsersRecord> aliased) {
		this(alias, aliased, null);
	}

	private GroupsUsers(String alias, Table<GroupsUsersRecord> aliased,
			Field<?>[] parameters) {
		super(alias, com.braredor.database.schema.Braredor.BRAREDOR, aliased,
				parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<GroupsUsersRecord, Long> getIdentity() {
		// Lets jOOQ read back the database-assigned id after an insert.
		return Keys.IDENTITY_GROUPS_USERS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<GroupsUsersRecord> getPrimaryKey() {
		return Keys.KEY_GROUPS_USERS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<GroupsUsersRecord>> getKeys() {
		// Returns three unique keys, the primary key and those named for group_id and user_id, in
		// a new fixed-size list on each call.
		return Arrays.<UniqueKey<GroupsUsersRecord>> asList(
				Keys.KEY_GROUPS_USERS_PRIMARY, Keys.KEY_GROUPS_USERS_GROUP_ID,
				Keys.KEY_GROUPS_USERS_USER_ID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<GroupsUsersRecord, ?>> getReferences() {
		// Two foreign keys from Keys; jOOQ uses this list for joins on keys and for navigating
		// from a record to the rows it refers to.
		return Arrays.<ForeignKey<GroupsUsersRecord, ?>> asList(
				Keys.GROUPS_USERS_IBFK_1, Keys.GROUPS_USERS_IBFK_2);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GroupsUsers as(String alias) {
		// Wraps this instance as an alias with the same columns and keys.
		return new GroupsUsers(alias, this);
	}

	/**
	 * Rename this table
	 */
	public GroupsUsers rename(String name) {
		// Null as the aliased table gives a new base table named name, not an alias.
		return new GroupsUsers(name, null);
	}
}
