/*
 * Describes the bank_transactions table of the Braredor schema to jOOQ. Each row links a bank and
 * a transaction type to an amount, with optional notes and an optional contest id. The
 * constructors, as and rename all end in one private constructor that hands TableImpl the name,
 * the Braredor schema and an optional aliased table. Identity, primary key and the three foreign
 * keys are looked up from Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.BankTransactionsRecord;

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
 * AMOUNT is DECIMAL(19, 2), so 17 digits fall before the point and the largest magnitude is
 * 99999999999999999.99. NOTES (up to 255 characters) and CONTEST_ID are the only columns not
 * marked non-null, so record getters for them may return null. BANK_ID, BANK_TRANSACTION_TYPE_ID
 * and the timestamps must be set.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class BankTransactions extends TableImpl<BankTransactionsRecord> {

    // Serialization version tag; changing it stops earlier serialized instances from
    // deserializing.
    private static final long serialVersionUID = 356091139;

    /**
     * The reference instance of <code>bank_transactions</code>
     */
    public static final BankTransactions BANK_TRANSACTIONS = new BankTransactions();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<BankTransactionsRecord> getRecordType() {
        return BankTransactionsRecord.class;
    }

    /**
     * The column <code>bank_transactions.id</code>.
     */
    public final TableField<BankTransactionsRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>bank_transactions.bank_id</code>.
     */
    public final TableField<BankTransactionsRecord, Long> BANK_ID = createField("bank_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>bank_transactions.bank_transaction_type_id</code>.
     */
    public final TableField<BankTransactionsRecord, Long> BANK_TRANSACTION_TYPE_ID = createField("bank_transaction_type_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>bank_transactions.amount</code>.
     */
    public final TableField<BankTransactionsRecord, BigDecimal> AMOUNT = createField("amount", SQLDataType.DECIMAL.precision(19, 2).nullable(false), this, "");

    /**
     * The column <code>bank_transactions.notes</code>.
     */
    public final TableField<BankTransactionsRecord, String> NOTES = createField("notes", SQLDataType.VARCHAR.length(255), this, "");

    /**
     * The column <code>bank_transactions.contest_id</code>.
     */
    public final TableField<BankTransactionsRecord, Long> CONTEST_ID = createField("contest_id", SQLDataType.BIGINT, this, "");

    /**
     * The column <code>bank_transactions.create_time</code>.
     */
    public final TableField<BankTransactionsRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>bank_transactions.update_time</code>.
     */
    public final TableField<BankTransactionsRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>bank_transactions</code> table reference
     */
    public BankTransactions() {
        // A null aliased table makes this the base table held by BANK_TRANSACTIONS.
        this("bank_transactions", null);
    }

    /**
     * Create an aliased <code>bank_transactions</code> table reference
     */
    public BankTransactions(String alias) {
        // Aliases the shared instance, so the SQL renders bank_transactions under the given alias.
        this(alias, BANK_TRANSACTIONS);
    }

    private BankTransactions(String alias, Table<BankTransactionsRecord> aliased) {
        // Forwards with no parameters because the table takes none.
        this(alias, aliased, null);
    }

    private BankTransactions(String alias, Table<BankTransactionsRecord> aliased, Field<?>[] parameters) {
        // All constructors arrive here. The column fields initialize after this call, so each
        // instance's columns belong to that instance and its alias.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identity<BankTransactionsRecord, Long> getIdentity() {
        // Names the column the database generates, so a stored record can read back its new id.
        return Keys.IDENTITY_BANK_TRANSACTIONS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<BankTransactionsRecord> getPrimaryKey() {
        // The primary key defined in Keys; jOOQ uses the primary key to identify a row when a
        // record is updated or deleted.
        return Keys.KEY_BANK_TRANSACTIONS_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<BankTransactionsRecord>> getKeys() {
        // No unique key other than the primary key is declared.
        return Arrays.<UniqueKey<BankTransactionsRecord>>asList(Keys.KEY_BANK_TRANSACTIONS_PRIMARY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ForeignKey<BankTransactionsRecord, ?>> getReferences() {
        // Three foreign keys from Keys, listed in the order of their numbering.
        return Arrays.<ForeignKey<BankTransactionsRecord, ?>>asList(Keys.BANK_TRANSACTIONS_IDFK1, Keys.BANK_TRANSACTIONS_IDFK2, Keys.BANK_TRANSACTIONS_IDFK3);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactions as(String alias) {
        // Wraps this instance, not the shared one, as the aliased table.
        return new BankTransactions(alias, this);
    }

    /**
     * Rename this table
     */
    public BankTransactions rename(String name) {
        // Passing null yields a separate table under the new name, not an alias of
        // bank_transactions.
        return new BankTransactions(name, null);
    }
}
