/*
 * Describes the banks table of the Braredor schema to jOOQ. Each row ties a user id and a bank
 * unit type id to a balance, with create and update timestamps. The constructors, as and rename
 * all funnel into one private constructor that passes the name, the Braredor schema and an
 * optional aliased table to TableImpl. The identity, two unique keys and two foreign keys are all
 * read from Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.BanksRecord;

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
 * BALANCE is DECIMAL(19, 2), holding up to 17 digits before the point, e.g. 99999999999999999.99
 * at most. It is non-null but marked defaulted, so an insert may leave it unset and the database
 * supplies the value. USER_ID and BANK_UNIT_TYPE_ID are required.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class Banks extends TableImpl<BanksRecord> {

    // Serialization version tag; a new value makes earlier serialized instances unreadable.
    private static final long serialVersionUID = -1973275357;

    /**
     * The reference instance of <code>banks</code>
     */
    public static final Banks BANKS = new Banks();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<BanksRecord> getRecordType() {
        return BanksRecord.class;
    }

    /**
     * The column <code>banks.id</code>.
     */
    public final TableField<BanksRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>banks.user_id</code>.
     */
    public final TableField<BanksRecord, Long> USER_ID = createField("user_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>banks.balance</code>.
     */
    public final TableField<BanksRecord, BigDecimal> BALANCE = createField("balance", SQLDataType.DECIMAL.precision(19, 2).nullable(false).defaulted(true), this, "");

    /**
     * The column <code>banks.bank_unit_type_id</code>.
     */
    public final TableField<BanksRecord, Long> BANK_UNIT_TYPE_ID = createField("bank_unit_type_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>banks.create_time</code>.
     */
    public final TableField<BanksRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>banks.update_time</code>.
     */
    public final TableField<BanksRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>banks</code> table reference
     */
    public Banks() {
        // A null aliased table produces the real banks table held by BANKS.
        this("banks", null);
    }

    /**
     * Create an aliased <code>banks</code> table reference
     */
    public Banks(String alias) {
        // Aliases the shared BANKS instance under the given name.
        this(alias, BANKS);
    }

    private Banks(String alias, Table<BanksRecord> aliased) {
        // No parameters are passed; the table takes none.
        this(alias, aliased, null);
    }

    private Banks(String alias, Table<BanksRecord> aliased, Field<?>[] parameters) {
        // Every constructor ends here. Columns are created after this call, so each instance owns
        // columns bound to itself.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identity<BanksRecord, Long> getIdentity() {
        // Identifies the database-generated column, so an inserted record receives its id.
        return Keys.IDENTITY_BANKS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<BanksRecord> getPrimaryKey() {
        return Keys.KEY_BANKS_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<BanksRecord>> getKeys() {
        // Lists the primary key, then a second unique key defined in Keys as
        // KEY_BANKS_BANKS_UNIQUE_IDX1.
        return Arrays.<UniqueKey<BanksRecord>>asList(Keys.KEY_BANKS_PRIMARY, Keys.KEY_BANKS_BANKS_UNIQUE_IDX1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ForeignKey<BanksRecord, ?>> getReferences() {
        // Two foreign keys from Keys, in the order of their numbering.
        return Arrays.<ForeignKey<BanksRecord, ?>>asList(Keys.BANKS_IDFK1, Keys.BANKS_IDFK2);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Banks as(String alias) {
        // Wraps this instance, not the shared one, as the aliased table.
        return new Banks(alias, this);
    }

    /**
     * Rename this table
     */
    public Banks rename(String name) {
        // Passing null gives a distinct table under the new name instead of an alias.
        return new Banks(name, null);
    }
}
