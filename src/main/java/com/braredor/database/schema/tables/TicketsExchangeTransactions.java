/*
 * Describes the jOOQ table tickets_exchange_transactions so queries can refer to its columns and
 * keys in a typed way. Each instance creates its own column fields with createField bound to this,
 * while identity, primary key and foreign keys come from the shared Keys class. Every constructor
 * chains down to the private three-argument one that hands the name and aliased table to
 * TableImpl. The as method wraps the current instance under an alias, and rename builds a fresh
 * unaliased table under a new name. TICKETS_EXCHANGE_TRANSACTIONS is the shared instance that the
 * public alias constructor wraps.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.TicketsExchangeTransactionsRecord;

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
 * Table definition for braredor.tickets_exchange_transactions. Four point and ticket columns are
 * non-null but defaulted, so an insert may leave them out and the database fills them.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class TicketsExchangeTransactions extends TableImpl<TicketsExchangeTransactionsRecord> {

	// TableImpl is serializable, so changing this value makes previously serialized instances fail
	// to deserialize.
	private static final long serialVersionUID = -689278805;

	/**
	 * The reference instance of
	 * <code>braredor.tickets_exchange_transactions</code>
	 */
	public static final TicketsExchangeTransactions TICKETS_EXCHANGE_TRANSACTIONS = new TicketsExchangeTransactions();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<TicketsExchangeTransactionsRecord> getRecordType() {
		// jOOQ instantiates this record class for each row fetched from the table.
		return TicketsExchangeTransactionsRecord.class;
	}

	/**
	 * The column <code>braredor.tickets_exchange_transactions.id</code>.
	 */
	public final TableField<TicketsExchangeTransactionsRecord, Long> ID = createField("id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.tickets_exchange_transactions.bank_id</code>.
	 */
	public final TableField<TicketsExchangeTransactionsRecord, Long> BANK_ID = createField("bank_id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.tickets_exchange_transactions.point_pool_id</code>.
	 */
	public final TableField<TicketsExchangeTransactionsRecord, Long> POINT_POOL_ID = createField("point_pool_id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.tickets_exchange_transactions.no_of_tickets</code>.
	 */
	public final TableField<TicketsExchangeTransactionsRecord, Long> NO_OF_TICKETS = createField("no_of_tickets",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.tickets_exchange_transactions.exchange_points</code>.
	 */
	public final TableField<TicketsExchangeTransactionsRecord, Long> EXCHANGE_POINTS = createField("exchange_points",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.tickets_exchange_transactions.bonus_points</code>.
	 */
	public final TableField<TicketsExchangeTransactionsRecord, Long> BONUS_POINTS = createField("bonus_points",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.tickets_exchange_transactions.net_exchange_points</code>.
	 */
	public final TableField<TicketsExchangeTransactionsRecord, Long> NET_EXCHANGE_POINTS = createField(
			"net_exchange_points", org.jooq.impl.SQLDataType.BIGINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.tickets_exchange_transactions.create_time</code>.
	 */
	public final TableField<TicketsExchangeTransactionsRecord, Timestamp> CREATE_TIME = createField("create_time",
			org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.tickets_exchange_transactions.update_time</code>.
	 */
	public final TableField<TicketsExchangeTransactionsRecord, Timestamp> UPDATE_TIME = createField("update_time",
			org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * Create a <code>braredor.tickets_exchange_transactions</code> table reference
	 */
	public TicketsExchangeTransactions() {
		// No aliased table is given, so the table is referred to by its own name,
		// tickets_exchange_transactions.
		this("tickets_exchange_transactions", null);
	}

	/**
	 * Create an aliased <code>braredor.tickets_exchange_transactions</code> table
	 * reference
	 */
	public TicketsExchangeTransactions(String alias) {
		// Wraps the shared reference instance, so new TicketsExchangeTransactions("t") makes "t"
		// stand for that table in a query.
		this(alias, TICKETS_EXCHANGE_TRANSACTIONS);
	}

	private TicketsExchangeTransactions(String alias, Table<TicketsExchangeTransactionsRecord> aliased) {
		// Passing null parameters makes this a plain table rather than one called with arguments.
		this(alias, aliased, null);
	}

	private TicketsExchangeTransactions(String alias, Table<TicketsExchangeTransactionsRecord> aliased,
			Field<?>[] parameters) {
		// Shared end of every constructor: the Braredor.BRAREDOR schema and an empty comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public Identity<TicketsExchangeTransactionsRecord, Long> getIdentity() {
		return Keys.IDENTITY_TICKETS_EXCHANGE_TRANSACTIONS;
	}

	@Override
	public UniqueKey<TicketsExchangeTransactionsRecord> getPrimaryKey() {
		// Updatable records use this key to find their row when storing, refreshing or deleting.
		return Keys.KEY_TICKETS_EXCHANGE_TRANSACTIONS_PRIMARY;
	}

	@Override
	public List<UniqueKey<TicketsExchangeTransactionsRecord>> getKeys() {
		// The primary key is the only unique key, so rows may repeat any other combination of
		// columns.
		return Arrays.<UniqueKey<TicketsExchangeTransactionsRecord>>asList(Keys.KEY_TICKETS_EXCHANGE_TRANSACTIONS_PRIMARY);
	}

	@Override
	public List<ForeignKey<TicketsExchangeTransactionsRecord, ?>> getReferences() {
		// Returns the two foreign keys that Keys defines for this table, as a new list on each
		// call.
		return Arrays.<ForeignKey<TicketsExchangeTransactionsRecord, ?>>asList(
				Keys.TICKETS_EXCHANGE_DETAILS_IBFK_1, Keys.TICKETS_EXCHANGE_DETAILS_IBFK_2);
	}

	@Override
	public TicketsExchangeTransactions as(String alias) {
		// Passes this rather than the reference instance, so aliasing an aliased table wraps that
		// alias, and the result gets its own fresh set of column fields.
		return new TicketsExchangeTransactions(alias, this);
	}

	/**
	 * Rename this table
	 */
	public TicketsExchangeTransactions rename(String name) {
		// Passing null for the aliased table makes the result a base table under the new name, not
		// an alias of this one.
		return new TicketsExchangeTransactions(name, null);
	}
}
