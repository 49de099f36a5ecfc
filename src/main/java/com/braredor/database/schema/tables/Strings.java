package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.StringsRecord;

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
 * Suppresses warnings across the whole class, including the leak of this while the column fields
 * are built, which the ordering of STRINGS before the columns makes possible.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes", "this-escape"})
public class Strings extends TableImpl<StringsRecord> {

    private static final long serialVersionUID = -71233960;

    /**
     * The reference instance of <code>braredor.strings</code>
     */
    public static final Strings STRINGS = new Strings();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<StringsRecord> getRecordType() {
        return StringsRecord.class;
    }

    /**
     * The column <code>braredor.strings.logical_id</code>.
     */
    public final TableField<StringsRecord, Long> LOGICAL_ID = createField("logical_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.strings.language_code_id</code>.
     */
    public final TableField<StringsRecord, Long> LANGUAGE_CODE_ID = createField("language_code_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.strings.value</code>.
     */
    public final TableField<StringsRecord, String> VALUE = createField("value", SQLDataType.VARCHAR.length(512), this, "");

    /**
     * The column <code>braredor.strings.create_time</code>.
     */
    public final TableField<StringsRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.strings.update_time</code>.
     */
    public final TableField<StringsRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    private Strings(String alias, Table<StringsRecord> aliased) {
        this(alias, aliased, null);
    }

    private Strings(String alias, Table<StringsRecord> aliased, Field<?>[] parameters) {
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * Create an aliased <code>braredor.strings</code> table reference
     */
    public Strings(String alias) {
        // An alias wraps the shared STRINGS instance, so the aliased table keeps the same columns
        // and keys but renders under the new name.
        this(alias, STRINGS);
    }

    /**
     * Create a <code>braredor.strings</code> table reference
     */
    public Strings() {
        // The no-arg constructor uses the bare table name with no aliased table, so it builds the
        // unaliased reference held in STRINGS.
        this("strings", null);
    }

    @Override
    public Identity<StringsRecord, Long> getIdentity() {
        // Inserts rely on this identity to read back the generated key after the row is written.
        return Keys.IDENTITY_STRINGS;
    }

    @Override
    public UniqueKey<StringsRecord> getPrimaryKey() {
        return Keys.KEY_STRINGS_PRIMARY;
    }

    @Override
    public List<UniqueKey<StringsRecord>> getKeys() {
        // The primary key is the only unique key reported, so anything matching rows by other
        // columns cannot use a declared key.
        return Arrays.<UniqueKey<StringsRecord>>asList(Keys.KEY_STRINGS_PRIMARY);
    }

    @Override
    public Strings as(String alias) {
        // Aliases this instance rather than STRINGS, so chained aliases each wrap the previous
        // reference.
        return new Strings(alias, this);
    }

    /**
     * Rename this table
     */
    public Strings rename(String name) {
        // Rename passes no aliased table, so the result is a plain table under the new name and
        // does not refer back to braredor.strings.
        return new Strings(name, null);
    }
}
