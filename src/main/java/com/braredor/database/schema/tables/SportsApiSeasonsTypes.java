/*
 * Describes the braredor.sports_api_seasons_types table to jOOQ so that queries and records can
 * use its seven columns with Java types: a BIGINT id, three VARCHAR text columns, a TINYINT active
 * flag that has a database default, and two required timestamps. One shared reference instance
 * serves ordinary queries. The as and rename methods build new instances that carry the same
 * column definitions under another name. Every constructor ends in one private constructor that
 * passes the name, schema and aliased table to TableImpl. The identity and key methods hand jOOQ
 * constants held in Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsApiSeasonsTypesRecord;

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

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class SportsApiSeasonsTypes extends TableImpl<SportsApiSeasonsTypesRecord> {

	// TableImpl is serializable, and Java compares this number when reading a serialized instance
	// back; a class declaring a different number rejects the stream.
	private static final long serialVersionUID = 2131311463;

	/**
	 * The reference instance of <code>braredor.sports_api_seasons_types</code>
	 */
	public static final SportsApiSeasonsTypes SPORTS_API_SEASONS_TYPES = new SportsApiSeasonsTypes();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SportsApiSeasonsTypesRecord> getRecordType() {
		return SportsApiSeasonsTypesRecord.class;
	}

	/**
	 * The column <code>braredor.sports_api_seasons_types.id</code>.
	 */
	public final TableField<SportsApiSeasonsTypesRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_api_seasons_types.season_type</code>.
	 */
	public final TableField<SportsApiSeasonsTypesRecord, String> SEASON_TYPE = createField("season_type", org.jooq.impl.SQLDataType.VARCHAR.length(64), this, "");

	/**
	 * The column <code>braredor.sports_api_seasons_types.season_type_short_name</code>.
	 */
	public final TableField<SportsApiSeasonsTypesRecord, String> SEASON_TYPE_SHORT_NAME = createField("season_type_short_name", org.jooq.impl.SQLDataType.VARCHAR.length(16).nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_api_seasons_types.season_description</code>.
	 */
	public final TableField<SportsApiSeasonsTypesRecord, String> SEASON_DESCRIPTION = createField("season_description", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

	/**
	 * The column <code>braredor.sports_api_seasons_types.active</code>.
	 */
	public final TableField<SportsApiSeasonsTypesRecord, Byte> ACTIVE = createField("active", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.sports_api_seasons_types.create_time</code>.
	 */
	public final TableField<SportsApiSeasonsTypesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_api_seasons_types.update_time</code>.
	 */
	public final TableField<SportsApiSeasonsTypesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.sports_api_seasons_types</code> table reference
	 */
	public SportsApiSeasonsTypes() {
		// A null aliased table makes this the plain table, so SQL names sports_api_seasons_types
		// itself rather than an alias of it.
		this("sports_api_seasons_types", null);
	}

	/**
	 * Create an aliased <code>braredor.sports_api_seasons_types</code> table reference
	 */
	public SportsApiSeasonsTypes(String alias) {
		this(alias, SPORTS_API_SEASONS_TYPES);
	}

	private SportsApiSeasonsTypes(String alias, Table<SportsApiSeasonsTypesRecord> aliased) {
		this(alias, aliased, null);
	}

	// Java runs the column field initializers only after this constructor's call to super returns,
	// so each createField call receives a table that already has its name and schema. Every
	// instance, aliased or not, therefore owns its own column objects.
	private SportsApiSeasonsTypes(String alias, Table<SportsApiSeasonsTypesRecord> aliased, Field<?>[] parameters) {
		// Every instance is bound to the Braredor schema, so SQL may qualify the table name with that
		// schema.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<SportsApiSeasonsTypesRecord, Long> getIdentity() {
		// Marks id as the identity column, which lets jOOQ read back the value the database
		// assigned after an insert.
		return Keys.IDENTITY_SPORTS_API_SEASONS_TYPES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SportsApiSeasonsTypesRecord> getPrimaryKey() {
		return Keys.KEY_SPORTS_API_SEASONS_TYPES_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SportsApiSeasonsTypesRecord>> getKeys() {
		return Arrays.<UniqueKey<SportsApiSeasonsTypesRecord>>asList(Keys.KEY_SPORTS_API_SEASONS_TYPES_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsApiSeasonsTypes as(String alias) {
		// Wraps this instance rather than the shared one, so as("s") on a renamed table aliases
		// the renamed table.
		return new SportsApiSeasonsTypes(alias, this);
	}

	/**
	 * Rename this table
	 */
	public SportsApiSeasonsTypes rename(String name) {
		// No aliased table is kept, so rename("x") gives a table that renders as x with these same
		// columns, not an alias of sports_api_seasons_types.
		return new SportsApiSeasonsTypes(name, null);
	}
}
