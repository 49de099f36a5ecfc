/*
 * Reads contest entry-fee point grants for listing, counting and totalling. getMany and getCount
 * build the same joins and the same filter from createSearchConditions, so a page and its total
 * count cover the same rows. Each result row is turned into a ContestEntryFee whose fields are
 * Optionals. getTotalContestEntryFee sums every entry-fee grant with no user or search filter.
 */
package com.braredor.squire.dao;

import static com.google.common.base.Optional.fromNullable;
import static com.braredor.database.schema.Tables.CONTESTS;
import static com.braredor.database.schema.Tables.POINT_GRANTS;
import static com.braredor.database.schema.Tables.POINT_GRANT_TYPES;
import static com.braredor.database.schema.Tables.POINT_POOLS;
import static com.braredor.database.schema.Tables.STRINGS;
import static com.braredor.squire.dao.ConversionUtils.toOptionalDateTime;
import static org.jooq.impl.DSL.isnull;
import static org.jooq.impl.DSL.sum;

import com.google.common.base.MoreObjects;
import com.braredor.game.point.grant.model.PointGrantType;
import com.braredor.squire.app.model.ContestEntryFee;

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

public class ContestsEntryFeeDAO extends AbstractDAO {

	/**
	 * Takes offset before limit and hands them to the general overload in its limit, offset order.
	 * The sort comes from the newest-first flag, and the filter from the user id and search text.
	 */
	public List<ContestEntryFee> getMany (
			int offset,
			int limit,
			String searchQuery,
			Long userId,
			Field<Long> languageCodeId,
			Boolean isNewestToOldest) {
		return getMany(
				limit,
				offset,
				languageCodeId,
				createSortField(isNewestToOldest),
				createSearchConditions(userId,searchQuery,languageCodeId));
	}
	public List<ContestEntryFee> getMany (
			Integer limit, 
			Integer offset, 
			Field<Long> languageCodeId, 
			SortField[] orderBy, 
			Condition... conditions){
	
		// Only the point-grant-type join is inner. The pool, contest and string joins are left
		// outer, so a grant with no pool, contest or name in the requested language still appears,
		// with those columns null and later absent. The string join also matches on language, so
		// each grant yields at most one name row per logical string id. A null limit becomes
		// Integer.MAX_VALUE and a null offset becomes 0.
		Select<?> query = jooq()
				.select
				(
						POINT_POOLS.USER_ID, CONTESTS.ID, STRINGS.VALUE,
						POINT_GRANTS.POINTS_GRANTED, POINT_GRANTS.CREATE_TIME
				)
				.from(POINT_GRANTS)
				.join(POINT_GRANT_TYPES)
					.on(POINT_GRANTS.POINT_GRANT_TYPE_ID.eq(POINT_GRANT_TYPES.ID))
				.leftOuterJoin(POINT_POOLS)
					.on(POINT_GRANTS.POINT_POOL_ID.eq(POINT_POOLS.ID))
				.leftOuterJoin(CONTESTS)
					.on(POINT_GRANTS.PRIZED_CONTEST_ID.eq(CONTESTS.ID))
				.leftOuterJoin(STRINGS)
					.on(CONTESTS.NAME_STRING_ID.eq(STRINGS.LOGICAL_ID))
					.and(STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId))
				.where(conditions(conditions))
				.orderBy(orderBy)
				.limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE))
				.offset(MoreObjects.firstNonNull(offset, 0));
		
		return convertRecordsToContestEntryFees(query.fetch());
	}
	
	/**
	 * Repeats the joins from getMany, including the language match on strings, so the count agrees
	 * with the rows getMany can return.
	 */
	public int getCount(String searchQuery, Long userId, Field<Long> languageCodeId) {
		Condition conditions = createSearchConditions(userId,searchQuery,languageCodeId);
		SelectJoinStep<Record1<Integer>> query = jooq()
				.selectCount()
				.from(POINT_GRANTS)
				.join(POINT_GRANT_TYPES)
					.on(POINT_GRANTS.POINT_GRANT_TYPE_ID.eq(POINT_GRANT_TYPES.ID))
				.leftOuterJoin(POINT_POOLS)
					.on(POINT_GRANTS.POINT_POOL_ID.eq(POINT_POOLS.ID))
				.leftOuterJoin(CONTESTS)
					.on(POINT_GRANTS.PRIZED_CONTEST_ID.eq(CONTESTS.ID))
				.leftOuterJoin(STRINGS)
					.on(CONTESTS.NAME_STRING_ID.eq(STRINGS.LOGICAL_ID))
					.and(STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId));
		
		return query.where(conditions).fetchOne().value1();
	}
	
	private SortField[] createSortField(Boolean isNewestToOldest){
		// The Boolean is unboxed here, so callers must not pass null. True sorts by creation time,
		// newest first. False sorts by grant id, ascending.
		if(isNewestToOldest){
			SortField[] orderBy = {POINT_GRANTS.CREATE_TIME.desc()};
			
			return orderBy;
		}
		else{		
			SortField[] orderBy = {POINT_GRANTS.ID.asc()};
			
			return orderBy;
		}
	}

	
	private Condition createSearchConditions(
			Long userId, 
			String searchQuery, 
			Field<Long> languageCodeId){
		// Every query keeps only grants of the contest-entry-fee type that have a non-null points
		// value. The user and search filters are ANDed onto this base.
		Condition condition = DSL.trueCondition()
				.and(POINT_GRANT_TYPES.NAME.eq(
							PointGrantType.CONTEST_ENTRY_FEE.getDatabaseName()))
				.and(POINT_GRANTS.POINTS_GRANTED.isNotNull());
		
		if (userId != null) {
			condition = condition.and(POINT_POOLS.USER_ID.eq(userId));
		}
		
		if (searchQuery != null) {
			// The search text is wrapped for a substring LIKE match, for example "cup" becomes
			// "%cup%".
			String patternToFind = "%"+searchQuery+"%";
			SelectConditionStep<Record1<Long>> matchedStrings = jooq()
					.select(STRINGS.LOGICAL_ID)
					.from(STRINGS)
					.where(STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId))
					.and(STRINGS.VALUE.like(patternToFind));
			
			
			// A contest matches when its name string or its description string in the requested
			// language contains the text. Grants with no contest fail this test once a search is
			// given.
			condition = condition.and(
					CONTESTS.NAME_STRING_ID.in(matchedStrings)
					.or(CONTESTS.DESCRIPTION_STRING_ID.in(matchedStrings)));
		}
		
		return condition;
	}
	
	
	
	private List<ContestEntryFee> convertRecordsToContestEntryFees(Result<? extends Record> records){
		List<ContestEntryFee> contestEntryFees = new ArrayList<>(records.size());

		for(Record record : records){
			ContestEntryFee contestEntryFee = convertRecordToContestEntryFee(record);
			contestEntryFees.add(contestEntryFee);
		}
		
		return contestEntryFees;
	}
	
	private ContestEntryFee convertRecordToContestEntryFee(Record record){
		return new ContestEntryFee()
				.withUserId(fromNullable(record.getValue(POINT_POOLS.USER_ID)))
				.withContestId(fromNullable(record.getValue(CONTESTS.ID)))
				.withContestName(fromNullable(record.getValue(STRINGS.VALUE)))
				.withEntryFee(fromNullable(record.getValue(POINT_GRANTS.POINTS_GRANTED)))
				.withPaidOn(toOptionalDateTime(record.getValue(POINT_GRANTS.CREATE_TIME)));
	}
	/**
	 * SUM over no rows gives NULL, so isnull turns that into 0, and the method returns 0 rather
	 * than null when there are no entry-fee grants.
	 */
	public BigDecimal getTotalContestEntryFee() {
		return jooq()
			.select(
				isnull(
					sum(POINT_GRANTS.POINTS_GRANTED),
					0L)
				.as("totalContestEntryFee"))
			.from(POINT_GRANTS)
			.join(POINT_GRANT_TYPES)
			.on(POINT_GRANTS.POINT_GRANT_TYPE_ID.eq(POINT_GRANT_TYPES.ID))
			.where(POINT_GRANT_TYPES.NAME.eq(PointGrantType.CONTEST_ENTRY_FEE.getDatabaseName()))
			.fetchOne("totalContestEntryFee",BigDecimal.class);
	}
}
