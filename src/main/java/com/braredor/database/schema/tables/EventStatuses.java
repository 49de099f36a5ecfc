/*
 * Gives jOOQ a typed handle on event_statuses, whose id, name and two timestamps are all non-null.
 * A base instance is built when the class loads. Aliased copies wrap the instance they come from,
 * and renamed copies stand alone under the new name. Its key list reports a second unique key next
 * to the primary key, both read from Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.EventStatusesRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Table reference for braredor.event_statuses, a table of named statuses with an identity id.
 */
public class EventStatuses extends TableImpl<EventStatusesRecord> {

    /**
     * Pins the serialized form; changing it breaks deserialization of instances written under the
     * old value.
     */
    private static final long serialVersionUID = 1948186896L;

    /**
     * The reference instance of <code>braredor.event_statuses</code>
     */
    public static final EventStatuses EVENT_STATUSES = new EventStatuses();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<EventStatusesRecord> getRecordType() {
        // jOOQ builds rows fetched through this table as instances of this record class.
        return EventStatusesRecord.class;
    }

    /**
     * The column <code>braredor.event_statuses.id</code>.
     */
    public final TableField<EventStatusesRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>braredor.event_statuses.name</code>.
     */
    public final TableField<EventStatusesRecord, String> NAME = createField("name", org.jooq.impl.SQLDataType.VARCHAR.length(255).nullable(false), this, "");

    /**
     * The column <code>braredor.event_statuses.create_time</code>.
     */
    public final TableField<EventStatusesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>braredor.event_statuses.update_time</code>.
     */
    public final TableField<EventStatusesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>braredor.event_statuses</code> table reference
     */
    public EventStatuses() {
        // No aliased table, so this is the base reference under its own name.
        this("event_statuses", null);
    }

    /**
     * Create an aliased <code>braredor.event_statuses</code> table reference
     */
    public EventStatuses(String alias) {
        // Wraps the shared base instance, so queries refer to the table by the given alias.
        this(alias, EVENT_STATUSES);
    }

    private EventStatuses(String alias, Table<EventStatusesRecord> aliased) {
        this(alias, aliased, null);
    }

    private EventStatuses(String alias, Table<EventStatusesRecord> aliased, Field<?>[] parameters) {
        // Field initializers run after this call, so each column is created against a table whose
        // name and schema are already set.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identity<EventStatusesRecord, Long> getIdentity() {
        // With this identity, jOOQ can fetch the generated id back into a record after insert.
        return Keys.IDENTITY_EVENT_STATUSES;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<EventStatusesRecord> getPrimaryKey() {
        return Keys.KEY_EVENT_STATUSES_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<EventStatusesRecord>> getKeys() {
        // Two keys are reported, the primary key and a second unique key from Keys, so jOOQ treats
        // either one as identifying a row.
        return Arrays.<UniqueKey<EventStatusesRecord>>asList(Keys.KEY_EVENT_STATUSES_PRIMARY, Keys.KEY_EVENT_STATUSES_NAME);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EventStatuses as(String alias) {
        // This instance becomes the aliased table, so an alias of an alias wraps the alias it was
        // called on.
        return new EventStatuses(alias, this);
    }

    /**
     * Rename this table
     */
    public EventStatuses rename(String name) {
        // Builds an unaliased reference under the new name; it is not linked to this instance.
        return new EventStatuses(name, null);
    }
}
