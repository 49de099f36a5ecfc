/*
 * Describes braredor.tags to jOOQ. The columns are an INTEGER id, a name of up to 100 characters,
 * a type of up to 45 characters and two timestamps, all NOT NULL, plus height and width integers
 * that may be null. TAGS is the shared instance; as and rename make further instances. The key
 * methods return the identity and primary key from Keys, and no foreign keys are declared in this
 * class.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.TagsRecord;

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
 * this-escape is suppressed because each column initializer passes the half-built object to
 * createField.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes", "this-escape"})
public class Tags extends TableImpl<TagsRecord> {

    // Serial version used when this table object is serialized; changing it breaks reading of
    // earlier serialized copies.
    private static final long serialVersionUID = -1502312665;

    /**
     * The reference instance of <code>braredor.tags</code>
     */
    public static final Tags TAGS = new Tags();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<TagsRecord> getRecordType() {
        return TagsRecord.class;
    }

    /**
     * The column <code>braredor.tags.id</code>.
     */
    public final TableField<TagsRecord, Integer> ID = createField("id", SQLDataType.INTEGER.nullable(false), this, "");

    /**
     * The column <code>braredor.tags.name</code>.
     */
    public final TableField<TagsRecord, String> NAME = createField("name", SQLDataType.VARCHAR.length(100).nullable(false), this, "");

    /**
     * The column <code>braredor.tags.type</code>.
     */
    public final TableField<TagsRecord, String> TYPE = createField("type", SQLDataType.VARCHAR.length(45).nullable(false), this, "");

    /**
     * The column <code>braredor.tags.create_time</code>.
     */
    public final TableField<TagsRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.tags.update_time</code>.
     */
    public final TableField<TagsRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.tags.height</code>.
     */
    public final TableField<TagsRecord, Integer> HEIGHT = createField("height", SQLDataType.INTEGER, this, "");

    /**
     * The column <code>braredor.tags.width</code>.
     */
    public final TableField<TagsRecord, Integer> WIDTH = createField("width", SQLDataType.INTEGER, this, "");

    private Tags(String alias, Table<TagsRecord> aliased) {
        this(alias, aliased, null);
    }

    // Columns are initialized after this super call, giving every instance its own fields
    // qualified by its own name.
    private Tags(String alias, Table<TagsRecord> aliased, Field<?>[] parameters) {
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * Create an aliased <code>braredor.tags</code> table reference
     */
    public Tags(String alias) {
        // new Tags("t") yields the same table as TAGS.as("t").
        this(alias, TAGS);
    }

    /**
     * Create a <code>braredor.tags</code> table reference
     */
    public Tags() {
        this("tags", null);
    }

    @Override
    public Identity<TagsRecord, Integer> getIdentity() {
        // The identity is typed Integer, not Long as in the BIGINT-keyed tables, because id here
        // is INTEGER; changing the column type means changing both.
        return Keys.IDENTITY_TAGS;
    }

    @Override
    public UniqueKey<TagsRecord> getPrimaryKey() {
        // Updatable tag records use this key to address their row on update, delete and refresh.
        return Keys.KEY_TAGS_PRIMARY;
    }

    @Override
    public List<UniqueKey<TagsRecord>> getKeys() {
        // The primary key is the only unique key reported, in a fixed-size list.
        return Arrays.<UniqueKey<TagsRecord>>asList(Keys.KEY_TAGS_PRIMARY);
    }

    @Override
    public Tags as(String alias) {
        // The alias keeps this as its source, so the SQL renders tags under the alias.
        return new Tags(alias, this);
    }

    /**
     * Rename this table
     */
    public Tags rename(String name) {
        // A null source gives a standalone table called name with the tags columns and keys.
        return new Tags(name, null);
    }
}
