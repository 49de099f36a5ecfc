package com.braredor.squire.dao;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.Strings;
import com.braredor.game.point.grant.model.PointGrantType;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.model.TransactionFee;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectConditionStep;
import org.jooq.SelectJoinStep;
import org.jooq.SortField;
import org.jooq.impl.DSL;

/**
 * Lists and counts user-braredor rows whose point grant type is the transaction fee, joined to
 * question text, point pool, and optionally contest and its creator.
 */
public class TransactionFeeDAO extends AbstractDAO {

  /**
   * Second alias of STRINGS holds question descriptions, so it can be joined beside the unaliased
   * STRINGS used for contest names.
   */
  public static final Strings NAME = Tables.STRINGS.as("name_string");

  /**
   * <p>Returns a list of {@link TransactionFee} objects starting at {@code offset} and containing at most {@code limit} objects.</p>
   *
   * @param offset            - the offset value for the first item in the returned collection.
   * @param limit             - the maximum number of items in the returned collection.
   * @param searchQuery       - the search query used to search data strings
   * @param currentUserId     - fetch only the transaction fee of current logged in user
   * @param languageCodeId    - Id of language
   * @param isNewestToOldest  - boolean to sort by user braredor create time, newest first.
   * @return - a list of transaction fee objects.
   */
  public List<TransactionFee> getMany(int offset, int limit, String searchQuery, final Long currentUserId, final Field<Long> languageCodeId, final Boolean isNewestToOldest) {
    // Note the argument swap: this overload takes offset before limit, the one it calls takes
    // limit before offset.
    return getMany(limit, offset, languageCodeId, createSortField(isNewestToOldest), createSearchConditions(currentUserId, searchQuery, languageCodeId));
  }

  public List<TransactionFee> getMany(final Integer limit, final Integer offset, final Field<Long> languageCodeId, final SortField[] sortField, final Condition... conditions) {
	// Contest, contest name and creator are left joins so fees on pools without a contest still
	// appear with those columns null.
	final Select<?> query = jooq()
	        .select(Tables.POINT_POOLS.USER_ID, Tables.CONTESTS.ID, Tables.STRINGS.VALUE, Tables.USER_JOUSTS.BRAREDOR_ID,NAME.VALUE, Tables.USER_JOUSTS.TRANSACTION_FEE, Tables.USER_JOUSTS.CREATE_TIME, Tables.CONTESTS.CREATED_BY,DSL.isnull(Tables.USERS.DISPLAY_NAME, DSL.isnull(Tables.USERS.FIRST_NAME.concat(" ").concat(Tables.USERS.LAST_NAME), "Guest")).as("CONTEST_CREATE_BY"))
	        .from(Tables.USER_JOUSTS)
	        .join(Tables.JOUSTS_QUESTIONS).on(Tables.USER_JOUSTS.BRAREDOR_ID.eq(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID))
	        .join(Tables.QUESTIONS).on(Tables.JOUSTS_QUESTIONS.QUESTION_ID.eq(Tables.QUESTIONS.ID))
	        .join(NAME).on(Tables.QUESTIONS.DESCRIPTION_STRING_ID.eq(NAME.LOGICAL_ID)).and(NAME.LANGUAGE_CODE_ID.eq(languageCodeId))
	        .join(Tables.POINT_POOLS)
	        .on(Tables.USER_JOUSTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID))
	        .join(Tables.POINT_GRANT_TYPES)
	        .on(Tables.USER_JOUSTS.POINT_GRANT_TYPE_ID.eq(Tables.POINT_GRANT_TYPES.ID))
	        .leftOuterJoin(Tables.CONTESTS)
	        .on(Tables.POINT_POOLS.CONTEST_ID.eq(Tables.CONTESTS.ID))
	        .leftOuterJoin(Tables.STRINGS)
	        .on(Tables.CONTESTS.NAME_STRING_ID.eq(Tables.STRINGS.LOGICAL_ID)).and(Tables.STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId))
	        .leftOuterJoin(Tables.USERS)
	        .on(Tables.CONTESTS.CREATED_BY.eq(Tables.USERS.ID))
	        .where(conditions(conditions))
	        .orderBy(sortField).limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE)).offset(MoreObjects.firstNonNull(offset, 0));
	
	// Creator name falls back from display name to "first last" to "Guest", so CONTEST_CREATE_BY
	// is never SQL null.
	return convertRecordsToTransactionFees(query.fetch());
  }

  /**
   * @return - a count of the transaction fee records matching the search conditions.
   */
  public int getCount(String searchQuery, final Long currentUserId, final Field<Long> languageCodeId) {
    // Joins here must match getMany's, or the count drifts from the number of rows a page can
    // return.
    final Condition conditions = createSearchConditions(currentUserId, searchQuery, languageCodeId);
	final SelectJoinStep<Record1<Integer>> query = jooq().selectCount().from(Tables.USER_JOUSTS).join(Tables.JOUSTS_QUESTIONS)
			  .on(Tables.USER_JOUSTS.BRAREDOR_ID.eq(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID))
	          .join(Tables.QUESTIONS).on(Tables.JOUSTS_QUESTIONS.QUESTION_ID.eq(Tables.QUESTIONS.ID))
	          .join(NAME).on(Tables.QUESTIONS.DESCRIPTION_STRING_ID.eq(NAME.LOGICAL_ID)).and(NAME.LANGUAGE_CODE_ID.eq(languageCodeId))
	          .join(Tables.POINT_POOLS)
	          .on(Tables.USER_JOUSTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID))
	          .join(Tables.POINT_GRANT_TYPES)
	          .on(Tables.USER_JOUSTS.POINT_GRANT_TYPE_ID.eq(Tables.POINT_GRANT_TYPES.ID))
	          .leftOuterJoin(Tables.CONTESTS)
	          .on(Tables.POINT_POOLS.CONTEST_ID.eq(Tables.CONTESTS.ID))
	          .leftOuterJoin(Tables.STRINGS)
	          .on(Tables.CONTESTS.NAME_STRING_ID.eq(Tables.STRINGS.LOGICAL_ID)).and(Tables.STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId))
	          .leftOuterJoin(Tables.USERS)
	          .on(Tables.CONTESTS.CREATED_BY.eq(Tables.USERS.ID));
    return query.where(conditions).fetchOne().value1();
  }


  /**
   * Creates the {@link org.jooq.SortField} for the sort query
   *
   * @param isNewestToOldest boolean flag
   * @return a {@link org.jooq.SortField} object.
   */
  private SortField[] createSortField(Boolean isNewestToOldest) {
    // Unboxed: a null flag throws NullPointerException. The ascending id order keeps paging stable
    // when the flag is false.
    if(isNewestToOldest)
      return new SortField[]{Tables.USER_JOUSTS.CREATE_TIME.desc()};
    else	
      return new SortField[]{Tables.USER_JOUSTS.ID.asc()};
  }

  /**
   * Creates the conditions for searching transaction fee.
   *
   * @param currentUserId     - logged in user id
   * @param searchQuery       - the query to search queries for
   * @param languageCodeId    - the id of the language for the query
   * @return a set of conditions to use in the query
   */
  private Condition createSearchConditions(final Long currentUserId, final String searchQuery, final Field<Long> languageCodeId) {
    // trueCondition gives a base so later optional filters can be chained with and()
    // unconditionally.
    Condition condition = DSL.trueCondition().and(Tables.POINT_GRANT_TYPES.NAME.eq(PointGrantType.TRANSACTION_FEE.getDatabaseName()))
                   			 		                 .and(Tables.USER_JOUSTS.TRANSACTION_FEE.isNotNull());

    if(currentUserId != null) {
      condition =  condition.and(Tables.POINT_POOLS.USER_ID.eq(currentUserId));
    }

    if(searchQuery != null) {
      // Search text is wrapped as %text%, a substring match; % or _ inside the text still act as
      // LIKE wildcards.
      final String query = new StringBuilder().append("%").append(searchQuery).append("%").toString();
      final SelectConditionStep<Record1<Long>> strings = jooq()
        .select(Tables.STRINGS.LOGICAL_ID)
        .from(Tables.STRINGS)
        .where(Tables.STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId))
        .and(Tables.STRINGS.VALUE.like(query));
      
      // Same lookup against the NAME alias, so it matches the table used for question
      // descriptions.
      final SelectConditionStep<Record1<Long>> stringsForQuestionDesc = jooq()
  	        .select(NAME.LOGICAL_ID)
  	        .from(NAME)
  	        .where(NAME.LANGUAGE_CODE_ID.eq(languageCodeId))
  	        .and(NAME.VALUE.like(query));

      // A row matches when the text appears in the contest name, the contest description or the
      // question description, all in the requested language.
      condition = condition.and(Tables.CONTESTS.NAME_STRING_ID.in(strings).or(Tables.CONTESTS.DESCRIPTION_STRING_ID.in(strings)).or(Tables.QUESTIONS.DESCRIPTION_STRING_ID.in(stringsForQuestionDesc)));    	
    }

    return condition;
  }

  /**
   * Converts the transaction Fee table records to a list of transaction fee model objects
   *
   * @param records list of transaction fee records
   * @return a list of transaction fee objects
   */
  private List<TransactionFee> convertRecordsToTransactionFees(final Result<? extends Record> records) {
    final List<TransactionFee> transactionFees = new ArrayList<TransactionFee>(records.size());
    for (final Record record: records) {
      final TransactionFee transactionFee = convertRecordToTransactionFee(record);
      transactionFees.add(transactionFee);
    }
    return transactionFees;
  }

  /**
   * Converts an individual transaction fee record into a transaction fee object.
   *
   * @param record a transaction fee record
   * @return a transaction fee object populated with the values of {@code record}
   */
  private TransactionFee convertRecordToTransactionFee(final Record record) {
	// Safe to call toString() only because the query's isnull chain always supplies a value for
	// this column.
	String contestCreateBy = record.getValue("CONTEST_CREATE_BY").toString();  
    return new TransactionFee()
            .withUserId(Optional.fromNullable(record.getValue(Tables.POINT_POOLS.USER_ID)))
            .withContestId(Optional.fromNullable(record.getValue(Tables.CONTESTS.ID)))
            .withContestName(Optional.fromNullable(record.getValue(Tables.STRINGS.VALUE)))
            .withContestCreater(Optional.fromNullable(contestCreateBy))
            .withBraredorId(Optional.fromNullable(record.getValue(Tables.USER_JOUSTS.BRAREDOR_ID)))
            .withBraredorDescription(new Text(record.getValue(NAME.VALUE)))
            .withTransactionFee(Optional.fromNullable(record.getValue(Tables.USER_JOUSTS.TRANSACTION_FEE)))
			.withPaidOn(ConversionUtils.toOptionalDateTime(record.getValue(Tables.USER_JOUSTS.CREATE_TIME)));
  }

  /**
   * Returns total sum of transaction fee.
   *
   * @return - the total sum of the transaction fee
   */
  public BigDecimal getTotalTransactionFee() {
	// isnull turns the SQL null sum of an empty table into 0. Totals every user braredor, not just
	// those with the transaction fee grant type.
	return jooq()
			.select(DSL.isnull(DSL.sum(Tables.USER_JOUSTS.TRANSACTION_FEE), (long) 0).as("totalTransactionFee"))			
		    .from(Tables.USER_JOUSTS)
		    .fetchOne("totalTransactionFee", BigDecimal.class);
  }
}
