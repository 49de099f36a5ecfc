/*
 * Describes the braredor.stripe_checkout_items table to jOOQ, so that queries and records can name
 * its columns with Java types. Four columns are BIGINT NOT NULL: id, stripe_checkout_session_id,
 * product_id and quantity. unit_price, amount_discount and amount_billing are DECIMAL(7,2) and may
 * be null; seven digits with two after the point caps each at 99999.99 in magnitude. active is a
 * NOT NULL TINYINT with a database default, and the two timestamps are NOT NULL.
 * STRIPE_CHECKOUT_ITEMS is the shared instance, as and rename build further ones, and the key
 * methods hand jOOQ the identity, primary key and foreign keys held in Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.StripeCheckoutItemsRecord;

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
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * The this-escape warning is silenced because every column initializer hands this to createField
 * while the object is still under construction.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes", "this-escape"})
public class StripeCheckoutItems extends TableImpl<StripeCheckoutItemsRecord> {

    // Fixed serial version for Java serialization of this table object; changing it makes
    // instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = -1696164185;

    /**
     * The reference instance of <code>braredor.stripe_checkout_items</code>
     */
    public static final StripeCheckoutItems STRIPE_CHECKOUT_ITEMS = new StripeCheckoutItems();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<StripeCheckoutItemsRecord> getRecordType() {
        return StripeCheckoutItemsRecord.class;
    }

    /**
     * The column <code>braredor.stripe_checkout_items.id</code>.
     */
    public final TableField<StripeCheckoutItemsRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.stripe_checkout_items.stripe_checkout_session_id</code>.
     */
    public final TableField<StripeCheckoutItemsRecord, Long> STRIPE_CHECKOUT_SESSION_ID = createField("stripe_checkout_session_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.stripe_checkout_items.product_id</code>.
     */
    public final TableField<StripeCheckoutItemsRecord, Long> PRODUCT_ID = createField("product_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.stripe_checkout_items.quantity</code>.
     */
    public final TableField<StripeCheckoutItemsRecord, Long> QUANTITY = createField("quantity", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.stripe_checkout_items.unit_price</code>.
     */
    public final TableField<StripeCheckoutItemsRecord, BigDecimal> UNIT_PRICE = createField("unit_price", SQLDataType.DECIMAL.precision(7, 2), this, "");

    /**
     * The column <code>braredor.stripe_checkout_items.amount_discount</code>.
     */
    public final TableField<StripeCheckoutItemsRecord, BigDecimal> AMOUNT_DISCOUNT = createField("amount_discount", SQLDataType.DECIMAL.precision(7, 2), this, "");

    /**
     * The column <code>braredor.stripe_checkout_items.amount_billing</code>.
     */
    public final TableField<StripeCheckoutItemsRecord, BigDecimal> AMOUNT_BILLING = createField("amount_billing", SQLDataType.DECIMAL.precision(7, 2), this, "");

    /**
     * The column <code>braredor.stripe_checkout_items.active</code>.
     */
    public final TableField<StripeCheckoutItemsRecord, Byte> ACTIVE = createField("active", SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

    /**
     * The column <code>braredor.stripe_checkout_items.create_time</code>.
     */
    public final TableField<StripeCheckoutItemsRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.stripe_checkout_items.update_time</code>.
     */
    public final TableField<StripeCheckoutItemsRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    // Passes no parameters, so the table is referenced by its name alone.
    private StripeCheckoutItems(String alias, Table<StripeCheckoutItemsRecord> aliased) {
        this(alias, aliased, null);
    }

    // Java runs the column initializers only after this super call returns, so every instance,
    // aliases and renames included, gets field objects bound to itself and qualified by its own
    // name.
    private StripeCheckoutItems(String alias, Table<StripeCheckoutItemsRecord> aliased, Field<?>[] parameters) {
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * Create an aliased <code>braredor.stripe_checkout_items</code> table reference
     */
    public StripeCheckoutItems(String alias) {
        // Aliases the shared reference instance, so new StripeCheckoutItems("i") gives the same
        // table as STRIPE_CHECKOUT_ITEMS.as("i").
        this(alias, STRIPE_CHECKOUT_ITEMS);
    }

    /**
     * Create a <code>braredor.stripe_checkout_items</code> table reference
     */
    public StripeCheckoutItems() {
        // A null aliased table makes this the base table under its own name; the static reference
        // instance is built through this constructor during class initialization.
        this("stripe_checkout_items", null);
    }

    @Override
    public Identity<StripeCheckoutItemsRecord, Long> getIdentity() {
        // jOOQ reads the identity to learn which column the database generates on insert, so a
        // stored record gets its new id filled back.
        return Keys.IDENTITY_STRIPE_CHECKOUT_ITEMS;
    }

    @Override
    public UniqueKey<StripeCheckoutItemsRecord> getPrimaryKey() {
        // Updatable records use this key to find their row when they update, delete or refresh.
        return Keys.KEY_STRIPE_CHECKOUT_ITEMS_PRIMARY;
    }

    @Override
    public List<UniqueKey<StripeCheckoutItemsRecord>> getKeys() {
        // Only the primary key is reported as unique, and Arrays.asList returns a fixed-size list.
        return Arrays.<UniqueKey<StripeCheckoutItemsRecord>>asList(Keys.KEY_STRIPE_CHECKOUT_ITEMS_PRIMARY);
    }

    @Override
    public List<ForeignKey<StripeCheckoutItemsRecord, ?>> getReferences() {
        // Both foreign keys come from Keys; jOOQ can follow them when joining on a key or fetching
        // a related parent record.
        return Arrays.<ForeignKey<StripeCheckoutItemsRecord, ?>>asList(Keys.STRIPE_CHECKOUT_ITEMS_2, Keys.STRIPE_CHECKOUT_ITEMS_3);
    }

    @Override
    public StripeCheckoutItems as(String alias) {
        // Keeping this as the aliased table makes the SQL read stripe_checkout_items under the
        // alias, with every column requalified by the alias name.
        return new StripeCheckoutItems(alias, this);
    }

    /**
     * Rename this table
     */
    public StripeCheckoutItems rename(String name) {
        // With no aliased table the result is a standalone table called name that has the same
        // columns and keys, and its SQL no longer mentions stripe_checkout_items.
        return new StripeCheckoutItems(name, null);
    }
}
