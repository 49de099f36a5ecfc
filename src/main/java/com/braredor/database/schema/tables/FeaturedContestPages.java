/*
 * Gives jOOQ a typed handle on featured_contest_pages, whose contest_id, page_id, rank and two
 * timestamps are all non-null. Unlike the tables with an identity, it overrides getReferences to
 * report two foreign keys. It also lists a second unique key next to its primary key. A base
 * instance is built when the class loads; as wraps the instance it is called on, and rename builds
 * a separate unaliased reference.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.FeaturedContestPagesRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Table reference for braredor.featured_contest_pages, which links a contest and a page with an
 * integer rank. There is no identity, so key values must be supplied on insert.
 */
public class FeaturedContestPages extends TableImpl<FeaturedContestPagesRecord> {

    /**
     * Pins the serialized form; a different value makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 493865786L;

    /**
     * The reference instance of <code>braredor.featured_contest_pages</code>
     */
    public static final FeaturedContestPages FEATURED_CONTEST_PAGES = new FeaturedContestPages();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<FeaturedContestPagesRecord> getRecordType() {
        // jOOQ instantiates this record class for every row read through this table.
        return FeaturedContestPagesRecord.class;
    }

    /**
     * The column <code>braredor.featured_contest_pages.contest_id</code>.
     */
    public final TableField<FeaturedContestPagesRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.featured_contest_pages.page_id</code>.
     */
    public final TableField<FeaturedContestPagesRecord, Long> PAGE_ID = createField("page_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.featured_contest_pages.rank</code>.
     */
    public final TableField<FeaturedContestPagesRecord, Integer> RANK = createField("rank", org.jooq.impl.SQLDataType.INTEGER.nullable(false), this, "");

    /**
     * The column <code>braredor.featured_contest_pages.create_time</code>.
     */
    public final TableField<FeaturedContestPagesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.featured_contest_pages.update_time</code>.
     */
    public final TableField<FeaturedContestPagesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.featured_contest_pages</code> table reference
     */
    public FeaturedContestPages() {
        // No aliased table is given, making this the base reference under its own name.
        this("featured_contest_pages", null);
    }

    /**
     * Create an aliased <code>braredor.featured_contest_pages</code> table reference
     */
    public FeaturedContestPages(String alias) {
        // Wraps the base instance so queries render the table under the given alias.
        this(alias, FEATURED_CONTEST_PAGES);
    }

    private FeaturedContestPages(String alias, Table<FeaturedContestPagesRecord> aliased) {
        this(alias, aliased, null);
    }

    private FeaturedContestPages(String alias, Table<FeaturedContestPagesRecord> aliased, Field<?>[] parameters) {
        // Runs before the column initializers, so each createField call attaches its column to a
        // table that already has its name and schema.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<FeaturedContestPagesRecord> getPrimaryKey() {
        // With no identity to read back, this primary key is what jOOQ uses to find a stored
        // record for refresh, update or delete.
        return Keys.KEY_FEATURED_CONTEST_PAGES_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<FeaturedContestPagesRecord>> getKeys() {
        // Lists the primary key and a second unique key from Keys, so jOOQ knows of two unique
        // constraints on this table.
        return Arrays.<UniqueKey<FeaturedContestPagesRecord>>asList(Keys.KEY_FEATURED_CONTEST_PAGES_PRIMARY, Keys.KEY_FEATURED_CONTEST_PAGES_CONTEST_ID);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ForeignKey<FeaturedContestPagesRecord, ?>> getReferences() {
        // Two foreign keys from Keys; jOOQ uses them to fetch parent records and to build
        // key-based joins to the referenced tables.
        return Arrays.<ForeignKey<FeaturedContestPagesRecord, ?>>asList(Keys.FEATURED_CONTEST_PAGES_IBFK_1, Keys.FEATURED_CONTEST_PAGES_IBFK_2);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeaturedContestPages as(String alias) {
        // The current instance becomes the aliased table, so chained aliases wrap each other.
        return new FeaturedContestPages(alias, this);
    }

    /**
     * Rename this table
     */
    public FeaturedContestPages rename(String name) {
        // The result is an unaliased reference under the new name, independent of this instance.
        return new FeaturedContestPages(name, null);
    }
}
