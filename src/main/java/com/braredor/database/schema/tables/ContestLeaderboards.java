/*
 * Describes the contest_leaderboards table to jOOQ. It has a required id, current_version and
 * contest_id; an optional name_string_id, start_time and finish_time; and required create and
 * update timestamps. Unlike the other three tables in this document, it declares an identity, so
 * jOOQ can read back the database-generated key after a record is inserted. current_version is NOT
 * NULL but defaulted, so it may be left unset on insert. The shared CONTEST_LEADERBOARDS instance,
 * and each alias or renamed copy, holds its own column fields. All constructors reach the private
 * three-argument one, which binds the table to the Braredor schema.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ContestLeaderboardsRecord;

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

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestLeaderboards extends TableImpl<ContestLeaderboardsRecord> {

	private static final long serialVersionUID = -241115271;

	/**
	 * The singleton instance of <code>braredor.contest_leaderboards</code>
	 */
	public static final ContestLeaderboards CONTEST_LEADERBOARDS = new ContestLeaderboards();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ContestLeaderboardsRecord> getRecordType() {
		// Tells jOOQ which record class to create when rows of this table are fetched.
		return ContestLeaderboardsRecord.class;
	}

	/**
	 * The column <code>braredor.contest_leaderboards.id</code>.
	 */
	public final TableField<ContestLeaderboardsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.contest_leaderboards.current_version</code>.
	 */
	public final TableField<ContestLeaderboardsRecord, Integer> CURRENT_VERSION = createField("current_version", org.jooq.impl.SQLDataType.INTEGER.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.contest_leaderboards.contest_id</code>.
	 */
	public final TableField<ContestLeaderboardsRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.contest_leaderboards.name_string_id</code>.
	 */
	public final TableField<ContestLeaderboardsRecord, Long> NAME_STRING_ID = createField("name_string_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.contest_leaderboards.start_time</code>.
	 */
	public final TableField<ContestLeaderboardsRecord, Timestamp> START_TIME = createField("start_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.contest_leaderboards.finish_time</code>.
	 */
	public final TableField<ContestLeaderboardsRecord, Timestamp> FINISH_TIME = createField("finish_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.contest_leaderboards.create_time</code>.
	 */
	public final TableField<ContestLeaderboardsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.contest_leaderboards.update_time</code>.
	 */
	public final TableField<ContestLeaderboardsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.contest_leaderboards</code> table reference
	 */
	public ContestLeaderboards() {
		// Null aliased gives the plain table name; this path and the alias constructor both pass
		// through the two-argument private constructor.
		this("contest_leaderboards", null);
	}

	/**
	 * Create an aliased <code>braredor.contest_leaderboards</code> table reference
	 */
	public ContestLeaderboards(String alias) {
		// The alias always points at the singleton, so columns must be taken from the returned
		// object to render with the alias name.
		this(alias, CONTEST_LEADERBOARDS);
	}

	private ContestLeaderboards(String alias, Table<ContestLeaderboardsRecord> aliased) {
		this(alias, aliased, null);
	}

	private ContestLeaderboards(String alias, Table<ContestLeaderboardsRecord> aliased, Field<?>[] parameters) {
		// Null parameters mean a plain table rather than a table-valued function, and the trailing
		// empty string sets an empty table comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<ContestLeaderboardsRecord, Long> getIdentity() {
		// The identity is typed Long. When a record of this table is stored as a new row, jOOQ
		// uses it to fetch the generated value back into that record.
		return Keys.IDENTITY_CONTEST_LEADERBOARDS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<ContestLeaderboardsRecord> getPrimaryKey() {
		return Keys.KEY_CONTEST_LEADERBOARDS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<ContestLeaderboardsRecord>> getKeys() {
		// The primary key comes first, then one further unique key, in a new fixed-size list on
		// each call.
		return Arrays.<UniqueKey<ContestLeaderboardsRecord>>asList(Keys.KEY_CONTEST_LEADERBOARDS_PRIMARY, Keys.KEY_CONTEST_LEADERBOARDS_CONTEST_ID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<ContestLeaderboardsRecord, ?>> getReferences() {
		// Two foreign keys; the returned list cannot grow or shrink.
		return Arrays.<ForeignKey<ContestLeaderboardsRecord, ?>>asList(Keys.CONTEST_LEADERBOARDS_IBFK_1, Keys.CONTEST_LEADERBOARDS_IBFK_2);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestLeaderboards as(String alias) {
		// This aliases this instance, which may already be an alias or renamed, instead of the
		// singleton.
		return new ContestLeaderboards(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ContestLeaderboards rename(String name) {
		// Null aliased makes the given name a real table name in the Braredor schema instead of an
		// alias.
		return new ContestLeaderboards(name, null);
	}
}
