/*
 * Base for jOOQ-backed DAOs, where subclasses get a DSLContext from the injected provider. The
 * static helpers read fields from records that may not have selected them, turning missing columns
 * and nulls into null, Optional, Knowable or a default. It also drops null query conditions, reads
 * generated keys from JDBI updates, and converts between SQL Timestamp and Joda DateTime.
 */
package com.braredor.database.dao;

import com.google.common.base.Optional;
import com.google.common.collect.Sets;
import com.google.inject.Inject;
import com.braredor.database.DSLContextProvider;
import com.braredor.knowable.Knowable;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.Record;
import org.skife.jdbi.v2.GeneratedKeys;
import org.skife.jdbi.v2.Update;

public abstract class BaseAbstractDAO {
    @Inject private DSLContextProvider dslContextProvider;

    /**
     * A context is fetched from the provider on each call rather than held by the DAO.
     */
    protected DSLContext jooq() {
        return dslContextProvider.get();
    }

    protected static Object getFromRecord(Record record, String fieldName) {
        // A field the query did not select yields null instead of the exception getValue would
        // throw.
        if (record.field(fieldName) == null) return null;

        return record.getValue(fieldName);
    }

    public static <T> T getFromRecord(Record record, Field<T> field) {
        if (record.field(field) == null) return null;

        return record.getValue(field);
    }

    /**
     * Absent covers both a column missing from the record and a null value in it.
     */
    public static <T> Optional<T> getOptionalFromRecord(Record record, Field<T> field) {
        if (record.field(field) == null) {
            return Optional.absent();
        } else {
            return Optional.fromNullable(record.getValue(field));
        }
    }

    public static Optional<DateTime> getOptionalDateTimeFromRecord(Record record, Field<Timestamp> field) {
        if (record.field(field) == null || record.getValue(field) == null) return Optional.absent();

        return Optional.of(toDateTime(record.getValue(field)));
    }

    public static <T> Knowable<T> getKnowableFromRecord(Record record, Field<T> field) {
        return Knowable.knownFromOptional(getOptionalFromRecord(record, field));
    }

    /**
     * Only the byte 1 reads as true; 0 or any other stored value is false, and a missing or null
     * column returns defaultValue.
     */
    public static Boolean getBooleanFromRecord(Record record, Field<Byte> field, Boolean defaultValue) {
        Optional<Byte> value = getOptionalFromRecord(record, field);
        if (!value.isPresent())
            return defaultValue;

        if (value.get() == 1) return true;

        return false;
    }

    protected static boolean recordContains(Record record, Field<?> field) {
        return record.field(field) != null;
    }

    protected boolean recordContains(Record record, String fieldName) {
        return record.field(fieldName) != null;
    }

    protected static Set<Condition> conditions(Collection<Condition> givenConditions) {
        Set<Condition> conditions = Sets.newHashSet(givenConditions);

        // Removing null lets callers pass optional conditions as null without them reaching the
        // query.
        conditions.remove(null);

        return conditions;
    }

    protected static Set<Condition> conditions(Condition ...conditions) {
        // A null varargs array gives an empty set, and the collection overload removes null
        // entries inside it.
        if (conditions == null) return Collections.emptySet();

        return conditions(Arrays.asList(conditions));
    }

    protected long updateAndGetGeneratedId(Update update) {
        GeneratedKeys<Map<String, Object>> keys = update.executeAndReturnGeneratedKeys();

        Map<String, Object> firstResult = keys.first();

        if (firstResult == null) {
            throw new RuntimeException("No rows returned from update.");
        }

        // Only the first generated row is read, and its GENERATED_KEY value is cast to Long.
        return (Long)firstResult.get("GENERATED_KEY");
    }

    protected static Timestamp toTimestamp(DateTime dt) {
        return dt == null
                ? null
                : new Timestamp(dt.getMillis());
    }

    protected static DateTime toDateTime(Timestamp ts) {
        return ts == null
                ? null
                : new DateTime(ts.getTime());
    }
}
