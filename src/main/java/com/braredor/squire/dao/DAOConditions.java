/*
 * Contract for an object that supplies a jOOQ where condition.
 */
package com.braredor.squire.dao;

import org.jooq.Condition;

public interface DAOConditions<T> {
	public Condition getWhereCondition();
}
