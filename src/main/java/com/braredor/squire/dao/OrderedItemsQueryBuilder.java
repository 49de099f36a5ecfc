package com.braredor.squire.dao;

import static com.braredor.squire.dao.QueryBuilderUtils.conditions;

import com.braredor.squire.app.model.PositionInOrder;
import com.braredor.squire.app.model.PositionType;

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
import org.jooq.QueryPart;
import org.jooq.Record;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UpdateConditionStep;
import org.jooq.UpdateSetMoreStep;
import org.jooq.WindowSpecificationRowsStep;
import org.jooq.conf.ParamType;
import org.jooq.impl.DSL;

/**
 * Abstract class responsible for growing query structure for insert and update of an ordered collection.
 * Each subclass & implementation should provide crudeDAO-specific methods: field identifiers, basic insert and update statements
 * and group identifier.
 * Methods should not return actual contents, but should expose whole queries (and wait with execution) in order to create
 * a hierarchy of these queries outside of it.
 *
 *
 * @param <M> class of a model item stored in a collection (Contest, Team, etc.)
 * @param <R> jooq code generated Record class (corresponding to M)
 */
public abstract class OrderedItemsQueryBuilder<M,R extends Record> {

    /**
     * Class wrapping all queries that form overall insert operation.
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

    /**
     * Decides every statement built here. RELATIVE needs a next or a previous item, and only
     * RELATIVE shifts other rows of the group.
     */
    private final PositionInOrder<M> position;
    protected final M model;

    protected OrderedItemsQueryBuilder(final M model, final PositionInOrder<M> position){
        this.model = model;
        this.position = position;
    }

    /**
     * Create positional insert and execute all consecutive queries from upper level.
     *
     * @return jooq inserted record
     */
    public R insert() {
        // ABSENT is rejected because an inserted row always needs a rank. ABSOLUTE stores the
        // given index without moving any other row.
        switch (position.getType()){
            case ABSENT:
                throw new IllegalArgumentException("Cannot insert new record into ordered collection, when no positional information is present.");
            case ABSOLUTE:
                return createInsertQuery().fetchOne();
            case RELATIVE:
                // The shift must run before the insert, because the insert's rank subquery reads
                // the neighbour after it has moved. With the next item at rank 5 and group ranks
                // 3, 4, 5, the shift gives 2, 3, 4 and the insert takes 4 + 1 = 5. With the
                // previous item at 5, ranks 5, 6 become 6, 7 and the insert takes 6 - 1 = 5.
                createUpdateOthersRankQuery().execute(); // first execute update others, then insert
                return createInsertQuery().fetchOne();
        }
        // Reached only by a position type that none of the cases above handles.
        throw new IllegalArgumentException("Unknown position type: "+position.getType());
    }

    /**
     * Create positional insert, but do not execute it, but rather return a queries sequence, to be executed as batch.
     *
     * @return list of queries in order, in which they have to be executed
     */
    public List<Query> buildQueriesForInsert() {
        // The order of the returned list matters for the same reason as in insert(): the shift
        // must come before the insert that reads the shifted neighbour's rank.
        switch (position.getType()){
            case ABSENT:
                throw new IllegalArgumentException("Cannot insert new record into ordered collection, when no positional information is present.");
            case ABSOLUTE:
                return Arrays.asList(createInsertQuery());
            case RELATIVE:
                return Arrays.asList(createUpdateOthersRankQuery(), createInsertQuery()); // first update others, then insert
        }
        throw new IllegalArgumentException("Unknown position type: "+position.getType());
    }

    /**
     * Update item & shift others accordingly, when relative position is used. Updates only the item itself, when no positional information is present.
     *
     * @return true when updated any row
     */
    public boolean update() {
        int[] modificationsCount;
        switch (position.getType()){
            // An absolute index is refused here. Only RELATIVE and ABSENT reach the database.
            case ABSOLUTE:
                throw new IllegalArgumentException("Updating with absolute position is prohibited - unsafe operation.");
            case RELATIVE:
                modificationsCount = jooq()
                        .batch(createUpdateOthersRankQuery(), createUpdateQuery())
                        .execute();
                // Batch results follow argument order, so index 1 is the item's own update. Rows
                // moved by the shift at index 0 are not counted.
                if (modificationsCount[1] != 0)
                    return true;
                break;
            case ABSENT:
                // Without positional data the rank stays as it is, and only the base update
                // columns change.
                int modifications = createUpdateQuery().execute();
                if (modifications != 0)
                    return true;
                break;
            default:
                throw new IllegalArgumentException("Unknown position type: "+position.getType());
        }
        return false;

    }

    /* helper create methods */
    private InsertResultStep<R> createInsertQuery(){
        InsertSetMoreStep<R> insert = createBaseInsert();
        return finishBaseInsert(fillRankingData(insert));
    }

    /**
     * A next item takes precedence over a previous one. The rank is a subquery evaluated when the
     * statement runs, not a value read now.
     */
    private InsertSetMoreStep<R> fillRankingData(InsertSetMoreStep<R> insert) {
        switch (position.getType()) {
            case ABSOLUTE:
                return insert.set(getRankField(), position.asAbsolute().getIndex());
            case RELATIVE:
                PositionInOrder.RelativePosition<M> relativePosition = position.asRelative();
                if (relativePosition.hasNextItem())
                    return insert.set(
                            getRankField(),
                            createSelectRankQuery(relativePosition.getNextItem())
                                    .plus(1));
                else if (relativePosition.hasPreviousItem())
                    return insert.set(
                            getRankField(),
                            createSelectRankQuery(relativePosition.getPreviousItem())
                                    .minus(1));
                else
                    throw new IllegalArgumentException("No previous or next item provided with RelativePosition");
        }
        throw new IllegalArgumentException("Unknown position type: "+position.getType());
    }

    /**
     * Always limited to the model's own row within its rank group. For RELATIVE without a next
     * item, the previous item is used.
     */
    private UpdateConditionStep<R> createUpdateQuery(){
        UpdateSetMoreStep<R> query = createBaseUpdate();
        switch (position.getType()){
            case RELATIVE:
                PositionInOrder.RelativePosition<M> relativePosition= position.asRelative();
                if (relativePosition.hasNextItem())
                    query.set( getRankField(), createSelectRankQuery(relativePosition.getNextItem()).plus(1));
                else
                    query.set( getRankField(), createSelectRankQuery(relativePosition.getPreviousItem()).minus(1));
                break;
            default:
                break;
        }
        return query.where(
                conditions(
                        getModelCondition(model),
                        getRankGroupCondition()));
    }

    /**
     * Frees the neighbour's old rank by moving the neighbour and every row beyond it in the group
     * by one. Ranks up to the next item go down; ranks from the previous item go up. This is valid
     * only for RELATIVE, since asRelative() is called unconditionally.
     */
    private Query createUpdateOthersRankQuery() {
        Condition rankCondition;
        Field<Integer> newRank;
        // Rows are decremented lowest first and incremented highest first. Each row then moves
        // into a rank that has just been vacated, so no two rows share a rank while the statement
        // runs.
        WindowSpecificationRowsStep order;

        PositionInOrder.RelativePosition<M> relativePosition= position.asRelative();
        if (relativePosition.hasNextItem()) {
            rankCondition = getRankField().lessOrEqual( createSelectRankQuery(relativePosition.getNextItem()));
            newRank = getRankField().minus(1);
            order = DSL.orderBy( getRankField().asc() );
        } else { // update others rank down, if relative item is the previous
            rankCondition = getRankField().greaterOrEqual( createSelectRankQuery(relativePosition.getPreviousItem()));
            newRank = getRankField().plus(1);
            order = DSL.orderBy( getRankField().desc() );
        }

        UpdateConditionStep<R> baseUpdateQuery = jooq()
                .update( getTable() )
                .set(  getRankField(), newRank)
                .where(
                        conditions(
                                rankCondition,
                                getRankGroupCondition()));

        // The update is rendered with its values inlined, and the order clause is appended as
        // plain SQL through the {0} placeholder. The resulting query carries no bind values of its
        // own.
        return jooq().query(
                baseUpdateQuery.getSQL(ParamType.INLINED) + " {0}",
                new QueryPart[] { order }
        );
    }

    /**
     * Scalar subquery for one model's rank. Reading it through an aliased derived table lets the
     * enclosing insert or update use the same table. If no row matches, the result is NULL, so the
     * set rank is NULL and the shift matches nothing. More than one matching row fails at
     * execution.
     */
    private Field<Integer> createSelectRankQuery(final M model){
        return jooq().select( getTable().as( getTable().getName()+"_rank").field(getRankField()) )
                .from(
                        jooq()
                                .select(getRankField())
                                .from(getTable())
                                .where(conditions(getModelCondition(model),getRankGroupCondition()))
                                .asTable( getTable().getName()+"_rank")
                ).asField();
    }

    /* abstract methods to be provided by subclasses */
    protected abstract DSLContext      jooq();
    protected abstract Table<R>        getTable();
    protected abstract TableField<R,Integer>  getRankField();
    /**
     * @return should not contain model's item-level information
     */
    protected abstract InsertSetMoreStep<R>   createBaseInsert();
    protected abstract InsertResultStep<R>    finishBaseInsert(InsertSetMoreStep<R> insert);
    /**
     * @return should not contain model's item-level information
     */
    protected abstract UpdateSetMoreStep<R>   createBaseUpdate();
    /**
     * Must select at most one row within the group, since the result feeds a scalar subquery.
     */
    protected abstract Condition              getModelCondition(final M model);
    /**
     * @return condition identifying position group (like contest, user, etc.)
     */
    protected abstract Condition getRankGroupCondition();
}
