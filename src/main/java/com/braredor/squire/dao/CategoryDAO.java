/*
 * Lists categories for one language, each carrying per-user contest statistics computed in SQL
 * through jOOQ. getMany starts from the base category query returned by getQuery and outer-joins
 * three derived tables, each with at most one row per category ID. The first counts open featured
 * contests the user has not joined, the second counts open braredors the user has not entered in
 * contests they did join, and the third summarises finished contests in which the user ranked. The
 * select list, the ordering and fromRecord all refer to the stat columns through the shared alias
 * constants, and rows are turned into Category objects lazily.
 */
package com.braredor.squire.dao;

import static com.braredor.database.dao.BaseCategoryDAO.Tables.CAT;
import static com.braredor.database.dao.BaseCategoryDAO.Tables.NAME;
import static com.braredor.database.schema.Tables.CATEGORIES;
import static com.braredor.database.schema.Tables.CATEGORIES_CONTESTS;
import static com.braredor.database.schema.Tables.CONTESTS;
import static com.braredor.database.schema.Tables.CONTESTS_JOUSTS;
import static com.braredor.database.schema.Tables.CONTEST_LEADERBOARDS;
import static com.braredor.database.schema.Tables.CONTEST_LEADERBOARD_RANKS;
import static com.braredor.database.schema.Tables.JOUSTS;
import static com.braredor.database.schema.Tables.POINT_POOLS;
import static com.braredor.database.schema.Tables.POINT_POOLS_STATS;
import static com.braredor.database.schema.Tables.USER_JOUSTS;
import static org.jooq.impl.DSL.countDistinct;
import static org.jooq.impl.DSL.field;
import static org.jooq.impl.DSL.isnull;
import static org.jooq.impl.DSL.min;
import static org.jooq.impl.DSL.sum;
import static org.jooq.impl.DSL.val;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.braredor.database.dao.BaseCategoryDAO;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.model.Category;
import com.braredor.model.LanguageCode;
import com.braredor.squire.util.OptionalUtils;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.JoinType;
import org.jooq.Record;
import org.jooq.Record2;
import org.jooq.Record5;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectQuery;
import org.jooq.Table;
import org.jooq.impl.DSL;

public class CategoryDAO extends BaseCategoryDAO {

	/**
	 * Aliases for the three derived tables; they must differ because all three are joined into one
	 * statement.
	 */
	private static final String category_contest_counts = "category_contest_counts";
	private static final String unjoined_category_jousts = "unjoined_category_jousts";
	private static final String category_stats = "category_stats";

	/**
	 * Column aliases given to the aggregates inside the derived tables; the Field constants below
	 * refer to those columns by these same names.
	 */
	private static final String available_contest_count = "available_contest_count";
	private static final String joined_contest_unjoined_braredor_count = "joined_contest_unjoined_braredor_count";
	private static final String joined_contest_count = "joined_contest_count";
	private static final String best_contest_rank = "best_contest_rank";
	private static final String total_points_earned = "total_points_earned";
	private static final String winning_ratio = "winning_ratio";

	/**
	 * Unqualified references by alias name, used in the outer select, in the ORDER BY and when
	 * fromRecord reads values back, so renaming an alias string affects all three.
	 */
	public static final Field<Integer> AVAILABLE_CONTEST_COUNT = field(available_contest_count, Integer.class);
	public static final Field<Integer> JOINED_CONTEST_UNJOINED_BRAREDOR_COUNT = field(joined_contest_unjoined_braredor_count, Integer.class);
	public static final Field<Integer> JOINED_CONTEST_COUNT = field(joined_contest_count, Integer.class);
	public static final Field<Long> BEST_CONTEST_RANK = field(best_contest_rank, Long.class);
	public static final Field<BigDecimal> TOTAL_POINTS_EARNED = field(total_points_earned, BigDecimal.class);
	public static final Field<BigDecimal> WINNING_RATIO = field(winning_ratio, BigDecimal.class);

	public List<Category> getMany(
			Optional<Long> userId,
			DateTime requestTime,
			final LanguageCode languageCode,
			PagingParams pagingParams,
			CategoryConditions where,
			CategorySort sort) {

		// All three subtables take the same requestTime, so every open, closed and finished check
		// in the statement uses one instant.
		Table<?> availableContestCountSubtable = getAvailableContestCountSubtable(userId, requestTime);
		Table<?> unjoinedBraredorCountSubtable = getJoinedContestUnjoinedBraredorCountSubtable(userId, requestTime);
		Table<?> categoryStatsSubtable = getCategoryStatsSubtable(userId, requestTime);

		// Rows are ordered by the caller's sort first, then categories with at least one available
		// contest or unjoined braredor ahead of those with none, then by name, then by ID, so each
		// page has a fixed order.
		Select<? extends Record> select = getQuery(getSelectList(getMetaDataFields()), languageCode)
				.leftOuterJoin(availableContestCountSubtable)
				.on(availableContestCountSubtable.field(com.braredor.database.schema.Tables.CATEGORIES.ID).eq(CAT.ID))
				.leftOuterJoin(unjoinedBraredorCountSubtable)
				.on(unjoinedBraredorCountSubtable.field(com.braredor.database.schema.Tables.CATEGORIES.ID).eq(CAT.ID))
				.leftOuterJoin(categoryStatsSubtable)
				.on(categoryStatsSubtable.field(com.braredor.database.schema.Tables.CATEGORIES.ID).eq(CAT.ID))
				.where(where.getWhereCondition())
				.orderBy(sort.getSortField(),
						DSL.decode()
							.when(AVAILABLE_CONTEST_COUNT.gt(0).or(JOINED_CONTEST_UNJOINED_BRAREDOR_COUNT.gt(0)), 0)
							.otherwise(1)
							.asc(),
						NAME.VALUE.asc(),
						CAT.ID.asc())
				.limit(pagingParams.getLimit())
				.offset(pagingParams.getOffset());

		// The whole page is fetched here; only the conversion to Category is deferred.
		Result<? extends Record> result = select.fetch();

		// Lists.transform returns a lazy view, so fromRecord runs each time an element is read
		// rather than once up front.
		return Lists.transform(result, new Function<Record, Category>() {
			@Override
			public @Nullable Category apply(@Nullable Record input) {
				if (input == null) {
					return null;
				}
				return fromRecord(input, languageCode);
			}
		});
	}

	/**
	 * The two counts are wrapped in isnull(..., 0) because a category missing from its subtable
	 * gets nulls from the outer join; the other four stats stay null in that case, which for a
	 * user means no finished ranked contests in the category.
	 */
	private Collection<Field<?>> getMetaDataFields() {
		Collection<Field<?>> fieldList = Lists.newArrayList();
		fieldList.add(isnull(AVAILABLE_CONTEST_COUNT, 0).as(available_contest_count));
		fieldList.add(isnull(JOINED_CONTEST_UNJOINED_BRAREDOR_COUNT, 0).as(joined_contest_unjoined_braredor_count));
		fieldList.add(JOINED_CONTEST_COUNT);
		fieldList.add(BEST_CONTEST_RANK);
		fieldList.add(TOTAL_POINTS_EARNED);
		fieldList.add(WINNING_RATIO);
		return fieldList;
	}

	@Override
	protected Category fromRecord(Record record, LanguageCode language) {
		// The superclass fills the base fields first; each stat is then read by alias name, so
		// every alias must be in the select list built from getMetaDataFields.
		Category category = super.fromRecord(record, language);
		category.setAvailableContestCount(getFromRecord(record, AVAILABLE_CONTEST_COUNT));
		category.setJoinedContestUnjoinedBraredorCount(getFromRecord(record, JOINED_CONTEST_UNJOINED_BRAREDOR_COUNT));
		category.setJoinedContestCount(getFromRecord(record, JOINED_CONTEST_COUNT));
		category.setBestContestRank(getFromRecord(record, BEST_CONTEST_RANK));
		category.setTotalPointsEarned(getFromRecord(record, TOTAL_POINTS_EARNED));
		category.setWinningRatio(getFromRecord(record, WINNING_RATIO));
		return category;
	}

	/**
	 * Counts, per category, distinct featured contests that at requestTime are created, started,
	 * not closed and still visible. The contest filters sit in the join condition rather than in
	 * WHERE, so a failing contest yields a null CONTESTS.ID, which countDistinct skips, instead of
	 * removing the category row. Example: one open featured contest plus one closed contest gives
	 * 1.
	 */
	private Table<Record2<Long, Integer>> getAvailableContestCountSubtable(Optional<Long> userId, DateTime requestTime) {
		final Timestamp now = toTimestamp(requestTime);

		final Condition contestsJoinCondition = CATEGORIES_CONTESTS.CONTEST_ID.eq(CONTESTS.ID)
				.and(CONTESTS.IS_FEATURED.eq((byte) 1))
				.and(CONTESTS.CREATE_TIME.le(now))
				.and(CONTESTS.START_TIME.le(now))
				.and(CONTESTS.CLOSE_TIME.gt(now))
				.and(CONTESTS.LAST_VISIBLE_TIME.isNull().or(CONTESTS.LAST_VISIBLE_TIME.gt(now)));

		final Condition joustsJoinCondition = CONTESTS_JOUSTS.BRAREDOR_ID.eq(JOUSTS.ID)
				.and(JOUSTS.CREATE_TIME.le(now))
				.and(JOUSTS.OPEN_TIME.le(now))
				.and(JOUSTS.HAS_ACTIVE_QUESTIONS.equal((byte) 1))
				.and(JOUSTS.CLOSE_TIME.gt(now));

		// countDistinct on CONTESTS.ID keeps the braredor join from counting a contest once per
		// braredor. Since every join is outer, a category with no qualifying contest still gets a row
		// with count 0.
		SelectQuery<Record2<Long, Integer>> selectQuery = jooq()
				.select(
						CATEGORIES.ID,
						countDistinct(CONTESTS.ID).as(available_contest_count))
				.getQuery();

		selectQuery.addFrom(CATEGORIES);
		selectQuery.addJoin(
				CATEGORIES_CONTESTS,
				JoinType.LEFT_OUTER_JOIN,
				CATEGORIES_CONTESTS.CATEGORY_ID.eq(CATEGORIES.ID));
		selectQuery.addJoin(
				CONTESTS,
				JoinType.LEFT_OUTER_JOIN,
				contestsJoinCondition);
		// With a user, each contest row picks up that user's point pool if one exists, so the null
		// test below can tell joined contests apart.
		if (userId.isPresent()) {
			selectQuery.addJoin(
					POINT_POOLS,
					JoinType.LEFT_OUTER_JOIN,
					CONTESTS.ID.eq(POINT_POOLS.CONTEST_ID)
						.and(POINT_POOLS.USER_ID.eq(userId.get())));
		}
		selectQuery.addJoin(
				CONTESTS_JOUSTS,
				JoinType.LEFT_OUTER_JOIN,
				CONTESTS.ID.eq(CONTESTS_JOUSTS.CONTEST_ID));
		selectQuery.addJoin(
				JOUSTS,
				JoinType.LEFT_OUTER_JOIN,
				joustsJoinCondition);

		// only look at contests not joined by the user
		if (userId.isPresent()) {
			// Because this test is in WHERE, a category whose only linked contests were all joined
			// by the user loses every row and is absent from the subtable, which getMetaDataFields
			// turns into 0.
			selectQuery.addConditions(POINT_POOLS.ID.isNull());
		}

		// Grouping by category ID gives one row per category, so the outer join in getMany does
		// not multiply category rows.
		selectQuery.addGroupBy(CATEGORIES.ID);

		return selectQuery.asTable(category_contest_counts);
	}

	/**
	 * Counts, per category, distinct open braredors with active questions in live contests the
	 * user joined, featured or not, that have no USER_JOUSTS row under that contest's point pool.
	 * Example: a joined contest with three open braredors, one already entered, gives 2.
	 */
	private Table<Record2<Long, Integer>> getJoinedContestUnjoinedBraredorCountSubtable(Optional<Long> userId, DateTime requestTime) {
		final Timestamp now = toTimestamp(requestTime);

		final Condition contestsJoinCondition = CATEGORIES_CONTESTS.CONTEST_ID.eq(CONTESTS.ID)
				.and(CONTESTS.CREATE_TIME.le(now))
				.and(CONTESTS.START_TIME.le(now))
				.and(CONTESTS.CLOSE_TIME.gt(now))
				.and(CONTESTS.LAST_VISIBLE_TIME.isNull().or(CONTESTS.LAST_VISIBLE_TIME.gt(now)));

		final Condition joustsJoinCondition = CONTESTS_JOUSTS.BRAREDOR_ID.eq(JOUSTS.ID)
				.and(JOUSTS.CREATE_TIME.le(now))
				.and(JOUSTS.OPEN_TIME.le(now))
				.and(JOUSTS.HAS_ACTIVE_QUESTIONS.equal((byte) 1))
				.and(JOUSTS.CLOSE_TIME.gt(now));

		SelectQuery<Record2<Long, Integer>> selectQuery = jooq()
				.select(
						CATEGORIES.ID,
						// compute the count only if there is a user ID present (otherwise force the result to be zero)
						userId.isPresent()
								? countDistinct(JOUSTS.ID).as(joined_contest_unjoined_braredor_count)
								: val(0, Integer.class).as(joined_contest_unjoined_braredor_count))
				.getQuery();

		// Without a user no join or grouping is added, so the subtable is every category with the
		// constant 0.
		selectQuery.addFrom(CATEGORIES);

		// if we have a present user ID, restrict the data evaluated
		if (userId.isPresent()) {
			selectQuery.addJoin(
					CATEGORIES_CONTESTS,
					JoinType.LEFT_OUTER_JOIN,
					CATEGORIES_CONTESTS.CATEGORY_ID.eq(CATEGORIES.ID));
			selectQuery.addJoin(
					CONTESTS,
					JoinType.LEFT_OUTER_JOIN,
					contestsJoinCondition);
			selectQuery.addJoin(
					POINT_POOLS,
					JoinType.LEFT_OUTER_JOIN,
					CONTESTS.ID.eq(POINT_POOLS.CONTEST_ID)
						.and(POINT_POOLS.USER_ID.eq(userId.get())));
			selectQuery.addJoin(
					CONTESTS_JOUSTS,
					JoinType.LEFT_OUTER_JOIN,
					CONTESTS.ID.eq(CONTESTS_JOUSTS.CONTEST_ID));
			selectQuery.addJoin(
					JOUSTS,
					JoinType.LEFT_OUTER_JOIN,
					joustsJoinCondition);
			selectQuery.addJoin(
					USER_JOUSTS,
					JoinType.LEFT_OUTER_JOIN,
					POINT_POOLS.ID.eq(USER_JOUSTS.POINT_POOL_ID)
						.and(JOUSTS.ID.eq(USER_JOUSTS.BRAREDOR_ID)));

			// Requiring the pool's user ID in WHERE keeps only contests the user joined, and the
			// USER_JOUSTS null test keeps only braredors the user has not entered.
			selectQuery.addConditions(POINT_POOLS.USER_ID.eq(userId.get())
				.and(USER_JOUSTS.ID.isNull()));

			selectQuery.addGroupBy(CATEGORIES.ID);
		}

		return selectQuery.asTable(unjoined_category_jousts);
	}

	/**
	 * Summarises finished contests in which the user has a rank row in the leaderboard's current
	 * version; rank rows from other versions or users are not matched.
	 */
	private Table<Record5<Long, Integer, BigDecimal, Long, BigDecimal>> getCategoryStatsSubtable(
			Optional<Long> userId,
			DateTime requestTime) {
		Timestamp now = toTimestamp(requestTime);
		// The unwrapped ID filters both the rank join and the point pool join, so every stat is
		// for that one user.
		Long derivedUserId = OptionalUtils.unwrapSafe(userId, 0L);

		Condition ranksJoinCondition = CONTEST_LEADERBOARDS.ID.eq(CONTEST_LEADERBOARD_RANKS.CONTEST_LEADERBOARD_ID)
				.and(CONTEST_LEADERBOARD_RANKS.VERSION.eq(CONTEST_LEADERBOARDS.CURRENT_VERSION))
				.and(CONTEST_LEADERBOARD_RANKS.USER_ID.eq(derivedUserId));

		// These tests are in WHERE, so a category with no such contest has no row here and its
		// four stats come back null through the outer join in getMany.
		Condition whereClause = CONTESTS.FINISH_TIME.lt(now)
				.and(CONTEST_LEADERBOARD_RANKS.RANK.isNotNull());

		 // Winning ratio is braredors won over won plus lost across the user's pools: 3 won and 1
		 // lost give 3 / (3 + 1) = 0.75.
		 return jooq()
			.select(
					CATEGORIES.ID,
					countDistinct(CONTESTS.ID).as(joined_contest_count),
					sum(CONTEST_LEADERBOARD_RANKS.POINTS_EARNED).as(total_points_earned),
					min(CONTEST_LEADERBOARD_RANKS.RANK).as(best_contest_rank),
					sum(POINT_POOLS_STATS.JOUSTS_WON).divide(sum(POINT_POOLS_STATS.JOUSTS_WON).plus(sum(POINT_POOLS_STATS.JOUSTS_LOST))).as(winning_ratio))
			.from(CATEGORIES)
			.leftOuterJoin(CATEGORIES_CONTESTS).on(CATEGORIES_CONTESTS.CATEGORY_ID.eq(CATEGORIES.ID))
			.leftOuterJoin(CONTESTS).on(CATEGORIES_CONTESTS.CONTEST_ID.eq(CONTESTS.ID))
			.leftOuterJoin(CONTEST_LEADERBOARDS).on(CONTESTS.ID.eq(CONTEST_LEADERBOARDS.CONTEST_ID))
			.leftOuterJoin(CONTEST_LEADERBOARD_RANKS).on(ranksJoinCondition)
			.leftOuterJoin(POINT_POOLS).on(CONTESTS.ID.eq(POINT_POOLS.CONTEST_ID)
					.and(POINT_POOLS.USER_ID.eq(derivedUserId)))
			.leftOuterJoin(POINT_POOLS_STATS).on(POINT_POOLS.ID.eq(POINT_POOLS_STATS.POINT_POOL_ID))
			.where(whereClause)
			.groupBy(CATEGORIES.ID)
			.asTable(category_stats);
	}

}
