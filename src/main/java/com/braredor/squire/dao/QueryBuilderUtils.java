package com.braredor.squire.dao;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import org.jooq.Condition;

/**
 * Helpers for building jOOQ queries.
 */
public class QueryBuilderUtils {

  /**
   * Given some number of conditions, will always return a list of conditions.
   * Conditions passed to a where clause cannot be null so we filter out the nulls here.
   *
   * @param nullableConditions - variable number of jOOQ conditions
   * @return List<Condition> - the non-null conditions
   */
  public static List<Condition> conditions(@Nullable Condition... nullableConditions) {
    if(nullableConditions == null) {
      return Collections.emptyList();
    }

    // The list is copied into a new mutable list, so removing nulls leaves the caller's array
    // unchanged.
    final List<Condition> conditions = Lists.newArrayList(nullableConditions);

    final Iterator<Condition> iterator = conditions.iterator();

    while(iterator.hasNext()) {
      final Condition next = iterator.next();
      if(next == null) {
        iterator.remove();
      }
    }

    return conditions;
  }
}
