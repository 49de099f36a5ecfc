/*
 * Describes braredor.orders to jOOQ: ten columns including NOT NULL user and session ids, three
 * DECIMAL(7,2) amounts, and two TINYINT flags with database defaults. It also declares an identity
 * id, a primary key and two foreign keys from Keys. ORDERS is the shared reference, aliases wrap
 * an existing instance, and rename() yields a differently named table.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.OrdersRecord;

import java.math.BigDecimal;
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
 * jOOQ table for braredor.orders, one row per checkout order by a user.
 */
public class Orders extends TableImpl<OrdersRecord> {

	/**
	 * Version of the serialized form; changing it makes older serialized instances unreadable.
	 */
	private static final long serialVersionUID = 64653656L;

	/**
	 * Default reference; new Orders(alias) aliases this instance.
	 */
	public static final Orders ORDERS = new Orders();

	@Override
	public Class<OrdersRecord> getRecordType() {
		return OrdersRecord.class;
	}

	public final TableField<OrdersRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	/**
	 * NOT NULL BIGINT mapped to Long, so every order row must carry a value here at insert time.
	 */
	public final TableField<OrdersRecord, Long> STRIPE_CHECKOUT_SESSION_ID = createField("stripe_checkout_session_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<OrdersRecord, Long> USER_ID = createField("user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	/**
	 * Both TINYINT flag columns map to Byte and are defaulted, so inserts may leave them out and
	 * the database supplies the value.
	 */
	public final TableField<OrdersRecord, Byte> IS_SALES_ORDER = createField("is_sales_order", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");
	/**
	 * DECIMAL(7,2) allows up to 99999.99; for example, 1234.5 is stored as 1234.50, and these
	 * three amounts accept NULL.
	 */
	public final TableField<OrdersRecord, BigDecimal> AMOUNT_TOTAL = createField("amount_total", org.jooq.impl.SQLDataType.DECIMAL.precision(7, 2), this, "");
	public final TableField<OrdersRecord, BigDecimal> AMOUNT_DISCOUNT = createField("amount_discount", org.jooq.impl.SQLDataType.DECIMAL.precision(7, 2), this, "");
	public final TableField<OrdersRecord, BigDecimal> AMOUNT_BILLING = createField("amount_billing", org.jooq.impl.SQLDataType.DECIMAL.precision(7, 2), this, "");
	public final TableField<OrdersRecord, Byte> ACTIVE = createField("active", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");
	public final TableField<OrdersRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");
	public final TableField<OrdersRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.orders</code> table reference
	 */
	public Orders() {
		this("orders", null);
	}

	/**
	 * Create an aliased <code>braredor.orders</code> table reference
	 */
	public Orders(String alias) {
		this(alias, ORDERS);
	}

	private Orders(String alias, Table<OrdersRecord> aliased) {
		this(alias, aliased, null);
	}

	/**
	 * Null parameters mean a plain table, not a table-valued function.
	 */
	private Orders(String alias, Table<OrdersRecord> aliased, Field<?>[] parameters) {
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public Identity<OrdersRecord, Long> getIdentity() {
		// Identifies the auto-increment column so jOOQ can retrieve the generated id after an
		// insert.
		return Keys.IDENTITY_ORDERS;
	}

	@Override
	public UniqueKey<OrdersRecord> getPrimaryKey() {
		return Keys.KEY_ORDERS_PRIMARY;
	}

	@Override
	public List<UniqueKey<OrdersRecord>> getKeys() {
		// A new one-element list each call; no unique key other than the primary key is declared.
		return Arrays.<UniqueKey<OrdersRecord>>asList(Keys.KEY_ORDERS_PRIMARY);
	}

	@Override
	public List<ForeignKey<OrdersRecord, ?>> getReferences() {
		// Two foreign keys from Keys, read by jOOQ when resolving key-based joins from this table.
		return Arrays.<ForeignKey<OrdersRecord, ?>>asList(Keys.ORDERS_IBFK_3, Keys.ORDERS_IBFK_4);
	}

	@Override
	public Orders as(String alias) {
		// The alias wraps this instance, keeping its columns and keys under the new name.
		return new Orders(alias, this);
	}

	/**
	 * Rename this table
	 */
	public Orders rename(String name) {
		// A null aliased table makes this a renamed table rather than an alias.
		return new Orders(name, null);
	}
}
