/*
 * Describes the braredor.retracted_point_grants table to jOOQ for RetractedPointGrantsRecord, with
 * points_granted as a signed BIGINT read as Long. Rows are keyed by a generated id, and three
 * foreign keys from Keys are reported as references. All constructors lead into one private
 * constructor, and as and rename build new instances instead of changing this one.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.RetractedPointGrantsRecord;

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

/**
 * Table metadata for braredor.retracted_point_grants. Pool, grant type and points are required;
 * prized_contest_id may be null.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class RetractedPointGrants extends TableImpl<RetractedPointGrantsRecord> {

	// Fixed so that serialized references to this table remain readable across rebuilds of the
	// class.
	private static final long serialVersionUID = 1092236306;

	/**
	 * The reference instance of <code>braredor.retracted_point_grants</code>
	 */
	public static final RetractedPointGrants RETRACTED_POINT_GRANTS = new RetractedPointGrants();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<RetractedPointGrantsRecord> getRecordType() {
		// Tells jOOQ which record class to create for rows fetched through this table.
		return RetractedPointGrantsRecord.class;
	}

	/**
	 * The column <code>braredor.retracted_point_grants.id</code>.
	 */
	public final TableField<RetractedPointGrantsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.retracted_point_grants.point_pool_id</code>.
	 */
	public final TableField<RetractedPointGrantsRecord, Long> POINT_POOL_ID = createField("point_pool_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.retracted_point_grants.point_grant_type_id</code>.
	 */
	public final TableField<RetractedPointGrantsRecord, Long> POINT_GRANT_TYPE_ID = createField("point_grant_type_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.retracted_point_grants.prized_contest_id</code>.
	 */
	public final TableField<RetractedPointGrantsRecord, Long> PRIZED_CONTEST_ID = createField("prized_contest_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.retracted_point_grants.points_granted</code>.
	 */
	public final TableField<RetractedPointGrantsRecord, Long> POINTS_GRANTED = createField("points_granted", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.retracted_point_grants.create_time</code>.
	 */
	public final TableField<RetractedPointGrantsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.retracted_point_grants.update_time</code>.
	 */
	public final TableField<RetractedPointGrantsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.retracted_point_grants</code> table reference
	 */
	public RetractedPointGrants() {
		// The null aliased table marks the base table, and the static RETRACTED_POINT_GRANTS
		// instance comes from here.
		this("retracted_point_grants", null);
	}

	/**
	 * Create an aliased <code>braredor.retracted_point_grants</code> table
	 * reference
	 */
	public RetractedPointGrants(String alias) {
		// Wraps the reference instance so queries render the table under the given alias.
		this(alias, RETRACTED_POINT_GRANTS);
	}

	private RetractedPointGrants(String alias, Table<RetractedPointGrantsRecord> aliased) {
		// Forwards with no parameters, since this table takes none.
		this(alias, aliased, null);
	}

	private RetractedPointGrants(String alias, Table<RetractedPointGrantsRecord> aliased, Field<?>[] parameters) {
		// All four constructors end here, which fixes the schema to Braredor.BRAREDOR with an
		// empty table comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<RetractedPointGrantsRecord, Long> getIdentity() {
		// The identity lets jOOQ copy the generated id into the record after an insert.
		return Keys.IDENTITY_RETRACTED_POINT_GRANTS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<RetractedPointGrantsRecord> getPrimaryKey() {
		// Record update, delete and refresh find their row through this key.
		return Keys.KEY_RETRACTED_POINT_GRANTS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<RetractedPointGrantsRecord>> getKeys() {
		// Only the primary key is listed, so no other column combination is declared unique to
		// jOOQ.
		return Arrays.<UniqueKey<RetractedPointGrantsRecord>>asList(Keys.KEY_RETRACTED_POINT_GRANTS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<RetractedPointGrantsRecord, ?>> getReferences() {
		// A new fixed-size list is built on each call, holding the three foreign keys in the order
		// written.
		return Arrays.<ForeignKey<RetractedPointGrantsRecord, ?>>asList(Keys.RETRACTED_POINT_GRANTS_IBFK_1, Keys.RETRACTED_POINT_GRANTS_IBFK_2, Keys.RETRACTED_POINT_GRANTS_IBFK_3);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RetractedPointGrants as(String alias) {
		// Passing this means an alias of an alias wraps the current alias, not
		// RETRACTED_POINT_GRANTS.
		return new RetractedPointGrants(alias, this);
	}

	/**
	 * Rename this table
	 */
	public RetractedPointGrants rename(String name) {
		// A null aliased table gives a standalone table under the new name, with the same columns
		// and keys.
		return new RetractedPointGrants(name, null);
	}
}
