/*
 * Describes point_grants to jOOQ. Each row links a point pool and a grant type through non-null
 * ids, may name a prized contest, and stores a non-null points_granted amount, notes of up to 500
 * characters and two timestamps. The column fields give typed access for queries. getIdentity and
 * getPrimaryKey expose the id, and getReferences lists the three foreign keys that jOOQ uses to
 * navigate from a grant to its related rows. Every new reference, whether plain, aliased or
 * renamed, passes through the private constructor that binds the braredor schema.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.PointGrantsRecord;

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
public class PointGrants extends TableImpl<PointGrantsRecord> {

	// Serialization version for this table class; changing it makes previously serialized
	// references unreadable.
	private static final long serialVersionUID = 618986544;

	/**
	 * The reference instance of <code>braredor.point_grants</code>
	 */
	public static final PointGrants POINT_GRANTS = new PointGrants();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<PointGrantsRecord> getRecordType() {
		// Rows of this table are materialised as PointGrantsRecord instances.
		return PointGrantsRecord.class;
	}

	/**
	 * The column <code>braredor.point_grants.id</code>.
	 */
	public final TableField<PointGrantsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_grants.point_pool_id</code>.
	 */
	public final TableField<PointGrantsRecord, Long> POINT_POOL_ID = createField("point_pool_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_grants.point_grant_type_id</code>.
	 */
	public final TableField<PointGrantsRecord, Long> POINT_GRANT_TYPE_ID = createField("point_grant_type_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_grants.prized_contest_id</code>.
	 */
	public final TableField<PointGrantsRecord, Long> PRIZED_CONTEST_ID = createField("prized_contest_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.point_grants.points_granted</code>.
	 */
	public final TableField<PointGrantsRecord, Long> POINTS_GRANTED = createField("points_granted", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_grants.notes</code>.
	 */
	public final TableField<PointGrantsRecord, String> NOTES = createField("notes", org.jooq.impl.SQLDataType.VARCHAR.length(500), this, "");

	/**
	 * The column <code>braredor.point_grants.create_time</code>.
	 */
	public final TableField<PointGrantsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_grants.update_time</code>.
	 */
	public final TableField<PointGrantsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.point_grants</code> table reference
	 */
	public PointGrants() {
		// Plain reference under the table's own name; a null aliased table marks it as the base
		// table.
		this("point_grants", null);
	}

	/**
	 * Create an aliased <code>braredor.point_grants</code> table reference
	 */
	public PointGrants(String alias) {
		// Refers back to the static instance so the alias shares its columns and keys.
		this(alias, POINT_GRANTS);
	}

	private PointGrants(String alias, Table<PointGrantsRecord> aliased) {
		// No table-valued function parameters apply here, so null is passed on; every constructor
		// path, including as and rename, reaches the schema binding through this step.
		this(alias, aliased, null);
	}

	private PointGrants(String alias, Table<PointGrantsRecord> aliased, Field<?>[] parameters) {
		// Binds the reference to Braredor.BRAREDOR with an empty table comment, so rendered SQL
		// can qualify the name with the schema.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<PointGrantsRecord, Long> getIdentity() {
		// jOOQ uses this identity to fetch the id the database assigns on insert and write it back
		// into the stored record.
		return Keys.IDENTITY_POINT_GRANTS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<PointGrantsRecord> getPrimaryKey() {
		return Keys.KEY_POINT_GRANTS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<PointGrantsRecord>> getKeys() {
		// Only the primary key is unique in this metadata, so the same pool may hold many grants
		// of the same type.
		return Arrays.<UniqueKey<PointGrantsRecord>>asList(Keys.KEY_POINT_GRANTS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<PointGrantsRecord, ?>> getReferences() {
		// Three foreign keys. prized_contest_id is the only referencing column declared nullable,
		// so a grant tied to no contest stores null there, which standard SQL foreign keys accept.
		return Arrays.<ForeignKey<PointGrantsRecord, ?>>asList(Keys.POINT_GRANTS_IBFK_1, Keys.POINT_GRANTS_IBFK_2, Keys.PRIZED_CONTEST_ID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointGrants as(String alias) {
		// Keeps this instance as the aliased table, so columns render qualified by the alias, for
		// example g.points_granted for alias g.
		return new PointGrants(alias, this);
	}

	/**
	 * Rename this table
	 */
	public PointGrants rename(String name) {
		// Makes a fresh reference with no aliased table, so SQL uses the new name directly.
		return new PointGrants(name, null);
	}
}
