/*
 * Describes the braredor.categories_contests table to jOOQ through four non-null columns, a
 * primary key and two foreign keys taken from Keys, and ways to alias or rename it. Because
 * getIdentity is not overridden, the inherited default applies and jOOQ expects no
 * database-generated value on insert. All constructors end in the private three-argument one,
 * which binds the table to the Braredor schema. Queries read CATEGORY_ID and CONTEST_ID from
 * CATEGORIES_CONTESTS or from a copy made by as or rename.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.CategoriesContestsRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Silences all compiler warnings for the class, including unchecked and raw-type warnings from the
 * generic key lists.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class CategoriesContests extends TableImpl<CategoriesContestsRecord> {

    // Fixed serialization id; changing it breaks reading previously serialized instances.
    private static final long serialVersionUID = -122305348;

    /**
     * The reference instance of <code>braredor.categories_contests</code>
     */
    public static final CategoriesContests CATEGORIES_CONTESTS = new CategoriesContests();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<CategoriesContestsRecord> getRecordType() {
        // jOOQ creates records of this class for rows fetched through this table.
        return CategoriesContestsRecord.class;
    }

    /**
     * The column <code>braredor.categories_contests.category_id</code>.
     */
    public final TableField<CategoriesContestsRecord, Long> CATEGORY_ID = createField("category_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.categories_contests.contest_id</code>.
     */
    public final TableField<CategoriesContestsRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.categories_contests.create_time</code>.
     */
    public final TableField<CategoriesContestsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.categories_contests.update_time</code>.
     */
    public final TableField<CategoriesContestsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.categories_contests</code> table reference
     */
    public CategoriesContests() {
        // A null aliased table makes the reference render as categories_contests itself.
        this("categories_contests", null);
    }

    /**
     * Create an aliased <code>braredor.categories_contests</code> table reference
     */
    public CategoriesContests(String alias) {
        // Aliases the static instance, so new CategoriesContests("cc") renders as
        // categories_contests under the alias cc.
        this(alias, CATEGORIES_CONTESTS);
    }

    private CategoriesContests(String alias, Table<CategoriesContestsRecord> aliased) {
        // Null parameters mark a plain table, not a table-valued function.
        this(alias, aliased, null);
    }

    private CategoriesContests(String alias, Table<CategoriesContestsRecord> aliased, Field<?>[] parameters) {
        // Binds every instance to the Braredor schema with an empty table comment.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<CategoriesContestsRecord> getPrimaryKey() {
        // jOOQ uses this key to build the WHERE clause when updating or deleting a stored record.
        return Keys.KEY_CATEGORIES_CONTESTS_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<CategoriesContestsRecord>> getKeys() {
        // The primary key is the only unique key jOOQ is told about.
        return Arrays.<UniqueKey<CategoriesContestsRecord>>asList(Keys.KEY_CATEGORIES_CONTESTS_PRIMARY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ForeignKey<CategoriesContestsRecord, ?>> getReferences() {
        // Both references come from Keys, and jOOQ uses them to navigate from a record to the rows
        // it refers to.
        return Arrays.<ForeignKey<CategoriesContestsRecord, ?>>asList(Keys.CATEGORIES_CONTESTS_IBFK_1, Keys.CATEGORIES_CONTESTS_IBFK_2);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CategoriesContests as(String alias) {
        // Aliases this instance, so a renamed table keeps its new name beneath the alias.
        return new CategoriesContests(alias, this);
    }

    /**
     * Rename this table
     */
    public CategoriesContests rename(String name) {
        // Null aliased table makes name the real table name rather than an alias.
        return new CategoriesContests(name, null);
    }
}
