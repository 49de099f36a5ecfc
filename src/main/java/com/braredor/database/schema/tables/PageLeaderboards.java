/*
 * Describes the braredor.page_leaderboards table to jOOQ so that queries and records can use its
 * columns with Java types. The static reference instance serves ordinary queries. The public alias
 * constructor and as() produce copies that render under an alias, while rename() produces a copy
 * bound to a different table name. Each instance builds its own five column fields, all declared
 * non-null. The key methods report an identity, a primary key, a second unique key and two foreign
 * keys, all from Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.PageLeaderboardsRecord;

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
 * Table mapping for page_leaderboards; one shared instance plus any number of aliased copies, all
 * bound to the Braredor schema.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PageLeaderboards extends TableImpl<PageLeaderboardsRecord> {

	// Serialization version of this class; changing it makes instances serialized under the old
	// value fail to deserialize with InvalidClassException.
	private static final long serialVersionUID = 1965726278;

	/**
	 * The reference instance of <code>braredor.page_leaderboards</code>
	 */
	public static final PageLeaderboards PAGE_LEADERBOARDS = new PageLeaderboards();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<PageLeaderboardsRecord> getRecordType() {
		return PageLeaderboardsRecord.class;
	}

	/**
	 * The column <code>braredor.page_leaderboards.id</code>.
	 */
	public final TableField<PageLeaderboardsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.page_leaderboards.contest_id</code>.
	 */
	public final TableField<PageLeaderboardsRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.page_leaderboards.page_id</code>.
	 */
	public final TableField<PageLeaderboardsRecord, Long> PAGE_ID = createField("page_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.page_leaderboards.create_time</code>.
	 */
	public final TableField<PageLeaderboardsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.page_leaderboards.update_time</code>.
	 */
	public final TableField<PageLeaderboardsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.page_leaderboards</code> table reference
	 */
	public PageLeaderboards() {
		// The aliased table is null here, so "page_leaderboards" is used as the real table name
		// rather than as an alias.
		this("page_leaderboards", null);
	}

	/**
	 * Create an aliased <code>braredor.page_leaderboards</code> table reference
	 */
	public PageLeaderboards(String alias) {
		// Always aliases the shared reference instance, so new PageLeaderboards("pl") renders as
		// braredor.page_leaderboards under the alias pl.
		this(alias, PAGE_LEADERBOARDS);
	}

	private PageLeaderboards(String alias, Table<PageLeaderboardsRecord> aliased) {
		this(alias, aliased, null);
	}

	private PageLeaderboards(String alias, Table<PageLeaderboardsRecord> aliased, Field<?>[] parameters) {
		// Every constructor ends here and binds the table to the Braredor schema with an empty
		// comment. The column fields are initialized after this call, so each alias gets its own
		// column objects qualified by that alias.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<PageLeaderboardsRecord, Long> getIdentity() {
		// jOOQ uses this identity to read back the database-assigned id after a record insert.
		return Keys.IDENTITY_PAGE_LEADERBOARDS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<PageLeaderboardsRecord> getPrimaryKey() {
		return Keys.KEY_PAGE_LEADERBOARDS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<PageLeaderboardsRecord>> getKeys() {
		// Reports the primary key followed by one further unique key, so jOOQ knows every
		// uniqueness constraint on the table.
		return Arrays.<UniqueKey<PageLeaderboardsRecord>>asList(Keys.KEY_PAGE_LEADERBOARDS_PRIMARY, Keys.KEY_PAGE_LEADERBOARDS_CONTEST_ID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<PageLeaderboardsRecord, ?>> getReferences() {
		return Arrays.<ForeignKey<PageLeaderboardsRecord, ?>>asList(Keys.PAGE_LEADERBOARDS_IBFK_1, Keys.PAGE_LEADERBOARDS_IBFK_2);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PageLeaderboards as(String alias) {
		// Unlike the one-argument constructor, this aliases the instance it is called on rather
		// than the shared reference instance.
		return new PageLeaderboards(alias, this);
	}

	/**
	 * Rename this table
	 */
	public PageLeaderboards rename(String name) {
		// Passing null as the aliased table makes name a new table name. For example, rename("x")
		// targets braredor.x with the same columns instead of aliasing.
		return new PageLeaderboards(name, null);
	}
}
