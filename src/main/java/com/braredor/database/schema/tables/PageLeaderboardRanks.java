/*
 * Describes braredor.page_leaderboard_ranks to jOOQ: six NOT NULL columns, three unique keys
 * including the primary key, and two foreign keys, all taken from Keys. PAGE_LEADERBOARD_RANKS is
 * the shared reference. The String constructor and as() alias an existing instance, and rename()
 * creates a separately named table. Each instance builds its own fields, so columns from an alias
 * render with that alias.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.PageLeaderboardRanksRecord;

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
 * jOOQ table for braredor.page_leaderboard_ranks, one row per ranked user on a page leaderboard.
 */
public class PageLeaderboardRanks extends TableImpl<PageLeaderboardRanksRecord> {

	/**
	 * Serialized-form version of this serializable table; changing it breaks deserialization of
	 * earlier instances.
	 */
	private static final long serialVersionUID = -678476833L;

	/**
	 * Shared unaliased instance that the public alias constructor wraps.
	 */
	public static final PageLeaderboardRanks PAGE_LEADERBOARD_RANKS = new PageLeaderboardRanks();

	@Override
	public Class<PageLeaderboardRanksRecord> getRecordType() {
		// jOOQ creates instances of this record class for fetched or new rows.
		return PageLeaderboardRanksRecord.class;
	}

	public final TableField<PageLeaderboardRanksRecord, Long> PAGE_LEADERBOARD_ID = createField("page_leaderboard_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	/**
	 * Rank and points are NOT NULL BIGINTs mapped to Long, so they can be unboxed without a null
	 * check.
	 */
	public final TableField<PageLeaderboardRanksRecord, Long> RANK = createField("rank", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<PageLeaderboardRanksRecord, Long> USER_ID = createField("user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<PageLeaderboardRanksRecord, Long> POINTS_EARNED = createField("points_earned", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<PageLeaderboardRanksRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");
	public final TableField<PageLeaderboardRanksRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.page_leaderboard_ranks</code> table reference
	 */
	public PageLeaderboardRanks() {
		this("page_leaderboard_ranks", null);
	}

	/**
	 * Create an aliased <code>braredor.page_leaderboard_ranks</code> table reference
	 */
	public PageLeaderboardRanks(String alias) {
		this(alias, PAGE_LEADERBOARD_RANKS);
	}

	private PageLeaderboardRanks(String alias, Table<PageLeaderboardRanksRecord> aliased) {
		this(alias, aliased, null);
	}

	/**
	 * Null parameters give a plain table reference rather than a table-valued call.
	 */
	private PageLeaderboardRanks(String alias, Table<PageLeaderboardRanksRecord> aliased, Field<?>[] parameters) {
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public UniqueKey<PageLeaderboardRanksRecord> getPrimaryKey() {
		return Keys.KEY_PAGE_LEADERBOARD_RANKS_PRIMARY;
	}

	@Override
	public List<UniqueKey<PageLeaderboardRanksRecord>> getKeys() {
		// Unlike the other tables here, three unique keys are declared, and jOOQ treats each one
		// as identifying at most one row.
		return Arrays.<UniqueKey<PageLeaderboardRanksRecord>>asList(Keys.KEY_PAGE_LEADERBOARD_RANKS_PRIMARY, Keys.KEY_PAGE_LEADERBOARD_RANKS_PAGE_LEADERBOARD_ID, Keys.KEY_PAGE_LEADERBOARD_RANKS_USER_ID);
	}

	@Override
	public List<ForeignKey<PageLeaderboardRanksRecord, ?>> getReferences() {
		// Each call returns a new list of the two foreign keys from Keys, used by jOOQ for
		// key-based joins.
		return Arrays.<ForeignKey<PageLeaderboardRanksRecord, ?>>asList(Keys.PAGE_LEADERBOARD_RANKS_IBFK_1, Keys.PAGE_LEADERBOARD_RANKS_IBFK_2);
	}

	@Override
	public PageLeaderboardRanks as(String alias) {
		// Aliases this instance, so the result keeps its columns and keys under the new name.
		return new PageLeaderboardRanks(alias, this);
	}

	/**
	 * Rename this table
	 */
	public PageLeaderboardRanks rename(String name) {
		// Passes no aliased table, giving a distinct table named name rather than an alias.
		return new PageLeaderboardRanks(name, null);
	}
}
