/*
 * Describes the braredor.sportsdata_rankings table to jOOQ so queries can name it and its columns
 * with Java types. A shared static instance serves plain queries, while as and rename build new
 * instances through a chain of constructors that ends in the schema-level super call. Each
 * instance creates its own column fields bound to itself, and the identity, key and reference
 * methods return constants held in Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsdataRankingsRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class SportsdataRankings extends TableImpl<SportsdataRankingsRecord> {

	// Fixes the serialized-form version of this table class; changing it stops instances
	// serialized under the old value from being read back.
	private static final long serialVersionUID = -1242620119;

	/**
	 * The reference instance of <code>braredor.sportsdata_rankings</code>
	 */
	public static final SportsdataRankings SPORTSDATA_RANKINGS = new SportsdataRankings();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SportsdataRankingsRecord> getRecordType() {
		return SportsdataRankingsRecord.class;
	}

	/**
	 * The column <code>braredor.sportsdata_rankings.id</code>.
	 */
	public final TableField<SportsdataRankingsRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_rankings.sportsdata_sport_id</code>.
	 */
	public final TableField<SportsdataRankingsRecord, Long> SPORTSDATA_SPORT_ID = createField("sportsdata_sport_id", SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_rankings.team_api_id</code>.
	 */
	public final TableField<SportsdataRankingsRecord, String> TEAM_API_ID = createField("team_api_id", SQLDataType.VARCHAR.length(255).nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_rankings.sportsdata_week_id</code>.
	 */
	public final TableField<SportsdataRankingsRecord, Long> SPORTSDATA_WEEK_ID = createField("sportsdata_week_id", SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sportsdata_rankings.week</code>.
	 */
	public final TableField<SportsdataRankingsRecord, Integer> WEEK = createField("week", SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.sportsdata_rankings.rank</code>.
	 */
	public final TableField<SportsdataRankingsRecord, Integer> RANK = createField("rank", SQLDataType.INTEGER.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_rankings.year</code>.
	 */
	public final TableField<SportsdataRankingsRecord, Integer> YEAR = createField("year", SQLDataType.INTEGER.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_rankings.season_type</code>.
	 */
	public final TableField<SportsdataRankingsRecord, String> SEASON_TYPE = createField("season_type", SQLDataType.VARCHAR.length(45), this, "");

	/**
	 * The column <code>braredor.sportsdata_rankings.effective_time</code>.
	 */
	public final TableField<SportsdataRankingsRecord, Timestamp> EFFECTIVE_TIME = createField("effective_time", SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.sportsdata_rankings.create_time</code>.
	 */
	public final TableField<SportsdataRankingsRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_rankings.update_time</code>.
	 */
	public final TableField<SportsdataRankingsRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.sportsdata_rankings</code> table reference
	 */
	public SportsdataRankings() {
		// Builds the reference instance under the real table name with no aliased table, so SQL
		// names the table itself.
		this("sportsdata_rankings", null);
	}

	/**
	 * Create an aliased <code>braredor.sportsdata_rankings</code> table reference
	 */
	public SportsdataRankings(String alias) {
		// Always aliases the shared reference instance, unlike as, which aliases whichever
		// instance it is called on; new SportsdataRankings("r") names the table r in SQL while it
		// still reads sportsdata_rankings.
		this(alias, SPORTSDATA_RANKINGS);
	}

	private SportsdataRankings(String alias, Table<SportsdataRankingsRecord> aliased) {
		// A null parameters array makes this a plain table rather than a table-valued function
		// call.
		this(alias, aliased, null);
	}

	private SportsdataRankings(String alias, Table<SportsdataRankingsRecord> aliased, Field<?>[] parameters) {
		// Every instance belongs to the BRAREDOR schema, and the empty string leaves the table
		// comment blank.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<SportsdataRankingsRecord, Long> getIdentity() {
		// The Long identity from Keys lets jOOQ fill in the generated key after an insert.
		return Keys.IDENTITY_SPORTSDATA_RANKINGS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SportsdataRankingsRecord> getPrimaryKey() {
		// jOOQ uses this key to find the row when a fetched record is stored, updated or deleted.
		return Keys.KEY_SPORTSDATA_RANKINGS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SportsdataRankingsRecord>> getKeys() {
		// Only the primary key is listed, so jOOQ knows of no other unique constraint here; each
		// call builds a new fixed-size list.
		return Arrays.<UniqueKey<SportsdataRankingsRecord>>asList(Keys.KEY_SPORTSDATA_RANKINGS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<SportsdataRankingsRecord, ?>> getReferences() {
		// Returns both foreign keys from Keys, which jOOQ can use to join or navigate to the
		// referenced rows.
		return Arrays.<ForeignKey<SportsdataRankingsRecord, ?>>asList(Keys.SPORTSDATA_RANKINGS_IDFK_1, Keys.SPORTSDATA_RANKINGS_IDFK_2);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataRankings as(String alias) {
		// Passing this rather than the reference instance means an alias of a renamed table still
		// points at the renamed name.
		return new SportsdataRankings(alias, this);
	}

	/**
	 * Rename this table
	 */
	public SportsdataRankings rename(String name) {
		// With no aliased table, the result is a new table with the same columns:
		// rename("rankings_archive") makes SQL name rankings_archive directly.
		return new SportsdataRankings(name, null);
	}
}
