/*
 * Base for DAOs that gives subclasses an injected jOOQ context and transaction manager. It also
 * offers static helpers that read fields from jOOQ records and build WHERE condition sets. The
 * record readers check r.field(...) first, so asking for a field the query did not select yields
 * null or absent instead of an error.
 */
package com.braredor.squire.dao;

import com.google.common.base.Optional;
import com.google.common.collect.Sets;
import com.google.inject.Inject;
import com.braredor.database.DSLContextProvider;
import com.braredor.database.transaction.TransactionManager;
import com.braredor.knowable.Knowable;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.conf.Settings;
import org.skife.jdbi.v2.GeneratedKeys;
import org.skife.jdbi.v2.Update;

public class AbstractDAO {

  /**
   * Guice fills static fields only when static injection is requested for this class; until then
   * staticJooqSettings() returns null.
   */
  @Inject
  private static Settings staticJooqSettings;

  protected static Settings staticJooqSettings() {
    return staticJooqSettings;
  }

  @Inject
  private DSLContextProvider dslContextProvider;

  @Inject
  protected TransactionManager transactionManager;

  protected DSLContext jooq() {
    return dslContextProvider.get();
  }

  protected static Object getFromRecord(Record r, String rFieldName) {
    if (r.field(rFieldName) == null) {
      return null;
    }
    return r.getValue(rFieldName);
  }

  public static <T extends Object> T getFromRecord(Record r, Field<T> field) {
    if (r.field(field) == null) {
      return null;
    }
    return r.getValue(field);
  }

  /**
   * Returns absent both when the record lacks the field and when its value is SQL NULL, so callers
   * cannot tell the two apart.
   */
  public static <T extends Object> Optional<T> getOptionalFromRecord(
      Record r, Field<T> field) {
    if (r.field(field) == null) {
      return Optional.absent();
    }
    return Optional.fromNullable(r.getValue(field));
  }

  public static <T extends Object> Knowable<T> getKnowableFromRecord(
      Record r, Field<T> field) {
    return Knowable.knownFromOptional(getOptionalFromRecord(r, field));
  }

  protected static boolean recordContains(Record r, Field<?> field) {
    if (r.field(field) != null) {
      return true;
    }
    return false;
  }

  protected boolean recordContains(Record r, String rFieldName) {
    if (r.field(rFieldName) != null) {
      return true;
    }
    return false;
  }

  /**
   * Copies into a HashSet, which collapses equal conditions and holds at most one null, so the
   * loop removes that null on its first pass; for example [a, null, a] becomes {a}.
   */
  protected static Set<Condition> conditions(
      Collection<Condition> givenConditions) {
    Set<Condition> conditions = Sets.newHashSet(givenConditions);
    while (conditions.remove(null)) {
      // remove all instances of null
    }
    return conditions;
  }

  /**
   * A null varargs array, as from conditions((Condition[]) null), gives an empty set.
   */
  protected static Set<Condition> conditions(Condition... conditions) {
    if (conditions == null) {
      return Collections.emptySet();
    }
    return conditions(Arrays.asList(conditions));
  }

  /**
   * Reads the GENERATED_KEY entry of the first returned row and throws when the update returns no
   * rows.
   */
  protected long updateAndGetGeneratedId(Update update) {
    GeneratedKeys<Map<String, Object>> keys = update.executeAndReturnGeneratedKeys();
    Map<String, Object> firstResult = keys.first();
    if (firstResult == null) {
      throw new RuntimeException("No rows returned from update.");
    }
    return (Long) firstResult.get("GENERATED_KEY");
  }

}
