/*
 * Describes braredor.password_algorithms to jOOQ. It has a database-assigned BIGINT id, a required
 * name of at most 255 characters, and required create and update timestamps. It declares an
 * identity, a primary key and a second unique key. It does not override getReferences, so that
 * behaviour is inherited. Instances come from the shared constant, the alias constructor, as() or
 * rename().
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.PasswordAlgorithmsRecord;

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
 * The name length of 255 is only declared here; jOOQ does not trim values to it, so an overlong
 * name is left to the database.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PasswordAlgorithms extends TableImpl<PasswordAlgorithmsRecord> {

	// Serialization version; changing it breaks deserialization of instances stored under the old
	// value.
	private static final long serialVersionUID = 1498592809;

	/**
	 * The reference instance of <code>braredor.password_algorithms</code>
	 */
	public static final PasswordAlgorithms PASSWORD_ALGORITHMS = new PasswordAlgorithms();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<PasswordAlgorithmsRecord> getRecordType() {
		return PasswordAlgorithmsRecord.class;
	}

	/**
	 * The column <code>braredor.password_algorithms.id</code>.
	 */
	public final TableField<PasswordAlgorithmsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.password_algorithms.name</code>.
	 */
	public final TableField<PasswordAlgorithmsRecord, String> NAME = createField("name", org.jooq.impl.SQLDataType.VARCHAR.length(255).nullable(false), this, "");

	/**
	 * The column <code>braredor.password_algorithms.create_time</code>.
	 */
	public final TableField<PasswordAlgorithmsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.password_algorithms.update_time</code>.
	 */
	public final TableField<PasswordAlgorithmsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.password_algorithms</code> table reference
	 */
	public PasswordAlgorithms() {
		// The null aliased table makes "password_algorithms" the real table name.
		this("password_algorithms", null);
	}

	/**
	 * Create an aliased <code>braredor.password_algorithms</code> table reference
	 */
	public PasswordAlgorithms(String alias) {
		// Always aliases the shared PASSWORD_ALGORITHMS instance.
		this(alias, PASSWORD_ALGORITHMS);
	}

	private PasswordAlgorithms(String alias, Table<PasswordAlgorithmsRecord> aliased) {
		this(alias, aliased, null);
	}

	private PasswordAlgorithms(String alias, Table<PasswordAlgorithmsRecord> aliased, Field<?>[] parameters) {
		// The column fields are initialized after this call, so each alias gets its own qualified
		// column objects.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<PasswordAlgorithmsRecord, Long> getIdentity() {
		// jOOQ uses this identity to read the database-assigned id back into a record after
		// insert.
		return Keys.IDENTITY_PASSWORD_ALGORITHMS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<PasswordAlgorithmsRecord> getPrimaryKey() {
		// jOOQ's updatable records build their update and delete conditions from this key.
		return Keys.KEY_PASSWORD_ALGORITHMS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<PasswordAlgorithmsRecord>> getKeys() {
		// Keys.KEY_PASSWORD_ALGORITHMS_NAME is reported as unique alongside the primary key. An
		// insert that collides with an existing row on either key fails in the database.
		return Arrays.<UniqueKey<PasswordAlgorithmsRecord>>asList(Keys.KEY_PASSWORD_ALGORITHMS_PRIMARY, Keys.KEY_PASSWORD_ALGORITHMS_NAME);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PasswordAlgorithms as(String alias) {
		// Aliases the instance it is called on.
		return new PasswordAlgorithms(alias, this);
	}

	/**
	 * Rename this table
	 */
	public PasswordAlgorithms rename(String name) {
		// The null aliased table turns name into a different table name instead of an alias.
		return new PasswordAlgorithms(name, null);
	}
}
