/*
 * Builds and runs jOOQ statements that insert or update one row in a ranked list while shifting
 * the other rows' ranks to make room. A subclass supplies the table, rank column, base insert and
 * update statements, and the conditions that pick a row and its rank group. The position type
 * picks the path: absolute writes the given rank directly; relative first shifts neighbouring
 * ranks by one and then places the model next to a given next or previous item; absent updates
 * without touching the rank. Ranks are read through scalar subqueries, so the shift statement must
 * run before the insert or update that reads it.
 */
package com.braredor.database.dao;

import com.braredor.model.PositionInOrder;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.Insert;
import org.jooq.InsertResultStep;
import org.jooq.InsertSetMoreStep;
import org.jooq.Query;
import org.jooq.Record;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UpdateConditionStep;
import org.jooq.UpdateSetMoreStep;
import org.jooq.WindowSpecificationRowsStep;
import org.jooq.conf.ParamType;
import org.jooq.impl.DSL;

/**
 * Common fields and queries generation for managing ranked items.
 */
public abstract class OrderedItemsQueryBuilder<M, R extends Record> {
    /**
     * The item being inserted or updated; getModelCondition(model) selects its own row when
     * updating.
     */
    protected final M model;
    /**
     * Decides which branch every public method and helper takes.
     */
    private final PositionInOrder<M> position;

    protected OrderedItemsQueryBuilder(M model, PositionInOrder<M> position) {
        this.model = model;
        this.position = position;
    }

    protected abstract DSLContext jooq();

    protected abstract Table<R> getTable();

    protected abstract TableField<R, Integer> getRankField();

    /**
     * The insert is built in two halves so fillRankingData can set the rank column between them.
     */
    protected abstract InsertSetMoreStep<R> createBaseInsert();

    protected abstract InsertResultStep<R> finishBaseInsert(InsertSetMoreStep<R> baseInsertQuery);

    protected abstract UpdateSetMoreStep<R> createBaseUpdate();

    /**
     * Must match the row of the given item; it may return null, because conditions() drops null
     * entries and the WHERE clause then lacks that restriction.
     */
    protected abstract Condition getModelCondition(M model);

    /**
     * Limits rank reads and shifts to one group of rows; returning null means no limit, since
     * conditions() drops it.
     */
    protected abstract Condition getRankGroupCondition();

    /**
     * Executes immediately; in the relative case the shift must come first because the inserted
     * rank is read from the neighbour after it has moved.
     */
    public R insert() {
        switch (position.getType()) {
            case ABSOLUTE:
                return createInsertQuery().fetchOne();
            case RELATIVE: {
                createUpdateOthersRankQuery().execute();
                return createInsertQuery().fetchOne();
            }
            case ABSENT:
                throw new IllegalArgumentException("Cannot insert new record into ordered collection, when no positional " +
                        "information is present.");
            default:
                throw new IllegalArgumentException("Unknown position type: " + position.getType());
        }
    }

    /**
     * Same statements as insert() but unexecuted, listed in the order they must be run.
     */
    public List<Query> buildQueriesForInsert() {
        switch (position.getType()) {
            case ABSOLUTE:
                return Arrays.asList((Query) createInsertQuery());
            case RELATIVE:
                return Arrays.asList(createUpdateOthersRankQuery(), (Query) createInsertQuery());
            case ABSENT:
                throw new IllegalArgumentException("Cannot insert new record into ordered collection, when no positional "
                        + "information is present.");
            default:
                throw new IllegalArgumentException("Unknown position type: " + position.getType());
        }
    }

    /**
     * Returns true when the item's own row was changed.
     */
    public boolean update() {
        switch (position.getType()) {
            case ABSOLUTE:
                throw new IllegalArgumentException("Updating with absolute position is prohibited - unsafe operation.");
            case RELATIVE: {
                // batch returns one count per statement in the given order, so index 0 is the
                // shift and index 1 is the item's update.
                int modificationsCount[] = jooq().batch(createUpdateOthersRankQuery(), createUpdateQuery()).execute();
                return modificationsCount[1] != 0;
            }
            case ABSENT: {
                int modificationsCount = createUpdateQuery().execute();
                return modificationsCount != 0;
            }
            default:
                throw new IllegalArgumentException("Unknown position type: " + position.getType());
        }
    }

    private InsertResultStep<R> createInsertQuery() {
        InsertSetMoreStep<R> insert = createBaseInsert();
        return finishBaseInsert(fillRankingData(insert));
    }

    private InsertSetMoreStep<R> fillRankingData(InsertSetMoreStep<R> insert) {
        switch (position.getType()) {
            case ABSOLUTE:
                return insert.set(getRankField(), position.asAbsolute().getIndex());
            case RELATIVE: {
                PositionInOrder.RelativePosition<M> relativePosition = position.asRelative();
                if (relativePosition.hasNextItem()) {
                    // Example: the next item sat at rank 5, the shift moved it to 4, so the new
                    // row gets 5, the next item's old slot.
                    return insert.set(getRankField(), createSelectRankQuery(relativePosition.getNextItem()).plus(1));
                } else if (relativePosition.hasPreviousItem()) {
                    // Example: the previous item at rank 5 was shifted to 6, so the new row gets
                    // 5.
                    return insert.set(getRankField(), createSelectRankQuery(relativePosition.getPreviousItem()).minus(1));
                } else {
                    throw new IllegalArgumentException("No previous or next item provided with RelativePosition");
                }
            }
            default:
                throw new IllegalArgumentException("Unknown position type: " + position.getType());
        }
    }

    private UpdateConditionStep<R> createUpdateQuery() {
        UpdateSetMoreStep<R> query = createBaseUpdate();

        switch (position.getType()) {
            case RELATIVE:
                PositionInOrder.RelativePosition<M> relativePosition = position.asRelative();
                if (relativePosition.hasNextItem()) {
                    query.set(getRankField(), createSelectRankQuery(relativePosition.getNextItem()).plus(1));
                } else {
                    // With no next item the previous item is used.
                    query.set(getRankField(), createSelectRankQuery(relativePosition.getPreviousItem()).minus(1));
                }
                break;
            case ABSOLUTE:
            case ABSENT:
                break;
        }

        // where() joins the listed conditions with AND.
        return query.where(QueryBuilderUtils.conditions(getModelCondition(model), getRankGroupCondition()));
    }

    private Query createUpdateOthersRankQuery() {
        Condition rankCondition;
        Field<Integer> newRank;
        WindowSpecificationRowsStep order;

        // Both callers reach this only for relative positions.
        PositionInOrder.RelativePosition<M> relativePosition = position.asRelative();

        if (relativePosition.hasNextItem()) {
            // Rows at or below the next item's rank move down by one, in ascending order so each
            // row takes a value just vacated; ranks 3, 4, 5 with the next item at 5 become 2, 3,
            // 4.
            rankCondition = getRankField().lessOrEqual(createSelectRankQuery(relativePosition.getNextItem()));
            newRank = getRankField().minus(1);
            order = DSL.orderBy(getRankField().asc());
        } else {
            // Rows at or above the previous item's rank move up by one, in descending order for
            // the same reason.
            rankCondition = getRankField().greaterOrEqual(createSelectRankQuery(relativePosition.getPreviousItem()));
            newRank = getRankField().plus(1);
            order = DSL.orderBy(getRankField().desc());
        }


        // Parameters are inlined because the plain-SQL string passed to query() carries no bind
        // values.
        UpdateConditionStep<R> baseUpdateQuery = jooq()
                .update(getTable())
                .set(getRankField(), newRank)
                .where(QueryBuilderUtils.conditions(rankCondition, getRankGroupCondition()));


        // The ORDER BY clause is appended to the inlined update statement as plain SQL
        return jooq().query(baseUpdateQuery.getSQL(ParamType.INLINED) + " {0}", order);
    }

    /**
     * Yields one item's rank as a scalar subquery, read through a derived table aliased as the
     * table name plus "_rank" rather than from the table directly; if no row matches, the value is
     * NULL.
     */
    private Field<Integer> createSelectRankQuery(M model) {
        return jooq()
                .select(getTable()
                        .as(getTable().getName() + "_rank")
                        .field(getRankField()))
                .from(jooq()
                        .select(getRankField())
                        .from(getTable())
                        .where(QueryBuilderUtils.conditions(getModelCondition(model), getRankGroupCondition()))
                        .asTable(getTable().getName() + "_rank"))
                .asField();
    }

    /**
     * Groups the statements to run before an insert, the insert itself, and those to run after it.
     */
    public class InsertQueries {
        public final Collection<? extends Query> beforeInsertQueries;
        public final Insert<R> insertQuery;
        public final Collection<? extends Query> afterInsertQueries;

        public InsertQueries(Collection<? extends Query> beforeInsertQueries, Insert<R> insertQuery, Collection<? extends Query> afterInsertQueries) {
            this.beforeInsertQueries = beforeInsertQueries;
            this.insertQuery = insertQuery;
            this.afterInsertQueries = afterInsertQueries;
        }
    }

}
