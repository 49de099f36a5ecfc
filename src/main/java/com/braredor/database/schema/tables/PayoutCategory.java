package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.PayoutCategoryRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Table definition for braredor.payout_category. Columns are declared in the same order as the
 * PayoutCategoryRecord indexes 0 to 4.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PayoutCategory extends TableImpl<PayoutCategoryRecord> {

    // Serialization id. Changing it makes previously serialized instances unreadable.
    private static final long serialVersionUID = 323555269;

    /**
     * The reference instance of <code>braredor.payout_category</code>
     */
    public static final PayoutCategory PAYOUT_CATEGORY = new PayoutCategory();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<PayoutCategoryRecord> getRecordType() {
        return PayoutCategoryRecord.class;
    }

    /**
     * The column <code>braredor.payout_category.id</code>.
     */
    public final TableField<PayoutCategoryRecord, Integer> ID = createField("id", org.jooq.impl.SQLDataType.INTEGER.nullable(false), this, "");

    /**
     * The column <code>braredor.payout_category.category_name</code>.
     */
    public final TableField<PayoutCategoryRecord, String> CATEGORY_NAME = createField("category_name", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

    /**
     * The column <code>braredor.payout_category.is_active</code>.
     */
    public final TableField<PayoutCategoryRecord, Byte> IS_ACTIVE = createField("is_active", org.jooq.impl.SQLDataType.TINYINT, this, "");

    /**
     * The column <code>braredor.payout_category.create_time</code>.
     */
    public final TableField<PayoutCategoryRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

    /**
     * The column <code>braredor.payout_category.update_time</code>.
     */
    public final TableField<PayoutCategoryRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

    /**
     * Create a <code>braredor.payout_category</code> table reference
     */
    public PayoutCategory() {
        // The unaliased table. Passing null for aliased marks this as the base table, not an alias
        // of one.
        this("payout_category", null);
    }

    /**
     * Create an aliased <code>braredor.payout_category</code> table reference
     */
    public PayoutCategory(String alias) {
        // An aliased reference whose source is the shared PAYOUT_CATEGORY instance. The rendered
        // SQL uses the alias name.
        this(alias, PAYOUT_CATEGORY);
    }

    private PayoutCategory(String alias, Table<PayoutCategoryRecord> aliased) {
        this(alias, aliased, null);
    }

    // All constructors end here and bind the table to the Braredor schema with an empty comment.
    private PayoutCategory(String alias, Table<PayoutCategoryRecord> aliased, Field<?>[] parameters) {
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<PayoutCategoryRecord> getPrimaryKey() {
        // The primary key is the single id column, and it is also the only key listed by getKeys.
        return Keys.KEY_PAYOUT_CATEGORY_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<PayoutCategoryRecord>> getKeys() {
        return Arrays.<UniqueKey<PayoutCategoryRecord>>asList(Keys.KEY_PAYOUT_CATEGORY_PRIMARY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PayoutCategory as(String alias) {
        // Aliases this instance. Aliasing an alias keeps the chain through the "aliased" argument.
        return new PayoutCategory(alias, this);
    }

    /**
     * Rename this table
     */
    public PayoutCategory rename(String name) {
        // Unlike as, this passes no aliased source, so the result is a new base table under the
        // given name.
        return new PayoutCategory(name, null);
    }
}
