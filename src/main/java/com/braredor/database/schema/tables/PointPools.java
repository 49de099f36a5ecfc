/*
 * Describes point_pools to jOOQ. Each row ties a user_id and a contest_id to point totals held in
 * points_available, points_at_risk, points_earned, points_granted and points_exchanged, plus an
 * are_bets_hidden flag and two timestamps. Every total is a non-null BIGINT except
 * points_exchanged, which is nullable and has a database default, so an insert may leave it out.
 * are_bets_hidden is a TINYINT read as Byte, so callers compare it against small integer values
 * rather than booleans. Keys and two foreign keys are exposed for joins.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.PointPoolsRecord;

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
 * As a TableImpl, each instance is an immutable table reference whose final fields are its
 * columns; the fields are built per instance, so aliases get their own column objects.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PointPools extends TableImpl<PointPoolsRecord> {

	// Serialization version for this table class; changing it makes previously serialized
	// references unreadable.
	private static final long serialVersionUID = -1279862378;

	/**
	 * The reference instance of <code>braredor.point_pools</code>
	 */
	public static final PointPools POINT_POOLS = new PointPools();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<PointPoolsRecord> getRecordType() {
		// Fetched and stored rows become PointPoolsRecord objects.
		return PointPoolsRecord.class;
	}

	/**
	 * The column <code>braredor.point_pools.id</code>.
	 */
	public final TableField<PointPoolsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_pools.user_id</code>.
	 */
	public final TableField<PointPoolsRecord, Long> USER_ID = createField("user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_pools.contest_id</code>.
	 */
	public final TableField<PointPoolsRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_pools.points_available</code>.
	 */
	public final TableField<PointPoolsRecord, Long> POINTS_AVAILABLE = createField("points_available", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_pools.points_at_risk</code>.
	 */
	public final TableField<PointPoolsRecord, Long> POINTS_AT_RISK = createField("points_at_risk", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_pools.points_earned</code>.
	 */
	public final TableField<PointPoolsRecord, Long> POINTS_EARNED = createField("points_earned", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_pools.points_granted</code>.
	 */
	public final TableField<PointPoolsRecord, Long> POINTS_GRANTED = createField("points_granted", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_pools.points_exchanged</code>.
	 */
	public final TableField<PointPoolsRecord, Long> POINTS_EXCHANGED = createField("points_exchanged", org.jooq.impl.SQLDataType.BIGINT.defaulted(true), this, "");

	/**
	 * The column <code>braredor.point_pools.are_bets_hidden</code>.
	 */
	public final TableField<PointPoolsRecord, Byte> ARE_BETS_HIDDEN = createField("are_bets_hidden", org.jooq.impl.SQLDataType.TINYINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_pools.create_time</code>.
	 */
	public final TableField<PointPoolsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_pools.update_time</code>.
	 */
	public final TableField<PointPoolsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.point_pools</code> table reference
	 */
	public PointPools() {
		// Base reference named point_pools with no aliased table behind it.
		this("point_pools", null);
	}

	/**
	 * Create an aliased <code>braredor.point_pools</code> table reference
	 */
	public PointPools(String alias) {
		// Aliases the static instance, so the new name carries the same columns and keys.
		this(alias, POINT_POOLS);
	}

	private PointPools(String alias, Table<PointPoolsRecord> aliased) {
		// Passes null parameters, as this table takes none; all public paths funnel through here.
		this(alias, aliased, null);
	}

	private PointPools(String alias, Table<PointPoolsRecord> aliased, Field<?>[] parameters) {
		// Attaches the braredor schema and an empty comment, shared by the base table and every
		// alias or rename.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<PointPoolsRecord, Long> getIdentity() {
		// With this identity, jOOQ reads back the id the database creates on insert, so a stored
		// record has its id set without a second query.
		return Keys.IDENTITY_POINT_POOLS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<PointPoolsRecord> getPrimaryKey() {
		// The primary key is what jOOQ matches on when it updates, refreshes or deletes a stored
		// record.
		return Keys.KEY_POINT_POOLS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<PointPoolsRecord>> getKeys() {
		// Only the primary key is unique here, so this metadata does not limit how many pools
		// share a user_id and contest_id pair.
		return Arrays.<UniqueKey<PointPoolsRecord>>asList(Keys.KEY_POINT_POOLS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<PointPoolsRecord, ?>> getReferences() {
		// Two foreign keys, which jOOQ can use to follow references from a pool to the rows it
		// points at.
		return Arrays.<ForeignKey<PointPoolsRecord, ?>>asList(Keys.POINT_POOLS_IBFK_1, Keys.POINT_POOLS_IBFK_2);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointPools as(String alias) {
		// Keeps this instance as the aliased table, letting two aliases of point_pools appear in
		// one query, such as a self-join.
		return new PointPools(alias, this);
	}

	/**
	 * Rename this table
	 */
	public PointPools rename(String name) {
		// Unlike as, passes no aliased table, giving an independent table of the new name.
		return new PointPools(name, null);
	}
}
