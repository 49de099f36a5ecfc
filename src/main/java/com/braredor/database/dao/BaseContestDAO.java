/*
 * Maps contest rows to Contest objects and back through jOOQ, pulling each contest's translated
 * strings, big strings and images in through aliased left joins. getQuery builds one shared select
 * for a given language. findWhere, findByImportDetails and the getAll variants add their
 * conditions to it and pass the fetched rows to fromRecord or fromRecords. create inserts a new
 * row and writes the generated id back into the caller's Contest, while update rewrites the mapped
 * columns of the row whose id matches the contest's. The aliases in Tables are shared static
 * state, so the columns selected in getQuery must match the ones fromRecord reads.
 */
package com.braredor.database.dao;

import static com.braredor.database.schema.Tables.BIG_STRINGS;
import static com.braredor.database.schema.Tables.CATEGORIES_CONTESTS;
import static com.braredor.database.schema.Tables.CONTESTS;
import static com.braredor.database.schema.Tables.CONTEST_IMPORT_DETAILS;
import static com.braredor.database.schema.Tables.IMAGES;
import static com.braredor.database.schema.Tables.STRINGS;
import static com.braredor.database.schema.Tables.TEAMS;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.BigStrings;
import com.braredor.database.schema.tables.Contests;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.Teams;
import com.braredor.database.schema.tables.records.ContestsRecord;
import com.braredor.exception.NotFoundException;
import com.braredor.exception.dao.InsertionException;
import com.braredor.knowable.Knowable;
import com.braredor.model.BigText;
import com.braredor.model.Contest;
import com.braredor.model.ContestImportDetails;
import com.braredor.model.ContestType;
import com.braredor.model.Image;
import com.braredor.model.LanguageCode;
import com.braredor.model.Text;
import com.braredor.util.JooqUtil;
import com.braredor.util.KnowableUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectConditionStep;
import org.jooq.SelectOnConditionStep;
import org.jooq.Update;
import org.jooq.impl.DSL;

/**
 * A helper class to reduce the amount of duplication on contest-related DAOs which
 * involve the contests table.
 *
 */
@Singleton
public class BaseContestDAO extends BaseAbstractDAO {

    /**
     * Static table aliases shared by every query here. The same physical table is joined several
     * times in one select, for example the images table six times, so each role needs its own
     * alias to keep its columns apart.
     */
    public static class Tables {
        /**
         * Alias "c" for the contests table; inserts, updates and the shared select all go through
         * it.
         */
        public static final Contests C = CONTESTS.as("c");
        /**
         * Two aliases of the strings table, one per localized text column on a contest, so the
         * name and description joins can be filtered and read independently.
         */
        public static final Strings NAME = STRINGS.as("name_string");
        public static final Strings DESCRIPTION = STRINGS.as("description_string");
        /**
         * Prizes and rules are stored in the big-strings table, joined twice under separate
         * aliases for the same reason as the strings.
         */
        public static final BigStrings PRIZES = BIG_STRINGS.as("prizes");
        public static final BigStrings RULES = BIG_STRINGS.as("rules");

        /**
         * One images alias per image reference column on the contest row; fromRecord reads each
         * alias's ID and URL to rebuild the matching Image.
         */
        public static final Images BANNER_IMAGE = IMAGES.as("banner_image");
        public static final Images SMALL_BANNER_IMAGE = IMAGES.as("small_banner_image");
        public static final Images BACKGROUND_IMAGE = IMAGES.as("background_image");
        public static final Images ICON_IMAGE = IMAGES.as("icon_image");
        public static final Images IMAGE = IMAGES.as("image");
        public static final Images FACEBOOK_IMAGE = IMAGES.as("facebook_image");
        public static final Teams HOME_TEAM = TEAMS.as("home_team");
    }

    /**
     * Inserts a new contest row from the given model and returns the same Contest instance with
     * its generated id set. Both create and update time are set to now. Optional references and
     * values are unwrapped with the Safe helpers, and the reload settings fall back to Contest
     * defaults when unset.
     */
    public Contest create(Contest contest, DateTime now) {
        Timestamp nowTs = toTimestamp(now);

        ContestsRecord record = jooq().newRecord(Tables.C);
        record.setBackgroundImageId(KnowableUtil.unwrapKnowableIdSafe(contest.getBackgroundImage()));
        record.setBannerImageId(KnowableUtil.unwrapKnowableIdSafe(contest.getBannerImage()));
        record.setCloseTime(toTimestamp(KnowableUtil.unwrapSafe(contest.getCloseTime())));
        record.setConfirmationCustomUrl(KnowableUtil.unwrapSafe(contest.getConfirmationCustomUrl()));
        record.setContestTypeId(KnowableUtil.unwrapKnowableIdSafe(contest.getType()));
        record.setDescriptionStringId(KnowableUtil.unwrapKnowableIdSafe(contest.getDescription()));
        record.setEntryFeePoints(KnowableUtil.unwrapSafe(contest.getEntryFeePoints()));
        record.setEntryFeeTickets(KnowableUtil.unwrapSafe(contest.getEntryFeeTickets()));
        record.setFacebookShareImageId(KnowableUtil.unwrapKnowableIdSafe(contest.getFacebookShareImage()));
        record.setFinishTime(toTimestamp(KnowableUtil.unwrapSafe(contest.getFinishTime())));
        record.setHashtags(KnowableUtil.unwrapSafe(contest.getHashtags()));
        // Boolean flags are stored as byte columns: a value of Boolean.TRUE is written as 1,
        // anything else as 0.
        record.setHidePicks(KnowableUtil.unwrapSafe(contest.getHidePicks()) == Boolean.TRUE ? 1
                : (byte)0);
        record.setIconImageId(KnowableUtil.unwrapKnowableIdSafe(contest.getIconImage()));
        record.setImageId(KnowableUtil.unwrapKnowableIdSafe(contest.getImage()));
        record.setIsAutoJoined(KnowableUtil.unwrapSafe(contest.getIsAutoJoined()) == Boolean.TRUE ? 1
                : (byte)0);
        record.setIsFeatured(KnowableUtil.unwrapSafe(contest.getIsFeatured()) == Boolean.TRUE ? 1
                : (byte)0);
        record.setIsMainContest(KnowableUtil.unwrapSafe(contest.getIsMainContest()) == Boolean.TRUE ? 1
                : (byte)0);
        record.setLastVisibleTime(toTimestamp(KnowableUtil.unwrapSafe(contest.getLastVisibleTime())));
        record.setMaxEntries(KnowableUtil.unwrapSafe(contest.getMaxEntries()));
        record.setMinEntries(KnowableUtil.unwrapSafe(contest.getMinEntries()));
        record.setMaxPointsWager(KnowableUtil.unwrapSafe(contest.getMaxPointsWager()));
        record.setMinPointsWager(KnowableUtil.unwrapSafe(contest.getMinPointsWager()));
        // The name is the one reference read through unwrapKnowableId rather than the Safe variant
        // used for the other string, image and type references.
        record.setNameStringId(KnowableUtil.unwrapKnowableId(contest.getName()));
        record.setOpenTime(toTimestamp(KnowableUtil.unwrapSafe(contest.getOpenTime())));
        record.setPrizesBigStringId(KnowableUtil.unwrapKnowableIdSafe(contest.getPrizes()));
        // When the reload percentage or threshold is not known, the Contest default constants are
        // written instead, so these columns get a value on every insert.
        record.setReloadPercentage(KnowableUtil.unwrap(contest.getReloadPercentage(), Contest.DEFAULT_RELOAD_PERCENTAGE));
        record.setReloadThreshold(KnowableUtil.unwrap(contest.getReloadThreshold(), Contest.DEFAULT_RELOAD_THRESHOLD));
        record.setRulesBigStringId(KnowableUtil.unwrapKnowableIdSafe(contest.getRules()));
        record.setSmallBannerImageId(KnowableUtil.unwrapKnowableIdSafe(contest.getSmallBannerImage()));
        record.setStartingPoints(KnowableUtil.unwrapSafe(contest.getStartingPoints()));
        record.setStartTime(toTimestamp(KnowableUtil.unwrapSafe(contest.getStartTime())));
        record.setUrlName(KnowableUtil.unwrapSafe(contest.getUrlName()));
        // Create and update time share the one timestamp, so a freshly created row shows equal
        // values in both.
        record.setCreateTime(nowTs);
        record.setUpdateTime(nowTs);
        // store() inserts the new record and loads the generated id back into it, which the check
        // below depends on.
        record.store();

        // No generated id means the insert cannot be confirmed, so InsertionException is raised
        // and the contest is left without an id.
        if (record.getId() == null) {
            throw new InsertionException(contest);
        }

        // The caller's object is mutated in place; the returned reference is the argument itself.
        contest.setId(Knowable.knownNonNull(record.getId()));
        return contest;
    }

    /**
     * Runs the shared localized select with the given condition and maps the first row. All
     * matching rows are fetched, but only the first is used; with no rows getFirst yields null,
     * which fromRecord turns into Optional.absent().
     */
    public Optional<Contest> findWhere(Condition where, LanguageCode languageCode) {
        Select<?> select = getQuery(languageCode).where(where);
        return fromRecord(Iterables.getFirst(select.fetch(), null), languageCode);
    }

    /**
     * Looks up one contest by its url name; with duplicate url names only the first fetched row is
     * returned.
     */
    public Optional<Contest> findByUrlName(String urlName, LanguageCode languageCode) {
        return findWhere(Tables.C.URL_NAME.eq(urlName), languageCode);
    }

    public Optional<Contest> findById(Long contestId, LanguageCode languageCode) {
        return findWhere(Tables.C.ID.eq(contestId), languageCode);
    }

    /**
     * Finds the contest linked to an import-details row. The three ID conditions from JooqUtil are
     * combined with AND, so template, week and event page must all match.
     */
    public Optional<Contest> findByImportDetails(ContestImportDetails importDetails, LanguageCode languageCode) {
        Condition where = JooqUtil.buildIDCondition(CONTEST_IMPORT_DETAILS.CONTEST_TEMPLATE_ID, importDetails.getContestTemplate())
                .and(JooqUtil.buildIDCondition(CONTEST_IMPORT_DETAILS.WEEK_ID, importDetails.getWeek()))
                .and(JooqUtil.buildIDCondition(CONTEST_IMPORT_DETAILS.EVENT_PAGE_ID, importDetails.getEventPage()));
        // An inner join on the import details table drops contests that have no such row.
        Select<?> select = getQuery(languageCode)
                .join(CONTEST_IMPORT_DETAILS)
                .on(CONTEST_IMPORT_DETAILS.CONTEST_ID.eq(Tables.C.ID))
                .where(where);
        // jOOQ's fetchOne returns null for no row, which becomes absent, and throws if more than
        // one row matches.
        return fromRecord(select.fetchOne(), languageCode);
    }

    /**
     * Same lookup as findById, but a missing contest is an error here: NotFoundException carries
     * the id in its message instead of an absent Optional.
     */
    public Contest getById(Long contestId, LanguageCode languageCode) {
        Optional<Contest> contest = findById(contestId, languageCode);
        if (!contest.isPresent()) {
            throw new NotFoundException("Contest ID " + contestId + " not found.");
        } else {
            return contest.get();
        }
    }

    public List<Contest> getAll(LanguageCode languageCode) {
        // trueCondition adds a WHERE that filters nothing, so every contest row is returned,
        // localized to the given language.
        return getAll(getQuery(languageCode).where(DSL.trueCondition()), languageCode);
    }

    /**
     * Inner-joins the category link table and keeps rows for the given category; a contest linked
     * to that category more than once would appear once per link row.
     */
    public List<Contest> getAllForCategory(Long categoryId, LanguageCode languageCode) {
        SelectConditionStep<?> query = getQuery(languageCode)
                .join(CATEGORIES_CONTESTS).on(CATEGORIES_CONTESTS.CONTEST_ID.eq(Tables.C.ID))
                .where(CATEGORIES_CONTESTS.CATEGORY_ID.eq(categoryId));
        return getAll(query, languageCode);
    }

    /**
     * Filters by the contest type id taken from the given ContestType through unwrapKnowableId.
     */
    public List<Contest> getAllForType(ContestType type, LanguageCode languageCode) {
        return getAll(getQuery(languageCode).where(Tables.C.CONTEST_TYPE_ID.eq(KnowableUtil.unwrapKnowableId(type))), languageCode);
    }

    /**
     * Reads one column straight from the unaliased contests table without the localized joins. If
     * no row matches, fetchOne yields null, and unboxing it into the primitive long return throws
     * NullPointerException.
     */
    public long getStartingPointsForContest(long contestId) {
        return jooq().select(CONTESTS.STARTING_POINTS)
        .from(CONTESTS)
        .where(CONTESTS.ID.eq(contestId))
        .fetchOne(CONTESTS.STARTING_POINTS);
    }

    /**
     * Shared tail of the getAll variants: fetches every row of the prepared select and maps them
     * with fromRecords.
     */
    protected List<Contest> getAll(Select<?> query, LanguageCode languageCode) {
        return fromRecords(query.fetch(), languageCode);
    }

    /**
     * Overwrites the mapped columns of the row whose id equals the contest's id; create time is
     * not touched and update time is set to now. Returns true only when exactly one row was
     * changed, so an unknown id yields false.
     */
    public boolean update(Contest contest, DateTime now) {
        Update<ContestsRecord> update = jooq().update(Tables.C)
                .set(Tables.C.BACKGROUND_IMAGE_ID, KnowableUtil.unwrapKnowableIdSafe(contest.getBackgroundImage()))
                .set(Tables.C.BANNER_IMAGE_ID, KnowableUtil.unwrapKnowableIdSafe(contest.getBannerImage()))
                .set(Tables.C.CLOSE_TIME, KnowableUtil.unwrapAsTimestamp(contest.getCloseTime()))
                .set(Tables.C.CONFIRMATION_CUSTOM_URL, KnowableUtil.unwrapSafe(contest.getConfirmationCustomUrl()))
                .set(Tables.C.CONTEST_TYPE_ID, KnowableUtil.unwrapKnowableIdSafe(contest.getType()))
                .set(Tables.C.DESCRIPTION_STRING_ID, KnowableUtil.unwrapKnowableIdSafe(contest.getDescription()))
                .set(Tables.C.ENTRY_FEE_POINTS, KnowableUtil.unwrapSafe(contest.getEntryFeePoints()))
                .set(Tables.C.ENTRY_FEE_TICKETS, KnowableUtil.unwrapSafe(contest.getEntryFeeTickets()))
                .set(Tables.C.FACEBOOK_SHARE_IMAGE_ID, KnowableUtil.unwrapKnowableIdSafe(contest.getFacebookShareImage()))
                .set(Tables.C.FINISH_TIME, KnowableUtil.unwrapAsTimestampSafe(contest.getFinishTime()))
                .set(Tables.C.HASHTAGS, KnowableUtil.unwrapSafe(contest.getHashtags()))
                .set(Tables.C.HIDE_PICKS, KnowableUtil.unwrapAsByte(contest.getHidePicks()))
                .set(Tables.C.ICON_IMAGE_ID, KnowableUtil.unwrapKnowableIdSafe(contest.getIconImage()))
                .set(Tables.C.IMAGE_ID, KnowableUtil.unwrapKnowableIdSafe(contest.getImage()))
                .set(Tables.C.IS_AUTO_JOINED, KnowableUtil.unwrapAsByte(contest.getIsAutoJoined()))
                .set(Tables.C.IS_FEATURED, KnowableUtil.unwrapAsByte(contest.getIsFeatured()))
                .set(Tables.C.IS_MAIN_CONTEST, KnowableUtil.unwrapAsByte(contest.getIsMainContest()))
                .set(Tables.C.LAST_VISIBLE_TIME, KnowableUtil.unwrapAsTimestampSafe(contest.getLastVisibleTime()))
                .set(Tables.C.MAX_ENTRIES, KnowableUtil.unwrapSafe(contest.getMaxEntries()))
                .set(Tables.C.MAX_POINTS_WAGER, KnowableUtil.unwrapSafe(contest.getMaxPointsWager()))
                .set(Tables.C.MIN_ENTRIES, KnowableUtil.unwrapSafe(contest.getMinEntries()))
                .set(Tables.C.MIN_POINTS_WAGER, KnowableUtil.unwrapSafe(contest.getMinPointsWager()))
                .set(Tables.C.NAME_STRING_ID, KnowableUtil.unwrapKnowableId(contest.getName()))
                .set(Tables.C.OPEN_TIME, KnowableUtil.unwrapAsTimestamp(contest.getOpenTime()))
                .set(Tables.C.PRIZES_BIG_STRING_ID, KnowableUtil.unwrapKnowableIdSafe(contest.getPrizes()))
                .set(Tables.C.RELOAD_PERCENTAGE, KnowableUtil.unwrap(contest.getReloadPercentage()))
                .set(Tables.C.RELOAD_THRESHOLD, KnowableUtil.unwrap(contest.getReloadThreshold()))
                .set(Tables.C.RULES_BIG_STRING_ID, KnowableUtil.unwrapKnowableIdSafe(contest.getRules()))
                .set(Tables.C.SMALL_BANNER_IMAGE_ID, KnowableUtil.unwrapKnowableIdSafe(contest.getSmallBannerImage()))
                .set(Tables.C.START_TIME, KnowableUtil.unwrapAsTimestamp(contest.getStartTime()))
                .set(Tables.C.STARTING_POINTS, KnowableUtil.unwrap(contest.getStartingPoints()))
                .set(Tables.C.UPDATE_TIME, toTimestamp(now))
                .set(Tables.C.URL_NAME, KnowableUtil.unwrap(contest.getUrlName()))
                .where(Tables.C.ID.eq(KnowableUtil.unwrap(contest.getId())));

        // execute() returns the affected row count; zero means no row has that id.
        if (update.execute() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Builds the select shared by all contest reads for one language. Every join is a LEFT OUTER
     * JOIN, so a contest missing an image, string or translation is still returned, with nulls in
     * those columns. The language filter sits in the ON clause of the four text joins rather than
     * in WHERE, so a missing translation yields null text instead of dropping the contest row.
     */
    protected SelectOnConditionStep<? extends Record> getQuery(LanguageCode languageCode) {
        // The language's database id is the value every text join compares LANGUAGE_CODE_ID
        // against.
        Long languageCodeId = KnowableUtil.unwrap(languageCode.getId());
        // Every column read in fromRecord must be listed here; a column added to the mapping but
        // left out of this select will not be in the fetched record.
        return jooq()
        .select(Tables.C.ID, Tables.C.ENTRY_FEE_POINTS, Tables.C.ENTRY_FEE_TICKETS,
                Tables.C.MAX_POINTS_WAGER, Tables.C.MIN_POINTS_WAGER, Tables.C.HASHTAGS,
                Tables.C.STARTING_POINTS, Tables.C.START_TIME, Tables.C.OPEN_TIME,
                Tables.C.CLOSE_TIME, Tables.C.FINISH_TIME, Tables.C.LAST_VISIBLE_TIME,
                Tables.C.MIN_ENTRIES, Tables.C.MAX_ENTRIES, Tables.C.IS_AUTO_JOINED,
                Tables.C.IS_FEATURED, Tables.C.IS_MAIN_CONTEST, Tables.C.CONFIRMATION_CUSTOM_URL,
                Tables.C.URL_NAME, Tables.C.HIDE_PICKS, Tables.C.RELOAD_PERCENTAGE, Tables.C.RELOAD_THRESHOLD,
                Tables.C.CONTEST_TYPE_ID,
                Tables.NAME.LOGICAL_ID, Tables.NAME.VALUE,
                Tables.DESCRIPTION.LOGICAL_ID, Tables.DESCRIPTION.VALUE,
                Tables.BANNER_IMAGE.ID, Tables.BANNER_IMAGE.URL,
                Tables.SMALL_BANNER_IMAGE.ID, Tables.SMALL_BANNER_IMAGE.URL,
                Tables.BACKGROUND_IMAGE.ID, Tables.BACKGROUND_IMAGE.URL,
                Tables.ICON_IMAGE.ID, Tables.ICON_IMAGE.URL,
                Tables.IMAGE.ID, Tables.IMAGE.URL,
                Tables.FACEBOOK_IMAGE.ID, Tables.FACEBOOK_IMAGE.URL,
                Tables.PRIZES.LOGICAL_ID, Tables.PRIZES.VALUE,
                Tables.RULES.LOGICAL_ID, Tables.RULES.VALUE
                )
        .from(Tables.C)
        .leftOuterJoin(Tables.NAME).on(Tables.NAME.LOGICAL_ID.eq(Tables.C.NAME_STRING_ID).and(Tables.NAME.LANGUAGE_CODE_ID.eq(languageCodeId)))
        .leftOuterJoin(Tables.DESCRIPTION).on(Tables.DESCRIPTION.LOGICAL_ID.eq(Tables.C.DESCRIPTION_STRING_ID).and(Tables.DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId)))
        .leftOuterJoin(Tables.BANNER_IMAGE).on(Tables.BANNER_IMAGE.ID.eq(Tables.C.BANNER_IMAGE_ID))
        .leftOuterJoin(Tables.SMALL_BANNER_IMAGE).on(Tables.SMALL_BANNER_IMAGE.ID.eq(Tables.C.SMALL_BANNER_IMAGE_ID))
        .leftOuterJoin(Tables.BACKGROUND_IMAGE).on(Tables.BACKGROUND_IMAGE.ID.eq(Tables.C.BACKGROUND_IMAGE_ID))
        .leftOuterJoin(Tables.ICON_IMAGE).on(Tables.ICON_IMAGE.ID.eq(Tables.C.ICON_IMAGE_ID))
        .leftOuterJoin(Tables.IMAGE).on(Tables.IMAGE.ID.eq(Tables.C.IMAGE_ID))
        .leftOuterJoin(Tables.FACEBOOK_IMAGE).on(Tables.FACEBOOK_IMAGE.ID.eq(Tables.C.FACEBOOK_SHARE_IMAGE_ID))
        .leftOuterJoin(Tables.PRIZES).on(Tables.PRIZES.LOGICAL_ID.eq(Tables.C.PRIZES_BIG_STRING_ID).and(Tables.PRIZES.LANGUAGE_CODE_ID.eq(languageCodeId)))
        .leftOuterJoin(Tables.RULES).on(Tables.RULES.LOGICAL_ID.eq(Tables.C.RULES_BIG_STRING_ID).and(Tables.RULES.LANGUAGE_CODE_ID.eq(languageCodeId)));
    }

    /**
     * Maps a whole result with Guava's Lists.transform, which returns a lazy view. fromRecord runs
     * again on each element access, so reading the same index twice gives two distinct Contest
     * objects; copy the list if identity or repeated cost matters.
     */
    protected List<Contest> fromRecords(Result<?> records, final LanguageCode language) {
        return Lists.transform(records, new Function<Record, Contest>() {
            @Nullable
            @Override
            public Contest apply(@Nullable Record input) {
                // get() is used because rows of a jOOQ Result are not null, so fromRecord returns
                // a present Optional for each of them.
                return fromRecord(input, language).get();
            }
        });
    }

    /**
     * Turns one joined row from getQuery into a Contest, resolving localized texts against the
     * given language; a null record gives Optional.absent(). For example, a row whose banner join
     * found no image has null banner id and URL, and those nulls are passed to Image.fromNullable.
     */
    protected Optional<Contest> fromRecord(Record record, LanguageCode language) {
        if (record == null) {
            return Optional.absent();
        }

        // Each image, string and big-string reference is read as an id and value pair from its own
        // alias, so the six image joins do not collide.
        Long bannerImageId = getFromRecord(record, Tables.BANNER_IMAGE.ID);
        String bannerImageUrl = getFromRecord(record, Tables.BANNER_IMAGE.URL);

        Long smallBannerImageId = getFromRecord(record, Tables.SMALL_BANNER_IMAGE.ID);
        String smallBannerImageUrl = getFromRecord(record, Tables.SMALL_BANNER_IMAGE.URL);

        Long iconImageId = getFromRecord(record, Tables.ICON_IMAGE.ID);
        String iconImageUrl = getFromRecord(record, Tables.ICON_IMAGE.URL);

        Long imageId = getFromRecord(record, Tables.IMAGE.ID);
        String imageUrl = getFromRecord(record, Tables.IMAGE.URL);

        Long backgroundImageId = getFromRecord(record, Tables.BACKGROUND_IMAGE.ID);
        String backgroundImageUrl = getFromRecord(record, Tables.BACKGROUND_IMAGE.URL);

        Long facebookShareImageId = getFromRecord(record, Tables.FACEBOOK_IMAGE.ID);
        String facebookShareImageUrl = getFromRecord(record, Tables.FACEBOOK_IMAGE.URL);

        Long nameId = getFromRecord(record, Tables.NAME.LOGICAL_ID);
        String name = getFromRecord(record, Tables.NAME.VALUE);

        Long descriptionId = getFromRecord(record, Tables.DESCRIPTION.LOGICAL_ID);
        String description = getFromRecord(record, Tables.DESCRIPTION.VALUE);

        Long prizesId = getFromRecord(record, Tables.PRIZES.LOGICAL_ID);
        String prizes = getFromRecord(record, Tables.PRIZES.VALUE);

        Long rulesId = getFromRecord(record, Tables.RULES.LOGICAL_ID);
        String rules = getFromRecord(record, Tables.RULES.VALUE);

        // The contest id is passed to the constructor and set again below with the same value.
        Contest contest = new Contest(getFromRecord(record, Tables.C.ID));
        contest.setBackgroundImage(Image.fromNullable(backgroundImageId, backgroundImageUrl));
        contest.setBannerImage(Image.fromNullable(bannerImageId, bannerImageUrl));
        contest.setFacebookShareImage(Image.fromNullable(facebookShareImageId, facebookShareImageUrl));
        contest.setSmallBannerImage(Image.fromNullable(smallBannerImageId, smallBannerImageUrl));
        contest.setIconImage(Image.fromNullable(iconImageId, iconImageUrl));
        contest.setImage(Image.fromNullable(imageId, imageUrl));
        // Texts are rebuilt with the requesting language, matching the language the joins filtered
        // on.
        contest.setDescription(Text.fromNullable(descriptionId, description, language));
        // Columns read through getOptionalFromRecord are treated as possibly null; those read
        // through getFromRecord are taken directly.
        contest.setEntryFeePoints(getOptionalFromRecord(record, Tables.C.ENTRY_FEE_POINTS));
        contest.setEntryFeeTickets(getOptionalFromRecord(record, Tables.C.ENTRY_FEE_TICKETS));
        contest.setHashtags(getOptionalFromRecord(record, Tables.C.HASHTAGS));
        contest.setId(getFromRecord(record, Tables.C.ID));
        contest.setMaxPointsWager(getOptionalFromRecord(record, Tables.C.MAX_POINTS_WAGER));
        contest.setMinPointsWager(getOptionalFromRecord(record, Tables.C.MIN_POINTS_WAGER));
        contest.setName(Text.fromNullable(nameId, name, language));
        contest.setStartingPoints(getFromRecord(record, Tables.C.STARTING_POINTS));
        contest.setPrizes(BigText.fromNullable(prizesId, prizes, language));
        contest.setRules(BigText.fromNullable(rulesId, rules, language));
        contest.setOpenTime(getOptionalDateTimeFromRecord(record, Tables.C.OPEN_TIME));
        contest.setStartTime(getOptionalDateTimeFromRecord(record, Tables.C.START_TIME));
        contest.setCloseTime(getOptionalDateTimeFromRecord(record, Tables.C.CLOSE_TIME));
        contest.setFinishTime(getOptionalDateTimeFromRecord(record, Tables.C.FINISH_TIME));
        // LAST_VISIBLE_TIME is stored through setVisibleTime, the counterpart of the
        // getLastVisibleTime value that create writes.
        contest.setVisibleTime(getOptionalDateTimeFromRecord(record, Tables.C.LAST_VISIBLE_TIME));
        contest.setMinEntries(getFromRecord(record, Tables.C.MIN_ENTRIES));
        contest.setMaxEntries(getFromRecord(record, Tables.C.MAX_ENTRIES));
        // Byte flags map back to booleans: only the value 1 counts as true, so 0 or any other byte
        // reads as false.
        contest.setIsAutoJoined(getFromRecord(record, Tables.C.IS_AUTO_JOINED).equals((byte)1));
        contest.setIsFeatured(getFromRecord(record, Tables.C.IS_FEATURED).equals((byte)1));
        contest.setIsMainContest(getFromRecord(record, Tables.C.IS_MAIN_CONTEST).equals((byte)1));
        contest.setConfirmationCustomUrl(getFromRecord(record, Tables.C.CONFIRMATION_CUSTOM_URL));
        contest.setUrlName(getFromRecord(record, Tables.C.URL_NAME));
        contest.setHidePicks(getFromRecord(record, Tables.C.HIDE_PICKS).equals((byte)1));
        contest.setReloadPercentage(getFromRecord(record, Tables.C.RELOAD_PERCENTAGE));
        contest.setReloadThreshold(getFromRecord(record, Tables.C.RELOAD_THRESHOLD));
        // The type is rebuilt from its id alone with ContestType.fromNullable; no type columns are
        // joined in getQuery.
        contest.setType(ContestType.fromNullable(getFromRecord(record, Tables.C.CONTEST_TYPE_ID)));
        return Optional.of(contest);
    }
}
