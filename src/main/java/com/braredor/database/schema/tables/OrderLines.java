/*
 * Describes braredor.order_lines to jOOQ: ten columns including three DECIMAL(7,2) money amounts,
 * an identity id, a primary key and two foreign keys from Keys. ORDER_LINES is the shared
 * reference. The alias constructor and as() alias an existing instance, while rename() creates a
 * differently named table. Fields are instance members, so every alias gets its own set bound to
 * it.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.OrderLinesRecord;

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
 * jOOQ table for braredor.order_lines, one row per product within an order.
 */
public class OrderLines extends TableImpl<OrderLinesRecord> {

	/**
	 * Serialized-form version for this serializable table; changing it breaks reading back
	 * previously serialized instances.
	 */
	private static final long serialVersionUID = 700965685L;

	/**
	 * Shared unaliased reference that the public String constructor aliases.
	 */
	public static final OrderLines ORDER_LINES = new OrderLines();

	@Override
	public Class<OrderLinesRecord> getRecordType() {
		return OrderLinesRecord.class;
	}

	/**
	 * The id is NOT NULL and is also the identity column returned by getIdentity() below.
	 */
	public final TableField<OrderLinesRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<OrderLinesRecord, Long> ORDER_ID = createField("order_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<OrderLinesRecord, Long> PRODUCT_ID = createField("product_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	public final TableField<OrderLinesRecord, Long> QUANTITY = createField("quantity", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	/**
	 * DECIMAL(7,2) holds seven digits with two after the point: 12345.67 fits, but 123456.78 needs
	 * eight digits and does not; these three amount columns are nullable.
	 */
	public final TableField<OrderLinesRecord, BigDecimal> UNIT_PRICE = createField("unit_price", org.jooq.impl.SQLDataType.DECIMAL.precision(7, 2), this, "");
	public final TableField<OrderLinesRecord, BigDecimal> AMOUNT_DISCOUNT = createField("amount_discount", org.jooq.impl.SQLDataType.DECIMAL.precision(7, 2), this, "");
	public final TableField<OrderLinesRecord, BigDecimal> AMOUNT_BILLING = createField("amount_billing", org.jooq.impl.SQLDataType.DECIMAL.precision(7, 2), this, "");
	/**
	 * TINYINT maps to Byte rather than Boolean, and defaulted(true) lets an insert omit the column
	 * so the database default applies.
	 */
	public final TableField<OrderLinesRecord, Byte> ACTIVE = createField("active", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");
	public final TableField<OrderLinesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");
	public final TableField<OrderLinesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.order_lines</code> table reference
	 */
	public OrderLines() {
		this("order_lines", null);
	}

	/**
	 * Create an aliased <code>braredor.order_lines</code> table reference
	 */
	public OrderLines(String alias) {
		this(alias, ORDER_LINES);
	}

	private OrderLines(String alias, Table<OrderLinesRecord> aliased) {
		this(alias, aliased, null);
	}

	/**
	 * Null parameters make this a plain table reference, not a table-valued function call.
	 */
	private OrderLines(String alias, Table<OrderLinesRecord> aliased, Field<?>[] parameters) {
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public Identity<OrderLinesRecord, Long> getIdentity() {
		// Marks the auto-increment column, whose database-generated value jOOQ can fetch back
		// after inserting a new row.
		return Keys.IDENTITY_ORDER_LINES;
	}

	@Override
	public UniqueKey<OrderLinesRecord> getPrimaryKey() {
		return Keys.KEY_ORDER_LINES_PRIMARY;
	}

	@Override
	public List<UniqueKey<OrderLinesRecord>> getKeys() {
		// The primary key is the only unique key listed for this table.
		return Arrays.<UniqueKey<OrderLinesRecord>>asList(Keys.KEY_ORDER_LINES_PRIMARY);
	}

	@Override
	public List<ForeignKey<OrderLinesRecord, ?>> getReferences() {
		// Each call returns a new fixed-size list of the two foreign keys from Keys, which jOOQ
		// uses for key-based joins.
		return Arrays.<ForeignKey<OrderLinesRecord, ?>>asList(Keys.ORDER_LINES_IBFK_3, Keys.ORDER_LINES_IBFK_4);
	}

	@Override
	public OrderLines as(String alias) {
		return new OrderLines(alias, this);
	}

	/**
	 * Rename this table
	 */
	public OrderLines rename(String name) {
		// Passes no aliased table, so the result is a separately named table in the same schema
		// rather than an alias.
		return new OrderLines(name, null);
	}
}
