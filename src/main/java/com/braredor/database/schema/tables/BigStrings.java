/*
 * Describes the braredor.big_strings table to jOOQ through one shared static instance, five typed
 * column fields, and the identity and primary key supplied by Keys. Every constructor ends in the
 * private three-argument one, which binds the table to the Braredor schema with no parameters and
 * an empty comment. Query code reads columns such as VALUE from BIG_STRINGS or from a copy made by
 * as or rename, and jOOQ consults the key getters when it stores records.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.BigStringsRecord;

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
 * jOOQ descriptor for braredor.big_strings; it has no getReferences override, so jOOQ sees no foreign
 * keys from this table.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class BigStrings extends TableImpl<BigStringsRecord> {

    // Fixed serialization id, because jOOQ query parts are serializable; changing it makes
    // previously serialized BigStrings instances unreadable.
    private static final long serialVersionUID = -1450431370;

    /**
     * The reference instance of <code>braredor.big_strings</code>
     */
    public static final BigStrings BIG_STRINGS = new BigStrings();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<BigStringsRecord> getRecordType() {
        return BigStringsRecord.class;
    }

    /**
     * The column <code>braredor.big_strings.logical_id</code>.
     */
    public final TableField<BigStringsRecord, Long> LOGICAL_ID = createField("logical_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.big_strings.language_code_id</code>.
     */
    public final TableField<BigStringsRecord, Long> LANGUAGE_CODE_ID = createField("language_code_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.big_strings.value</code>.
     */
    public final TableField<BigStringsRecord, String> VALUE = createField("value", org.jooq.impl.SQLDataType.CLOB.length(65535).nullable(false), this, "");

    /**
     * The column <code>braredor.big_strings.create_time</code>.
     */
    public final TableField<BigStringsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.big_strings.update_time</code>.
     */
    public final TableField<BigStringsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.big_strings</code> table reference
     */
    public BigStrings() {
        // A null aliased table means the reference renders as the real table name big_strings, not
        // as an alias.
        this("big_strings", null);
    }

    /**
     * Create an aliased <code>braredor.big_strings</code> table reference
     */
    public BigStrings(String alias) {
        // Aliases the static BIG_STRINGS instance, so new BigStrings("s") renders as big_strings
        // under the alias s.
        this(alias, BIG_STRINGS);
    }

    private BigStrings(String alias, Table<BigStringsRecord> aliased) {
        // Null parameters mark this as a plain table rather than a call to a table-valued
        // function.
        this(alias, aliased, null);
    }

    private BigStrings(String alias, Table<BigStringsRecord> aliased, Field<?>[] parameters) {
        // Every instance is tied to Braredor.BRAREDOR here; the trailing empty string is the table
        // comment.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identity<BigStringsRecord, Long> getIdentity() {
        // The identity lets jOOQ read back the value the database generates when a new record is
        // inserted.
        return Keys.IDENTITY_BIG_STRINGS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<BigStringsRecord> getPrimaryKey() {
        return Keys.KEY_BIG_STRINGS_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<BigStringsRecord>> getKeys() {
        // Only the primary key is listed, so jOOQ knows of no other unique constraint on this
        // table.
        return Arrays.<UniqueKey<BigStringsRecord>>asList(Keys.KEY_BIG_STRINGS_PRIMARY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BigStrings as(String alias) {
        // Wraps the current instance rather than BIG_STRINGS, so aliasing a renamed table keeps
        // the renamed name underneath.
        return new BigStrings(alias, this);
    }

    /**
     * Rename this table
     */
    public BigStrings rename(String name) {
        // Passing null as the aliased table makes name the real table name, so rename("x") targets
        // a table x in the same schema instead of aliasing big_strings.
        return new BigStrings(name, null);
    }
}
