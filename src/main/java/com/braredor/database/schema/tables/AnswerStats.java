/*
 * Maps braredor.answer_stats for jOOQ: contest_id, braredor_id and answer_option_id, two long
 * totals (user jousts and points risked) and two timestamps, all required. Unlike the other table
 * mappings here, it declares no identity, so the database assigns no value that an insert reads
 * back. Keys supplies its primary key and three foreign keys. The static reference instance serves
 * queries; as and rename derive new instances.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.AnswerStatsRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Each instance creates its seven column objects against itself, so aliases never share column
 * objects with the reference instance.
 */
public class AnswerStats extends TableImpl<AnswerStatsRecord> {

	/**
	 * Serialization version for this table description.
	 */
	private static final long serialVersionUID = 948896964L;

	/**
	 * The reference instance of <code>braredor.answer_stats</code>
	 */
	public static final AnswerStats ANSWER_STATS = new AnswerStats();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<AnswerStatsRecord> getRecordType() {
		// jOOQ creates records of this class for answer_stats rows.
		return AnswerStatsRecord.class;
	}

	/**
	 * The column <code>braredor.answer_stats.contest_id</code>.
	 */
	public final TableField<AnswerStatsRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_stats.braredor_id</code>.
	 */
	public final TableField<AnswerStatsRecord, Long> BRAREDOR_ID = createField("braredor_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_stats.answer_option_id</code>.
	 */
	public final TableField<AnswerStatsRecord, Long> ANSWER_OPTION_ID = createField("answer_option_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_stats.total_user_jousts</code>.
	 */
	public final TableField<AnswerStatsRecord, Long> TOTAL_USER_JOUSTS = createField("total_user_jousts", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_stats.total_points_risked</code>.
	 */
	public final TableField<AnswerStatsRecord, Long> TOTAL_POINTS_RISKED = createField("total_points_risked", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_stats.create_time</code>.
	 */
	public final TableField<AnswerStatsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_stats.update_time</code>.
	 */
	public final TableField<AnswerStatsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.answer_stats</code> table reference
	 */
	public AnswerStats() {
		// A null aliased table gives a reference to the real answer_stats table.
		this("answer_stats", null);
	}

	/**
	 * Create an aliased <code>braredor.answer_stats</code> table reference
	 */
	public AnswerStats(String alias) {
		// Aliases the reference instance, so "s" names answer_stats as s.
		this(alias, ANSWER_STATS);
	}

	private AnswerStats(String alias, Table<AnswerStatsRecord> aliased) {
		this(alias, aliased, null);
	}

	private AnswerStats(String alias, Table<AnswerStatsRecord> aliased, Field<?>[] parameters) {
		// All instances sit in the braredor schema with an empty comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<AnswerStatsRecord> getPrimaryKey() {
		// jOOQ matches rows by this key on update and delete; since there is no identity, an
		// insert must supply every non-null column itself.
		return Keys.KEY_ANSWER_STATS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<AnswerStatsRecord>> getKeys() {
		// The primary key is the only unique key known to jOOQ.
		return Arrays.<UniqueKey<AnswerStatsRecord>>asList(Keys.KEY_ANSWER_STATS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<AnswerStatsRecord, ?>> getReferences() {
		// The three foreign keys from Keys are reported in this order; jOOQ can follow each to its
		// parent row.
		return Arrays.<ForeignKey<AnswerStatsRecord, ?>>asList(Keys.ANSWER_STATS_IBFK_1, Keys.ANSWER_STATS_IBFK_2, Keys.ANSWER_STATS_IBFK_3);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AnswerStats as(String alias) {
		// Aliasing this instance keeps it as the underlying table.
		return new AnswerStats(alias, this);
	}

	/**
	 * Rename this table
	 */
	public AnswerStats rename(String name) {
		// Yields braredor tables named by the argument, with no link to answer_stats.
		return new AnswerStats(name, null);
	}
}
