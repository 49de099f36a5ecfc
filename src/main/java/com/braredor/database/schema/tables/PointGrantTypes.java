/*
 * Describes the point_grant_types table of the braredor schema to jOOQ, so that queries can use
 * its columns with their SQL types and nullability and can look up its identity and unique keys.
 * The table holds an id, a name of up to 255 characters and two timestamps, all non-null. The
 * static instance is the plain table. The alias constructor, as and rename each build a new
 * reference through a chain of constructors that ends in TableImpl with the shared schema object.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.PointGrantTypesRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PointGrantTypes extends TableImpl<PointGrantTypesRecord> {

	// Serialization version for this table class; jOOQ query parts are Serializable, so references
	// written with one value will not read back under another.
	private static final long serialVersionUID = -1423323053;

	/**
	 * The reference instance of <code>braredor.point_grant_types</code>
	 */
	public static final PointGrantTypes POINT_GRANT_TYPES = new PointGrantTypes();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<PointGrantTypesRecord> getRecordType() {
		// jOOQ uses this class to build PointGrantTypesRecord objects for rows fetched from or
		// stored to this table.
		return PointGrantTypesRecord.class;
	}

	/**
	 * The column <code>braredor.point_grant_types.id</code>.
	 */
	public final TableField<PointGrantTypesRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_grant_types.name</code>.
	 */
	public final TableField<PointGrantTypesRecord, String> NAME = createField("name", org.jooq.impl.SQLDataType.VARCHAR.length(255).nullable(false), this, "");

	/**
	 * The column <code>braredor.point_grant_types.create_time</code>.
	 */
	public final TableField<PointGrantTypesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_grant_types.update_time</code>.
	 */
	public final TableField<PointGrantTypesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.point_grant_types</code> table reference
	 */
	public PointGrantTypes() {
		// Base reference under the table's own name; the null aliased table means SQL renders the
		// bare name, not an alias.
		this("point_grant_types", null);
	}

	/**
	 * Create an aliased <code>braredor.point_grant_types</code> table reference
	 */
	public PointGrantTypes(String alias) {
		// Wraps the static instance, so the alias keeps the same columns and keys and renders as
		// `point_grant_types` AS the given name.
		this(alias, POINT_GRANT_TYPES);
	}

	private PointGrantTypes(String alias, Table<PointGrantTypesRecord> aliased) {
		this(alias, aliased, null);
	}

	private PointGrantTypes(String alias, Table<PointGrantTypesRecord> aliased, Field<?>[] parameters) {
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<PointGrantTypesRecord, Long> getIdentity() {
		// The id identity lets jOOQ read back the key the database assigns on insert and put it
		// into the record.
		return Keys.IDENTITY_POINT_GRANT_TYPES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<PointGrantTypesRecord> getPrimaryKey() {
		return Keys.KEY_POINT_GRANT_TYPES_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<PointGrantTypesRecord>> getKeys() {
		// Two unique keys: the primary key and a second one on name, so no two rows may share a
		// name, for example two types both called the same.
		return Arrays.<UniqueKey<PointGrantTypesRecord>>asList(Keys.KEY_POINT_GRANT_TYPES_PRIMARY, Keys.KEY_POINT_GRANT_TYPES_NAME);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointGrantTypes as(String alias) {
		return new PointGrantTypes(alias, this);
	}

	/**
	 * Rename this table
	 */
	public PointGrantTypes rename(String name) {
		// Unlike as, this passes no aliased table, so the result stands for a table of the new
		// name rather than an alias of this one.
		return new PointGrantTypes(name, null);
	}
}
