package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.BannersRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * jOOQ table descriptor for braredor.banners; columns, keys and references here must match the live
 * schema, since queries built from it are not checked against the database.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Banners extends TableImpl<BannersRecord> {

    private static final long serialVersionUID = 1502349913;

    /**
     * The reference instance of <code>braredor.banners</code>
     */
    public static final Banners BANNERS = new Banners();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<BannersRecord> getRecordType() {
        return BannersRecord.class;
    }

    /**
     * The column <code>braredor.banners.id</code>.
     */
    public final TableField<BannersRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.banners.image_id</code>.
     */
    public final TableField<BannersRecord, Long> IMAGE_ID = createField("image_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.banners.description_string_id</code>.
     */
    public final TableField<BannersRecord, Long> DESCRIPTION_STRING_ID = createField("description_string_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

    /**
     * The column <code>braredor.banners.target_url</code>.
     */
    public final TableField<BannersRecord, String> TARGET_URL = createField("target_url", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

    /**
     * The column <code>braredor.banners.create_time</code>.
     */
    public final TableField<BannersRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.banners.update_time</code>.
     */
    public final TableField<BannersRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.banners</code> table reference
     */
    public Banners() {
        this("banners", null);
    }

    /**
     * Create an aliased <code>braredor.banners</code> table reference
     */
    public Banners(String alias) {
        this(alias, BANNERS);
    }

    // Aliased tables keep a link to the table they rename so jOOQ can resolve their fields and
    // keys through it.
    private Banners(String alias, Table<BannersRecord> aliased) {
        this(alias, aliased, null);
    }

    // Parameters are always null here, so the table is a plain table rather than a table-valued
    // function.
    private Banners(String alias, Table<BannersRecord> aliased, Field<?>[] parameters) {
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identity<BannersRecord, Long> getIdentity() {
        // The id column is the identity, so jOOQ can read back the generated key after an insert.
        return Keys.IDENTITY_BANNERS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<BannersRecord> getPrimaryKey() {
        return Keys.KEY_BANNERS_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<BannersRecord>> getKeys() {
        return Arrays.<UniqueKey<BannersRecord>>asList(Keys.KEY_BANNERS_PRIMARY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ForeignKey<BannersRecord, ?>> getReferences() {
        // Two outgoing foreign keys; by column nullability, image_id must always resolve, while
        // description_string_id may be null.
        return Arrays.<ForeignKey<BannersRecord, ?>>asList(Keys.BANNERS_IBFK_1, Keys.BANNERS_IBFK_2);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Banners as(String alias) {
        // The alias wraps this instance, not BANNERS, so aliasing an aliased table keeps the
        // chain.
        return new Banners(alias, this);
    }

    /**
     * Rename this table
     */
    public Banners rename(String name) {
        // Passing null as the aliased table makes the result a new base table under the given
        // name, not an alias of this one.
        return new Banners(name, null);
    }
}
