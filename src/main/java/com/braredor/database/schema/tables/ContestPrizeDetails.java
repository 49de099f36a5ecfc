/*
 * Describes the contest_prize_details table to jOOQ with typed columns. It has a required
 * contest_id; optional BIGINT net_winnings_awarded_contest_id and contest_prize_type_id; optional
 * INTEGER prize_guaranty, prize_overlay and braredor_percentage; a required ignore_ties flag; and
 * required timestamps. ignore_ties maps a SQL BIT to a Java Boolean and is defaulted, so an insert
 * may omit it. The shared CONTEST_PRIZE_DETAILS instance is the usual query reference, while as,
 * the alias constructor and rename build new instances with their own column fields. Keys supplies
 * the single primary key and three foreign keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ContestPrizeDetailsRecord;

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
 * Suppresses all warning categories across the class, so new warnings from edits here stay hidden.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestPrizeDetails extends TableImpl<ContestPrizeDetailsRecord> {

	// Serialization identity of this Serializable table class; instances serialized under another
	// value will not deserialize.
	private static final long serialVersionUID = 538125637;

	/**
	 * The singleton instance of <code>braredor.contest_prize_details</code>
	 */
	public static final ContestPrizeDetails CONTEST_PRIZE_DETAILS = new ContestPrizeDetails();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ContestPrizeDetailsRecord> getRecordType() {
		// jOOQ instantiates this record class for every row fetched from this table.
		return ContestPrizeDetailsRecord.class;
	}

	/**
	 * The column <code>braredor.contest_prize_details.contest_id</code>.
	 */
	public final TableField<ContestPrizeDetailsRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.contest_prize_details.net_winnings_awarded_contest_id</code>.
	 */
	public final TableField<ContestPrizeDetailsRecord, Long> NET_WINNINGS_AWARDED_CONTEST_ID = createField("net_winnings_awarded_contest_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.contest_prize_details.contest_prize_type_id</code>.
	 */
	public final TableField<ContestPrizeDetailsRecord, Long> CONTEST_PRIZE_TYPE_ID = createField("contest_prize_type_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.contest_prize_details.prize_guaranty</code>.
	 */
	public final TableField<ContestPrizeDetailsRecord, Integer> PRIZE_GUARANTY = createField("prize_guaranty", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.contest_prize_details.prize_overlay</code>.
	 */
	public final TableField<ContestPrizeDetailsRecord, Integer> PRIZE_OVERLAY = createField("prize_overlay", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.contest_prize_details.braredor_percentage</code>.
	 */
	public final TableField<ContestPrizeDetailsRecord, Integer> BRAREDOR_PERCENTAGE = createField("braredor_percentage", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.contest_prize_details.ignore_ties</code>.
	 */
	public final TableField<ContestPrizeDetailsRecord, Boolean> IGNORE_TIES = createField("ignore_ties", org.jooq.impl.SQLDataType.BIT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.contest_prize_details.create_time</code>.
	 */
	public final TableField<ContestPrizeDetailsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.contest_prize_details.update_time</code>.
	 */
	public final TableField<ContestPrizeDetailsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.contest_prize_details</code> table reference
	 */
	public ContestPrizeDetails() {
		// Null aliased marks the base table name rather than an alias.
		this("contest_prize_details", null);
	}

	/**
	 * Create an aliased <code>braredor.contest_prize_details</code> table reference
	 */
	public ContestPrizeDetails(String alias) {
		// The alias always wraps the singleton, and only the returned object's fields render with
		// the alias name.
		this(alias, CONTEST_PRIZE_DETAILS);
	}

	private ContestPrizeDetails(String alias, Table<ContestPrizeDetailsRecord> aliased) {
		this(alias, aliased, null);
	}

	private ContestPrizeDetails(String alias, Table<ContestPrizeDetailsRecord> aliased, Field<?>[] parameters) {
		// Null parameters denote a plain table, and the empty string is the table comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<ContestPrizeDetailsRecord> getPrimaryKey() {
		return Keys.KEY_CONTEST_PRIZE_DETAILS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<ContestPrizeDetailsRecord>> getKeys() {
		// The primary key is the sole unique key, in a fixed-size list built anew on each call.
		return Arrays.<UniqueKey<ContestPrizeDetailsRecord>>asList(Keys.KEY_CONTEST_PRIZE_DETAILS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<ContestPrizeDetailsRecord, ?>> getReferences() {
		// Three foreign keys; modifying the returned list throws UnsupportedOperationException.
		return Arrays.<ForeignKey<ContestPrizeDetailsRecord, ?>>asList(Keys.CONTEST_PRIZE_DETAILS_IDFK_1, Keys.CONTEST_PRIZE_DETAILS_IDFK_2, Keys.CONTEST_PRIZE_DETAILS_TYPES_IDFK_1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestPrizeDetails as(String alias) {
		// This wraps this instance rather than the singleton, so the alias follows any earlier
		// alias or rename.
		return new ContestPrizeDetails(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ContestPrizeDetails rename(String name) {
		// With null aliased, the new name is treated as an actual table in the Braredor schema,
		// carrying the same columns and keys.
		return new ContestPrizeDetails(name, null);
	}
}
