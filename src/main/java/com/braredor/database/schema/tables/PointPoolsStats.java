/*
 * Describes point_pools_stats to jOOQ. Each row holds a point_pool_id, counts of jousts won, lost
 * and tied, and two timestamps. The three counters are non-null BIGINTs with database defaults, so
 * an insert that sets only point_pool_id and the timestamps still yields a valid row. The table
 * declares no identity, unlike the other point tables, so key values come from the insert itself.
 * One foreign key is exposed for navigation.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.PointPoolsStatsRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PointPoolsStats extends TableImpl<PointPoolsStatsRecord> {

	// Serialization version for this table class; changing it makes previously serialized
	// references unreadable.
	private static final long serialVersionUID = 2055561757;

	/**
	 * The reference instance of <code>braredor.point_pools_stats</code>
	 */
	public static final PointPoolsStats POINT_POOLS_STATS = new PointPoolsStats();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<PointPoolsStatsRecord> getRecordType() {
		// Rows are handled as PointPoolsStatsRecord instances.
		return PointPoolsStatsRecord.class;
	}

	/**
	 * The column <code>braredor.point_pools_stats.point_pool_id</code>.
	 */
	public final TableField<PointPoolsStatsRecord, Long> POINT_POOL_ID = createField("point_pool_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_pools_stats.jousts_won</code>.
	 */
	public final TableField<PointPoolsStatsRecord, Long> JOUSTS_WON = createField("jousts_won", org.jooq.impl.SQLDataType.BIGINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.point_pools_stats.jousts_lost</code>.
	 */
	public final TableField<PointPoolsStatsRecord, Long> JOUSTS_LOST = createField("jousts_lost", org.jooq.impl.SQLDataType.BIGINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.point_pools_stats.jousts_tied</code>.
	 */
	public final TableField<PointPoolsStatsRecord, Long> JOUSTS_TIED = createField("jousts_tied", org.jooq.impl.SQLDataType.BIGINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.point_pools_stats.create_time</code>.
	 */
	public final TableField<PointPoolsStatsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.point_pools_stats.update_time</code>.
	 */
	public final TableField<PointPoolsStatsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.point_pools_stats</code> table reference
	 */
	public PointPoolsStats() {
		// Unaliased reference using the table's own name.
		this("point_pools_stats", null);
	}

	/**
	 * Create an aliased <code>braredor.point_pools_stats</code> table reference
	 */
	public PointPoolsStats(String alias) {
		// Aliases the static instance so the alias shares its columns and keys.
		this(alias, POINT_POOLS_STATS);
	}

	private PointPoolsStats(String alias, Table<PointPoolsStatsRecord> aliased) {
		// No function parameters apply, so null is passed to the final constructor.
		this(alias, aliased, null);
	}

	private PointPoolsStats(String alias, Table<PointPoolsStatsRecord> aliased, Field<?>[] parameters) {
		// Every reference is bound to the braredor schema with an empty comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<PointPoolsStatsRecord> getPrimaryKey() {
		// There is no getIdentity override here, so jOOQ treats no column as database-assigned;
		// the primary key values must already be in the record when it is stored.
		return Keys.KEY_POINT_POOLS_STATS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<PointPoolsStatsRecord>> getKeys() {
		// The primary key is the only unique key jOOQ knows of for this table.
		return Arrays.<UniqueKey<PointPoolsStatsRecord>>asList(Keys.KEY_POINT_POOLS_STATS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<PointPoolsStatsRecord, ?>> getReferences() {
		// A single foreign key, used by jOOQ when following this row to the row it references.
		return Arrays.<ForeignKey<PointPoolsStatsRecord, ?>>asList(Keys.POINT_POOLS_STATS_IBFK_1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PointPoolsStats as(String alias) {
		// Keeps this instance as the aliased table, so columns render qualified by the alias.
		return new PointPoolsStats(alias, this);
	}

	/**
	 * Rename this table
	 */
	public PointPoolsStats rename(String name) {
		// Builds a fresh table under the new name, not an alias of this one.
		return new PointPoolsStats(name, null);
	}
}
