/*
 * Describes the bank_transaction_types table of the Braredor schema to jOOQ: an id, a name of at
 * most 255 characters, and create and update timestamps, none of them nullable. Records map to
 * BankTransactionTypesRecord. Every constructor funnels into one private constructor that gives
 * TableImpl the name, the Braredor schema and an optional aliased table. Identity and key metadata
 * are read from Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.BankTransactionTypesRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Declares an identity and a primary key only. It has no getReferences override, so no foreign
 * keys leave this table.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class BankTransactionTypes extends TableImpl<BankTransactionTypesRecord> {

    // Serialization version tag; a different value makes earlier serialized instances unreadable.
    private static final long serialVersionUID = 136742156;

    /**
     * The reference instance of <code>bank_transaction_types</code>
     */
    public static final BankTransactionTypes BANK_TRANSACTION_TYPES = new BankTransactionTypes();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<BankTransactionTypesRecord> getRecordType() {
        return BankTransactionTypesRecord.class;
    }

    /**
     * The column <code>bank_transaction_types.id</code>.
     */
    public final TableField<BankTransactionTypesRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>bank_transaction_types.name</code>.
     */
    public final TableField<BankTransactionTypesRecord, String> NAME = createField("name", SQLDataType.VARCHAR.length(255).nullable(false), this, "");

    /**
     * The column <code>bank_transaction_types.create_time</code>.
     */
    public final TableField<BankTransactionTypesRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>bank_transaction_types.update_time</code>.
     */
    public final TableField<BankTransactionTypesRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>bank_transaction_types</code> table reference
     */
    public BankTransactionTypes() {
        // A null aliased table gives the real table, which is the form stored in
        // BANK_TRANSACTION_TYPES.
        this("bank_transaction_types", null);
    }

    /**
     * Create an aliased <code>bank_transaction_types</code> table reference
     */
    public BankTransactionTypes(String alias) {
        // Uses the shared instance as the aliased table, so the alias renders against
        // bank_transaction_types.
        this(alias, BANK_TRANSACTION_TYPES);
    }

    private BankTransactionTypes(String alias, Table<BankTransactionTypesRecord> aliased) {
        // Forwards with no parameters; a plain table takes none.
        this(alias, aliased, null);
    }

    private BankTransactionTypes(String alias, Table<BankTransactionTypesRecord> aliased, Field<?>[] parameters) {
        // Binds each instance to the Braredor schema with an empty comment. Column fields are
        // created afterwards and refer to this instance.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identity<BankTransactionTypesRecord, Long> getIdentity() {
        // Identifies the database-generated column, so an inserted record can get its new id back.
        return Keys.IDENTITY_BANK_TRANSACTION_TYPES;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<BankTransactionTypesRecord> getPrimaryKey() {
        return Keys.KEY_BANK_TRANSACTION_TYPES_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<BankTransactionTypesRecord>> getKeys() {
        // Only the primary key is declared; this metadata has no unique key on name.
        return Arrays.<UniqueKey<BankTransactionTypesRecord>>asList(Keys.KEY_BANK_TRANSACTION_TYPES_PRIMARY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactionTypes as(String alias) {
        // Wraps this instance as the aliased table.
        return new BankTransactionTypes(alias, this);
    }

    /**
     * Rename this table
     */
    public BankTransactionTypes rename(String name) {
        // A null aliased table makes the result a separate table under the new name rather than an
        // alias.
        return new BankTransactionTypes(name, null);
    }
}
