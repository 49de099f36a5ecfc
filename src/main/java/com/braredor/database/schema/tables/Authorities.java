/*
 * Describes the authorities table of the Braredor schema to jOOQ: a non-null id, a name of at most
 * 255 characters, and non-null create and update timestamps, mapped to AuthoritiesRecord. The
 * constructors, as and rename all lead to one private constructor that passes the name, the
 * Braredor schema and an optional aliased table to TableImpl. The identity and the unique keys
 * come from Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.AuthoritiesRecord;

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
 * Declares an identity column but does not override getReferences, so jOOQ sees no foreign keys
 * from this table.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class Authorities extends TableImpl<AuthoritiesRecord> {

    // Serialization version tag; altering it breaks reading back earlier serialized instances.
    private static final long serialVersionUID = 1532247979;

    /**
     * The reference instance of <code>authorities</code>
     */
    public static final Authorities AUTHORITIES = new Authorities();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<AuthoritiesRecord> getRecordType() {
        return AuthoritiesRecord.class;
    }

    /**
     * The column <code>authorities.id</code>.
     */
    public final TableField<AuthoritiesRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>authorities.name</code>.
     */
    public final TableField<AuthoritiesRecord, String> NAME = createField("name", SQLDataType.VARCHAR.length(255).nullable(false), this, "");

    /**
     * The column <code>authorities.create_time</code>.
     */
    public final TableField<AuthoritiesRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>authorities.update_time</code>.
     */
    public final TableField<AuthoritiesRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>authorities</code> table reference
     */
    public Authorities() {
        // A null aliased table yields the base table; this is what AUTHORITIES holds.
        this("authorities", null);
    }

    /**
     * Create an aliased <code>authorities</code> table reference
     */
    public Authorities(String alias) {
        // Aliases the shared AUTHORITIES instance, so new Authorities("a") and AUTHORITIES.as("a")
        // describe the same aliased table.
        this(alias, AUTHORITIES);
    }

    private Authorities(String alias, Table<AuthoritiesRecord> aliased) {
        this(alias, aliased, null);
    }

    private Authorities(String alias, Table<AuthoritiesRecord> aliased, Field<?>[] parameters) {
        // All constructors reach here. The column fields are initialized after this call, so every
        // instance owns columns bound to itself.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identity<AuthoritiesRecord, Long> getIdentity() {
        // Names the column the database generates on insert, so a stored record can receive its
        // new id.
        return Keys.IDENTITY_AUTHORITIES;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<AuthoritiesRecord> getPrimaryKey() {
        return Keys.KEY_AUTHORITIES_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<AuthoritiesRecord>> getKeys() {
        // Lists the primary key first, then a second unique key defined in Keys as
        // KEY_AUTHORITIES_NAME.
        return Arrays.<UniqueKey<AuthoritiesRecord>>asList(Keys.KEY_AUTHORITIES_PRIMARY, Keys.KEY_AUTHORITIES_NAME);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Authorities as(String alias) {
        // Wraps this instance, not the shared one, as the aliased table.
        return new Authorities(alias, this);
    }

    /**
     * Rename this table
     */
    public Authorities rename(String name) {
        // Passing null makes the result a standalone table under the new name instead of an alias.
        return new Authorities(name, null);
    }
}
