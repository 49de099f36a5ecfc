/*
 * Builds jOOQ SET clauses and WHERE conditions from Knowable values, so a query only sets or
 * filters columns whose values are known. The add*Condition helpers take an existing Condition and
 * return it joined to a new term by AND or OR. They return it untouched when the value is unknown,
 * null or empty, so callers can chain them to grow a filter. The build*Condition methods always
 * return a condition and fall back to IS NULL.
 */
package com.braredor.util;

import com.braredor.exception.knowable.UnknownException;
import com.braredor.knowable.Knowable;
import com.braredor.model.WithKnowableID;
import com.braredor.model.WithKnowableValue;

import java.util.Collection;
import java.util.List;

import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Operator;
import org.jooq.Record;
import org.jooq.UpdateSetMoreStep;

public class JooqUtil {

	/**
	 * Returns false instead of throwing when the Knowable or its nested ID is unknown, so the
	 * caller learns whether a SET was added. A known null sets the column to null and returns
	 * true.
	 */
	public static <R extends Record, T extends WithKnowableID> boolean updateId(Knowable<T> prop, Field<Long> field, UpdateSetMoreStep<R> update) {
		try {
			update = update.set(field, KnowableUtil.unwrapKnowableId(prop));
			return true;
		} catch (UnknownException ex) {
			return false;
		}
	}

	public static <R extends Record, T extends WithKnowableValue> boolean updateValue(Knowable<T> prop, Field<String> field, UpdateSetMoreStep<R> update) {
		try {
			update = update.set(field, KnowableUtil.unwrapKnowableValue(prop));
			return true;
		} catch (UnknownException ex) {
			return false;
		}
	}

	public static <T extends WithKnowableID> Condition buildIDCondition(Field<Long> field, Knowable<T> value) {
		// Unknown and null are treated alike: both produce "field IS NULL", never an equality
		// test.
		return value.isKnown() && ! value.isNull() ? field.eq(KnowableUtil.unwrapKnowableId(value)) : field.isNull();
	}

	public static <T> Condition buildCondition(Field<T> field, Knowable<T> value) {
		return value.isKnown() && ! value.isNull() ? field.eq(KnowableUtil.unwrap(value)) : field.isNull();
	}

	public static <T> Condition addEqCondition(Condition cond, Knowable<T> value, Field<T> field) {
		return addEqCondition(cond, value, field, Operator.AND);
	}

	public static <T> Condition addEqCondition(Condition cond, Knowable<T> value, Field<T> field, Operator oper) {
		if (value.isKnown() && value.isNotNull()) {
			Condition c = field.eq(value.getNonNull());
			// Only AND and OR are handled. Any other Operator falls out of the switch, and the
			// original condition is returned without the new term.
			switch (oper) {
				case AND: return cond.and(c);
				case OR: return cond.or(c);
			}
		}
		return cond;
	}

	public static <T extends WithKnowableID> Condition addInCondition(Condition cond, Knowable<? extends Collection<T>> value, Field<Long> field) {
		return addInCondition(cond, value, field, Operator.AND);
	}

	public static <T extends WithKnowableID> Condition addInCondition(Condition cond, Knowable<? extends Collection<T>> value, Field<Long> field, Operator oper) {
		if (value.isKnown() && value.isNotNull()) {
			List<Long> ids = KnowableUtil.unwrapIds(value.getNonNull());
			// An empty list adds no term at all. Elements with an unknown ID come back from
			// unwrapIds as null entries and are passed into the IN list as they are.
			if (ids.size() > 0) {
				Condition c = field.in(ids);
				switch (oper) {
					case AND: return cond.and(c);
					case OR: return cond.or(c);
				}
			}
		}
		return cond;
	}

	/**
	 * Adds a "field is not null" condition if value is known and true;
	 * otherwise the given condition is returned unchanged.
	 */
	public static Condition addNotNullCondition(Condition cond, Knowable<Boolean> value, Field<?> field) {
		return addNotNullCondition(cond, value, field, Operator.AND);
	}

	/**
	 * Adds a "field is not null" condition if value is known and true;
	 * otherwise the given condition is returned unchanged.
	 */
	public static Condition addNotNullCondition(Condition cond, Knowable<Boolean> value, Field<?> field, Operator oper) {
		if (value.isKnown() && value.contains(Boolean.TRUE)) {
			Condition c = field.isNotNull();
			switch (oper) {
				case AND: return cond.and(c);
				case OR: return cond.or(c);
			}
		}
		return cond;
	}

}
