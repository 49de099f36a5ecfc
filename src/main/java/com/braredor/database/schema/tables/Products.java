/*
 * Describes the products table to jOOQ. Each row has a required name of up to 128 characters, an
 * optional unit_price and an optional discount, both DECIMAL(7,2), and a required currency_id. It
 * also has is_flat_discount and active flags stored as TINYINT and read as Byte, each with a
 * database default, plus two timestamps. DECIMAL(7,2) holds seven digits with two after the point,
 * so the largest value is 99999.99 and a value such as 12.345 is rounded or rejected by the
 * database. The class exposes the identity, primary key and one foreign key.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ProductsRecord;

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

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Products extends TableImpl<ProductsRecord> {

	// Serialization version for this table class; changing it makes previously serialized
	// references unreadable.
	private static final long serialVersionUID = -1604427024;

	/**
	 * The reference instance of <code>braredor.products</code>
	 */
	public static final Products PRODUCTS = new Products();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ProductsRecord> getRecordType() {
		// Rows come back as ProductsRecord objects.
		return ProductsRecord.class;
	}

	/**
	 * The column <code>braredor.products.id</code>.
	 */
	public final TableField<ProductsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.products.product_name</code>.
	 */
	public final TableField<ProductsRecord, String> PRODUCT_NAME = createField("product_name", org.jooq.impl.SQLDataType.VARCHAR.length(128).nullable(false), this, "");

	/**
	 * The column <code>braredor.products.unit_price</code>.
	 */
	public final TableField<ProductsRecord, BigDecimal> UNIT_PRICE = createField("unit_price", org.jooq.impl.SQLDataType.DECIMAL.precision(7, 2), this, "");

	/**
	 * The column <code>braredor.products.is_flat_discount</code>.
	 */
	public final TableField<ProductsRecord, Byte> IS_FLAT_DISCOUNT = createField("is_flat_discount", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.products.discount</code>.
	 */
	public final TableField<ProductsRecord, BigDecimal> DISCOUNT = createField("discount", org.jooq.impl.SQLDataType.DECIMAL.precision(7, 2), this, "");

	/**
	 * The column <code>braredor.products.currency_id</code>.
	 */
	public final TableField<ProductsRecord, Long> CURRENCY_ID = createField("currency_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.products.active</code>.
	 */
	public final TableField<ProductsRecord, Byte> ACTIVE = createField("active", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.products.create_time</code>.
	 */
	public final TableField<ProductsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.products.update_time</code>.
	 */
	public final TableField<ProductsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.products</code> table reference
	 */
	public Products() {
		// Base reference named products with no aliased table.
		this("products", null);
	}

	/**
	 * Create an aliased <code>braredor.products</code> table reference
	 */
	public Products(String alias) {
		// Aliases the static instance, keeping its columns and keys under the new name.
		this(alias, PRODUCTS);
	}

	private Products(String alias, Table<ProductsRecord> aliased) {
		// No table parameters are used, so null is passed through.
		this(alias, aliased, null);
	}

	private Products(String alias, Table<ProductsRecord> aliased, Field<?>[] parameters) {
		// Binds the reference to the braredor schema with an empty comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<ProductsRecord, Long> getIdentity() {
		// jOOQ uses this identity to copy the id the database assigns on insert back into the
		// record.
		return Keys.IDENTITY_PRODUCTS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<ProductsRecord> getPrimaryKey() {
		// jOOQ locates a stored product by this key when updating or deleting it.
		return Keys.KEY_PRODUCTS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<ProductsRecord>> getKeys() {
		// Only the primary key is unique, so this metadata allows two products with the same
		// product_name.
		return Arrays.<UniqueKey<ProductsRecord>>asList(Keys.KEY_PRODUCTS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<ProductsRecord, ?>> getReferences() {
		// One foreign key for joins and navigation from a product row.
		return Arrays.<ForeignKey<ProductsRecord, ?>>asList(Keys.PRODUCTS_IBFK_1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Products as(String alias) {
		// Keeps this instance as the aliased table, so columns render qualified by the alias.
		return new Products(alias, this);
	}

	/**
	 * Rename this table
	 */
	public Products rename(String name) {
		// Gives an independent table of the new name, not an alias.
		return new Products(name, null);
	}
}
