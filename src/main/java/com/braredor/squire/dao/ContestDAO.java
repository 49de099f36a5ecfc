/*
 * Reads and writes contest rows with jOOQ, using table aliases from BaseContestDAO, and turns
 * joined rows into Contest models and Contest models back into contest and prize-detail rows.
 * There are two read paths. getMany and get select a flat set of columns (localized strings,
 * images, prize details, entry count and current transaction fee) and map each row through
 * convertRecordToContest. getContests builds a dynamic SelectQuery from status, type, fee,
 * category and user options and maps each row through getContestFromRecord, which runs further
 * lookups per contest. Writes go through add, which inserts a contest and then its prize-details
 * row, and update, which sets only non-null fields before createOrUpdatePrizeDetails makes sure
 * the prize row exists and patches it. The main contest id is looked up once and kept in a static
 * field that every instance shares.
 */
package com.braredor.squire.dao;

import static com.braredor.database.dao.BaseContestDAO.Tables.BACKGROUND_IMAGE;
import static com.braredor.database.dao.BaseContestDAO.Tables.BANNER_IMAGE;
import static com.braredor.database.dao.BaseContestDAO.Tables.C;
import static com.braredor.database.dao.BaseContestDAO.Tables.DESCRIPTION;
import static com.braredor.database.dao.BaseContestDAO.Tables.FACEBOOK_IMAGE;
import static com.braredor.database.dao.BaseContestDAO.Tables.ICON_IMAGE;
import static com.braredor.database.dao.BaseContestDAO.Tables.IMAGE;
import static com.braredor.database.dao.BaseContestDAO.Tables.NAME;
import static com.braredor.database.dao.BaseContestDAO.Tables.PRIZES;
import static com.braredor.database.dao.BaseContestDAO.Tables.RULES;
import static com.braredor.database.dao.BaseContestDAO.Tables.SMALL_BANNER_IMAGE;
import static com.braredor.database.schema.Tables.AUTHORITIES;
import static com.braredor.database.schema.Tables.CATEGORIES_CONTESTS;
import static com.braredor.database.schema.Tables.CONTESTS_TRANSACTION_FEE_HISTORY;
import static com.braredor.database.schema.Tables.CONTEST_PRIZES;
import static com.braredor.database.schema.Tables.CONTEST_PRIZE_DETAILS;
import static com.braredor.database.schema.Tables.FILTERED_CONTESTS;
import static com.braredor.database.schema.Tables.LANGUAGE_CODES;
import static com.braredor.database.schema.Tables.POINT_POOLS;
import static com.braredor.database.schema.Tables.PROMOTIONS;
import static com.braredor.database.schema.Tables.STRINGS;
import static com.braredor.database.schema.Tables.USERS_AUTHORITIES;
import static com.braredor.database.schema.Tables.USER_JOUSTS;
import static com.braredor.database.schema.Tables.WEEKS;
import static com.braredor.database.schema.Tables.WEEKS_CONTESTS;
import static com.braredor.database.schema.tables.Users.USERS;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.braredor.database.dao.BaseContestDAO;
import com.braredor.database.schema.tables.ContestPrizes;
import com.braredor.database.schema.tables.Contests;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.records.ContestPrizeDetailsRecord;
import com.braredor.database.schema.tables.records.ContestsRecord;
import com.braredor.database.transaction.CloseableTransaction;
import com.braredor.knowable.Knowable;
import com.braredor.model.ContestPrizeType;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.contest.promos.ContestPromoFormatter;
import com.braredor.squire.api.exception.NoSuchContestException;
import com.braredor.squire.app.model.BigText;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.ContestLeaderboard;
import com.braredor.squire.app.model.ContestPrizeDetails;
import com.braredor.squire.app.model.ContestPrizeSummary;
import com.braredor.squire.app.model.FeaturedPages;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Promotion;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.model.UserContest;
import com.braredor.squire.app.service.image.ImageUrlRenderer;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.squire.util.OptionalUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.DatePart;
import org.jooq.Field;
import org.jooq.JoinType;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectConditionStep;
import org.jooq.SelectJoinStep;
import org.jooq.SelectLimitStep;
import org.jooq.SelectOrderByStep;
import org.jooq.SelectQuery;
import org.jooq.SortField;
import org.jooq.UpdateSetMoreStep;
import org.jooq.impl.DSL;

/**
 * Relies on jooq(), the conditions helper, the time conversions and the C, NAME, DESCRIPTION,
 * image, PRIZES and RULES aliases inherited from BaseContestDAO. Collaborator DAOs and the image
 * renderer come from Guice field injection, so they stay null on an instance created without the
 * injector.
 */
public final class ContestDAO extends BaseContestDAO {
    @Inject
    private BraredorDAO braredorDAO;

    /**
     * Used by getContestFromRecord to attach each listed contest's default leaderboard, which
     * costs one extra lookup per row.
     */
    @Inject
    private LeaderboardDAO leaderboardDAO;

    /**
     * Used by getContestFromRecord to load the user's full entry, but only when the row shows that
     * user has a point pool in the contest.
     */
    @Inject
    private UserContestDAO userContestDAO;

    /**
     * Turns a promotion's icon image into an app image URL inside getPromos.
     */
    @Inject
    private ImageUrlRenderer imageUrlRenderer;

    /**
     * A separate alias of the strings table for promo text, so getPromos can join it next to the
     * NAME string join without the two table references clashing.
     */
    private static final Strings CONTEST_PROMOS = STRINGS.as("contest_promos");

    /**
     * Two independent aliases of the contest prizes table. One is joined for the rank-1 points
     * prize and the other for the rank-1 tickets prize, so both amounts can sit on the same result
     * row.
     */
    private static final ContestPrizes POINT_PRIZES = CONTEST_PRIZES.as("point_prizes");
    private static final ContestPrizes TICKET_PRIZES = CONTEST_PRIZES.as("ticket_prizes");

    /**
     * Column alias for the correlated entry-count subquery. Select lists name the subquery with
     * this string, and records and sort fields read it back through ENTRY_COUNT, so the two names
     * must match.
     */
    public static final String entry_count = "entry_count";
    public static final Field<Integer> ENTRY_COUNT = DSL.field(entry_count, Integer.class);

    /**
     * Column alias for the current-fee subquery. Select lists name it with this string and records
     * read it back through TRANSACTION_FEE.
     */
    public static final String transaction_fee = "transaction_fee";
    public static final Field<BigDecimal> TRANSACTION_FEE = DSL.field(transaction_fee, BigDecimal.class);

    /**
     * Cache for getMainContestId. Because it is static, one successful lookup serves every
     * instance for the life of the class, and nothing here ever clears it.
     */
    private static Long mainContestId;

    public static final String FILTER_ALL = "all";
    public static final String FILTER_ACTIVE = "active";
    public static final String FILTER_COMPLETED = "completed";
    public static final String FILTER_OPEN = "open";
    public static final String FILTER_CLOSED = "closed";

    public static final String SORT_CLOSE_TIME_ASC = "closeTimeAsc";
    public static final String SORT_CLOSE_TIME_DESC = "closeTimeDesc";
    public static final String SORT_ENTRY_COUNT_ASC = "entryCountAsc";
    public static final String SORT_ENTRY_COUNT_DESC = "entryCountDesc";
    public static final String SORT_ENTRY_FEE_ASC = "entryFeeAsc";
    public static final String SORT_ENTRY_FEE_DESC = "entryFeeDesc";
    public static final String SORT_PRIZES_ASC = "prizesAsc";
    public static final String SORT_PRIZES_DESC = "prizesDesc";

    /**
     * Fetches contests whose id is in the given subquery, ordered by id. The null limit and offset
     * make getMany fall back to Integer.MAX_VALUE rows from offset 0, so every match is returned.
     */
    public List<Contest> getManyByIds(Select<? extends Record1<Long>> ids, Field<Long> languageCodeId) {
        return getMany(null, null, languageCodeId, false, createSortField(false, false),
                C.ID.in(ids));
    }

    /**
     * Same as the subquery form, but for a plain id collection. Ids with no row are simply missing
     * from the result, and the result follows id order, not the order of the input.
     */
    public Collection<Contest> getManyByIds(Collection<Long> ids, Field<Long> languageCodeId) {
        return getMany(null, null, languageCodeId, false, createSortField(false, false),
                C.ID.in(ids));
    }

    /**
     * Paged listing with an optional search on name or description. The arguments are swapped on
     * the way in: nextContestIdInt becomes getMany's offset and limit becomes its row cap. With
     * isSearchingAll, paging is skipped and rows are ordered by localized name. Otherwise
     * byRefresh orders by newest creation time, and without it rows are ordered by id.
     */
    public List<Contest> getMany(int nextContestIdInt, int limit, String searchQuery, Field<Long> languageCodeId,
            Boolean isSearchingAll, Boolean byRefresh) {
        return getMany(limit, nextContestIdInt, languageCodeId, isSearchingAll,
                createSortField(isSearchingAll, byRefresh),
                createSearchQueryCondition(searchQuery, languageCodeId));
    }

    /**
     * Get list of contests that are not closed yet, with the given contest sorted first.
     * <p>
     * 
     * @param nextContestIdInt
     *            offset of the first contest.
     * @param limit
     *            number of contest.
     * @param searchQuery
     *            search filter.
     * @param languageCodeId
     *            language Id field.
     * @param now
     *            current time.
     * @param contId
     *            contest Id.
     */
    public List<Contest> getMany(int nextContestIdInt, int limit, String searchQuery, Field<Long> languageCodeId,
            DateTime now, long contId) {
        // The close condition keeps contests whose close time is later than now or unset. Sorting
        // puts contId first. Example: with contId 42 the list starts with contest 42 and then runs
        // through the others by ascending id, before limit and offset are applied.
        return getMany(limit, nextContestIdInt, languageCodeId, false, createSortField(contId),
                createSearchQueryCondition(searchQuery, languageCodeId), createCloseCondition(new Timestamp(now.getMillis())));
    }

    /**
     * Get the open featured contests, excluding contest 1, for the welcome email.
     */
    public List<Contest> getManyForWelcomeEmail(int nextContestIdInt, int limit, DateTime now,
            Field<Long> languageCodeId) {
        // ANDs three conditions: featured, id not 1, and open at now (opened at or before now,
        // close and last visible times still ahead). Results are ordered by id ascending and paged
        // like the other getMany callers.
        return getMany(limit, nextContestIdInt, languageCodeId, false, createSortField(false, false),
                createFeaturedCondition(true), createExcludeContestCondition(1L),
                createOpenCondition(new Timestamp(now.getMillis())));
    }

    /**
     * sortAsc(contId) maps the given id to the first sort position and every other id to null.
     * nullsLast then places that single contest first, and the second field orders the rest.
     * Example: ids 3, 7 and 42 with contId 7 come out as 7, 3, 42.
     */
    private SortField[] createSortField(long contId) {
        SortField[] orderBy = { C.ID.sortAsc(contId).nullsLast(), C.ID.asc() };
        return orderBy;
    }

    /**
     * isSearchingAll takes priority over byRefresh, so with both true the order is by localized
     * name. Both Boolean flags are unboxed here, so passing null for either throws a
     * NullPointerException.
     */
    private SortField[] createSortField(Boolean isSearchingAll, Boolean byRefresh) {
        if (isSearchingAll) {
            SortField[] orderBy = { NAME.VALUE.asc() };
            return orderBy;
        } else if (byRefresh) {
            SortField[] orderBy = { C.CREATE_TIME.desc() };
            return orderBy;
        } else {
            SortField[] orderBy = { C.ID.asc() };
            return orderBy;
        }

    }

    /**
     * Matches contests whose name or description string id appears among the strings in the given
     * language that contain the query. Example: the query cup becomes the LIKE pattern %cup%, so a
     * contest named World Cup Picks matches. A null query produces no condition, and that null is
     * what getMany receives.
     */
    private Condition createSearchQueryCondition(String searchQuery, Field<Long> languageCodeId) {
        if (searchQuery == null) {
            return null;
        }

        String pattern = new StringBuilder().append("%").append(searchQuery).append("%").toString(); // %searchQuery%
        // Subquery of matching string logical ids, used in both IN tests. It is not executed here;
        // it is only embedded into the final SQL.
        SelectConditionStep<Record1<Long>> matchedStrings = jooq().select(STRINGS.LOGICAL_ID).from(STRINGS)
                .where(STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId)).and(STRINGS.VALUE.like(pattern));

        return C.NAME_STRING_ID.in(matchedStrings).or(C.DESCRIPTION_STRING_ID.in(matchedStrings));
    }

    /**
     * The featured flag is stored as a byte: 1 for featured, 0 otherwise.
     */
    private Condition createFeaturedCondition(boolean isFeatured) {
        return C.IS_FEATURED.eq((byte) (isFeatured ? 1 : 0));
    }

    /**
     * Open means opened at or before now, with both close time and last visible time strictly
     * after now. In SQL, a null close or last visible time fails the comparison, so such a contest
     * is not treated as open here.
     */
    private Condition createOpenCondition(Timestamp now) {
        return C.CLOSE_TIME.gt(now).and(C.LAST_VISIBLE_TIME.gt(now)).and(C.OPEN_TIME.le(now));
    }

    /**
     * Not closed yet: the close time is after now, or there is no close time at all.
     */
    private Condition createCloseCondition(Timestamp now) {
        return C.CLOSE_TIME.gt(now).or(C.CLOSE_TIME.isNull());
    }

    private Condition createExcludeContestCondition(Long contestId) {
        return C.ID.ne(contestId);
    }

    /**
     * Get contests matching the given conditions.
     * <p>
     * 
     * @param limit
     *            maximum number of contests.
     * @param offset
     *            offset of the first contest.
     * @param languageCodeId
     *            language Id field.
     * @param isSearchingAll
     *            whether all contests are returned without pagination.
     * @param sortField
     *            Sort field to sort by.
     * @param conditions
     *            other conditions.
     * 
     */
    public List<Contest> getMany(Integer limit, Integer offset, Field<Long> languageCodeId, Boolean isSearchingAll,
            SortField[] sortField, Condition... conditions) {
        // Every join is a left outer join, so a contest missing a localized name, description,
        // image, prizes text, rules text or prize-details row still returns one row, with nulls in
        // those columns. The language filter for each localized string sits in its ON clause, not
        // in WHERE, so a missing translation blanks the field instead of dropping the contest.
        // Unless isSearchingAll is set, the query is paged: a null limit means Integer.MAX_VALUE
        // rows and a null offset means 0.
        Select<?> query = jooq()
                .select(C.ID, C.HIDE_PICKS, C.OPEN_TIME, C.CLOSE_TIME, C.START_TIME,
                        C.FINISH_TIME, C.URL_NAME, C.IS_FEATURED, C.CONFIRMATION_CUSTOM_URL,
                        C.HASHTAGS, C.LAST_VISIBLE_TIME, NAME.VALUE, DESCRIPTION.VALUE, BANNER_IMAGE.ID, BANNER_IMAGE.URL,
                        SMALL_BANNER_IMAGE.ID, SMALL_BANNER_IMAGE.URL,ICON_IMAGE.ID, ICON_IMAGE.URL, IMAGE.ID, IMAGE.URL,
                        BACKGROUND_IMAGE.ID, BACKGROUND_IMAGE.URL, FACEBOOK_IMAGE.ID, FACEBOOK_IMAGE.URL, C.ENTRY_FEE_POINTS,
                        C.STARTING_POINTS, C.MIN_POINTS_WAGER, C.MAX_POINTS_WAGER, C.CONTEST_TYPE_ID,
                        PRIZES.VALUE, RULES.VALUE, C.MIN_ENTRIES, C.MAX_ENTRIES,
                        CONTEST_PRIZE_DETAILS.IGNORE_TIES,
                        CONTEST_PRIZE_DETAILS.NET_WINNINGS_AWARDED_CONTEST_ID,
                        CONTEST_PRIZE_DETAILS.PRIZE_GUARANTY,
                        CONTEST_PRIZE_DETAILS.PRIZE_OVERLAY,
                        CONTEST_PRIZE_DETAILS.BRAREDOR_PERCENTAGE,
                        CONTEST_PRIZE_DETAILS.CONTEST_PRIZE_TYPE_ID,
                        C.IS_ONLY_ME,
                        C.IS_PRIVATE,
                        C.IS_RELOAD_BONUS_ON,
                        C.CREATED_BY,
                        getContestEntryCountSubQuery(C.ID).asField(entry_count),
                        getCurrentTxnFee(C.ID).asField(transaction_fee))
                .from(C)
                .leftOuterJoin(CONTEST_PRIZE_DETAILS).on(C.ID.eq(CONTEST_PRIZE_DETAILS.CONTEST_ID))
                .leftOuterJoin(NAME).on(NAME.LOGICAL_ID.eq(C.NAME_STRING_ID))
                .and(NAME.LANGUAGE_CODE_ID.eq(languageCodeId))
                .leftOuterJoin(DESCRIPTION).on(DESCRIPTION.LOGICAL_ID.eq(C.DESCRIPTION_STRING_ID))
                .and(DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId))
                .leftOuterJoin(BANNER_IMAGE).on(BANNER_IMAGE.ID.eq(C.BANNER_IMAGE_ID))
                .leftOuterJoin(SMALL_BANNER_IMAGE).on(SMALL_BANNER_IMAGE.ID.eq(C.SMALL_BANNER_IMAGE_ID))
                .leftOuterJoin(ICON_IMAGE).on(ICON_IMAGE.ID.eq(C.ICON_IMAGE_ID))
                .leftOuterJoin(IMAGE).on(IMAGE.ID.eq(C.IMAGE_ID))
                .leftOuterJoin(BACKGROUND_IMAGE).on(BACKGROUND_IMAGE.ID.eq(C.BACKGROUND_IMAGE_ID))
                .leftOuterJoin(FACEBOOK_IMAGE).on(FACEBOOK_IMAGE.ID.eq(C.FACEBOOK_SHARE_IMAGE_ID))
                .leftOuterJoin(PRIZES).on(PRIZES.LANGUAGE_CODE_ID.eq(languageCodeId)).and(PRIZES.LOGICAL_ID.eq(C.PRIZES_BIG_STRING_ID))
                .leftOuterJoin(RULES).on(RULES.LANGUAGE_CODE_ID.eq(languageCodeId)).and(RULES.LOGICAL_ID.eq(C.RULES_BIG_STRING_ID))
                .where(conditions(conditions))
                .orderBy(sortField);

        // Paginate unless all contests are requested.
        if (!isSearchingAll) {
            ((SelectLimitStep<?>) query).limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE)).offset(
                    MoreObjects.firstNonNull(offset, 0));
        }

        // Records are mapped in fetch order, so the list keeps the query's sort order.
        return convertRecordsToContests(query.fetch());
    }

    /**
     * Counts contests whose name or description matches the search query, or all contests without one.
     * 
     * @param searchQuery
     *            search filter.
     * @param languageCodeId
     *            language Id field.
     */
    public int getCount(String searchQuery, Field<Long> languageCodeId) {

        // Counts contest rows. With a query, contests are left-joined to their name and
        // description in the given language and kept when either one contains the text. Example:
        // the query cup counts a contest whose description reads Cup of the week even if its name
        // lacks the word.
        SelectJoinStep<Record1<Integer>> unfilteredQuery = jooq().selectCount().from(C);

        SelectOrderByStep<Record1<Integer>> filteredQuery = null;

        if (searchQuery != null) {
            filteredQuery = unfilteredQuery.leftOuterJoin(NAME).on(NAME.LOGICAL_ID.eq(C.NAME_STRING_ID))
                    .and(NAME.LANGUAGE_CODE_ID.eq(languageCodeId)).leftOuterJoin(DESCRIPTION)
                    .on(DESCRIPTION.LOGICAL_ID.eq(C.DESCRIPTION_STRING_ID))
                    .and(DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId)).where(NAME.VALUE.like("%" + searchQuery + "%"))
                    .or(DESCRIPTION.VALUE.like("%" + searchQuery + "%"));
        } else {
            filteredQuery = unfilteredQuery;
        }

        // selectCount always returns exactly one row, so fetchOne is never null here; the count is
        // narrowed to int.
        return (int) filteredQuery.fetchOne().value1();
    }

    /**
     * Counts contests that are not closed yet, optionally matching the search query.
     * 
     * @param searchQuery
     *            search filter.
     * @param languageCodeId
     *            language Id field.
     * @param now
     *            value to get current time.
     */
    public int getCount(String searchQuery, Field<Long> languageCodeId, Timestamp now) {

        // Counts the same way as the two-argument form, but only contests not yet closed at now
        // (close time later than now or unset). Here the two LIKE tests are grouped before the
        // close condition is ANDed on, so the close filter applies whichever field matched.
        SelectJoinStep<Record1<Integer>> unfilteredQuery = jooq().selectCount().from(C);
        SelectOrderByStep<Record1<Integer>> filteredQuery = null;
        if (searchQuery != null) {
            filteredQuery = unfilteredQuery.leftOuterJoin(NAME).on(NAME.LOGICAL_ID.eq(C.NAME_STRING_ID))
                    .and(NAME.LANGUAGE_CODE_ID.eq(languageCodeId)).leftOuterJoin(DESCRIPTION)
                    .on(DESCRIPTION.LOGICAL_ID.eq(C.DESCRIPTION_STRING_ID))
                    .and(DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId))
                    .where(NAME.VALUE.like("%" + searchQuery + "%").or(DESCRIPTION.VALUE.like("%" + searchQuery + "%")))
                    .and(C.CLOSE_TIME.gt(now).or(C.CLOSE_TIME.isNull()));
        } else {
            // Without a query, only the close filter applies.
            filteredQuery = unfilteredQuery.where(C.CLOSE_TIME.gt(now).or(C.CLOSE_TIME.isNull()));
        }

        return (int) filteredQuery.fetchOne().value1();
    }

    /**
     * Maps each record with convertRecordToContest into a list sized to the record count.
     */
    private List<Contest> convertRecordsToContests(Result<? extends Record> records) {
        List<Contest> contests = new ArrayList<>(records.size());
        for (Record r : records) {
            Contest c = convertRecordToContest(r);
            contests.add(c);
        }
        return contests;
    }

    /**
     * Expects a record with the columns selected by getMany or get. Each image is rebuilt from its
     * id and URL pair with Image.fromNullable. Byte flag columns become true only when equal to 1.
     * Nullable columns such as close time, wagers and entry limits become Optional values, while
     * open and start times are converted directly.
     */
    private Contest convertRecordToContest(Record record) {
        Long bannerImageId = getFromRecord(record, BANNER_IMAGE.ID);
        String bannerImageUrl = getFromRecord(record, BANNER_IMAGE.URL);
        Long smallBannerImageId = getFromRecord(record, SMALL_BANNER_IMAGE.ID);
        String smallBannerImageUrl = getFromRecord(record, SMALL_BANNER_IMAGE.URL);
        Long iconImageId = getFromRecord(record, ICON_IMAGE.ID);
        String iconImageUrl = getFromRecord(record, ICON_IMAGE.URL);
        Long imageId = getFromRecord(record, IMAGE.ID);
        String imageUrl = getFromRecord(record, IMAGE.URL);
        Long backgroundImageId = getFromRecord(record, BACKGROUND_IMAGE.ID);
        String backgroundImageUrl = getFromRecord(record, BACKGROUND_IMAGE.URL);
        Long facebookShareImageId = getFromRecord(record, FACEBOOK_IMAGE.ID);
        String facebookShareImageUrl = getFromRecord(record, FACEBOOK_IMAGE.URL);
        // Prize details come from the left-joined prize-details columns, which are all null for a
        // contest without that row.
        ContestPrizeDetails prizeDetails = convertRecordToContestPrizeDetails(record);

        // Entry count and transaction fee are read back through the alias fields, which match the
        // asField names used in both select lists.
        return new Contest().
                withId(record.getValue(C.ID)).
                withName(ConversionUtils.toText(record.getValue(NAME.VALUE))).
                withDescription(ConversionUtils.toOptionalText(record.getValue(DESCRIPTION.VALUE))).
                withUrlName(Optional.fromNullable(record.<String>getValue(C.URL_NAME))).
                withFeatured(record.getValue(C.IS_FEATURED) == 1).
                withConfirmationCustomUrl(Optional.fromNullable(record.<String>getValue(C.CONFIRMATION_CUSTOM_URL))).
                withHashtags(Optional.fromNullable(record.<String>getValue(C.HASHTAGS))).
                withOpenTime(toDateTime(record.getValue(C.OPEN_TIME))).
                withCloseTime(ConversionUtils.toOptionalDateTime(record.getValue(C.CLOSE_TIME))).
                withStartTime(toDateTime(record.getValue(C.START_TIME))).
                withFinishTime(ConversionUtils.toOptionalDateTime(record.getValue(C.FINISH_TIME))).
                withLastVisibleTime(ConversionUtils.toOptionalDateTime(record.getValue(C.LAST_VISIBLE_TIME))).
                withBannerImage(Image.fromNullable(bannerImageId, bannerImageUrl)).
                withSmallBannerImage(Image.fromNullable(smallBannerImageId, smallBannerImageUrl)).
                withIconImage(Image.fromNullable(iconImageId, iconImageUrl)).
                withImage(Image.fromNullable(imageId, imageUrl)).
                withBackgroundImage(Image.fromNullable(backgroundImageId, backgroundImageUrl)).
                withFacebookShareImage(Image.fromNullable(facebookShareImageId, facebookShareImageUrl)).
                withEntryFeePoints(Optional.fromNullable(record.<Long>getValue(C.ENTRY_FEE_POINTS))).
                withStartingPoints(record.getValue(C.STARTING_POINTS)).
                withMinPointsWager(Optional.fromNullable(record.<Long>getValue(C.MIN_POINTS_WAGER))).
                withMaxPointsWager(Optional.fromNullable(record.<Long>getValue(C.MAX_POINTS_WAGER))).
                withContestTypeId(Optional.fromNullable(record.<Long>getValue(C.CONTEST_TYPE_ID))).
                withRules(BigText.fromNullable(record.getValue(RULES.VALUE))).
                withPrizes(BigText.fromNullable(record.getValue(PRIZES.VALUE))).
                withContestPrizeDetails(prizeDetails).
                withHidePicks(getFromRecord(record, C.HIDE_PICKS) == 1).
                withMinEntries(Optional.fromNullable(record.<Integer>getValue(C.MIN_ENTRIES))).
                withMaxEntries(Optional.fromNullable(record.<Integer>getValue(C.MAX_ENTRIES))).
                withIsPrivate(getFromRecord(record, C.IS_PRIVATE) == 1).
                withIsOnlyMe(getFromRecord(record, C.IS_ONLY_ME) == 1).
                withIsReloadBonusOn(getFromRecord(record, C.IS_RELOAD_BONUS_ON) == 1).
                withTransactionFee(Optional.fromNullable(record.<BigDecimal>getValue(TRANSACTION_FEE))).
                withCreatedById(Optional.fromNullable(record.<Long>getValue(C.CREATED_BY))).
                withEntryCount(record.getValue(ENTRY_COUNT));
    }

    /**
     * Net winnings counts as enabled whenever a net-winnings contest id is stored, whatever that
     * id is. add and createOrUpdatePrizeDetails store the main contest id there. Ignore-ties is
     * passed through exactly as read, so it is null when the contest has no prize-details row.
     */
    private ContestPrizeDetails convertRecordToContestPrizeDetails(Record record) {
        return new ContestPrizeDetails().
                withIgnoreTies(
                        record.getValue(CONTEST_PRIZE_DETAILS.IGNORE_TIES)).
                withNetWinningsEnabled(
                        record.getValue(CONTEST_PRIZE_DETAILS.NET_WINNINGS_AWARDED_CONTEST_ID) != null ).
                withPrizeGuaranty(
                        Optional.fromNullable(record.<Integer>getValue(CONTEST_PRIZE_DETAILS.PRIZE_GUARANTY))).
                withPrizeOverlay(
                        Optional.fromNullable(record.<Integer>getValue(CONTEST_PRIZE_DETAILS.PRIZE_OVERLAY))).
                withBraredorPercentage(
                        Optional.fromNullable(record.<Integer>getValue(CONTEST_PRIZE_DETAILS.BRAREDOR_PERCENTAGE))).
                withContestPrizeType(
                        ContestPrizeType.fromNullable(record.getValue(CONTEST_PRIZE_DETAILS.CONTEST_PRIZE_TYPE_ID)));
    }

    /**
     * Creates contest.
     * <p>
     * 
     * @param contest
     *            value to get basic details of the contest to process for creation
     * @param createrUserId
     *            user who creates the contest
     * @param now
     *            value to get current time
     * 
     */
    public Long add(Contest contest, Long createrUserId, DateTime now) {
        // One timestamp is taken from now and used for the create and update times of both
        // inserted rows, so the contest and its prize details carry identical times.
        Timestamp currentTime = new Timestamp(now.getMillis());

        // newRecord ties the record to the DSL context, which lets store() insert it later.
        ContestsRecord contestRecord = jooq().newRecord(C);

        // The contest's Optional-typed getters must return non-null values here, because isPresent
        // and orNull are called on them directly; an absent value is written as a null column. The
        // name is required, since getName().getId() is dereferenced without a check.
        contestRecord.setUrlName(OptionalUtils.unwrap(contest.getUrlName()));
        contestRecord.setNameStringId(contest.getName().getId());
        contestRecord.setDescriptionStringId(contest.getDescription().isPresent() ? contest.getDescription().get().getId() : null);
        contestRecord.setIconImageId(contest.getIconImage().isPresent() ? contest.getIconImage().get().getId() : null);
        contestRecord.setImageId(contest.getImage().isPresent() ? contest.getImage().get().getId() : null);
        contestRecord.setBannerImageId(contest.getBannerImage().isPresent() ? contest.getBannerImage().get().getId() : null);
        contestRecord.setSmallBannerImageId(contest.getSmallBannerImage().isPresent() ? contest.getSmallBannerImage().get().getId() : null);
        contestRecord.setBackgroundImageId(contest.getBackgroundImage().isPresent() ? contest.getBackgroundImage().get().getId() : null);
        contestRecord.setFacebookShareImageId(contest.getFacebookShareImage().isPresent() ? contest.getFacebookShareImage().get().getId() : null);
        contestRecord.setConfirmationCustomUrl(OptionalUtils.unwrap(contest.getConfirmationCustomUrl()));
        contestRecord.setHashtags(OptionalUtils.unwrap(contest.getHashtags()));
        contestRecord.setOpenTime(toTimestamp(contest.getOpenTime()));
        contestRecord.setCloseTime(toTimestamp(OptionalUtils.unwrap(contest.getCloseTime())));
        contestRecord.setStartTime(toTimestamp(contest.getStartTime()));
        contestRecord.setFinishTime(toTimestamp(OptionalUtils.unwrap(contest.getFinishTime())));
        contestRecord.setLastVisibleTime(toTimestamp(OptionalUtils.unwrap(contest.getLastVisibleTime())));
        contestRecord.setEntryFeePoints(contest.getEntryFeePoints().orNull());
        contestRecord.setStartingPoints(contest.getStartingPoints());
        contestRecord.setMinPointsWager(contest.getMinPointsWager().orNull());
        contestRecord.setMaxPointsWager(contest.getMaxPointsWager().orNull());
        contestRecord.setContestTypeId(contest.getContestTypeId().orNull());
        contestRecord.setCreatedBy(createrUserId);

        // Boolean flags are stored as bytes 1 or 0. These getters are unboxed, so each must be
        // non-null on a contest being added.
        contestRecord.setIsOnlyMe((byte) (contest.getIsOnlyMe() ?  1 : 0 ));
        contestRecord.setIsPrivate((byte) (contest.getIsPrivate() ?  1 : 0 ));
        contestRecord.setIsReloadBonusOn((byte) (contest.getIsReloadBonusOn() ?  1 : 0 ));

        contestRecord.setRulesBigStringId(contest.getRules().isPresent() ? contest.getRules().get().getId() : null);
        contestRecord.setPrizesBigStringId(contest.getPrizes().isPresent() ? contest.getPrizes().get().getId() : null);
        contestRecord.setCreateTime(currentTime);
        contestRecord.setUpdateTime(currentTime);
        contestRecord.setIsFeatured((byte) (contest.getIsFeatured() ?  1 : 0 ));
        contestRecord.setHidePicks((byte) (contest.getHidePicks() ?  1 : 0 ));
        contestRecord.setMinEntries(contest.getMinEntries().orNull());
        contestRecord.setMaxEntries(contest.getMaxEntries().orNull());
        // New contests always start with the auto-joined and main-contest flags off, whatever the
        // model holds.
        contestRecord.setIsAutoJoined((byte) (0  ));
        contestRecord.setIsMainContest((byte) (0 ));
        // store() inserts the row. The generated id is then read back from the record and used as
        // the prize-details foreign key below, so this insert must run first.
        contestRecord.store();

        // The contest must carry prize details, because their getters are called below without a
        // null check.
        ContestPrizeDetails prizeDetails = contest.getPrizeDetails();
        ContestPrizeDetailsRecord prizeDetailsRecord = jooq().newRecord(CONTEST_PRIZE_DETAILS);

        prizeDetailsRecord.setCreateTime(currentTime);
        prizeDetailsRecord.setUpdateTime(currentTime);
        prizeDetailsRecord.setContestId(contestRecord.getId());
        prizeDetailsRecord.setIgnoreTies(prizeDetails.getIgnoreTies());
        // Enabling net winnings points the row at the main contest id. This may trigger that id's
        // one-time lookup, which throws NoSuchContestException when no main contest exists, after
        // the contest row has already been stored.
        prizeDetailsRecord.setNetWinningsAwardedContestId(
                prizeDetails.getNetWinningsEnabled() ? getMainContestId() : null);
        prizeDetailsRecord.setPrizeGuaranty(
                OptionalUtils.unwrap(prizeDetails.getPrizeGuaranty()));
        prizeDetailsRecord.setPrizeOverlay(
                OptionalUtils.unwrap(prizeDetails.getPrizeOverlay()));
        prizeDetailsRecord.setBraredorPercentage(
                OptionalUtils.unwrap(prizeDetails.getBraredorPercentage()));
        prizeDetailsRecord.setContestPrizeTypeId(
                OptionalUtils.unwrapId(prizeDetails.getContestPrizeType()));

        prizeDetailsRecord.store();

        // Returns the id generated for the new contest row.
        return contestRecord.getId();
    }

    /**
     * Updates contest.
     * <p>
     * 
     * @param contest
     *            value to get basic details of the contest to process for updating
     * @param now
     *            value to get current time
     */
    public void update(Contest contest, DateTime now)
    throws NoSuchContestException {
        // Builds a partial UPDATE. A null getter leaves its column unchanged, while an Optional
        // that is present or absent writes its value or null. Example: a Contest carrying only an
        // id and hashtags set to Optional.absent() updates UPDATE_TIME, clears HASHTAGS and also
        // goes through the banner branch below, which sets that column either way.
        Timestamp currentTime = new Timestamp(now.getMillis());

        UpdateSetMoreStep<ContestsRecord> update = jooq()
                .update(C)
                .set(C.UPDATE_TIME, currentTime);

        if (contest.getUrlName() != null) {
            update.set(C.URL_NAME, contest.getUrlName().orNull());
        }
        if (contest.getName() != null) {
            update.set(C.NAME_STRING_ID, contest.getName().getId());
        }
        if (contest.getDescription() != null) {
            update.set(C.DESCRIPTION_STRING_ID, OptionalUtils.unwrapId(contest.getDescription()));
        }
        if (contest.getIconImage() != null) {
            update.set(C.ICON_IMAGE_ID, OptionalUtils.unwrapId(contest.getIconImage()));
        }
        if (contest.getImage() != null) {
            update.set(C.IMAGE_ID, OptionalUtils.unwrapId(contest.getImage()));
        }
        if (contest.getBannerImage() != null) {
            update.set(C.BANNER_IMAGE_ID, OptionalUtils.unwrapId(contest.getBannerImage()));
        } else {
            update.set(C.BANNER_IMAGE_ID, OptionalUtils.unwrapId(null));
        }
        if (contest.getSmallBannerImage() != null) {
            update.set(C.SMALL_BANNER_IMAGE_ID, OptionalUtils.unwrapId(contest.getSmallBannerImage()));
        }
        if (contest.getBackgroundImage() != null) {
            update.set(C.BACKGROUND_IMAGE_ID, OptionalUtils.unwrapId(contest.getBackgroundImage()));
        }
        if (contest.getFacebookShareImage() != null) {
            update.set(C.FACEBOOK_SHARE_IMAGE_ID, OptionalUtils.unwrapId(contest.getFacebookShareImage()));
        }
        if (contest.getConfirmationCustomUrl() != null) {
            update.set(C.CONFIRMATION_CUSTOM_URL, contest.getConfirmationCustomUrl().orNull());
        }
        if (contest.getHashtags() != null) {
            update.set(C.HASHTAGS, contest.getHashtags().orNull());
        }
        if (contest.getOpenTime() != null) {
            update.set(C.OPEN_TIME, toTimestamp(contest.getOpenTime()));
        }
        // Close, finish and last visible times are written only when present. An absent value
        // leaves the stored time as it is, so this method cannot clear these three columns.
        if (OptionalUtils.checkIfPresent(contest.getCloseTime())) {
            update.set(C.CLOSE_TIME, toTimestamp(OptionalUtils.unwrap(contest.getCloseTime())));
        }
        if (contest.getStartTime() != null) {
            update.set(C.START_TIME, toTimestamp(contest.getStartTime()));
        }
        if (OptionalUtils.checkIfPresent(contest.getFinishTime())) {
            update.set(C.FINISH_TIME, toTimestamp(OptionalUtils.unwrap(contest.getFinishTime())));
        }
        if (OptionalUtils.checkIfPresent(contest.getLastVisibleTime())) {
            update.set(C.LAST_VISIBLE_TIME, toTimestamp(OptionalUtils.unwrap(contest.getLastVisibleTime())));
        }
        if (contest.getEntryFeePoints() != null) {
            update.set(C.ENTRY_FEE_POINTS, contest.getEntryFeePoints().orNull());
        }
        // Starting points and the flags below are plain values or Booleans, so null means skip and
        // anything else overwrites the column.
        if (contest.getStartingPoints() != null) {
            update.set(C.STARTING_POINTS, contest.getStartingPoints());
        }
        if (contest.getMinPointsWager() != null) {
            update.set(C.MIN_POINTS_WAGER, contest.getMinPointsWager().orNull());
        }
        if (contest.getMaxPointsWager() != null) {
            update.set(C.MAX_POINTS_WAGER, contest.getMaxPointsWager().orNull());
        }
        if (contest.getContestTypeId() != null) {
            update.set(C.CONTEST_TYPE_ID, contest.getContestTypeId().orNull());
        }
        if (contest.getPrizes() != null) {
            update.set(C.PRIZES_BIG_STRING_ID, OptionalUtils.unwrapId(contest.getPrizes()));
        }
        if (contest.getRules() != null) {
            update.set(C.RULES_BIG_STRING_ID, OptionalUtils.unwrapId(contest.getRules()));
        }
        if (contest.getIsFeatured() != null) {
            update.set(C.IS_FEATURED, (byte) (contest.getIsFeatured() ?  1 : 0 ));
        }
        if (contest.getHidePicks() != null) {
            update.set(C.HIDE_PICKS, (byte) (contest.getHidePicks() ?  1 : 0 ));
        }
        if (contest.getIsOnlyMe() != null) {
            update.set(C.IS_ONLY_ME, (byte) (contest.getIsOnlyMe() ?  1 : 0 ));
        }
        if (contest.getIsPrivate() != null) {
            update.set(C.IS_PRIVATE, (byte) (contest.getIsPrivate() ?  1 : 0 ));
        }
        if (contest.getIsReloadBonusOn() != null) {
            update.set(C.IS_RELOAD_BONUS_ON, (byte) (contest.getIsReloadBonusOn() ?  1 : 0 ));
        }
        if (contest.getMinEntries() != null) {
            update.set(C.MIN_ENTRIES, contest.getMinEntries().orNull());
        }
        if (contest.getMaxEntries() != null) {
            update.set(C.MAX_ENTRIES, contest.getMaxEntries().orNull());
        }

        // Only the row with the contest's id is targeted. An update count other than one, for
        // example zero for an unknown id, is reported as a missing contest before prize details
        // are touched.
        int modifiedRecordsCount =
                update.where(C.ID.eq(contest.getId())).execute();

        if (modifiedRecordsCount != 1) {
            throw new NoSuchContestException(
                    String.format("Contest with ID=%d was not found.", contest.getId()));
        }

        // Prize details are handled after the contest row and get the same timestamp.
        createOrUpdatePrizeDetails(contest, currentTime);
    }

    /**
     * Creates or updates prize details
     * <p>
     * 
     * @param contest
     *            value to get basic details of the contest to process for creating or updating prize details
     * @param currentTime
     *            value to get current time
     */
    public void createOrUpdatePrizeDetails(Contest contest, Timestamp currentTime)
    throws NoSuchContestException {
        // Contests may lack prize details; create a default row first.
        ContestPrizeDetailsRecord prizeDetailsRecord =
                jooq().fetchOne(CONTEST_PRIZE_DETAILS, CONTEST_PRIZE_DETAILS.CONTEST_ID.eq(contest.getId()));
        // The default row has ignore ties off and every other prize column null. Creating it first
        // means the UPDATE below always has a row to hit, even for contests stored without prize
        // details.
        if (prizeDetailsRecord == null) {
            prizeDetailsRecord = jooq().newRecord(CONTEST_PRIZE_DETAILS);
            prizeDetailsRecord.setCreateTime(currentTime);
            prizeDetailsRecord.setUpdateTime(currentTime);
            prizeDetailsRecord.setContestId(contest.getId());
            prizeDetailsRecord.setIgnoreTies(false);
            prizeDetailsRecord.store();
        }

        // Without prize details on the model, the method only makes sure the row exists and
        // changes nothing else.
        if (contest.getPrizeDetails() == null) {
            return;
        }

        ContestPrizeDetails prizeDetails = contest.getPrizeDetails();
        // Follows the same partial-update rule as update: null getters are skipped, and present or
        // absent Optionals write a value or null.
        UpdateSetMoreStep<ContestPrizeDetailsRecord> update = jooq()
                .update(CONTEST_PRIZE_DETAILS)
                .set(CONTEST_PRIZE_DETAILS.UPDATE_TIME, currentTime);
        if (prizeDetails.getIgnoreTies() != null) {
            update.set(CONTEST_PRIZE_DETAILS.IGNORE_TIES,
                    prizeDetails.getIgnoreTies());
        }
        // TRUE stores the main contest id (the lookup may run here); FALSE clears the column.
        if (prizeDetails.getNetWinningsEnabled() != null) {
            update.set(CONTEST_PRIZE_DETAILS.NET_WINNINGS_AWARDED_CONTEST_ID,
                    (prizeDetails.getNetWinningsEnabled() ? getMainContestId() : null));
        }
        if (prizeDetails.getPrizeGuaranty() != null) {
            update.set(CONTEST_PRIZE_DETAILS.PRIZE_GUARANTY,
                    OptionalUtils.unwrap(prizeDetails.getPrizeGuaranty()));
        }
        if (prizeDetails.getPrizeOverlay() != null) {
            update.set(CONTEST_PRIZE_DETAILS.PRIZE_OVERLAY,
                    OptionalUtils.unwrap(prizeDetails.getPrizeOverlay()));
        }
        if (prizeDetails.getBraredorPercentage() != null) {
            update.set(CONTEST_PRIZE_DETAILS.BRAREDOR_PERCENTAGE,
                    OptionalUtils.unwrap(prizeDetails.getBraredorPercentage()));
        }
        if (prizeDetails.getContestPrizeType() != null) {
            update.set(CONTEST_PRIZE_DETAILS.CONTEST_PRIZE_TYPE_ID,
                    OptionalUtils.unwrapId(prizeDetails.getContestPrizeType()));
        }
        int modifiedRecordsCount =
                update.where(CONTEST_PRIZE_DETAILS.CONTEST_ID.eq(contest.getId())).execute();

        // An update count other than one is reported as NoSuchContestException, naming the contest
        // id.
        if (modifiedRecordsCount != 1) {
            throw new NoSuchContestException(String.format(
                    "ContestPrizeDetails with CONTEST_ID=%d was not found.",
                    contest.getId()));
        }

    }

    /**
     * Returns null both when the identifier carries no value and when no contest matches. A
     * numeric id takes precedence over the unique name when both are present.
     */
    public Contest get(IdOrUniqueName contestId, Field<Long> languageCodeId) {
        if (!contestId.hasValue()) {
            return null;
        }

        Condition where;
        if (contestId.getId().isPresent()) {
            // Numeric contest id
            where = C.ID.eq(contestId.getId().get());
        } else {
            // String urlName
            where = C.URL_NAME.eq(contestId.getUniqueName().get());
        }

        // Selects the same columns with the same left joins as getMany, without ordering or
        // paging, so convertRecordToContest can map the single row.
        Select<?> select = jooq()
                .select(C.ID, C.OPEN_TIME, C.CLOSE_TIME, C.START_TIME, C.FINISH_TIME,
                        C.LAST_VISIBLE_TIME,  C.URL_NAME, C.IS_FEATURED,
                        C.CONFIRMATION_CUSTOM_URL, C.HASHTAGS,
                        NAME.VALUE,
                        DESCRIPTION.VALUE,
                        BANNER_IMAGE.ID, BANNER_IMAGE.URL,
                        SMALL_BANNER_IMAGE.ID, SMALL_BANNER_IMAGE.URL,
                        ICON_IMAGE.ID, ICON_IMAGE.URL,
                        IMAGE.ID, IMAGE.URL,
                        BACKGROUND_IMAGE.ID, BACKGROUND_IMAGE.URL,
                        FACEBOOK_IMAGE.ID, FACEBOOK_IMAGE.URL,
                        C.ENTRY_FEE_POINTS,
                        C.STARTING_POINTS,
                        C.MIN_POINTS_WAGER,
                        C.MAX_POINTS_WAGER,
                        PRIZES.VALUE,
                        RULES.VALUE,
                        C.HIDE_PICKS,
                        C.MIN_ENTRIES,
                        C.MAX_ENTRIES,
                        C.CONTEST_TYPE_ID,
                        C.IS_PRIVATE,
                        C.IS_ONLY_ME,
                        C.IS_RELOAD_BONUS_ON,
                        C.CREATED_BY,
                        CONTEST_PRIZE_DETAILS.IGNORE_TIES,
                        CONTEST_PRIZE_DETAILS.NET_WINNINGS_AWARDED_CONTEST_ID,
                        CONTEST_PRIZE_DETAILS.PRIZE_GUARANTY,
                        CONTEST_PRIZE_DETAILS.PRIZE_OVERLAY,
                        CONTEST_PRIZE_DETAILS.BRAREDOR_PERCENTAGE,
                        CONTEST_PRIZE_DETAILS.CONTEST_PRIZE_TYPE_ID,
                        getContestEntryCountSubQuery(C.ID).asField(entry_count),
                        getCurrentTxnFee(C.ID).asField(transaction_fee))
                .from(C)
                .leftOuterJoin(CONTEST_PRIZE_DETAILS).on(CONTEST_PRIZE_DETAILS.CONTEST_ID.eq(C.ID))
                .leftOuterJoin(NAME).on(NAME.LOGICAL_ID.eq(C.NAME_STRING_ID))
                .and(NAME.LANGUAGE_CODE_ID.eq(languageCodeId))
                .leftOuterJoin(DESCRIPTION).on(DESCRIPTION.LOGICAL_ID.eq(C.DESCRIPTION_STRING_ID))
                .and(DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId))
                .leftOuterJoin(BANNER_IMAGE).on(BANNER_IMAGE.ID.eq(C.BANNER_IMAGE_ID))
                .leftOuterJoin(SMALL_BANNER_IMAGE).on(SMALL_BANNER_IMAGE.ID.eq(C.SMALL_BANNER_IMAGE_ID))
                .leftOuterJoin(ICON_IMAGE).on(ICON_IMAGE.ID.eq(C.ICON_IMAGE_ID))
                .leftOuterJoin(IMAGE).on(IMAGE.ID.eq(C.IMAGE_ID))
                .leftOuterJoin(BACKGROUND_IMAGE).on(BACKGROUND_IMAGE.ID.eq(C.BACKGROUND_IMAGE_ID))
                .leftOuterJoin(FACEBOOK_IMAGE).on(FACEBOOK_IMAGE.ID.eq(C.FACEBOOK_SHARE_IMAGE_ID))
                .leftOuterJoin(PRIZES).on(PRIZES.LANGUAGE_CODE_ID.eq(languageCodeId)).and(PRIZES.LOGICAL_ID.eq(C.PRIZES_BIG_STRING_ID))
                .leftOuterJoin(RULES).on(RULES.LANGUAGE_CODE_ID.eq(languageCodeId)).and(RULES.LOGICAL_ID.eq(C.RULES_BIG_STRING_ID))
                .where(where);

        // jOOQ's fetchOne raises an error when more than one row matches, so the id or URL name
        // must pick out a single contest.
        Record record = select.fetchOne();
        return record == null ? null : convertRecordToContest(record);
    }

    /**
     * Wraps the numeric id and delegates to the IdOrUniqueName form.
     */
    public Contest get(long contestId, Field<Long> languageCodeId) {
        return get(IdOrUniqueName.fromId(contestId), languageCodeId);
    }

    /**
     * Wraps a known id as a bind value, so callers get the same Field<Long> type as the URL-name
     * form.
     */
    public Field<Long> toIdField(Long contestId) {
        return DSL.val(contestId);
    }

    /**
     * Returns a scalar subquery, not a value. It is evaluated only inside the query that embeds
     * it, and yields null there when no contest has that URL name.
     */
    public Field<Long> toIdField(String contestFriendlyId) {
        return jooq().select(C.ID)
                .from(C)
                .where(C.URL_NAME.eq(contestFriendlyId))
                .asField();
    }

    /**
     * Scalar subquery for the contest's name string id, meant to be embedded in string-table
     * statements. Only contest.getId() is read from the model.
     */
    public Field<Long> toNameIdField(Contest contest) {
        return jooq().select(C.NAME_STRING_ID)
                .from(C)
                .where(C.ID.eq(contest.getId()))
                .asField();
    }

    /**
     * Same pattern for the description string id.
     */
    public Field<Long> toDescriptionIdField(Contest contest) {
        return jooq().select(C.DESCRIPTION_STRING_ID)
                .from(C)
                .where(C.ID.eq(contest.getId()))
                .asField();
    }

    /**
     * Same pattern for the prizes big-string id.
     */
    public Field<Long> toPrizesIdField(Contest contest) {
        return jooq().select(C.PRIZES_BIG_STRING_ID)
                .from(C)
                .where(C.ID.eq(contest.getId()))
                .asField();
    }

    /**
     * Same pattern for the rules big-string id.
     */
    public Field<Long> toRulesIdField(Contest contest) {
        return jooq().select(C.RULES_BIG_STRING_ID)
                .from(C)
                .where(C.ID.eq(contest.getId()))
                .asField();
    }

    /* Using the contest's numeric key */
    public Optional<Text> getPrizes(long contestId, Field<Long> languageCodeId) {
        Condition condition = C.ID.equal(contestId);
        return getPrizes(condition, languageCodeId);
    }

    /* Using the contest's friendly key (url_name) */
    public Optional<Text> getPrizes(String contestFriendlyId, Field<Long> languageCodeId) {
        Condition condition = C.URL_NAME.equal(contestFriendlyId);
        return getPrizes(condition, languageCodeId);
    }

    /**
     * Uses an inner join with the shared big-string condition, so a contest without prizes text in
     * the given language returns no row and the result is absent. Only the first row is used, and
     * its id and text are combined into Text by ConversionUtils.
     */
    private Optional<Text> getPrizes(Condition condition, Field<Long> languageCodeId) {
        Result<?> result = jooq().
                select(C.PRIZES_BIG_STRING_ID, PRIZES.VALUE).
                from(C).
                join(PRIZES).
                on(CommonDAO.createConditionForBigStrings(PRIZES, languageCodeId, C.PRIZES_BIG_STRING_ID)).
                where(condition).
                fetch();

        Optional<Text> prizes = Optional.absent();
        if (result.size() > 0) {
            Record record = result.get(0);
            prizes = ConversionUtils.toOptionalText(
                    record.getValue(C.PRIZES_BIG_STRING_ID),
                    record.getValue(PRIZES.VALUE));
        }

        return prizes;
    }

    /* Using the contest's numeric key */
    public Optional<Text> getRules(long contestId, Field<Long> languageCodeId) {
        Condition condition = C.ID.equal(contestId);
        return getRules(condition, languageCodeId);
    }

    /* Using the contest's friendly key (url_name) */
    public Optional<Text> getRules(String contestFriendlyId, Field<Long> languageCodeId) {
        Condition condition = C.URL_NAME.equal(contestFriendlyId);
        return getRules(condition, languageCodeId);
    }

    /**
     * Mirrors getPrizes for the rules big string. The result is likewise absent when no rules text
     * exists in the language or no contest matches.
     */
    private Optional<Text> getRules(Condition condition, Field<Long> languageCodeId) {
        Result<?> result = jooq().
                select(C.RULES_BIG_STRING_ID, RULES.VALUE).
                from(C).
                join(RULES).
                on(CommonDAO.createConditionForBigStrings(RULES, languageCodeId, C.RULES_BIG_STRING_ID)).
                where(condition).
                fetch();

        Optional<Text> rules = Optional.absent();
        if (result.size() > 0) {
            Record record = result.get(0);
            rules = ConversionUtils.toOptionalText(
                    record.getValue(C.RULES_BIG_STRING_ID),
                    record.getValue(RULES.VALUE));
        }

        return rules;
    }

    /**
     * Gets promotional messages for contests. The values are read from the database and
     * formatted by `ContestPromoFormatter`.
     */
    public List<Promotion> getPromos(DateTime requestTime, Field<Long> languageCodeId) {
        // A true condition means promotions for every contest, still limited by the time window in
        // the private overload.
        return getPromos(DSL.trueCondition(), requestTime, languageCodeId);
    }

    public List<Promotion> getPromos(IdOrUniqueName contestId, DateTime requestTime, Field<Long> languageCodeId) {
        // Restricts the promotions to one contest by id or URL name. With neither set, the
        // condition is true and every contest qualifies.
        Condition condition = getContestJoinCondition(C, contestId);
        return getPromos(condition, requestTime, languageCodeId);
    }

    private List<Promotion> getPromos(
            Condition condition,
            DateTime requestTime, Field<Long> languageCodeId) {
        // All joins are inner joins, so a promotion comes back only when its promo string and the
        // contest name exist in the language and an icon row is found. The icon is the promotion's
        // own icon when one is set, otherwise the contest's. The window falls back to the contest
        // in the same way: start is the promotion start or the contest open time, end is the
        // promotion finish or the contest close time, and a null end never expires.
        Timestamp now = new Timestamp(requestTime.getMillis());
        Result<?> result = jooq().select(
                C.ID,
                NAME.VALUE,
                C.URL_NAME,
                CONTEST_PROMOS.VALUE,
                ICON_IMAGE.URL).
                from(C).
                join(PROMOTIONS).
                on(PROMOTIONS.CONTEST_ID.eq(C.ID)).
                join(CONTEST_PROMOS).
                on(CONTEST_PROMOS.LOGICAL_ID.eq(PROMOTIONS.PROMO_STRING_ID).
                        and(CONTEST_PROMOS.LANGUAGE_CODE_ID.eq(languageCodeId))).
                        join(NAME).
                        on(NAME.LOGICAL_ID.eq(C.NAME_STRING_ID).
                                and(NAME.LANGUAGE_CODE_ID.eq(languageCodeId))).
                                join(ICON_IMAGE).
                                on(ICON_IMAGE.ID.eq(DSL.isnull(PROMOTIONS.ICON_IMAGE_ID, C.ICON_IMAGE_ID))).
                                where(condition.
                                        and(DSL.isnull(PROMOTIONS.START_TIME, C.OPEN_TIME).le(now)).
                                        and(DSL.isnull(PROMOTIONS.FINISH_TIME, C.CLOSE_TIME).isNull().
                                                or(DSL.isnull(PROMOTIONS.FINISH_TIME, C.CLOSE_TIME).gt(now)))).
                                                fetch();

        // One Promotion per result row, so a contest with several live promotions appears several
        // times.
        List<Promotion> promos = Lists.newArrayList();
        for (Record record : result) {
            // Render the icon URL only if the icon is present.
            String imageUrl = null;
            Optional<Image> image = Image.fromNullableUrl(record.getValue(ICON_IMAGE.URL));
            if (image.isPresent()) {
                // Rendered as an app image URL. A null icon URL leaves imageUrl null for the
                // formatter.
                imageUrl = imageUrlRenderer.render(new ImageUrl(image.get(), ImageUrlType.APP_IMAGE));
            }

            // ContestPromoFormatter combines the raw promo text with the contest name, URL name
            // and icon URL.
            ContestPromoFormatter formatter = new ContestPromoFormatter(
                    record.getValue(CONTEST_PROMOS.VALUE),
                    record.getValue(NAME.VALUE),
                    record.getValue(C.URL_NAME),
                    imageUrl);
            Promotion promo = new Promotion().
                    withContestId(record.getValue(C.ID)).
                    withContestFriendlyId(record.getValue(C.URL_NAME)).
                    withPromo(formatter.format());
            promos.add(promo);
        }

        return promos;
    }

    // Build Complex contest query.
    public List<Contest> getContests(CloseableTransaction txn,
            IdOrUniqueName contestId,
            Optional<Long> userRequesterId,
            Optional<Long> oneUserId,
            Optional<Long> typeId,
            Optional<Long> byCategoryId,
            Optional<Long> min,
            Optional<Long> max,
            StatusFilter filter,
            SortOption sortOn,
            String userLanguage,
            DateTime fetchTime,
            long limit,
            long offset) {
        // Builds the dynamic query, runs it once, then maps every row with getContestFromRecord,
        // which makes several more lookups per contest through txn and the injected DAOs. Any
        // failure, checked or not, goes through Throwables.propagate: runtime exceptions and
        // errors are rethrown as they are, and checked ones are wrapped in RuntimeException.
        try {
            SelectQuery<? extends Record> query = buildContestQuery(
                    contestId,
                    userRequesterId,
                    oneUserId,
                    typeId,
                    byCategoryId,
                    min,
                    max,
                    filter,
                    sortOn,
                    userLanguage,
                    fetchTime,
                    limit,
                    offset);

            Result<? extends Record> result = query.fetch();

            List<Contest> contests = new ArrayList<Contest>();
            for (Record r : result) {
                contests.add(
                        getContestFromRecord(
                                r,
                                txn,
                                userRequesterId,
                                oneUserId,
                                userLanguage,
                                fetchTime));
            }

            return contests;
        } catch (Throwable t) {
            throw Throwables.propagate(t);
        }
    }

    /**
     * Returns the ids of the given contests that are not closed yet at the given time.
     * <p>
     * 
     * @param contests
     *            contests to check
     * @param now
     *            value to get current time 
     */
    public List<Long> checkContestClose(List<ContestBraredor> contests, DateTime now)
            {
        // Returns the ids of the listed contests whose close time is still after now. Contests
        // with no close time do not satisfy CLOSE_TIME > now and are left out.
        try {
            List<Long> contestIDs = new ArrayList<Long>();
            SelectQuery<? extends Record> query = buildCheckContestCloseQuery(contests, now);
            Result<? extends Record> result = query.fetch();
            // Both branches return the same list, so an empty result gives an empty list.
            if (!result.isEmpty()) {
                for (Record r : result) {
                    contestIDs.add(r.getValue(C.ID));
                }
                return contestIDs;
            } else {
                return contestIDs;
            }
        } catch (Throwable t) {
            throw Throwables.propagate(t);
        }
    }

    /**
     * Builds the query selecting the given contests whose close time is after the given time.
     * <p>
     * 
     * @param contests
     *            contests to check
     * @param now
     *            value to get current time
     */
    private SelectQuery<? extends Record> buildCheckContestCloseQuery(List<ContestBraredor> contests, DateTime now) {
        // Builds one OR chain with one condition per contest. The first contest replaces the
        // starting true condition and each later one is ORed on. Example: contests 5 and 9 give
        // (ID = 5 AND CLOSE_TIME > now) OR (ID = 9 AND CLOSE_TIME > now). Every list element must
        // hold a contest, since getContest().get() is called on it.
        SelectQuery<? extends Record> selectQuery = jooq().selectQuery();
        Timestamp currentTime = new Timestamp(now.getMillis());
        selectQuery.addFrom(C);
        selectQuery.addSelect(C.ID, C.CLOSE_TIME);
        Condition whereCluse = DSL.trueCondition();
        // count records whether the first condition has been placed yet.
        int count=0;
        for(ContestBraredor contest:contests){
            Condition activeCondition = C.ID.eq(contest.getContest().get().getId())
                    .and(C.CLOSE_TIME.gt(currentTime));
            if(count==0){
                whereCluse = activeCondition;
                count=1;
            }else{
                whereCluse = whereCluse.or(activeCondition);
            }
        }
        selectQuery.addConditions(whereCluse);
        return selectQuery;
    }

    // Builds the contest query with status filter, conditions, sort order and pagination.
    private SelectQuery<? extends Record> buildContestQuery(IdOrUniqueName contestId,
            Optional<Long> userRequesterId,
            Optional<Long> oneUserId,
            Optional<Long> typeId,
            Optional<Long> byCategoryId,
            Optional<Long> min,
            Optional<Long> max,
            StatusFilter statusFilter,
            SortOption sortOption,
            String userLanguageCode,
            DateTime fetchTime,
            long limit,
            long offset) {

        // Builds the query piece by piece on a mutable SelectQuery. jOOQ renders it only at fetch
        // time, so the order in which conditions, joins and selects are added does not change what
        // the SQL means. The base columns include the entry-count and current-fee subqueries,
        // correlated on C.ID.
        SelectQuery<? extends Record> selectQuery = jooq().selectQuery();
        selectQuery.addFrom(C);
        selectQuery.addSelect(C.ID,
                C.URL_NAME,
                C.CONFIRMATION_CUSTOM_URL,
                C.HASHTAGS,
                C.OPEN_TIME,
                C.CLOSE_TIME,
                C.ENTRY_FEE_POINTS,
                C.STARTING_POINTS,
                C.MIN_POINTS_WAGER,
                C.MAX_POINTS_WAGER,
                C.CONTEST_TYPE_ID,
                C.START_TIME,
                C.FINISH_TIME,
                C.LAST_VISIBLE_TIME,
                C.IS_AUTO_JOINED,
                C.IS_MAIN_CONTEST,
                C.IS_FEATURED,
                C.HIDE_PICKS,
                C.MIN_ENTRIES,
                C.MAX_ENTRIES,
                C.ICON_IMAGE_ID,
                C.IMAGE_ID,
                C.BANNER_IMAGE_ID,
                C.IS_ONLY_ME,
                C.IS_PRIVATE,
                C.IS_RELOAD_BONUS_ON,
                C.CREATED_BY,
                USERS.FIRST_NAME,
                USERS.LAST_NAME,
                USERS.DISPLAY_NAME,
                USERS_AUTHORITIES.AUTHORITY_ID,
                AUTHORITIES.NAME,
                getContestEntryCountSubQuery(C.ID).asField(entry_count),
                getCurrentTxnFee(C.ID).asField(transaction_fee));

        // Filter by id or unique name when given; the status filter is skipped then.
        if (contestId.hasId()) {
            selectQuery.addConditions(C.ID.eq(contestId.getId().get()));
        }
        // An id and a unique name can both apply; each adds its own condition, and the two are
        // ANDed.
        if(contestId.hasUniqueName()) {
            selectQuery.addConditions(C.URL_NAME.eq(contestId.getUniqueName().get()));
        }
        // WHERE clause by Status, Type, Fees, Category Filters
        if (!contestId.hasValue()) {
            // Status rules apply only when listing. A request for one contest sees that contest
            // whatever its open, close or visibility times.
            addStatusFilterCondition(selectQuery, statusFilter, oneUserId, fetchTime);
        }
        if (byCategoryId.isPresent()) {
            // Inner join, so only contests linked to that category remain.
            selectQuery.addJoin(
                    CATEGORIES_CONTESTS,
                    JoinType.JOIN,
                    C.ID.eq(CATEGORIES_CONTESTS.CONTEST_ID)
                    .and(CATEGORIES_CONTESTS.CATEGORY_ID.eq(byCategoryId.get())));
        }
        if (oneUserId.isPresent()) {
            // Left join on the user's point pool. POINT_POOLS.ID is the user's entry or null, and
            // POINT_POOLS.USER_ID is what the status filters test for joined contests. Those
            // filters reference POINT_POOLS only when oneUserId is present, which keeps them in
            // step with this join.
            selectQuery.addSelect(POINT_POOLS.ID);
            selectQuery.addJoin(
                    POINT_POOLS,
                    JoinType.LEFT_OUTER_JOIN,
                    POINT_POOLS.CONTEST_ID.eq(C.ID),
                    POINT_POOLS.USER_ID.eq(oneUserId.get()));
        }
        if (typeId.isPresent()) {
            selectQuery.addConditions(C.CONTEST_TYPE_ID.eq(typeId.get()));
        }
        if (min.isPresent()) {
            // A missing entry fee counts as 0 points. Example: min 100 keeps contests with a fee
            // of 100 or more and drops free contests.
            selectQuery.addConditions(DSL.isnull(C.ENTRY_FEE_POINTS, 0L).ge(min.get()));
        }
        if (max.isPresent()) {
            selectQuery.addConditions(DSL.isnull(C.ENTRY_FEE_TICKETS, 0L).ge(max.get()));
        }

        // FROM NAME_STRING
        selectQuery.addJoin(
                LANGUAGE_CODES,
                JoinType.JOIN,
                LANGUAGE_CODES.IETF_CODE.eq(userLanguageCode));
        // LANGUAGE_CODES is joined on the IETF code alone, which selects the user's language row,
        // so an unknown code removes every row. The name join is inner, so a contest without a
        // name in that language is left out; the description join below is outer.
        selectQuery.addJoin(
                NAME,
                JoinType.JOIN,
                C.NAME_STRING_ID.eq(NAME.LOGICAL_ID),
                NAME.LANGUAGE_CODE_ID.eq(LANGUAGE_CODES.ID));
        selectQuery.addSelect(NAME.VALUE);
        // LEFT OUTER DESCRIPTION STRING
        selectQuery.addJoin(
                DESCRIPTION,
                JoinType.LEFT_OUTER_JOIN,
                C.DESCRIPTION_STRING_ID.eq(DESCRIPTION.LOGICAL_ID),
                DESCRIPTION.LANGUAGE_CODE_ID.eq(LANGUAGE_CODES.ID));
        selectQuery.addSelect(DESCRIPTION.VALUE);
        // LEFT OUTER JOIN Images
        selectQuery.addJoin(
                BANNER_IMAGE,
                JoinType.LEFT_OUTER_JOIN,
                C.BANNER_IMAGE_ID.eq(BANNER_IMAGE.ID));
        // Only URLs are selected for the joined images, and getContestFromRecord rebuilds images
        // from URLs alone.
        selectQuery.addSelect(BANNER_IMAGE.URL);
        selectQuery.addJoin(
                SMALL_BANNER_IMAGE,
                JoinType.LEFT_OUTER_JOIN,
                C.SMALL_BANNER_IMAGE_ID.eq(SMALL_BANNER_IMAGE.ID));
        selectQuery.addSelect(SMALL_BANNER_IMAGE.URL);
        selectQuery.addJoin(
                ICON_IMAGE,
                JoinType.LEFT_OUTER_JOIN,
                C.ICON_IMAGE_ID.eq(ICON_IMAGE.ID));
        selectQuery.addSelect(ICON_IMAGE.URL);
        selectQuery.addJoin(
                IMAGE,
                JoinType.LEFT_OUTER_JOIN,
                C.IMAGE_ID.eq(IMAGE.ID));
        selectQuery.addSelect(IMAGE.URL);
        selectQuery.addJoin(
                BACKGROUND_IMAGE,
                JoinType.LEFT_OUTER_JOIN,
                C.BACKGROUND_IMAGE_ID.eq(BACKGROUND_IMAGE.ID));
        selectQuery.addSelect(BACKGROUND_IMAGE.URL);
        selectQuery.addJoin(
                FACEBOOK_IMAGE,
                JoinType.LEFT_OUTER_JOIN,
                C.FACEBOOK_SHARE_IMAGE_ID.eq(FACEBOOK_IMAGE.ID));
        selectQuery.addSelect(FACEBOOK_IMAGE.URL);
        // LEFT OUTER JOIN Prizes
        selectQuery.addJoin(
                POINT_PRIZES,
                JoinType.LEFT_OUTER_JOIN,
                C.ID.eq(POINT_PRIZES.CONTEST_ID)
                .and(POINT_PRIZES.MIN_RANK.eq(1L))
                .and(POINT_PRIZES.PRIZE_POINTS.isNotNull()));
        // First-rank prizes only. Each alias matches the rank-1 prize row with a non-null amount,
        // giving the points or tickets prize used by the prize summary and by prize sorting.
        selectQuery.addSelect(POINT_PRIZES.PRIZE_POINTS);
        selectQuery.addJoin(
                TICKET_PRIZES,
                JoinType.LEFT_OUTER_JOIN,
                C.ID.eq(TICKET_PRIZES.CONTEST_ID)
                .and(TICKET_PRIZES.MIN_RANK.eq(1L))
                .and(TICKET_PRIZES.PRIZE_TICKETS.isNotNull()));
        selectQuery.addSelect(TICKET_PRIZES.PRIZE_TICKETS);

        if (userRequesterId.isPresent()) {
            // A FILTERED_CONTESTS row for the requester marks the contest as not followed.
            // getContestFromRecord reads FILTERED_CONTESTS.ID to decide this.
            selectQuery.addSelect(FILTERED_CONTESTS.ID);
            selectQuery.addJoin(
                    FILTERED_CONTESTS,
                    JoinType.LEFT_OUTER_JOIN,
                    FILTERED_CONTESTS.CONTEST_ID.eq(C.ID)
                    .and(FILTERED_CONTESTS.USER_ID.eq(userRequesterId.get())));
        }
        //LEFT OUTER JOIN USERS
        selectQuery.addJoin(
               USERS,
                JoinType.LEFT_OUTER_JOIN,
                C.CREATED_BY.eq(USERS.ID));
        
        //LEFT OUTER JOIN USERS_AUTHORITIES
        selectQuery.addJoin(
                com.braredor.database.schema.Tables.USERS_AUTHORITIES,
                JoinType.LEFT_OUTER_JOIN,
                USERS.ID.eq(com.braredor.database.schema.Tables.USERS_AUTHORITIES.USER_ID)
                .and(com.braredor.database.schema.Tables.USERS_AUTHORITIES.AUTHORITY_ID.eq(
                        jooq().select(DSL.min(USERS_AUTHORITIES.as("ua").AUTHORITY_ID))
                        .from(USERS_AUTHORITIES.as("ua"))
                        .where(USERS_AUTHORITIES.as("ua").USER_ID.eq(USERS.ID)))));
        
        //LEFT OUTER JOIN AUTHORITIES 
        selectQuery.addJoin(
                com.braredor.database.schema.Tables.AUTHORITIES,
                JoinType.LEFT_OUTER_JOIN,
                com.braredor.database.schema.Tables.AUTHORITIES.ID.eq(com.braredor.database.schema.Tables.USERS_AUTHORITIES.AUTHORITY_ID));

        //LEFT OUTER JOIN PROFILE_IMAGE
        selectQuery.addJoin(
                com.braredor.database.schema.Tables.PROFILE_IMAGES,
                JoinType.LEFT_OUTER_JOIN,
                USERS.PROFILE_IMAGE_ID.eq(com.braredor.database.schema.Tables.PROFILE_IMAGES.ID));
        // The creator joins above are all outer, so contests without a creator keep their row. The
        // authority join keeps only the creator's lowest AUTHORITY_ID, found by a correlated MIN
        // subquery, so a creator with several authorities still gives one row per contest. This
        // line adds the creator's profile image URL.
        selectQuery.addSelect(com.braredor.database.schema.Tables.PROFILE_IMAGES.URL);


        if (oneUserId.isPresent()) {
            // For the given user, attaches the status name of that user's request on the contest,
            // if there is one. Both joins are outer, so contests without a request keep their row.
            selectQuery.addSelect(com.braredor.database.schema.Tables.CONTEST_REQUEST_STATUS.STATUS_NAME);
            selectQuery.addJoin(
                    com.braredor.database.schema.Tables.CONTEST_REQUEST,
                    JoinType.LEFT_OUTER_JOIN,
                    C.ID.eq(com.braredor.database.schema.Tables.CONTEST_REQUEST.CONTEST_ID)
                    .and(com.braredor.database.schema.Tables.CONTEST_REQUEST.USER_ID.eq(oneUserId.get())));

            selectQuery.addJoin(
                    com.braredor.database.schema.Tables.CONTEST_REQUEST_STATUS,
                    JoinType.LEFT_OUTER_JOIN,
                    com.braredor.database.schema.Tables.CONTEST_REQUEST.REQUEST_STATUS_ID.eq(com.braredor.database.schema.Tables.CONTEST_REQUEST_STATUS.ID));

        }

        // ORDER BY clause depends on SortOption
        addSortOrder(selectQuery, sortOption);
        // LIMIT AND OFFSET clause
        if (limit > 0L) {
            // A positive limit caps the rows; zero or less means no cap.
            selectQuery.addLimit(((Long) limit).intValue());
        }
        if (offset > 0L) {
            // addLimit(offset, rows) replaces the plain limit set above. Example: limit 20 and
            // offset 40 give rows 41 to 60; limit 0 and offset 40 skip 40 rows with no cap
            // (Integer.MAX_VALUE).
            selectQuery.addLimit(((Long) offset).intValue(),
                    limit > 0L ? ((Long) limit).intValue() : Integer.MAX_VALUE);
        }

        return selectQuery;
    }

    // Add condition to the select query onto selected columns from Contests
    private void addStatusFilterCondition(SelectQuery<? extends Record> selectQuery,
            StatusFilter statusFilter,
            Optional<Long> oneUserId,
            DateTime fetchDateTime) {

        // Applies to every status filter: the contest must have been created and opened at or
        // before fetchTime. Example: a contest opening tomorrow is hidden under every filter.
        Timestamp fetchTime = toTimestamp(fetchDateTime);
        // Contest not visible if it is created but not yet opened.
        selectQuery.addConditions(C.CREATE_TIME.le(fetchTime));
        selectQuery.addConditions(C.OPEN_TIME.le(fetchTime));

        Condition activeCondition;

        // Each branch adds one more condition. ACTIVE and COMPLETED describe a user's own entries,
        // so without oneUserId they become a false condition and return nothing. OPEN without a
        // user simply means not closed.
        switch (statusFilter) {
        case ALL:
            // Still visible: no last visible time, or not reached yet
            activeCondition = C.LAST_VISIBLE_TIME.isNull().or(C.LAST_VISIBLE_TIME.gt(fetchTime));
            selectQuery.addConditions(activeCondition);
            break;
        case OPEN:
            // Not closed yet.
            activeCondition = C.CLOSE_TIME.isNull().or(C.CLOSE_TIME.gt(fetchTime));
            if (oneUserId.isPresent()) {
                // Not already joined by oneUser
                activeCondition = activeCondition.and(POINT_POOLS.USER_ID.isNull());
            }
            selectQuery.addConditions(activeCondition);
            break;
        case ACTIVE:
            // Not finished yet
            activeCondition = C.FINISH_TIME.isNull().or(C.FINISH_TIME.gt(fetchTime));
            if (oneUserId.isPresent()) {
                // already joined by oneUser
                activeCondition = activeCondition.and(POINT_POOLS.USER_ID.isNotNull());
            } else {
                activeCondition = DSL.falseCondition();
            }
            selectQuery.addConditions(activeCondition);
            break;
        case COMPLETED:
            // Finished
            activeCondition = C.FINISH_TIME.le(fetchTime);
            if (oneUserId.isPresent()) {
                // joined by oneUser
                activeCondition = POINT_POOLS.USER_ID.isNotNull().and(activeCondition);
            } else {
                activeCondition = DSL.falseCondition();
            }
            selectQuery.addConditions(activeCondition);
            break;
        // Example: at a fetchTime on day 40, a contest that finished on day 15 matches (15 + 30 =
        // 45, which is at or after 40), while one that finished on day 5 does not (35 is before
        // 40). A null finish time never matches.
        case CLOSED:
            // Finished within the past 30 days.
            activeCondition=C.FINISH_TIME.le(fetchTime)
            .and(DSL.timestampAdd(C.FINISH_TIME, 30, DatePart.DAY).ge(fetchTime));
            selectQuery.addConditions(activeCondition);
            break;
        // DEFAULT lands here. It shows still-visible contests that are featured or, when oneUserId
        // is given, joined by that user.
        default:
            activeCondition = C.LAST_VISIBLE_TIME.isNull().or(C.LAST_VISIBLE_TIME.gt(fetchTime));
            selectQuery.addConditions(activeCondition);
            selectQuery.addConditions(getFeaturedOrJoinedContestCondition(oneUserId));
            break;
        }
    }


    /**
     * The chosen option supplies the leading sort keys. Localized name and id are always appended
     * as tie-breakers, so the order is deterministic across pages.
     */
    private void addSortOrder(SelectQuery<? extends Record> selectQuery,
            SortOption sortOption) {
        Collection<SortField<?>> sortFields = Lists.newArrayList();
        switch (sortOption) {
        case CLOSE_TIME_ASC:
            // The CASE puts contests without a close time after all dated ones, in both the
            // ascending and the descending close-time order.
            sortFields.add(DSL.decode().when(C.CLOSE_TIME.isNull(), 1).otherwise(0).asc());
            sortFields.add(C.CLOSE_TIME.asc());
            break;
        case CLOSE_TIME_DESC:
            sortFields.add(DSL.decode().when(C.CLOSE_TIME.isNull(), 1).otherwise(0).asc());
            sortFields.add(C.CLOSE_TIME.desc());
            break;
        case ENTRY_COUNT_ASC:
            // Missing counts sort as 0.
            sortFields.add(DSL.isnull(ENTRY_COUNT,0).asc());
            break;
        case ENTRY_COUNT_DESC:
            sortFields.add(DSL.isnull(ENTRY_COUNT,0).desc());
            break;
        case ENTRY_FEE_ASC:
            // A missing entry fee sorts as 0 points, in the same way as the min filter.
            sortFields.add(DSL.isnull(C.ENTRY_FEE_POINTS,0L).asc());
            break;
        case ENTRY_FEE_DESC:
            sortFields.add(DSL.isnull(C.ENTRY_FEE_POINTS,0L).desc());
            break;
        case PRIZES_ASC:
            // The prize amount is the rank-1 tickets prize, else the points prize, else 0.
            // Example: no tickets prize and 500 points sorts as 500; a tickets prize of 3 sorts as
            // 3 even if a points prize exists.
            sortFields.add(DSL.coalesce(TICKET_PRIZES.PRIZE_TICKETS, new Serializable[] { POINT_PRIZES.PRIZE_POINTS, 0L }).asc());
            break;
        case PRIZES_DESC:
            sortFields.add(DSL.coalesce(TICKET_PRIZES.PRIZE_TICKETS, new Serializable[] { POINT_PRIZES.PRIZE_POINTS, 0L }).desc());
            break;
        case DEFAULT:
            // The main contest comes first, then auto-joined ones (byte 1 sorts above 0 when
            // descending), then earliest open time and earliest start time.
            sortFields.add(C.IS_MAIN_CONTEST.desc());
            sortFields.add(C.IS_AUTO_JOINED.desc());
            sortFields.add(C.OPEN_TIME.asc());
            sortFields.add(C.START_TIME.asc());
            break;
        default:
            break;
        }
        sortFields.add(NAME.VALUE.asc());
        sortFields.add(C.ID.asc());
        selectQuery.addOrderBy(sortFields);
    }

    /**
     * Featured contests, plus the contests joined by the given user when one is given.
     */
    private Condition getFeaturedOrJoinedContestCondition(Optional<Long> oneUserId) {
        // With a user, joined means the outer-joined POINT_POOLS row exists, so the calling query
        // must already include that join.
        Condition condition = C.IS_FEATURED.eq((byte) 1);
        if (oneUserId.isPresent()) {
            condition = condition.or(POINT_POOLS.USER_ID.isNotNull());
        }
        return condition;
    }

    public Contest getContestFromRecord(Record record, CloseableTransaction txn, Optional<Long> userRequesterId,
            Optional<Long> oneUserId, String userLanguageCode, DateTime fetchTime) throws SQLException {
        // Maps one row of buildContestQuery and expects its exact columns. POINT_POOLS,
        // FILTERED_CONTESTS and request-status columns are read only when the matching user option
        // was given and so selected. Unlike convertRecordToContest, images are rebuilt from URLs
        // only, and byte flags are true for any non-zero value except hide picks, which must equal
        // 1.
        long contestId = record.getValue(C.ID);
        Optional<String> urlName = Optional.fromNullable(record.<String>getValue(C.URL_NAME));
        // The user's entry id comes from the optional POINT_POOLS join; without oneUserId it is
        // absent.
        Optional<Long> userContestId =
                (oneUserId.isPresent()) ? Optional.fromNullable(record.getValue(POINT_POOLS.ID)) : Optional.<Long>absent();
        String name = record.getValue(NAME.VALUE);
        String confirmationCustomUrl = record.getValue(C.CONFIRMATION_CUSTOM_URL);
        String hashTags=record.getValue(C.HASHTAGS);
        Optional<Text> description = Text.fromNullable(record.getValue(DESCRIPTION.VALUE));

        Optional<Image> bannerImage = Image.fromNullableUrl(record.getValue(BANNER_IMAGE.URL));

        Optional<Image> smallBannerImage = Image.fromNullableUrl(record.getValue(SMALL_BANNER_IMAGE.URL));
        Optional<Image> iconImage = Image.fromNullableUrl(record.getValue(ICON_IMAGE.URL));
        Optional<Image> image = Image.fromNullableUrl(record.getValue(IMAGE.URL));
        Optional<Image> backgroundImage = Image.fromNullableUrl(record.getValue(BACKGROUND_IMAGE.URL));
        Optional<Image> facebookShareImage = Image.fromNullableUrl(record.getValue(FACEBOOK_IMAGE.URL));
        Optional<Image> creatorProfileImage = Image.fromNullableUrl(record.getValue(com.braredor.database.schema.Tables.PROFILE_IMAGES.URL));
        Optional<Long> iconImageId = Optional.fromNullable(record.<Long>getValue(C.ICON_IMAGE_ID));
        Optional<Long> imageId = Optional.fromNullable(record.<Long>getValue(C.IMAGE_ID));
        Optional<Long> bannerImageId = Optional.fromNullable(record.<Long>getValue(C.BANNER_IMAGE_ID));
        
        DateTime openTime = toDateTime(record.getValue(C.OPEN_TIME));
        Optional<DateTime> closeTime = Optional.fromNullable(toDateTime(record.getValue(C.CLOSE_TIME)));

        Optional<Long> entryFeePoints = Optional.fromNullable(record.<Long>getValue(C.ENTRY_FEE_POINTS));

        // Starting points is unboxed to long, so the column must be non-null for every listed
        // contest.
        long startingPoints = record.getValue(C.STARTING_POINTS);
        Optional<Long> minPointsWager = Optional.fromNullable(record.<Long>getValue(C.MIN_POINTS_WAGER));
        Optional<Long> maxPointsWager = Optional.fromNullable(record.<Long>getValue(C.MAX_POINTS_WAGER));

        Optional<Long> contestTypeId = Optional.fromNullable(record.<Long>getValue(C.CONTEST_TYPE_ID));
        DateTime startTime = toDateTime(record.getValue(C.START_TIME));
        Optional<DateTime> finishTime = Optional.fromNullable(toDateTime(record.getValue(C.FINISH_TIME)));
        Optional<DateTime> lastVisibleTime = Optional.fromNullable(toDateTime(record.getValue(C.LAST_VISIBLE_TIME)));
        boolean isAutoJoined = (record.getValue(C.IS_AUTO_JOINED) != (byte) 0);
        boolean isMainContest = (record.getValue(C.IS_MAIN_CONTEST) != (byte) 0);
        boolean isOnlyMe = (record.getValue(C.IS_ONLY_ME) != (byte) 0);
        boolean isPrivate = (record.getValue(C.IS_PRIVATE) != (byte) 0);
        boolean isReloadBonusOn = (record.getValue(C.IS_RELOAD_BONUS_ON) != (byte) 0);
        boolean hidePicks = (record.getValue(C.HIDE_PICKS) == (byte) 1);
        // Following is the default. Only an explicit FILTERED_CONTESTS row for the requester turns
        // it off.
        boolean isRequesterFollowing = true;
        if (userRequesterId.isPresent() && record.getValue(FILTERED_CONTESTS.ID) != null) {
            isRequesterFollowing = false;
        }
        Optional<Integer> minEntries = Optional.fromNullable(record.<Integer>getValue(C.MIN_ENTRIES));
        Optional<Integer> maxEntries = Optional.fromNullable(record.<Integer>getValue(C.MAX_ENTRIES));
        Integer entryCount = record.getValue(ENTRY_COUNT);
        BigDecimal transactionFee = record.getValue(TRANSACTION_FEE);
        // Without a user, or when the user has no request row, the status text is the literal No
        // Status.
        String contestReqStatus = null;
        if(oneUserId.isPresent()){
            contestReqStatus = record.getValue(com.braredor.database.schema.Tables.CONTEST_REQUEST_STATUS.STATUS_NAME);
        }else{
            contestReqStatus = "No Status";
        }
        contestReqStatus = contestReqStatus == null ? "No Status":contestReqStatus;

        // Per-contest lookup of featured page links through the transaction, keyed only by this
        // contest id.
        FeaturedPages featuredPageLinks = PageDAO.getFeaturedPageLinks(
                txn,
                Optional.of(contestId),
                Optional.absent(),
                userLanguageCode);

        Optional<UserContest> userContest = Optional.absent();
        // The full UserContest is loaded only when the row shows the user has a point pool. If
        // that user contest is missing at this point, the exception is rethrown unchecked.
        if (oneUserId.isPresent() && userContestId.isPresent()) {
            try {
                userContest = Optional.of(userContestDAO.getUserContest(oneUserId.get(), contestId, userLanguageCode, fetchTime));
            } catch (NoSuchUserContestException e) {
                throw Throwables.propagate(e);
            }
        }

        // Another per-row query, this one for the contest's default leaderboard.
        Optional<ContestLeaderboard> defaultLeaderboard = leaderboardDAO.getDefaultByContestId(contestId, userLanguageCode, fetchTime);

        Optional<ContestPrizeSummary> prizeSummary = Optional.absent();
        Optional<Long> pointPrizes = getOptionalFromRecord(record, POINT_PRIZES.PRIZE_POINTS);
        Optional<Long> ticketPrizes = getOptionalFromRecord(record, TICKET_PRIZES.PRIZE_TICKETS);

        // A summary is attached only when at least one rank-1 prize exists. Both amounts go
        // through Knowable.knownFromOptional, so a contest can carry points without tickets or the
        // reverse.
        if (pointPrizes.isPresent() || ticketPrizes.isPresent()) {
            ContestPrizeSummary summary = new ContestPrizeSummary();
            summary.setPoints(Knowable.knownFromOptional(pointPrizes));
            summary.setTickets(Knowable.knownFromOptional(ticketPrizes));
            prizeSummary = Optional.of(summary);
        }
        
        // CREATED_BY is nullable, so the creator id is optional.
        Optional<Long> createrId=getOptionalFromRecord(record, C.CREATED_BY);
        String createrName="";
        // Creators whose first name is "Admin" in any letter case are shown as "Braredor". Otherwise
        // the display name is used, and failing that first and last name.
        if(record.getValue(USERS.FIRST_NAME)!=null && "Admin".equalsIgnoreCase((record.getValue(USERS.FIRST_NAME).toString()))){
            createrName="Braredor";
        } else if(record.getValue(USERS.DISPLAY_NAME)!=null) {
            createrName=record.getValue(USERS.DISPLAY_NAME);
        } else {
            createrName=record.getValue(USERS.FIRST_NAME)+" "+record.getValue(USERS.LAST_NAME);
        }
        // Besides the row data, the result carries the featured pages, user contest and default
        // leaderboard fetched above, plus the derived creator name and request status.
        return new Contest()
        .withId(contestId)
        .withUrlName(urlName)
        .withName(new Text(name))
        .withDescription(description)
        .withConfirmationCustomUrl(Optional.fromNullable(confirmationCustomUrl))
        .withHashtags(Optional.fromNullable(hashTags))
        .withBannerImage(bannerImage)
        .withSmallBannerImage(smallBannerImage)
        .withIconImage(iconImage)
        .withImage(image)
        .withBackgroundImage(backgroundImage)
        .withFacebookShareImage(facebookShareImage)
        .withOpenTime(openTime)
        .withCloseTime(closeTime)
        .withEntryFeePoints(entryFeePoints)
        .withStartingPoints(startingPoints)
        .withMinPointsWager(minPointsWager)
        .withMaxPointsWager(maxPointsWager)
        .withStartTime(startTime)
        .withFinishTime(finishTime)
        .withLastVisibleTime(lastVisibleTime)
        .withAutoJoined(isAutoJoined)
        .withMainContest(isMainContest)
        .withFeaturedPages(featuredPageLinks)
        .withUserContest(userContest)
        .withDefaultLeaderboard(defaultLeaderboard)
        .withHidePicks(hidePicks)
        .withIsRequesterFollowing(isRequesterFollowing)
        .withMinEntries(minEntries)
        .withMaxEntries(maxEntries)
        .withContestTypeId(contestTypeId)
        .withCreatedById(createrId)
        .withCreateByName(Optional.fromNullable(createrName))
        .withEntryCount(entryCount)
                .withTransactionFee(Optional.fromNullable(transactionFee))
                .withPrizeSummary(prizeSummary)
                .withIsOnlyMe(isOnlyMe)
                .withIsPrivate(isPrivate)
                .withIsReloadBonusOn(isReloadBonusOn)
                .withIconImageId(iconImageId)
                .withImageId(imageId)
                .withBannerImageId(bannerImageId)
                .withCreatorProfileImage(creatorProfileImage)
                .withContestRequestStatus(Optional.fromNullable(contestReqStatus));
    }

    /**
     * Condition matching the contest by id or unique name; a true condition when neither is given.
     */
    public static Condition getContestJoinCondition(Contests CONTESTS,
            IdOrUniqueName contestId) {
        // Id takes precedence over unique name. The true fallback leaves the calling query
        // unrestricted by contest.
        if (contestId.getId().isPresent()) {
            return CONTESTS.ID.equal(contestId.getId().get());
        } else if (contestId.getUniqueName().isPresent()) {
            return CONTESTS.URL_NAME.equal(contestId.getUniqueName().get());
        }

        return DSL.trueCondition();
    }

    public static Condition getContestJoinCondition(Contests CONTESTS,
            Optional<Field<Long>> ContestIdField,
            Optional<IdOrUniqueName> contestId) {
        // An explicit id field, such as a subquery from toIdField, takes precedence over the
        // identifier, and within the identifier id takes precedence over unique name.
        if (ContestIdField.isPresent()) {
            return CONTESTS.ID.eq(ContestIdField.get());
        }
        if (contestId.isPresent() && contestId.get().getId().isPresent()) {
            return CONTESTS.ID.equal(contestId.get().getId().get());
        } else if (contestId.isPresent() && contestId.get().getUniqueName().isPresent()) {
            return CONTESTS.URL_NAME.equal(contestId.get().getUniqueName().get());
        }

        return DSL.trueCondition();
    }

    public static Condition getContestJoinCondition(Contests CONTESTS,
            Optional<Field<Long>> ContestIdField,
            Optional<IdOrUniqueName> contestId,
            DateTime requestTime,
            Optional<Long> oneUserId) {
        // Uses the same precedence as the three-argument form. The visibility rule below applies
        // only when no contest is given in any form.
        if (ContestIdField.isPresent()) {
            return CONTESTS.ID.eq(ContestIdField.get());
        }
        if (contestId.isPresent() && contestId.get().getId().isPresent()) {
            return CONTESTS.ID.equal(contestId.get().getId().get());
        } else if (contestId.isPresent() && contestId.get().getUniqueName().isPresent()) {
            return CONTESTS.URL_NAME.equal(contestId.get().getUniqueName().get());
        }

        // Without a contest: visible featured contests, plus those joined by the user.
        Timestamp tsNow = new Timestamp(requestTime.getMillis());
        Condition timeConditions;
        // Visible means started and created at or before the request time, with the last visible
        // time unset or later. The non-featured branch tests POINT_POOLS.USER_ID, so the caller's
        // query must join POINT_POOLS. Example: a featured contest that started yesterday and has
        // no last visible time qualifies.
        timeConditions = CONTESTS.START_TIME.le(tsNow)
                .and(CONTESTS.CREATE_TIME.le(tsNow))
                .and(CONTESTS.LAST_VISIBLE_TIME.isNull().or(CONTESTS.LAST_VISIBLE_TIME.greaterThan(tsNow)));
        Condition condition = CONTESTS.IS_FEATURED.eq((byte) 1);
        if (oneUserId.isPresent()) {
            condition = condition.or(CONTESTS.IS_FEATURED.eq((byte) 0).and(POINT_POOLS.USER_ID.eq(oneUserId.get())));
        }

        return condition.and(timeConditions);
    }

    /**
     * Retrieves contest url name for a given contest id.
     */
    public String getUrlName(Long contestId) {
        // Assumes the contest exists. fetchOne returns null for an unknown id, and the chained
        // value1() call then throws a NullPointerException. The URL name itself may be null.
        return jooq().
                select(C.URL_NAME).
                from(C).
                where(C.ID.eq(contestId)).
                fetchOne().
                value1();
    }

    /**
     * Retrieves contest id for a given contest url name.
     */
    public Long getContestId(String urlName) {
        // Same assumption as getUrlName: an unknown URL name makes fetchOne return null and
        // value1() throw a NullPointerException.
        return jooq().
                select(C.ID).
                from(C).
                where(C.URL_NAME.eq(urlName)).
                fetchOne().
                value1();
    }

    /**
     * Get the main contest's id, cached after the first lookup.
     */
    public Long getMainContestId() {

        // The query runs only while the cache is empty. Exactly one contest must be flagged as
        // main, since fetchOne raises an error when several rows match.
        if (mainContestId == null) {
            Condition condition = C.IS_MAIN_CONTEST.eq((byte) 1);
            Record1<Long> result = jooq()
                    .select(C.ID)
                    .from(C)
                    .where(condition)
                    .fetchOne();
            if (result == null) {
                // An empty result throws and leaves the cache unset, so the next call tries the
                // lookup again.
                throw new NoSuchContestException("Could not locate main contest!!!");
            }
            mainContestId = result.value1();
        }

        return mainContestId;
    }

    /* Check if the contest exists  */
    public boolean contestExists(IdOrUniqueName contestId) {
        // An identifier without a value is reported as missing without any query. The id > 0 check
        // also treats zero or negative ids as not existing.
        Long id = null;
        if (contestId.hasValue()) {
            Record1<Long> result = jooq()
                    .select(C.ID)
                    .from(C)
                    .where(getContestJoinCondition(C, contestId))
                    .fetchOne();
            if (result != null) {
                id = result.value1();
            }
        }

        if (id != null && id > 0) {
            return true;
        }

        return false;
    }
    /*To check if the Contest ID Exists*/
    public boolean contestIdExists(Long contestId) {

        // True only when exactly one matching row comes back.
        Result<? extends Record> records = jooq().
                select(C.ID).
                from(C).
                where(C.ID.eq(contestId)).
                fetch();
        if (records.size() == 1) {
            return true;
        }
        return false;
    }


    /**
     * Returns the contest's current week, including its pre-season and post-season.
     *
     */
    public Optional<Integer> findCurrentWeek(IdOrUniqueName contestId, DateTime now) {
        if (!contestId.hasValue()) {
            return Optional.absent();
        }

        Timestamp nowTs = new Timestamp(now.getMillis());
        // Id takes precedence over URL name, as in the other lookups.
        Condition contestCondition = contestId.hasId()
                ? C.ID.eq(contestId.getId().get())
                : C.URL_NAME.eq(contestId.getUniqueName().get());

        // Between start time and finish time
        Condition currentWeekCond = WEEKS.START_TIME.le(nowTs).and(WEEKS.FINISH_TIME.gt(nowTs));
        // Pre-season includes days before week one
        Condition preSeasonCond = WEEKS.WEEK.eq(1).and(WEEKS.START_TIME.gt(nowTs));
        // Find the contest's last week.
        Select<Record1<Integer>> selectLastWeek = jooq().
                select(WEEKS.WEEK).
                from(WEEKS).
                join(WEEKS_CONTESTS).
                on(WEEKS_CONTESTS.WEEK_ID.eq(WEEKS.ID)).
                join(C).
                on(C.ID.eq(WEEKS_CONTESTS.CONTEST_ID)).
                where(contestCondition).
                orderBy(WEEKS.FINISH_TIME.desc()).
                limit(1);
        // Post-season begins after last week.
        Condition postSeasonCond = WEEKS.WEEK.eq(selectLastWeek).and(WEEKS.FINISH_TIME.le(nowTs));

        // Example: weeks 1 to 17. Before week 1 starts, the pre-season case gives 1; during week
        // 5, the current-week case gives 5; after week 17 finishes, the post-season case gives 17.
        // Distinct week numbers are selected and fetchOne allows at most one, so the contest's
        // week windows must not overlap.
        Select<Record1<Integer>> select = jooq().
                selectDistinct(WEEKS.WEEK).
                from(WEEKS).
                join(WEEKS_CONTESTS).
                on(WEEKS_CONTESTS.WEEK_ID.eq(WEEKS.ID)).
                join(C).
                on(C.ID.eq(WEEKS_CONTESTS.CONTEST_ID)).
                where(contestCondition.and(currentWeekCond.or(preSeasonCond).or(postSeasonCond)));

        Record1<Integer> record = select.fetchOne();
        // WEEKS_CONTESTS rows may be missing; return absent in this case.
        if (record == null) {
            return Optional.absent();
        }

        return Optional.of(record.value1());
    }


    /**
     * With a field, counts POINT_POOLS rows for that contest. Passed C.ID, it becomes a correlated
     * subquery that gives each contest row its own entry count. Example: three pools for contest 7
     * give 3, and no pools give 0.
     */
    private Select<Record1<Integer>> getContestEntryCountSubQuery(Field<Long> contestIdField) {
        if (contestIdField == null) {
            return jooq().selectZero().from(POINT_POOLS);
        } else {
            return jooq().selectCount().from(POINT_POOLS)
                    .where(POINT_POOLS.CONTEST_ID.eq(contestIdField));
        }
    }

    /**
     * A null or empty identifier gives a constant zero query. Otherwise pools are joined to
     * contests, so a URL name works as well as an id.
     */
    private Select<Record1<Integer>> getContestEntryCountQuery(IdOrUniqueName contestId) {
        if(contestId == null || !contestId.hasValue()) {
            return jooq().selectZero();
        } else {
            return jooq().selectCount().from(POINT_POOLS).join(C).on(POINT_POOLS.CONTEST_ID.eq(C.ID))
                    .where(getContestJoinCondition(C, contestId));
        }
    }

    /**
     * Get number of entries for a contest id/url name
     */
    public Integer getContestEntryCount(IdOrUniqueName contestId){
        // Both query shapes return one row, so a number always comes back.
        return getContestEntryCountQuery(contestId).fetchOne().value1();
    }

    /**
     * Close a contest
     * 
     */
    public void closeContest(IdOrUniqueName contestId, DateTime now) {
        // Sets the close time to now. From then on the contest fails every close-time-after-now
        // check in this class, such as the open and not-closed conditions.
        jooq()
        .update(C)
        .set(C.CLOSE_TIME, new Timestamp(now.getMillis()))
        .where(getContestJoinCondition(C, contestId))
        .execute();
    }

    /**
     * Return current transaction fee for a contest
     */
    public Select<Record1<BigDecimal>> getCurrentTxnFee(Field<Long> contestIdField) {
        // The current fee is the history row with the highest SR_NO for the contest. Example: rows
        // with SR_NO 4 (fee 0.05) and 9 (fee 0.10) give 0.10. With no history rows, the inner MAX
        // is null, no row matches, and the fee reads as null.
        return jooq().select(CONTESTS_TRANSACTION_FEE_HISTORY.TRANSACTION_FEE).from(CONTESTS_TRANSACTION_FEE_HISTORY).
                where(CONTESTS_TRANSACTION_FEE_HISTORY.SR_NO.eq(
                        jooq().select(DSL.max(CONTESTS_TRANSACTION_FEE_HISTORY.SR_NO).as("maxSrNo")).
                        from(CONTESTS_TRANSACTION_FEE_HISTORY).where(CONTESTS_TRANSACTION_FEE_HISTORY.CONTEST_ID.eq(contestIdField))));
    }

    /*
     * To check contest status
     */

    public boolean isContestClosed(Optional<Long> contestId, DateTime now) {

        // Closed means a close time strictly before now; a null close time, or one equal to now,
        // counts as not closed. contestId must be present, because Optional.get() throws
        // otherwise. Only whether a matching row exists is used.
        Timestamp nowTs = new Timestamp(now.getMillis());

        Condition where = C.ID.eq(contestId.get())
                .and(C.CLOSE_TIME.lt(nowTs));

        Select<?> select = jooq()
                .select(C.ID, C.OPEN_TIME, C.CLOSE_TIME)
                .from(C)
                .where(where);

        Record record = select.fetchOne();

        return record != null;

    }

    /**
     * Get the total transaction fee taken for a contest id
     * 
     */

    public BigDecimal  getTotalTransactionFeesByContestId(Long contestId){
       // Sums transaction fees over every user entry in every pool of the contest. With no entries
       // SUM is null, and isnull turns that into 0. Example: entries paying 1.50 and 2.25 total
       // 3.75.
       return jooq()
                    .select(DSL.isnull((Object) DSL.sum(USER_JOUSTS.TRANSACTION_FEE), (Object) 0L).as("totalTransactionFee"))
                    .from(USER_JOUSTS)
                    .join(POINT_POOLS)
                    .on(USER_JOUSTS.POINT_POOL_ID.eq(POINT_POOLS.ID))
                    .where(POINT_POOLS.CONTEST_ID.eq(contestId))
                    .fetchOne("totalTransactionFee", BigDecimal.class);
    }

    /**
     * Ordering choices for getContests, which addSortOrder maps to sort fields. DEFAULT puts the
     * main and auto-joined contests first.
     */
    public static enum SortOption {
        CLOSE_TIME_ASC,
        CLOSE_TIME_DESC,
        ENTRY_COUNT_ASC,
        ENTRY_COUNT_DESC,
        ENTRY_FEE_ASC,
        ENTRY_FEE_DESC,
        PRIZES_ASC,
        PRIZES_DESC,
        DEFAULT
    }

    /**
     * Listing filters for getContests. addStatusFilterCondition applies them only when no specific
     * contest is requested, and DEFAULT shows visible contests that are featured or joined.
     */
    public static enum StatusFilter {
        ALL,
        OPEN,
        ACTIVE,
        COMPLETED,
        CLOSED,
        DEFAULT
    }

}
