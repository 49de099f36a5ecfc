/*
 * Describes the contest_leaderboard_ranks table to jOOQ with typed columns, all NOT NULL: a
 * leaderboard id, a version, rank, position, user id, points earned, and create and update
 * timestamps. Only version is marked defaulted, so an insert that leaves it unset can omit it and
 * let the database default apply. The static CONTEST_LEADERBOARD_RANKS instance is the shared
 * reference. Constructors chain down to the private three-argument one, which places the table in
 * the Braredor schema. Key lookups return constants from Keys: a primary key, two more unique keys
 * and two foreign keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ContestLeaderboardRanksRecord;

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
 * Suppresses every warning category for the whole class, so warnings caused by edits here will not
 * surface.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestLeaderboardRanks extends TableImpl<ContestLeaderboardRanksRecord> {

	// Serialization identity constant; changing it makes previously serialized instances fail to
	// deserialize.
	private static final long serialVersionUID = 142065826;

	/**
	 * The singleton instance of <code>braredor.contest_leaderboard_ranks</code>
	 */
	public static final ContestLeaderboardRanks CONTEST_LEADERBOARD_RANKS = new ContestLeaderboardRanks();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ContestLeaderboardRanksRecord> getRecordType() {
		return ContestLeaderboardRanksRecord.class;
	}

	/**
	 * The column <code>braredor.contest_leaderboard_ranks.contest_leaderboard_id</code>.
	 */
	public final TableField<ContestLeaderboardRanksRecord, Long> CONTEST_LEADERBOARD_ID = createField("contest_leaderboard_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.contest_leaderboard_ranks.version</code>.
	 */
	public final TableField<ContestLeaderboardRanksRecord, Integer> VERSION = createField("version", org.jooq.impl.SQLDataType.INTEGER.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.contest_leaderboard_ranks.rank</code>.
	 */
	public final TableField<ContestLeaderboardRanksRecord, Long> RANK = createField("rank", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.contest_leaderboard_ranks.position</code>.
	 */
	public final TableField<ContestLeaderboardRanksRecord, Long> POSITION = createField("position", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.contest_leaderboard_ranks.user_id</code>.
	 */
	public final TableField<ContestLeaderboardRanksRecord, Long> USER_ID = createField("user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.contest_leaderboard_ranks.points_earned</code>.
	 */
	public final TableField<ContestLeaderboardRanksRecord, Long> POINTS_EARNED = createField("points_earned", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.contest_leaderboard_ranks.create_time</code>.
	 */
	public final TableField<ContestLeaderboardRanksRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.contest_leaderboard_ranks.update_time</code>.
	 */
	public final TableField<ContestLeaderboardRanksRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.contest_leaderboard_ranks</code> table reference
	 */
	public ContestLeaderboardRanks() {
		// The null aliased argument is what marks this as the base table rather than an alias.
		this("contest_leaderboard_ranks", null);
	}

	/**
	 * Create an aliased <code>braredor.contest_leaderboard_ranks</code> table reference
	 */
	public ContestLeaderboardRanks(String alias) {
		// Columns of the alias must be read through this new object's fields, for example r.RANK,
		// because the singleton's fields keep the base table name.
		this(alias, CONTEST_LEADERBOARD_RANKS);
	}

	private ContestLeaderboardRanks(String alias, Table<ContestLeaderboardRanksRecord> aliased) {
		this(alias, aliased, null);
	}

	private ContestLeaderboardRanks(String alias, Table<ContestLeaderboardRanksRecord> aliased, Field<?>[] parameters) {
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<ContestLeaderboardRanksRecord> getPrimaryKey() {
		return Keys.KEY_CONTEST_LEADERBOARD_RANKS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<ContestLeaderboardRanksRecord>> getKeys() {
		// Three unique keys, with the primary key first, in a fresh fixed-size list on each call.
		return Arrays.<UniqueKey<ContestLeaderboardRanksRecord>>asList(Keys.KEY_CONTEST_LEADERBOARD_RANKS_PRIMARY, Keys.KEY_CONTEST_LEADERBOARD_RANKS_CONTEST_LEADERBOARD_ID, Keys.KEY_CONTEST_LEADERBOARD_RANKS_USER_ID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<ContestLeaderboardRanksRecord, ?>> getReferences() {
		// Two foreign keys, returned in a list that cannot be resized.
		return Arrays.<ForeignKey<ContestLeaderboardRanksRecord, ?>>asList(Keys.CONTEST_LEADERBOARD_RANKS_IBFK_3, Keys.CONTEST_LEADERBOARD_RANKS_IBFK_4);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestLeaderboardRanks as(String alias) {
		// Passing this ties the alias to this instance, which may itself be an alias or a renamed
		// table, rather than to the singleton.
		return new ContestLeaderboardRanks(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ContestLeaderboardRanks rename(String name) {
		// The new name becomes the real table name in the Braredor schema, so queries target a
		// table of that name with the same columns and keys.
		return new ContestLeaderboardRanks(name, null);
	}
}
