/*
 * Maps the braredor.sportsdata_weeks table for jOOQ, where every column is NOT NULL: sport id,
 * year, season of up to 45 characters, week number, first and last game times, and create and
 * update times. A static reference instance serves plain queries, while as and rename make aliased
 * or renamed instances through a constructor chain ending in the schema-level super call.
 * Identity, two unique keys and one foreign key come from constants in Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsdataWeeksRecord;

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
public class SportsdataWeeks extends TableImpl<SportsdataWeeksRecord> {

	// Fixes the serialized-form version of this class; changing it breaks reading back instances
	// serialized with the old value.
	private static final long serialVersionUID = 1667201875;

	/**
	 * The reference instance of <code>braredor.sportsdata_weeks</code>
	 */
	public static final SportsdataWeeks SPORTSDATA_WEEKS = new SportsdataWeeks();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SportsdataWeeksRecord> getRecordType() {
		// Fetched rows of this table become records of this class.
		return SportsdataWeeksRecord.class;
	}

	/**
	 * The column <code>braredor.sportsdata_weeks.id</code>.
	 */
	public final TableField<SportsdataWeeksRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_weeks.sportsdata_sport_id</code>.
	 */
	public final TableField<SportsdataWeeksRecord, Long> SPORTSDATA_SPORT_ID = createField("sportsdata_sport_id", SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_weeks.year</code>.
	 */
	public final TableField<SportsdataWeeksRecord, Integer> YEAR = createField("year", SQLDataType.INTEGER.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_weeks.season</code>.
	 */
	public final TableField<SportsdataWeeksRecord, String> SEASON = createField("season", SQLDataType.VARCHAR.length(45).nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_weeks.week</code>.
	 */
	public final TableField<SportsdataWeeksRecord, Integer> WEEK = createField("week", SQLDataType.INTEGER.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_weeks.first_game_time</code>.
	 */
	public final TableField<SportsdataWeeksRecord, Timestamp> FIRST_GAME_TIME = createField("first_game_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_weeks.last_game_time</code>.
	 */
	public final TableField<SportsdataWeeksRecord, Timestamp> LAST_GAME_TIME = createField("last_game_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_weeks.create_time</code>.
	 */
	public final TableField<SportsdataWeeksRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_weeks.update_time</code>.
	 */
	public final TableField<SportsdataWeeksRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.sportsdata_weeks</code> table reference
	 */
	public SportsdataWeeks() {
		// Creates the reference instance under the real table name with nothing aliased.
		this("sportsdata_weeks", null);
	}

	/**
	 * Create an aliased <code>braredor.sportsdata_weeks</code> table reference
	 */
	public SportsdataWeeks(String alias) {
		// Always aliases the shared reference instance, unlike as; new SportsdataWeeks("w") lets
		// SQL call the weeks table w.
		this(alias, SPORTSDATA_WEEKS);
	}

	private SportsdataWeeks(String alias, Table<SportsdataWeeksRecord> aliased) {
		// A null parameters array keeps this a plain table rather than a table-valued function.
		this(alias, aliased, null);
	}

	private SportsdataWeeks(String alias, Table<SportsdataWeeksRecord> aliased, Field<?>[] parameters) {
		// Every instance belongs to the BRAREDOR schema, and the empty string leaves the table
		// comment blank.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<SportsdataWeeksRecord, Long> getIdentity() {
		// The Long identity lets jOOQ read back the generated key after an insert.
		return Keys.IDENTITY_SPORTSDATA_WEEKS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SportsdataWeeksRecord> getPrimaryKey() {
		// Records that are stored, updated or deleted find their row through this key.
		return Keys.KEY_SPORTSDATA_WEEKS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SportsdataWeeksRecord>> getKeys() {
		// Besides the primary key, jOOQ is told of a unique index from Keys, so rows are also
		// unique on that index; each call returns a new fixed-size list.
		return Arrays.<UniqueKey<SportsdataWeeksRecord>>asList(Keys.KEY_SPORTSDATA_WEEKS_PRIMARY, Keys.KEY_SPORTSDATA_WEEKS_SPORTSDATA_WEEKS_UNIQUE_IDX);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<SportsdataWeeksRecord, ?>> getReferences() {
		// The single foreign key lets jOOQ join or navigate from a week row to the row it
		// references.
		return Arrays.<ForeignKey<SportsdataWeeksRecord, ?>>asList(Keys.SPORTSDATA_WEEKS_IDFK_1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataWeeks as(String alias) {
		// Aliases this instance, so an alias of a renamed table keeps the renamed name.
		return new SportsdataWeeks(alias, this);
	}

	/**
	 * Rename this table
	 */
	public SportsdataWeeks rename(String name) {
		// Creates an unaliased table with the same columns under the given name:
		// rename("weeks_old") makes SQL name weeks_old directly.
		return new SportsdataWeeks(name, null);
	}
}
