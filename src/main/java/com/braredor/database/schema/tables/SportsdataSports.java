package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsdataSportsRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Suppresses every warning in this class, so unchecked and raw-type casts here go unreported.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class SportsdataSports extends TableImpl<SportsdataSportsRecord> {

	// Changing this value makes previously serialized instances of this table fail to deserialize.
	private static final long serialVersionUID = 1779071552;

	/**
	 * The reference instance of <code>braredor.sportsdata_sports</code>
	 */
	public static final SportsdataSports SPORTSDATA_SPORTS = new SportsdataSports();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SportsdataSportsRecord> getRecordType() {
		return SportsdataSportsRecord.class;
	}

	/**
	 * The column <code>braredor.sportsdata_sports.id</code>.
	 */
	public final TableField<SportsdataSportsRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_sports.name</code>.
	 */
	public final TableField<SportsdataSportsRecord, String> NAME = createField("name", SQLDataType.VARCHAR.length(255).nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_sports.create_time</code>.
	 */
	public final TableField<SportsdataSportsRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.sportsdata_sports.update_time</code>.
	 */
	public final TableField<SportsdataSportsRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.sportsdata_sports</code> table reference
	 */
	public SportsdataSports() {
		// A null aliased table makes this the base table named sportsdata_sports.
		this("sportsdata_sports", null);
	}

	/**
	 * Create an aliased <code>braredor.sportsdata_sports</code> table reference
	 */
	public SportsdataSports(String alias) {
		// The result is an alias of the static instance, which must already be initialized when
		// this runs.
		this(alias, SPORTSDATA_SPORTS);
	}

	private SportsdataSports(String alias, Table<SportsdataSportsRecord> aliased) {
		this(alias, aliased, null);
	}

	private SportsdataSports(String alias, Table<SportsdataSportsRecord> aliased, Field<?>[] parameters) {
		// Every instance belongs to the BRAREDOR schema and has no parameters, so it is a plain table
		// and not a function.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<SportsdataSportsRecord, Long> getIdentity() {
		// Insert statements use this identity to return the database-generated id.
		return Keys.IDENTITY_SPORTSDATA_SPORTS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SportsdataSportsRecord> getPrimaryKey() {
		return Keys.KEY_SPORTSDATA_SPORTS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SportsdataSportsRecord>> getKeys() {
		// The primary key comes first, followed by the unique key on name. Inserting two sports
		// with the same name is rejected by the database.
		return Arrays.<UniqueKey<SportsdataSportsRecord>>asList(Keys.KEY_SPORTSDATA_SPORTS_PRIMARY, Keys.KEY_SPORTSDATA_SPORTS_NAME);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataSports as(String alias) {
		// Aliasing passes this instance, so an alias of a renamed table keeps the renamed table as
		// its source.
		return new SportsdataSports(alias, this);
	}

	/**
	 * Rename this table
	 */
	public SportsdataSports rename(String name) {
		// Passing null treats the new name as a real table name and not an alias.
		return new SportsdataSports(name, null);
	}
}
