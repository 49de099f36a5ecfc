/*
 * Gives jOOQ a typed handle on filtered_contests, whose id, user_id, contest_id and two timestamps
 * are all non-null. A base instance is built when the class loads, and every constructor ends in
 * the private three-argument one. Alongside the identity and primary key, it reports a second
 * unique key and two foreign keys, all read from Keys. Aliased copies wrap the instance they come
 * from, and renamed copies stand alone.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.FilteredContestsRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Table reference for braredor.filtered_contests, which links a user_id to a contest_id under an
 * identity id.
 */
public class FilteredContests extends TableImpl<FilteredContestsRecord> {

    /**
     * Pins the serialized form; changing it stops older serialized instances from deserializing.
     */
    private static final long serialVersionUID = -1295866188L;

    /**
     * The reference instance of <code>braredor.filtered_contests</code>
     */
    public static final FilteredContests FILTERED_CONTESTS = new FilteredContests();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<FilteredContestsRecord> getRecordType() {
        // jOOQ builds each row fetched through this table as this record class.
        return FilteredContestsRecord.class;
    }

    /**
     * The column <code>braredor.filtered_contests.id</code>.
     */
    public final TableField<FilteredContestsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.filtered_contests.user_id</code>.
     */
    public final TableField<FilteredContestsRecord, Long> USER_ID = createField("user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.filtered_contests.contest_id</code>.
     */
    public final TableField<FilteredContestsRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.filtered_contests.create_time</code>.
     */
    public final TableField<FilteredContestsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.filtered_contests.update_time</code>.
     */
    public final TableField<FilteredContestsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.filtered_contests</code> table reference
     */
    public FilteredContests() {
        // No aliased table is given, so this is the base reference under its own name.
        this("filtered_contests", null);
    }

    /**
     * Create an aliased <code>braredor.filtered_contests</code> table reference
     */
    public FilteredContests(String alias) {
        // Wraps the shared base instance so queries render the table under the given alias.
        this(alias, FILTERED_CONTESTS);
    }

    private FilteredContests(String alias, Table<FilteredContestsRecord> aliased) {
        // No table parameters are used, so the parameter list passed on is null.
        this(alias, aliased, null);
    }

    private FilteredContests(String alias, Table<FilteredContestsRecord> aliased, Field<?>[] parameters) {
        // Runs before the column initializers, so createField attaches each column to a table
        // whose name and schema are already set.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identity<FilteredContestsRecord, Long> getIdentity() {
        // With this identity, jOOQ fetches the generated id back into the record after insert.
        return Keys.IDENTITY_FILTERED_CONTESTS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<FilteredContestsRecord> getPrimaryKey() {
        return Keys.KEY_FILTERED_CONTESTS_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<FilteredContestsRecord>> getKeys() {
        // Reports the primary key and a second unique key from Keys, so jOOQ treats either as
        // identifying a single row.
        return Arrays.<UniqueKey<FilteredContestsRecord>>asList(Keys.KEY_FILTERED_CONTESTS_PRIMARY, Keys.KEY_FILTERED_CONTESTS_USER);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ForeignKey<FilteredContestsRecord, ?>> getReferences() {
        // Two foreign keys from Keys; jOOQ relies on them for fetching parent records and for
        // key-based joins.
        return Arrays.<ForeignKey<FilteredContestsRecord, ?>>asList(Keys.FK_USER, Keys.FK_CONTEST);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FilteredContests as(String alias) {
        // The current instance becomes the aliased table, so aliasing an alias wraps that alias.
        return new FilteredContests(alias, this);
    }

    /**
     * Rename this table
     */
    public FilteredContests rename(String name) {
        // Builds an unaliased reference under the new name in the same schema, separate from this
        // instance.
        return new FilteredContests(name, null);
    }
}
