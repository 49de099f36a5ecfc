/*
 * Helper that turns optional jOOQ conditions into a list for WHERE clauses.
 */
package com.braredor.database.dao;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import org.jooq.Condition;

public class QueryBuilderUtils {

    /**
     * Returns a new mutable list without the nulls, so (a, null, b) gives [a, b]; a null array
     * gives an immutable empty list.
     */
    public static List<Condition> conditions(@Nullable Condition... nullableConditions) {
        if (nullableConditions == null)
            return Collections.emptyList();

        List<Condition> conditions = Lists.newArrayList(nullableConditions);
        for (Iterator<Condition> iterator = conditions.iterator();
             iterator.hasNext(); ) {
            Condition condition = iterator.next();
            if (condition == null)
                iterator.remove();
        }
        return conditions;
    }
}
