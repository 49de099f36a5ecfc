/*
 * Gives jOOQ a typed handle on feedbacks, whose id, user_id, feedback text and two timestamps are
 * all non-null. A base instance is built when the class loads. Column fields are created per
 * instance, so aliased and renamed copies carry their own. Identity, primary key and one foreign
 * key are read from Keys; the primary key is the only unique key reported.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.FeedbacksRecord;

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
 * Table reference for braredor.feedbacks, which stores user feedback text up to 65535 characters with
 * an identity id.
 */
public class Feedbacks extends TableImpl<FeedbacksRecord> {

    /**
     * Pins the serialized form; altering it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1645157055L;

    /**
     * The reference instance of <code>braredor.feedbacks</code>
     */
    public static final Feedbacks FEEDBACKS = new Feedbacks();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<FeedbacksRecord> getRecordType() {
        // jOOQ creates one instance of this record class per fetched row.
        return FeedbacksRecord.class;
    }

    /**
     * The column <code>braredor.feedbacks.id</code>.
     */
    public final TableField<FeedbacksRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.feedbacks.user_id</code>.
     */
    public final TableField<FeedbacksRecord, Long> USER_ID = createField("user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.feedbacks.feedback</code>.
     */
    public final TableField<FeedbacksRecord, String> FEEDBACK = createField("feedback", org.jooq.impl.SQLDataType.CLOB.length(65535).nullable(false), this, "");

    /**
     * The column <code>braredor.feedbacks.create_time</code>.
     */
    public final TableField<FeedbacksRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.feedbacks.update_time</code>.
     */
    public final TableField<FeedbacksRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.feedbacks</code> table reference
     */
    public Feedbacks() {
        // No aliased table is given, so this is the base reference named feedbacks.
        this("feedbacks", null);
    }

    /**
     * Create an aliased <code>braredor.feedbacks</code> table reference
     */
    public Feedbacks(String alias) {
        // The alias wraps the shared base instance, and queries use the alias name for this table.
        this(alias, FEEDBACKS);
    }

    private Feedbacks(String alias, Table<FeedbacksRecord> aliased) {
        this(alias, aliased, null);
    }

    private Feedbacks(String alias, Table<FeedbacksRecord> aliased, Field<?>[] parameters) {
        // Column field initializers run after this call, so every column is created on a table
        // whose name and schema are set.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identity<FeedbacksRecord, Long> getIdentity() {
        // The identity tells jOOQ to read back the generated id after an insert.
        return Keys.IDENTITY_FEEDBACKS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<FeedbacksRecord> getPrimaryKey() {
        return Keys.KEY_FEEDBACKS_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<FeedbacksRecord>> getKeys() {
        // Only the primary key is listed, so no other unique constraint is known to jOOQ here.
        return Arrays.<UniqueKey<FeedbacksRecord>>asList(Keys.KEY_FEEDBACKS_PRIMARY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ForeignKey<FeedbacksRecord, ?>> getReferences() {
        // One foreign key from Keys, which jOOQ uses for parent-record lookups and key-based
        // joins.
        return Arrays.<ForeignKey<FeedbacksRecord, ?>>asList(Keys.FEEDBACKS_IBFK_1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Feedbacks as(String alias) {
        // Passing this instance as the aliased table makes an alias of an alias wrap that alias.
        return new Feedbacks(alias, this);
    }

    /**
     * Rename this table
     */
    public Feedbacks rename(String name) {
        // Returns a standalone reference under the new name, not an alias of this one.
        return new Feedbacks(name, null);
    }
}
