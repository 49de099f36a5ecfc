/*
 * Describes the bank_unit_types table of the Braredor schema to jOOQ: a non-null id, a name of at
 * most 255 characters, and non-null create and update timestamps, mapped to BankUnitTypesRecord.
 * The public and private constructors, as and rename all lead to one private constructor that
 * gives TableImpl the name, the Braredor schema and an optional aliased table. Identity and
 * primary key come from Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.BankUnitTypesRecord;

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
 * Declares an identity and a primary key. It does not override getReferences, so no outgoing
 * foreign keys are declared.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class BankUnitTypes extends TableImpl<BankUnitTypesRecord> {

    // Serialization version tag; altering it breaks deserializing earlier instances.
    private static final long serialVersionUID = -1871413554;

    /**
     * The reference instance of <code>bank_unit_types</code>
     */
    public static final BankUnitTypes BANK_UNIT_TYPES = new BankUnitTypes();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<BankUnitTypesRecord> getRecordType() {
        return BankUnitTypesRecord.class;
    }

    /**
     * The column <code>bank_unit_types.id</code>.
     */
    public final TableField<BankUnitTypesRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>bank_unit_types.name</code>.
     */
    public final TableField<BankUnitTypesRecord, String> NAME = createField("name", SQLDataType.VARCHAR.length(255).nullable(false), this, "");

    /**
     * The column <code>bank_unit_types.create_time</code>.
     */
    public final TableField<BankUnitTypesRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>bank_unit_types.update_time</code>.
     */
    public final TableField<BankUnitTypesRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>bank_unit_types</code> table reference
     */
    public BankUnitTypes() {
        // A null aliased table makes this the base table, the form stored in BANK_UNIT_TYPES.
        this("bank_unit_types", null);
    }

    /**
     * Create an aliased <code>bank_unit_types</code> table reference
     */
    public BankUnitTypes(String alias) {
        // Aliases the shared instance, so the alias applies to bank_unit_types itself.
        this(alias, BANK_UNIT_TYPES);
    }

    private BankUnitTypes(String alias, Table<BankUnitTypesRecord> aliased) {
        // Forwards with no parameters, since a plain table takes none.
        this(alias, aliased, null);
    }

    private BankUnitTypes(String alias, Table<BankUnitTypesRecord> aliased, Field<?>[] parameters) {
        // Binds each instance to the Braredor schema. Field initializers run after this call, so
        // the columns refer to this instance.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identity<BankUnitTypesRecord, Long> getIdentity() {
        // Tells jOOQ which column the database fills on insert, so the new id can be fetched into
        // the record.
        return Keys.IDENTITY_BANK_UNIT_TYPES;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<BankUnitTypesRecord> getPrimaryKey() {
        return Keys.KEY_BANK_UNIT_TYPES_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<BankUnitTypesRecord>> getKeys() {
        // Only the primary key is listed; name carries no unique key in this metadata.
        return Arrays.<UniqueKey<BankUnitTypesRecord>>asList(Keys.KEY_BANK_UNIT_TYPES_PRIMARY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankUnitTypes as(String alias) {
        // Wraps this instance as the aliased table.
        return new BankUnitTypes(alias, this);
    }

    /**
     * Rename this table
     */
    public BankUnitTypes rename(String name) {
        // With no aliased table, the result is a separate table under the new name.
        return new BankUnitTypes(name, null);
    }
}
