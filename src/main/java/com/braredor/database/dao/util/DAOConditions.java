package com.braredor.database.dao.util;

import org.jooq.Condition;

/**
 * Interface for all conditions DAO queries will use to build WHERE clause.
 * Description of conditions is provided by setting fields in an object of class, which implements
 * this interface.
 *
 * @param <T> type of entity to which the conditions apply.
 */
public interface DAOConditions<T> {
    /**
     * May be combined with other conditions into the WHERE clause of DAO queries.
     */
    Condition getWhereCondition();

}
