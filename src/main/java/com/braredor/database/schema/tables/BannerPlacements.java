/*
 * Describes the banner_placements table of the Braredor schema to jOOQ. Each row ties a banner id
 * to an optional contest id and page id, plus first and last visible timestamps and create and
 * update timestamps. All constructors, as and rename lead to one private constructor that hands
 * TableImpl the name, the Braredor schema and an optional aliased table. The identity and both
 * unique keys come from Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.BannerPlacementsRecord;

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
 * BANNER_ID, both visible times and both audit timestamps are non-null. CONTEST_ID and PAGE_ID
 * carry no non-null flag, so records may hold null in either or both. The class declares no
 * foreign keys, since getReferences is not overridden.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class BannerPlacements extends TableImpl<BannerPlacementsRecord> {

    // Serialization version tag; changing it breaks deserializing earlier serialized instances.
    private static final long serialVersionUID = 1674536141;

    /**
     * The reference instance of <code>banner_placements</code>
     */
    public static final BannerPlacements BANNER_PLACEMENTS = new BannerPlacements();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<BannerPlacementsRecord> getRecordType() {
        return BannerPlacementsRecord.class;
    }

    /**
     * The column <code>banner_placements.id</code>.
     */
    public final TableField<BannerPlacementsRecord, Long> ID = createField("id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>banner_placements.banner_id</code>.
     */
    public final TableField<BannerPlacementsRecord, Long> BANNER_ID = createField("banner_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>banner_placements.contest_id</code>.
     */
    public final TableField<BannerPlacementsRecord, Long> CONTEST_ID = createField("contest_id", SQLDataType.BIGINT, this, "");

    /**
     * The column <code>banner_placements.page_id</code>.
     */
    public final TableField<BannerPlacementsRecord, Long> PAGE_ID = createField("page_id", SQLDataType.BIGINT, this, "");

    /**
     * The column <code>banner_placements.first_visible_time</code>.
     */
    public final TableField<BannerPlacementsRecord, Timestamp> FIRST_VISIBLE_TIME = createField("first_visible_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>banner_placements.last_visible_time</code>.
     */
    public final TableField<BannerPlacementsRecord, Timestamp> LAST_VISIBLE_TIME = createField("last_visible_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>banner_placements.create_time</code>.
     */
    public final TableField<BannerPlacementsRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>banner_placements.update_time</code>.
     */
    public final TableField<BannerPlacementsRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>banner_placements</code> table reference
     */
    public BannerPlacements() {
        // A null aliased table makes this the base table stored in BANNER_PLACEMENTS.
        this("banner_placements", null);
    }

    /**
     * Create an aliased <code>banner_placements</code> table reference
     */
    public BannerPlacements(String alias) {
        // Aliases the shared instance, so the SQL names banner_placements under the alias.
        this(alias, BANNER_PLACEMENTS);
    }

    private BannerPlacements(String alias, Table<BannerPlacementsRecord> aliased) {
        // Forwards with no parameters, as a plain table takes none.
        this(alias, aliased, null);
    }

    private BannerPlacements(String alias, Table<BannerPlacementsRecord> aliased, Field<?>[] parameters) {
        // All constructors reach here. The column fields initialize after this call, so each
        // instance's columns refer to that instance.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identity<BannerPlacementsRecord, Long> getIdentity() {
        // Names the column the database generates, so the new id can be read into an inserted
        // record.
        return Keys.IDENTITY_BANNER_PLACEMENTS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<BannerPlacementsRecord> getPrimaryKey() {
        return Keys.KEY_BANNER_PLACEMENTS_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<BannerPlacementsRecord>> getKeys() {
        // Lists the primary key first, then a second unique key defined in Keys as
        // KEY_BANNER_PLACEMENTS_BANNER_ID.
        return Arrays.<UniqueKey<BannerPlacementsRecord>>asList(Keys.KEY_BANNER_PLACEMENTS_PRIMARY, Keys.KEY_BANNER_PLACEMENTS_BANNER_ID);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BannerPlacements as(String alias) {
        // Wraps this instance rather than the shared one.
        return new BannerPlacements(alias, this);
    }

    /**
     * Rename this table
     */
    public BannerPlacements rename(String name) {
        // With null as the aliased table, the result is a separate table under the new name, not
        // an alias of banner_placements.
        return new BannerPlacements(name, null);
    }
}
