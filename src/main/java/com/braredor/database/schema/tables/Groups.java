/*
 * Describes the braredor.groups table to jOOQ: a required BIGINT id, a name_string_id that may be
 * null, and required create and update timestamps. GROUPS is the table under its own name; the
 * String constructor and as() make aliases, and rename() makes an unaliased copy with another name
 * in the same schema. Only the primary key is listed as unique, and one foreign key,
 * GROUPS_IBFK_1, is declared, both taken from Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.GroupsRecord;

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
public class Groups extends TableImpl<GroupsRecord> {

	// Pins the serialization version of this Serializable table reference.
	private static final long serialVersionUID = 243166863;

	/**
	 * The reference instance of <code>braredor.groups</code>
	 */
	public static final Groups GROUPS = new Groups();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<GroupsRecord> getRecordType() {
		// jOOQ builds a GroupsRecord for each fetched row of this table, so this must match the
		// type parameter.
		return GroupsRecord.class;
	}

	/**
	 * The column <code>braredor.groups.id</code>.
	 */
	public final TableField<GroupsRecord, Long> ID = createField("id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.groups.name_string_id</code>.
	 */
	public final TableField<GroupsRecord, Long> NAME_STRING_ID = createField(
			"name_string_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.groups.create_time</code>.
	 */
	public final TableField<GroupsRecord, java.sql.Timestamp> CREATE_TIME = createField(
			"create_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.groups.update_time</code>.
	 */
	public final TableField<GroupsRecord, java.sql.Timestamp> UPDATE_TIME = createField(
			"update_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.groups</code> table reference
	 */
	public Groups() {
		// A null aliased table makes this the base groups table in the BRAREDOR schema rather than
		// an alias.
		this("groups", null);
	}

	/**
	 * Create an aliased <code>braredor.groups</code> table reference
	 */
	public Groups(String alias) {
		this(alias, GROUPS);
	}

	private Groups(String alias, Table<GroupsRecord> aliased) {
		this(alias, aliased, null);
	}

	private Groups(String alias, Table<GroupsRecord> aliased,
			Field<?>[] parameters) {
		super(alias, com.braredor.database.schema.Braredor.BRAREDOR, aliased,
				parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<GroupsRecord, Long> getIdentity() {
		// Lets jOOQ fetch the database-assigned id back after inserting a row.
		return Keys.IDENTITY_GROUPS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<GroupsRecord> getPrimaryKey() {
		return Keys.KEY_GROUPS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<GroupsRecord>> getKeys() {
		// The primary key is the only unique key, so no other column set here is declared unique
		// to jOOQ.
		return Arrays.<UniqueKey<GroupsRecord>> asList(Keys.KEY_GROUPS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<GroupsRecord, ?>> getReferences() {
		return Arrays.<ForeignKey<GroupsRecord, ?>> asList(Keys.GROUPS_IBFK_1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Groups as(String alias) {
		// Aliases this instance; columns and keys stay the same, only the rendered table name
		// changes.
		return new Groups(alias, this);
	}

	/**
	 * Rename this table
	 */
	public Groups rename(String name) {
		// Null as the aliased table makes a new base table named name instead of an alias.
		return new Groups(name, null);
	}
}
