/*
 * Reads and writes page rows and the tables that hang off them: braredor links, page-to-page
 * links, featured contest pages and per-contest leaderboards, in a MySQL-dialect schema. Instance
 * methods query through the inherited jooq() context, and most lookups funnel one Condition into a
 * private getMany. That method joins the page's localized name and description and its four
 * images, then maps each record to a Page. Static methods instead take a CloseableTransaction and
 * run on its JDBI handle, either as hand-written SQL with named parameters or through a jOOQ
 * context opened on the handle's connection, and they map fuller rows with sport, teams, scores
 * and event status. The aliased table constants are shared by both families, so every repeated
 * join of strings, images or teams has its own name, and each mapper reads back through the same
 * alias its query used.
 */
package com.braredor.squire.dao;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.braredor.database.schema.tables.Contests;
import com.braredor.database.schema.tables.EventStatuses;
import com.braredor.database.schema.tables.FeaturedContestPages;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.LanguageCodes;
import com.braredor.database.schema.tables.PageLeaderboards;
import com.braredor.database.schema.tables.Pages;
import com.braredor.database.schema.tables.PagesJousts;
import com.braredor.database.schema.tables.PagesPageLinks;
import com.braredor.database.schema.tables.Sports;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.Teams;
import com.braredor.database.schema.tables.records.PagesRecord;
import com.braredor.database.transaction.CloseableTransaction;
import com.braredor.squire.api.admin.page.entity.PageType;
import com.braredor.squire.app.exception.NoSuchPageLinkException;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.EventStatus;
import com.braredor.squire.app.model.FeaturedPage;
import com.braredor.squire.app.model.FeaturedPages;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.SportTeam;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.database.Utilities;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.jooq.AggregateFunction;
import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.InsertSetMoreStep;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.SQLDialect;
import org.jooq.SelectConditionStep;
import org.jooq.SelectJoinStep;
import org.jooq.Table;
import org.jooq.UpdateSetMoreStep;
import org.jooq.impl.DSL;
import org.skife.jdbi.v2.Query;

/**
 * The unqualified helpers used below (jooq(), conditions(...), getFromRecord,
 * getOptionalFromRecord, staticJooqSettings) come from the class hierarchy, since nothing here
 * declares or imports them. Instance methods work on the context jooq() gives, while static
 * methods work on a transaction passed in by the caller.
 */
public class PageDAO extends AbstractDAO {
    /**
     * Each constant aliases a shared table so it can be joined more than once in one statement.
     * strings holds every localized text and images every image, so a page's name and description,
     * or its four images, need separate aliases with distinct column names. The same alias
     * constants are used again when records are mapped, so a query and its mapper must refer to
     * the same constant.
     */
    private static final Strings PAGE_DESCRIPTION = Strings.STRINGS.as("page_description");
    private static final Images PAGE_ICON_IMAGE = Images.IMAGES.as("page_icon_image");
    private static final Images PAGE_BANNER_IMAGE = Images.IMAGES.as("page_banner_image");
    private static final Images PAGE_SMALL_BANNER_IMAGE = Images.IMAGES.as("page_small_banner_image");
    private static final Images PAGE_BACKGROUND_IMAGE = Images.IMAGES.as("page_background_image");
    private static final Strings PAGE_NAME = Strings.STRINGS.as("page_name");
    /**
     * Sport images get aliases of their own, apart from the page image aliases, because both sets
     * are joined in the same static getLinkedPages query.
     */
    private static final Images SPORT_BANNER_IMAGE = Images.IMAGES.as("sport_banner_image");
    private static final Images SPORT_ICON_IMAGE = Images.IMAGES.as("sport_icon_image");
    /**
     * Team 1 and team 2 each get a full alias set (team row, three localized strings, two images)
     * because a page can refer to two teams at once; the mappers treat team 1 as the away team and
     * team 2 as the home team.
     */
    private static final Teams TEAM1 = Teams.TEAMS.as("team1");
    private static final Strings TEAM1_ABBREVIATION = Strings.STRINGS.as("team1_abbreviation");
    private static final Images TEAM1_BANNER_IMAGE = Images.IMAGES.as("team1_banner_image");
    private static final Images TEAM1_ICON_IMAGE = Images.IMAGES.as("team1_icon_image");
    private static final Strings TEAM1_NAME = Strings.STRINGS.as("team1_name");
    private static final Strings TEAM1_LOCATION = Strings.STRINGS.as("team1_location");
    private static final Teams TEAM2 = Teams.TEAMS.as("team2");
    private static final Strings TEAM2_ABBREVIATION = Strings.STRINGS.as("team2_abbreviation");
    private static final Images TEAM2_BANNER_IMAGE = Images.IMAGES.as("team2_banner_image");
    private static final Images TEAM2_ICON_IMAGE = Images.IMAGES.as("team2_icon_image");
    private static final Strings TEAM2_NAME = Strings.STRINGS.as("team2_name");
    private static final Strings TEAM2_LOCATION = Strings.STRINGS.as("team2_location");
    /**
     * Names the one-row derived table that holds the requested language's ID in the static
     * getLinkedPages query; the name is used for the cross-join alias and is also passed to the
     * CommonDAO string join conditions.
     */
    private static final LanguageCodes USER_LANGUAGE_CODE = LanguageCodes.LANGUAGE_CODES.as("user_language_code");

    /**
     * MIN over the page's left-joined leaderboard IDs: with no leaderboard row the join yields
     * NULL columns and MIN is NULL, with one or more it is the smallest ID. Only null versus
     * non-null is read, as hasLeaderboard. Because it is an aggregate, the query groups by page
     * ID, which also folds the extra rows the leaderboard join adds back into one row per page,
     * e.g. a page with three leaderboards yields three joined rows but one result row.
     */
    private static final AggregateFunction<Long> LEADERBOARDS_ID_TEST = DSL.min(PageLeaderboards.PAGE_LEADERBOARDS.ID);

    /**
     * Looks up one page by primary key with its name and description in the given language,
     * returning null when no row matches. The language arrives as a Field, so a caller can pass a
     * subquery as well as a literal ID.
     */
    public Page find(long pageId, Field<Long> languageCodeId) {
        List<Page> foundPages = getMany(languageCodeId, Pages.PAGES.ID.eq(pageId));
        // getMany groups by page ID, so a key lookup yields at most one element and taking the
        // first is exact.
        if (foundPages.isEmpty()) {
            return null;
        } else {
            return foundPages.get(0);
        }
    }

    /**
     * Finds a page whose name in the given language equals the argument exactly and whose expected
     * start time equals startTime at the stored precision; returns null when none match.
     */
    public Page find(String name, DateTime startTime, Field<Long> languageCodeId) {
        Timestamp ts = ConversionUtils.toTimestamp(startTime);
        // The name test is on the PAGE_NAME alias, which getMany joins for the same language, so a
        // page named only in another language does not match. When several pages match, the first
        // row is returned, and getMany has no ORDER BY, so which one that is is not fixed by this
        // query.
        List<Page> foundPages = getMany(languageCodeId, PAGE_NAME.VALUE.eq(name).and(Pages.PAGES.EXPECTED_EVENT_START_TIME.eq(ts)));
        if (foundPages.isEmpty()) {
            return null;
        } else {
            return foundPages.get(0);
        }
    }

    /**
     * Pages linked to the braredor through pages_jousts. An empty list means no links.
     */
    public List<Page> getLinkedPages(Braredor braredor, Field<Long> languageCodeId) {
        // The linked page IDs go in as a subquery rather than a fetched list, so the IN filter
        // runs inside the single statement getMany issues.
        SelectConditionStep<Record1<Long>> linkedPageIds = jooq().select(PagesJousts.PAGES_JOUSTS.PAGE_ID)
                .from(PagesJousts.PAGES_JOUSTS)
                .where(PagesJousts.PAGES_JOUSTS.BRAREDOR_ID.eq(braredor.getId()));
        return getMany(languageCodeId, Pages.PAGES.ID.in(linkedPageIds));
    }

    /**
     * Returns the pages this page links to through pages_page_links, the outgoing direction only;
     * the list is empty when there are none.
     */
    public List<Page> getLinks(Page page, Field<Long> languageCodeId) {
        // Selects LINKED_PAGE_ID for rows whose PAGE_ID is this page, so after addLink(a, b) the
        // link shows up in getLinks for a and not for b.
        SelectConditionStep<Record1<Long>> linkedPageIds = jooq().select(PagesPageLinks.PAGES_PAGE_LINKS.LINKED_PAGE_ID)
                .from(PagesPageLinks.PAGES_PAGE_LINKS)
                .where(PagesPageLinks.PAGES_PAGE_LINKS.PAGE_ID.eq(page.getId()));
        return getMany(languageCodeId, Pages.PAGES.ID.in(linkedPageIds));
    }

    /**
     * Returns the contest's featured pages in the shape getMany builds; unlike
     * getFeaturedPageLinks, no rank order is applied here.
     */
    public List<Page> getFeaturedForContest(Contest contest, Field<Long> languageCodeId) {
        SelectConditionStep<Record1<Long>> featuredPages = jooq()
                .select(FeaturedContestPages.FEATURED_CONTEST_PAGES.PAGE_ID)
                .from(FeaturedContestPages.FEATURED_CONTEST_PAGES)
                .where(FeaturedContestPages.FEATURED_CONTEST_PAGES.CONTEST_ID.eq(contest.getId()));
        return getMany(languageCodeId, Pages.PAGES.ID.in(featuredPages));
    }

    /**
     * General purpose getter, filtered by page type and a name/description substring.
     */
    public List<Page> getMany(Field<Long> languageCodeId, PageType pageType, String substring, int limit, int offset) {
        // Each builder returns null to mean no filter on its criterion, and those nulls are handed
        // to the varargs getMany together with the other condition. Limit and offset go to SQL as
        // they are, so getMany(lang, EVENT, "cup", 20, 40) returns at most rows 41 to 60 of the
        // event pages whose name or description contains "cup".
        Condition pageTypeCondition = createPageTypeCondition(pageType);
        Condition queryStringCondition = createQuerySubstringCondition(substring, languageCodeId);
        return getMany(limit, offset, languageCodeId, pageTypeCondition, queryStringCondition);
    }

    /**
     * Builds a filter for pages whose name or description in the given language contains the
     * substring, ignoring case; a null substring gives null, meaning no text filter.
     */
    private Condition createQuerySubstringCondition(String substring, Field<Long> languageCodeId) {
        if (substring == null) {
            return null;
        }

        // Collects the logical IDs of matching strings; this one subquery is used for both the
        // name test and the description test.
        SelectConditionStep<Record1<Long>> matchedStringIds = jooq().select(Strings.STRINGS.LOGICAL_ID)
                .from(Strings.STRINGS)
                .where(Strings.STRINGS.VALUE.likeIgnoreCase("%" + substring + "%"))
                .and(Strings.STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId));

        // A page matches when either its name string or its description string is among the
        // matches, e.g. searching "final" finds a page named "Cup Final" and also one whose
        // description alone mentions "finals".
        return Pages.PAGES.NAME_STRING_ID.in(matchedStringIds)
                .or(Pages.PAGES.DESCRIPTION_STRING_ID.in(matchedStringIds));
    }

    /**
     * Maps the page type to a test on the expected event start time: categories have none and
     * events have one. A null type, or any other enum value, returns null, leaving the type
     * unfiltered.
     */
    private Condition createPageTypeCondition(PageType pageType) {
        Condition pageTypeCondition = null;
        if (pageType != null) {
            switch (pageType) {
                case CATEGORY:
                    pageTypeCondition = Pages.PAGES.EXPECTED_EVENT_START_TIME.isNull();
                    break;
                case EVENT:
                    pageTypeCondition = Pages.PAGES.EXPECTED_EVENT_START_TIME.isNotNull();
                    break;
                default:
                    break;
            }
        }
        return pageTypeCondition;
    }

    /**
     * Fetches the pages with the given IDs. IDs with no page are skipped without error, so the
     * result can be smaller than the input, and its order comes from the database, not from the
     * collection.
     */
    public Collection<Page> getManyByIds(Collection<Long> ids, Field<Long> languageCodeId) {
        return getMany(languageCodeId, Pages.PAGES.ID.in(ids));
    }

    /**
     * Unpaged form: the null limit and offset become no limit and offset 0 in the varargs getMany.
     */
    private List<Page> getMany(Field<Long> languageCodeId, Condition condition) {
        return getMany(null, null, languageCodeId, condition);
    }

    /**
     * Core reader behind every instance page lookup: one SELECT over pages with the localized name
     * and description, four image joins and the leaderboard probe, filtered by the given
     * conditions, grouped by page ID, paged by limit and offset, and then mapped record by record.
     */
    private List<Page> getMany(Integer limit, Integer offset, Field<Long> languageCodeId, Condition... conditions) {
        // Every join is a left outer join, so a page with no name or description in the requested
        // language, or without images, still appears with nulls in those columns. The language
        // test sits in the string joins' ON clauses rather than in WHERE for the same reason. The
        // leaderboard join is not limited to a contest, so any leaderboard of the page counts. A
        // null limit becomes Integer.MAX_VALUE and a null offset 0.
        Result<? extends Record> result = jooq()
                .select(Pages.PAGES.ID,
                        Pages.PAGES.EXPECTED_EVENT_START_TIME, Pages.PAGES.EXPECTED_EVENT_FINISH_TIME,
                        PAGE_NAME.VALUE, PAGE_DESCRIPTION.VALUE,
                        PAGE_BACKGROUND_IMAGE.ID, PAGE_BACKGROUND_IMAGE.URL,
                        PAGE_BANNER_IMAGE.ID, PAGE_BANNER_IMAGE.URL,
                        PAGE_SMALL_BANNER_IMAGE.ID, PAGE_SMALL_BANNER_IMAGE.URL,
                        PAGE_ICON_IMAGE.ID, PAGE_ICON_IMAGE.URL,
                        Pages.PAGES.AUTO_FEATURE_JOUSTS,
                        LEADERBOARDS_ID_TEST)
                .from(Pages.PAGES)
                // Join on strings to get the name in the requested language
                .leftOuterJoin(PAGE_NAME)
                .on(PAGE_NAME.LOGICAL_ID.eq(Pages.PAGES.NAME_STRING_ID))
                .and(PAGE_NAME.LANGUAGE_CODE_ID.eq(languageCodeId))
                // Join on strings to get the description in the requested language
                .leftOuterJoin(PAGE_DESCRIPTION)
                .on(PAGE_DESCRIPTION.LOGICAL_ID.eq(Pages.PAGES.DESCRIPTION_STRING_ID))
                .and(PAGE_DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId))
                // Join on images to get the page background image data
                .leftOuterJoin(PAGE_BACKGROUND_IMAGE)
                .on(PAGE_BACKGROUND_IMAGE.ID.eq(Pages.PAGES.BACKGROUND_IMAGE_ID))
                // Join on images to get the page banner image data
                .leftOuterJoin(PAGE_BANNER_IMAGE)
                .on(PAGE_BANNER_IMAGE.ID.eq(Pages.PAGES.BANNER_IMAGE_ID))
                // Join on images to get the page small banner image data
                .leftOuterJoin(PAGE_SMALL_BANNER_IMAGE)
                .on(PAGE_SMALL_BANNER_IMAGE.ID.eq(Pages.PAGES.SMALL_BANNER_IMAGE_ID))
                // Join on images to get the page icon image data
                .leftOuterJoin(PAGE_ICON_IMAGE)
                .on(PAGE_ICON_IMAGE.ID.eq(Pages.PAGES.ICON_IMAGE_ID))
                // Join on leaderboards just to see if any leaderboards exist for the page
                .leftOuterJoin(PageLeaderboards.PAGE_LEADERBOARDS)
                .on(PageLeaderboards.PAGE_LEADERBOARDS.PAGE_ID.eq(Pages.PAGES.ID))
                // Add the provided conditions
                .where(conditions(conditions))
                // Additionally group by page ID
                .groupBy(Pages.PAGES.ID)
                .limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE))
                .offset(MoreObjects.firstNonNull(offset, 0))
                .fetch();

        // Records become pages one to one, in the order the database returned them.
        return convertRecordsToPages(result);
    }

    /**
     * General purpose counter, filtered by page type and a name/description substring.
     */
    public int getCount(PageType pageType, Field<Long> languageCodeId, String substring) {
        // Applies the same type and substring filters as the public getMany but no limit or
        // offset, so it gives the total that a paged listing divides up; e.g. 45 matches with a
        // limit of 20 means three result pages.
        Condition pageTypeCondition = createPageTypeCondition(pageType);
        Condition queryStringCondition = createQuerySubstringCondition(substring, languageCodeId);
        return getCount(pageTypeCondition, queryStringCondition);
    }

    /**
     * Counts straight from pages with no joins, which these filters do not need: the substring
     * test is a self-contained subquery on strings and the type test reads a pages column.
     * value1() unwraps the single COUNT column.
     */
    private int getCount(Condition... conditions) {
        return jooq().selectCount()
                .from(Pages.PAGES)
                .where(conditions(conditions))
                .fetchOne().value1();

    }

    /**
     * Sized to the result so the list never has to grow; page order follows record order.
     */
    private List<Page> convertRecordsToPages(Result<? extends Record> records) {
        List<Page> pages = new ArrayList<Page>(records.size());

        for (Record record : records) {
            pages.add(convertRecordToPage(record));
        }

        return pages;
    }

    private Page convertRecordToPage(Record record) {
        // The description can be null when the page has none or none in the requested language;
        // Text.fromNullable below turns that into an absent value, while the name is always
        // wrapped in a Text.
        String description = record.getValue(PAGE_DESCRIPTION.VALUE);

        // Get the image IDs and URLs
        Long bannerId = getFromRecord(record, PAGE_BANNER_IMAGE.ID);
        String bannerUrl = getFromRecord(record, PAGE_BANNER_IMAGE.URL);
        Long smallBannerId = getFromRecord(record, PAGE_SMALL_BANNER_IMAGE.ID);
        String smallBannerUrl = getFromRecord(record, PAGE_SMALL_BANNER_IMAGE.URL);
        Long backgroundId = getFromRecord(record, PAGE_BACKGROUND_IMAGE.ID);
        String backgroundUrl = getFromRecord(record, PAGE_BACKGROUND_IMAGE.URL);
        Long iconId = getFromRecord(record, PAGE_ICON_IMAGE.ID);
        String iconUrl = getFromRecord(record, PAGE_ICON_IMAGE.URL);

        // The flag is stored as a byte: 1 reads as true and any other value as false, matching the
        // 1/0 encoding that add and update write.
        boolean autoFeatureJousts = getFromRecord(record, Pages.PAGES.AUTO_FEATURE_JOUSTS).byteValue() == 1;

        Optional<DateTime> expectedEventStartTime = ConversionUtils.toOptionalDateTime(
                getFromRecord(record, Pages.PAGES.EXPECTED_EVENT_START_TIME));
        Optional<DateTime> expectedEventFinishTime = ConversionUtils.toOptionalDateTime(
                getFromRecord(record, Pages.PAGES.EXPECTED_EVENT_FINISH_TIME));

        // @formatter:off
        return Page.builder()
                .withId(record.getValue(Pages.PAGES.ID))
                .withExpectedEventStartTime(expectedEventStartTime)
                .withExpectedEventFinishTime(expectedEventFinishTime)
                .withName(new Text(record.getValue(PAGE_NAME.VALUE)))
                .withDescription(Text.fromNullable(description))
                .withBannerImage(Image.fromNullable(bannerId, bannerUrl))
                .withSmallBannerImage(Image.fromNullable(smallBannerId, smallBannerUrl))
                .withBackgroundImage(Image.fromNullable(backgroundId, backgroundUrl))
                .withIconImage(Image.fromNullable(iconId, iconUrl))
                .withAutoFeatureJousts(autoFeatureJousts)
                .withHasLeaderboard(getFromRecord(record, LEADERBOARDS_ID_TEST) != null)
                .build();
        // @formatter:on
    }

    /**
     * Returns the page's description string ID as a scalar subquery, not as a value. Nothing runs
     * here; the lookup happens inside whatever statement the caller embeds the field in, and it
     * yields NULL there if no page row has that ID.
     */
    public Field<Long> toDescriptionIdField(Page page) {
        return jooq().select(Pages.PAGES.DESCRIPTION_STRING_ID)
                .from(Pages.PAGES)
                .where(Pages.PAGES.ID.eq(page.getId())).asField();
    }

    /**
     * Same as toDescriptionIdField but for the name string ID, so another statement can refer to
     * the page's name string without a separate read first.
     */
    public Field<Long> toNameIdField(Page page) {
        return jooq().select(Pages.PAGES.NAME_STRING_ID)
                .from(Pages.PAGES)
                .where(Pages.PAGES.ID.eq(page.getId())).asField();
    }

    /**
     * Inserts a new page row and returns its generated ID. Name, description and images are stored
     * by ID only, so their string and image rows must already exist and carry IDs. The page
     * object's own ID is not written.
     */
    public long add(Page page, DateTime now) {
        // Creation and update time share one value taken from the caller's clock, so a fresh row
        // has CREATE_TIME equal to UPDATE_TIME.
        Timestamp currentTime = new Timestamp(now.getMillis());
        // @formatter:off
        InsertSetMoreStep<PagesRecord> insert = jooq().insertInto(Pages.PAGES)
                .set(Pages.PAGES.NAME_STRING_ID, page.getName().getId())
                .set(Pages.PAGES.CREATE_TIME, currentTime)
                .set(Pages.PAGES.UPDATE_TIME, currentTime)
                .set(Pages.PAGES.AUTO_FEATURE_JOUSTS, (byte) 1);
        // @formatter:on
        if (page.getDescription() != null && page.getDescription().isPresent()) {
            // Optional fields are added only when non-null and present; any column left out gets
            // the schema's default. AUTO_FEATURE_JOUSTS is fixed at 1 above, so every new page
            // starts with auto-featuring on, whatever the page object holds.
            insert.set(Pages.PAGES.DESCRIPTION_STRING_ID, page.getDescription().get().getId());
        }
        // The times are only tested against null, so they are written whenever the page carries
        // them, converted by ConversionUtils.
        if (page.getExpectedEventStartTime() != null) {
            insert.set(Pages.PAGES.EXPECTED_EVENT_START_TIME,
                    ConversionUtils.toTimestamp(page.getExpectedEventStartTime()));
        }
        if (page.getExpectedEventFinishTime() != null) {
            insert.set(Pages.PAGES.EXPECTED_EVENT_FINISH_TIME,
                    ConversionUtils.toTimestamp(page.getExpectedEventFinishTime()));
        }
        if (page.getIconImage() != null && page.getIconImage().isPresent()) {
            insert.set(Pages.PAGES.ICON_IMAGE_ID, page.getIconImage().get().getId());
        }
        if (page.getBannerImage() != null && page.getBannerImage().isPresent()) {
            insert.set(Pages.PAGES.BANNER_IMAGE_ID, page.getBannerImage().get().getId());
        }
        if (page.getSmallBannerImage() != null && page.getSmallBannerImage().isPresent()) {
            insert.set(Pages.PAGES.SMALL_BANNER_IMAGE_ID, page.getSmallBannerImage().get().getId());
        }
        if (page.getBackgroundImage() != null && page.getBackgroundImage().isPresent()) {
            insert.set(Pages.PAGES.BACKGROUND_IMAGE_ID, page.getBackgroundImage().get().getId());
        }
        if (page.getWeek() != null && page.getWeek().isPresent()) {
            insert.set(Pages.PAGES.WEEK, page.getWeek().get());
        }
        // returning(ID) makes jOOQ fetch the generated key, and fetchOne() yields the record that
        // holds it.
        return insert.returning(Pages.PAGES.ID).fetchOne().getId();
    }

    /**
     * Writes only what the page object carries. A null getter leaves that column unchanged, an
     * absent Optional clears it to NULL, and a present one sets it; e.g. a page with description
     * absent and icon null clears DESCRIPTION_STRING_ID but keeps ICON_IMAGE_ID. Throws
     * NoSuchPageException when no row has the page's ID.
     */
    public void update(Page page, DateTime now) throws NoSuchPageException {
        // UPDATE_TIME is always set first, so the SET clause is never empty even when every other
        // field is null.
        Timestamp currentTime = new Timestamp(now.getMillis());
        UpdateSetMoreStep<PagesRecord> update = jooq().update(Pages.PAGES)
                .set(Pages.PAGES.UPDATE_TIME, currentTime);
        if (page.getName() != null) {
            update.set(Pages.PAGES.NAME_STRING_ID, page.getName().getId());
        }
        Optional<Text> description = page.getDescription();
        if (description != null) {
            // An absent description maps to a null ID, which unlinks the page from its description
            // string; this is how a description gets removed.
            Long descriptionId = description.isPresent() ? description.get().getId() : null;
            update.set(Pages.PAGES.DESCRIPTION_STRING_ID, descriptionId);
        }
        // Unlike the image fields, the times are only checked for null and then written through
        // ConversionUtils.
        if (page.getExpectedEventStartTime() != null) {
            update.set(Pages.PAGES.EXPECTED_EVENT_START_TIME,
                    ConversionUtils.toTimestamp(page.getExpectedEventStartTime()));
        }
        if (page.getExpectedEventFinishTime() != null) {
            update.set(Pages.PAGES.EXPECTED_EVENT_FINISH_TIME,
                    ConversionUtils.toTimestamp(page.getExpectedEventFinishTime()));
        }
        // The four image columns follow the same null / absent / present rule as the description.
        Optional<Image> iconImage = page.getIconImage();
        if (iconImage != null) {
            Long iconImageId = iconImage.isPresent() ? iconImage.get().getId() : null;
            update.set(Pages.PAGES.ICON_IMAGE_ID, iconImageId);
        }
        Optional<Image> bannerImage = page.getBannerImage();
        if (bannerImage != null) {
            Long bannerImageId = bannerImage.isPresent() ? bannerImage.get().getId() : null;
            update.set(Pages.PAGES.BANNER_IMAGE_ID, bannerImageId);
        }
        Optional<Image> smallBannerImage = page.getSmallBannerImage();
        if (smallBannerImage != null) {
            Long smallBannerImageId = smallBannerImage.isPresent() ? smallBannerImage.get().getId() : null;
            update.set(Pages.PAGES.SMALL_BANNER_IMAGE_ID, smallBannerImageId);
        }
        Optional<Image> backgroundImage = page.getBackgroundImage();
        if (backgroundImage != null) {
            Long backgroundImageId = backgroundImage.isPresent() ? backgroundImage.get().getId() : null;
            update.set(Pages.PAGES.BACKGROUND_IMAGE_ID, backgroundImageId);
        }
        // The boxed Boolean lets null mean unchanged; true writes 1 and false writes 0, the byte
        // encoding convertRecordToPage reads back.
        if (page.getAutoFeatureJousts() != null) {
            update.set(Pages.PAGES.AUTO_FEATURE_JOUSTS, page.getAutoFeatureJousts() ? (byte) 1 : (byte) 0);
        }
        // An absent week clears the column to NULL, and a present one stores its value.
        if (page.getWeek() != null) {
            update.set(Pages.PAGES.WEEK, page.getWeek().isPresent() ? page.getWeek().get() : null);
        }
        // WHERE is attached last because the SET list is built step by step above; execute returns
        // the number of affected rows.
        int modifiedRecordsCount = update.where(Pages.PAGES.ID.eq(page.getId()))
                .execute();
        // Any count other than one is reported as a missing page with its ID in the message, e.g.
        // "Page with ID `42` was not found.".
        if (modifiedRecordsCount != 1) {
            throw new NoSuchPageException("Page with ID `" + page.getId() + "` was not found.");
        }
    }

    /**
     * Lists a contest's featured pages, with the contest picked by ID or by URL name, as light
     * Page objects holding only ID, localized name and icon, ordered by featured rank from highest
     * down. Runs raw SQL on the transaction's JDBI handle.
     */
    public static FeaturedPages getFeaturedPageLinks(CloseableTransaction transactionContext,
            Optional<Long> contestId,
            Optional<String> urlName,
            String languageCode) {
        // Every failure leaves through Throwables.propagate: unchecked ones are rethrown as they
        // are and checked ones are wrapped in a RuntimeException, so no checked exception reaches
        // the caller.
        try {
            // Build the query condition fields
            String condition = "c.id IS NOT NULL";
            if (contestId.isPresent()) {
                condition = "c.id = :contestId";
            } else if (urlName.isPresent()) {
                condition = "c.url_name = :urlName";
            }

            // Create the query
            // @formatter:off
            String queryString =
                    "SELECT\n" +
                    "  p.id AS id,\n" +
                    "  page_name.value AS name,\n" +
                    "  page_icon.url AS icon_image_url\n" +
                    "FROM\n" +
                    "  braredor.contests c\n" +
                    "  INNER JOIN braredor.featured_contest_pages fcp ON\n" +
                    "    fcp.contest_id = c.id\n" +
                    "  INNER JOIN braredor.pages p ON\n" +
                    "    p.id = fcp.page_id\n" +
                    "  INNER JOIN\n" +
                    "    (\n" +
                    "      SELECT id FROM braredor.language_codes WHERE ietf_code = :languageCode\n" +
                    "    ) AS user_language_code\n" +
                    "  INNER JOIN braredor.strings page_name ON\n" +
                    "    page_name.logical_id = p.name_string_id AND page_name.language_code_id = user_language_code.id\n" +
                    "  LEFT OUTER JOIN braredor.images page_icon ON\n" +
                    "    page_icon.id = p.icon_image_id\n" +
                    "WHERE\n  " + condition +
                    "\nORDER BY\n" +
                    "  fcp.rank DESC";
            // @formatter:on

            // Build the query and execute
            Query<Map<String, Object>> query = transactionContext.getHandle().createQuery(queryString);
            // The binds repeat the if/else that chose the condition, so the one placeholder in the
            // SQL, if any, gets its value and no other name is bound.
            if (contestId.isPresent()) {
                query.bind("contestId", contestId.get());
            } else if (urlName.isPresent()) {
                query.bind("urlName", urlName.get());
            }
            // The language arrives as an IETF code and is resolved inside the query by a one-row
            // subquery. An unknown code empties that subquery, the inner joins then return no
            // rows, and the result is empty. Pages with no name in that language are also left
            // out, because the name join is inner.
            query.bind("languageCode", languageCode);
            // list() reads every row as a map keyed by column alias, e.g. id, name and
            // icon_image_url, which getPageLinksFromRows turns into FeaturedPage objects in row
            // order.
            List<Map<String, Object>> rows = query.list();
            return getPageLinksFromRows(rows);
        } catch (Throwable t) {
            throw Throwables.propagate(t);
        }
    }

    /**
     * Builds a minimal Page from one featured row and sets nothing else on the builder. The icon
     * is made from its URL alone, since the query selects no image ID.
     */
    private static Page getPageLinkFromRow(Map<String, Object> row) throws SQLException {
        long pageId = (Long) row.get("id");
        String name = (String) row.get("name");
        Optional<Image> iconImage = Optional.absent();
        String iconImageUrl = (String) row.get("icon_image_url");
        if (iconImageUrl != null) {
            iconImage = Optional.of(new Image(iconImageUrl));
        }
        return Page.builder()
                .withId(pageId)
                .withName(new Text(name))
                .withIconImage(iconImage)
                .build();
    }

    /**
     * Wraps each row as a FeaturedPage in row order, so the rank order from the query is kept. Any
     * list of maps with id, name and icon_image_url keys can be passed, and an empty list gives an
     * empty FeaturedPages.
     */
    public static FeaturedPages getPageLinksFromRows(List<Map<String, Object>> rows) throws SQLException {
        FeaturedPages pages = new FeaturedPages();
        for (Map<String, Object> row : rows) {
            pages.add(new FeaturedPage(getPageLinkFromRow(row)));
        }
        return pages;
    }

    /**
     * Gets all pages linked from a page whose expected event start time lies in the given range, optionally also
     * returning linked pages without an expected event start time.
     */
    public static List<Page> getLinkedPages(CloseableTransaction context,
            long pageId,
            boolean getNullExpectedEventStartTimes,
            DateTime expectedEventStartTimeMin,
            DateTime expectedEventStartTimeMax,
            String languageCode) {

        // Opens a jOOQ context on the JDBI handle's own connection, so the query runs inside the
        // caller's transaction; SQL is rendered for MySQL with the settings from
        // staticJooqSettings.
        DSLContext jooq = DSL.using(context.getHandle().getConnection(), SQLDialect.MYSQL, staticJooqSettings());

        // The linked page ID is the only column the inner select returns, and the outer query
        // reads it back through the derived table.
        Field<Long> pageIdField = PagesPageLinks.PAGES_PAGE_LINKS.LINKED_PAGE_ID;

        SelectJoinStep<?> selectJoinStep = jooq.select(pageIdField)
                .from(PagesPageLinks.PAGES_PAGE_LINKS);

        // Build the join condition with the provided attributes
        Condition joinCondition = Pages.PAGES.EXPECTED_EVENT_START_TIME
                .greaterOrEqual(new Timestamp(expectedEventStartTimeMin.getMillis()))
                .and(Pages.PAGES.EXPECTED_EVENT_START_TIME.lessThan(new Timestamp(expectedEventStartTimeMax
                        .getMillis())));
        // The range is half-open, min inclusive and max exclusive: with min at the start of a week
        // and max seven days later, a page starting exactly at max belongs to the next window. The
        // flag ORs in pages with no start time, giving (in range) OR (no start time), so linked
        // categories come back as well.
        if (getNullExpectedEventStartTimes) {
            joinCondition = joinCondition.or(Pages.PAGES.EXPECTED_EVENT_START_TIME.isNull());
        }

        // The time test sits in the ON clause of an inner join, so links to pages that fail it
        // yield no row and drop out. The derived table built next is sorted by rank, then start
        // time, then linked ID; the outer select adds no ORDER BY of its own.
        selectJoinStep = selectJoinStep.join(Pages.PAGES)
                .on(Pages.PAGES.ID.equal(PagesPageLinks.PAGES_PAGE_LINKS.LINKED_PAGE_ID).and(joinCondition));

        // Build and alias the subquery
        Table<?> subquery = selectJoinStep.where(
                PagesPageLinks.PAGES_PAGE_LINKS.PAGE_ID.equal(pageId))
                .orderBy(PagesPageLinks.PAGES_PAGE_LINKS.RANK.asc(),
                        Pages.PAGES.EXPECTED_EVENT_START_TIME.asc(),
                        PagesPageLinks.PAGES_PAGE_LINKS.LINKED_PAGE_ID.asc())
                .asTable();
        // subquery.field(...) refers to the ID as a column of the derived table, since the outer
        // query does not join pages_page_links. The outer query starts from that table, cross
        // joins the one-row language lookup and joins pages back on the ID. Only the name join is
        // inner, so a linked page with no name in the requested language drops out, while a
        // missing description, image, event status, sport or team just leaves nulls. An unknown
        // language code empties the lookup and with it the whole result.
        Field<Long> subqueryPageIdField = subquery.field(pageIdField);

        // Now use the sub query to get all of the page information
        // @formatter:off
        Result<?> result = jooq
                .select(subqueryPageIdField,
                        // Page info
                        Pages.PAGES.NAME_STRING_ID, PAGE_NAME.VALUE,
                        Pages.PAGES.DESCRIPTION_STRING_ID, PAGE_DESCRIPTION.VALUE,
                        Pages.PAGES.BANNER_IMAGE_ID, PAGE_BANNER_IMAGE.URL,
                        Pages.PAGES.SMALL_BANNER_IMAGE_ID, PAGE_SMALL_BANNER_IMAGE.URL,
                        Pages.PAGES.ICON_IMAGE_ID, PAGE_ICON_IMAGE.URL,
                        Pages.PAGES.BACKGROUND_IMAGE_ID, PAGE_BACKGROUND_IMAGE.URL,
                        Pages.PAGES.EXPECTED_EVENT_START_TIME, Pages.PAGES.EXPECTED_EVENT_FINISH_TIME,
                        EventStatuses.EVENT_STATUSES.NAME,
                        Pages.PAGES.WEEK,
                        // Sport info
                        Pages.PAGES.SPORT_ID, Sports.SPORTS.NAME, Sports.SPORTS.SHORT_NAME,
                        Sports.SPORTS.ABBREVIATION, Sports.SPORTS.BANNER_IMAGE_ID, SPORT_BANNER_IMAGE.URL,
                        Sports.SPORTS.ICON_IMAGE_ID, SPORT_ICON_IMAGE.URL,
                        // Sport team1 info
                        Pages.PAGES.TEAM_1_ID,
                        TEAM1.NAME_STRING_ID, TEAM1_NAME.VALUE,
                        TEAM1.LOCATION_STRING_ID, TEAM1_LOCATION.VALUE,
                        TEAM1.ABBREVIATION_STRING_ID, TEAM1_ABBREVIATION.VALUE,
                        TEAM1.BANNER_IMAGE_ID, TEAM1_BANNER_IMAGE.URL,
                        TEAM1.ICON_IMAGE_ID, TEAM1_ICON_IMAGE.URL,
                        // Sport team2 info
                        Pages.PAGES.TEAM_2_ID,
                        TEAM2.NAME_STRING_ID, TEAM2_NAME.VALUE,
                        TEAM2.LOCATION_STRING_ID, TEAM2_LOCATION.VALUE,
                        TEAM2.ABBREVIATION_STRING_ID, TEAM2_ABBREVIATION.VALUE,
                        TEAM2.BANNER_IMAGE_ID, TEAM2_BANNER_IMAGE.URL,
                        TEAM2.ICON_IMAGE_ID, TEAM2_ICON_IMAGE.URL,
                        // Sport game info
                        Pages.PAGES.TEAM_1_SCORE, Pages.PAGES.TEAM_2_SCORE,
                        Pages.PAGES.WINNING_TEAM_ID,
                        Pages.PAGES.PERIOD_NUMBER, Pages.PAGES.PERIOD_TIME_MILLISECONDS)
                .from(subquery)
                // Get the proper language code
                .crossJoin(CommonDAO.createSelectForLanguageCode(jooq, languageCode).as(USER_LANGUAGE_CODE.getName()))
                // Join on pages
                .join(Pages.PAGES)
                .on(Pages.PAGES.ID.equal(subqueryPageIdField))
                // Join on strings to get the name in the requested language
                .join(PAGE_NAME)
                .on(CommonDAO.createConditionForStrings(PAGE_NAME, USER_LANGUAGE_CODE, Pages.PAGES.NAME_STRING_ID))
                // Join on strings to get the description in the requested language
                .leftOuterJoin(PAGE_DESCRIPTION)
                .on(CommonDAO.createConditionForStrings(PAGE_DESCRIPTION, USER_LANGUAGE_CODE, Pages.PAGES.DESCRIPTION_STRING_ID))
                // Join on images to get the page banner image data
                .leftOuterJoin(PAGE_BANNER_IMAGE)
                .on(PAGE_BANNER_IMAGE.ID.equal(Pages.PAGES.BANNER_IMAGE_ID))
                // Join on images to get the page small banner image data
                .leftOuterJoin(PAGE_SMALL_BANNER_IMAGE)
                .on(PAGE_SMALL_BANNER_IMAGE.ID.equal(Pages.PAGES.SMALL_BANNER_IMAGE_ID))
                // Join on images to get the page icon image data
                .leftOuterJoin(PAGE_ICON_IMAGE)
                .on(PAGE_ICON_IMAGE.ID.equal(Pages.PAGES.ICON_IMAGE_ID))
                // Join on images to get the page background image data
                .leftOuterJoin(PAGE_BACKGROUND_IMAGE)
                .on(PAGE_BACKGROUND_IMAGE.ID.equal(Pages.PAGES.BACKGROUND_IMAGE_ID))
                // Join on event statuses to get the event status name
                .leftOuterJoin(EventStatuses.EVENT_STATUSES)
                .on(EventStatuses.EVENT_STATUSES.ID.equal(Pages.PAGES.EVENT_STATUS_ID))
                // Join on the sports table
                .leftOuterJoin(Sports.SPORTS)
                .on(Sports.SPORTS.ID.equal(Pages.PAGES.SPORT_ID))
                // Join on images to get the sport banner image data
                .leftOuterJoin(SPORT_BANNER_IMAGE)
                .on(Sports.SPORTS.BANNER_IMAGE_ID.equal(SPORT_BANNER_IMAGE.ID))
                // Join on images to get the sport icon image data
                .leftOuterJoin(SPORT_ICON_IMAGE)
                .on(Sports.SPORTS.ICON_IMAGE_ID.equal(SPORT_ICON_IMAGE.ID))
                // Join on the team 1 data
                .leftOuterJoin(TEAM1)
                .on(TEAM1.ID.equal(Pages.PAGES.TEAM_1_ID))
                // Join on strings to get the name in the requested language for team 1
                .leftOuterJoin(TEAM1_NAME)
                .on(CommonDAO.createConditionForStrings(TEAM1_NAME, USER_LANGUAGE_CODE, TEAM1.NAME_STRING_ID))
                // Join on strings to get the location in the requested language for team 1
                .leftOuterJoin(TEAM1_LOCATION)
                .on(CommonDAO.createConditionForStrings(TEAM1_LOCATION, USER_LANGUAGE_CODE, TEAM1.LOCATION_STRING_ID))
                // Join on strings to get the abbreviation in the requested language for team 1
                .leftOuterJoin(TEAM1_ABBREVIATION)
                .on(CommonDAO.createConditionForStrings(TEAM1_ABBREVIATION, USER_LANGUAGE_CODE, TEAM1.ABBREVIATION_STRING_ID))
                // Join on images to get the banner image data for team 1
                .leftOuterJoin(TEAM1_BANNER_IMAGE)
                .on(TEAM1.BANNER_IMAGE_ID.equal(TEAM1_BANNER_IMAGE.ID))
                // Join on images to get the icon image data for team 1 icon image
                .leftOuterJoin(TEAM1_ICON_IMAGE)
                .on(TEAM1.ICON_IMAGE_ID.equal(TEAM1_ICON_IMAGE.ID))
                // Join on the team 2 data
                .leftOuterJoin(TEAM2)
                .on(TEAM2.ID.equal(Pages.PAGES.TEAM_2_ID))
                // Join on strings to get the name in the requested language for team2
                .leftOuterJoin(TEAM2_NAME)
                .on(CommonDAO.createConditionForStrings(TEAM2_NAME, USER_LANGUAGE_CODE, TEAM2.NAME_STRING_ID))
                // Join on strings to get the location in the requested language for team2
                .leftOuterJoin(TEAM2_LOCATION)
                .on(CommonDAO.createConditionForStrings(TEAM2_LOCATION, USER_LANGUAGE_CODE, TEAM2.LOCATION_STRING_ID))
                // Join on strings to get the abbreviation in the requested language for team2
                .leftOuterJoin(TEAM2_ABBREVIATION)
                .on(CommonDAO.createConditionForStrings(TEAM2_ABBREVIATION, USER_LANGUAGE_CODE, TEAM2.ABBREVIATION_STRING_ID))
                // Join on images to get the banner image data for team 2
                .leftOuterJoin(TEAM2_BANNER_IMAGE)
                .on(TEAM2.BANNER_IMAGE_ID.equal(TEAM2_BANNER_IMAGE.ID))
                // Join on images to get the icon image data for team2
                .leftOuterJoin(TEAM2_ICON_IMAGE)
                .on(TEAM2.ICON_IMAGE_ID.equal(TEAM2_ICON_IMAGE.ID))
                .fetch();
        // @formatter:on

        return getPagesFromResult(result, subqueryPageIdField);
    }

    /**
     * Maps each record in result order; the page ID is read through the subquery field because
     * that is the ID column the select list holds.
     */
    private static List<Page> getPagesFromResult(Result<?> result, Field<Long> subqueryPageIdField) {
        List<Page> pages = new ArrayList<>();

        for (Record record : result) {
            pages.add(getPageFromRecord(record, subqueryPageIdField));
        }

        return pages;
    }

    /**
     * Builds a full Page from one record of the static getLinkedPages query: localized texts,
     * images, times, event status, sport, both teams, scores, period and week.
     */
    private static Page getPageFromRecord(Record record, Field<Long> subqueryPageIdField) {
        // Check whether a leaderboard exists for this page
        Boolean hasLeaderboard = null;
        // hasLeaderboard is set only when ConversionUtils.recordHasField reports the leaderboard
        // page ID column, and otherwise stays null, meaning unknown. The select list of the static
        // getLinkedPages contains no leaderboard column.
        if (ConversionUtils.recordHasField(record, PageLeaderboards.PAGE_LEADERBOARDS.PAGE_ID)) {
            hasLeaderboard = record.getValue(PageLeaderboards.PAGE_LEADERBOARDS.PAGE_ID) != null;
        }

        // A null status name, from a page with no status or a status ID that matched no row, gives
        // absent; otherwise EventStatus.fromDatabaseName converts the stored name.
        String eventStatusString = record.getValue(EventStatuses.EVENT_STATUSES.NAME);
        Optional<EventStatus> eventStatus =
                eventStatusString == null ? Optional.<EventStatus> absent() : Optional.of(EventStatus
                        .fromDatabaseName(eventStatusString));

        Optional<Sport> sport = Optional.absent();
        Optional<SportTeam> sportHomeTeam = Optional.absent();
        Optional<SportTeam> sportAwayTeam = Optional.absent();
        // Teams are only built inside this block, so a page that names teams but has no sport gets
        // absent teams, and then no winning team either.
        Long sportId = record.getValue(Pages.PAGES.SPORT_ID);
        if (sportId != null) {
            // @formatter:off
            sport = Optional.of(Sport.builder()
                    .withId(sportId)
                    .withName(record.getValue(Sports.SPORTS.NAME))
                    .withShortName(record.getValue(Sports.SPORTS.SHORT_NAME))
                    .withAbbreviation(record.getValue(Sports.SPORTS.ABBREVIATION))
                    .withBannerImage(Image.fromNullable(record.getValue(Sports.SPORTS.BANNER_IMAGE_ID),
                            record.getValue(SPORT_BANNER_IMAGE.URL)))
                    .withIconImage(Image.fromNullable(record.getValue(Sports.SPORTS.ICON_IMAGE_ID),
                            record.getValue(SPORT_ICON_IMAGE.URL)))
                    .build());
            // @formatter:on

            Long sportAwayTeamId = record.getValue(Pages.PAGES.TEAM_1_ID);
            // Team 1 becomes the away team and team 2 the home team, both sharing the Sport built
            // above. Name and abbreviation always become a Text built from their string ID and
            // value, while the location goes through Text.fromNullable.
            if (sportAwayTeamId != null) {
                // @formatter:off
                sportAwayTeam = Optional.of(SportTeam.builder()
                        .withId(sportAwayTeamId)
                        .withSport(sport.get())
                        .withName(new Text(record.getValue(TEAM1.NAME_STRING_ID),  
                                record.getValue(TEAM1_NAME.VALUE)))
                        .withLocation(Text.fromNullable(record.getValue(TEAM1.LOCATION_STRING_ID), 
                                record.getValue(TEAM1_LOCATION.VALUE)))
                        .withAbbreviation(new Text(record.getValue(TEAM1.ABBREVIATION_STRING_ID),  
                                record.getValue(TEAM1_ABBREVIATION.VALUE)))
                        .withBannerImage(Image.fromNullable(record.getValue(TEAM1.BANNER_IMAGE_ID),
                                record.getValue(TEAM1_BANNER_IMAGE.URL)))
                        .withIconImage(Image.fromNullable(record.getValue(TEAM1.ICON_IMAGE_ID),
                                record.getValue(TEAM1_ICON_IMAGE.URL)))
                        .build());
                // @formatter:on
            }

            // Same mapping from the TEAM2 alias columns, stored as the home team.
            Long sportHomeTeamId = record.getValue(Pages.PAGES.TEAM_2_ID);
            if (sportHomeTeamId != null) {
                // @formatter:off
                sportHomeTeam = Optional.of(SportTeam.builder()
                        .withId(sportHomeTeamId)
                        .withSport(sport.get())
                        .withName(new Text(record.getValue(TEAM2.NAME_STRING_ID),  
                                record.getValue(TEAM2_NAME.VALUE)))
                        .withLocation(Text.fromNullable(record.getValue(TEAM2.LOCATION_STRING_ID), 
                                record.getValue(TEAM2_LOCATION.VALUE)))
                        .withAbbreviation(new Text(record.getValue(TEAM2.ABBREVIATION_STRING_ID),  
                                record.getValue(TEAM2_ABBREVIATION.VALUE)))
                        .withBannerImage(Image.fromNullable(record.getValue(TEAM2.BANNER_IMAGE_ID),
                                record.getValue(TEAM2_BANNER_IMAGE.URL)))
                        .withIconImage(Image.fromNullable(record.getValue(TEAM2.ICON_IMAGE_ID),
                                record.getValue(TEAM2_ICON_IMAGE.URL)))
                        .build());
                // @formatter:on
            }
        }

        // The winner is resolved by ID against the teams already built, home first and then away;
        // an ID matching neither, e.g. winner 7 with teams 3 and 5, leaves it absent rather than
        // building a third team.
        Optional<SportTeam> winningTeam = Optional.absent();
        // Scores below follow the same side mapping: TEAM_1_SCORE is the away score and
        // TEAM_2_SCORE the home score.
        Long winningTeamId = record.getValue(Pages.PAGES.WINNING_TEAM_ID);
        if (winningTeamId != null) {
            if (sportHomeTeam.isPresent() && winningTeamId.equals(sportHomeTeam.get().getId())) {
                winningTeam = sportHomeTeam;
            } else if (sportAwayTeam.isPresent() && winningTeamId.equals(sportAwayTeam.get().getId())) {
                winningTeam = sportAwayTeam;
            }
        }

        // @formatter:off
        return Page.builder()
                .withId(record.getValue(subqueryPageIdField))
                .withName(new Text(record.getValue(Pages.PAGES.NAME_STRING_ID),
                        record.getValue(PAGE_NAME.VALUE)))
                .withDescription(ConversionUtils.toOptionalText(record.getValue(Pages.PAGES.DESCRIPTION_STRING_ID),
                        record.getValue(PAGE_DESCRIPTION.VALUE)))
                .withBannerImage(Image.fromNullable(record.getValue(Pages.PAGES.BANNER_IMAGE_ID),
                        record.getValue(PAGE_BANNER_IMAGE.URL)))
                .withSmallBannerImage(Image.fromNullable(record.getValue(Pages.PAGES.SMALL_BANNER_IMAGE_ID),
                        record.getValue(PAGE_SMALL_BANNER_IMAGE.URL)))
                .withIconImage(Image.fromNullable(record.getValue(Pages.PAGES.ICON_IMAGE_ID),
                        record.getValue(PAGE_ICON_IMAGE.URL)))
                .withBackgroundImage(Image.fromNullable(record.getValue(Pages.PAGES.BACKGROUND_IMAGE_ID),
                        record.getValue(PAGE_BACKGROUND_IMAGE.URL)))
                .withExpectedEventStartTime(ConversionUtils.
                        toOptionalDateTime(record.getValue(Pages.PAGES.EXPECTED_EVENT_START_TIME)))
                .withExpectedEventFinishTime(ConversionUtils.
                        toOptionalDateTime(record.getValue(Pages.PAGES.EXPECTED_EVENT_FINISH_TIME)))
                .withEventStatus(eventStatus)
                .withSport(sport)
                .withWeek(getOptionalFromRecord(record, Pages.PAGES.WEEK))
                .withSportAwayTeam(sportAwayTeam)
                .withSportHomeTeam(sportHomeTeam)
                .withSportAwayTeamScore(Optional.fromNullable(record.getValue(Pages.PAGES.TEAM_1_SCORE)))
                .withSportHomeTeamScore(Optional.fromNullable(record.getValue(Pages.PAGES.TEAM_2_SCORE)))
                .withSportWinningTeam(winningTeam)
                .withSportPeriodNumber(Optional.fromNullable(record.getValue(Pages.PAGES.PERIOD_NUMBER)))
                .withSportPeriodTimeMs(Optional.fromNullable(record.getValue(Pages.PAGES.PERIOD_TIME_MILLISECONDS)))
                .withHasLeaderboard(hasLeaderboard)
                .build();
        // @formatter:on
    }

    /**
     * Loads one page by ID with everything getPageFromRow maps, using raw SQL on the transaction's
     * handle. When a contest is given by ID or URL name, the page's leaderboard in that contest is
     * also checked and reported through hasLeaderboard; otherwise that flag stays null. Throws
     * NoSuchPageException when no row comes back.
     */
    public static Page getPage(CloseableTransaction transactionContext,
            long pageId,
            Optional<Long> contestId,
            Optional<String> contestUrlName,
            String languageCode) throws NoSuchPageException {
        try {
            // Leaderboard columns and joins are only added when a contest is given
            String pageLeaderboardsSelect = "";
            String pageLeaderboardsJoin = "";
            // Both contest options add the same select column and the same leaderboard join and
            // differ only in how the contest row is found. The URL-name block runs second, so when
            // both are given its join text replaces the ID version.
            if (contestId.isPresent()) {
                // The select fragment ends with a comma and newline so it slots between the id
                // column and the name column; the join fragment ends with a newline so the next
                // join starts on its own line.
                pageLeaderboardsSelect = "  pl.id AS page_leaderboard_id,\n";
                // The contest is inner joined, so a contest that does not exist gives no row and
                // ends in NoSuchPageException even when the page exists. The leaderboard join is
                // outer and restricted to that contest and page, so page_leaderboard_id is
                // non-null only when that pair has a leaderboard.
                pageLeaderboardsJoin =
                        "  INNER JOIN contests c ON\n    c.id = :contestId\n"
                                +
                                "  LEFT OUTER JOIN page_leaderboards pl ON\n    pl.contest_id = c.id AND pl.page_id = p.id\n";
            }
            if (contestUrlName.isPresent()) {
                pageLeaderboardsSelect = "  pl.id AS page_leaderboard_id,\n";
                pageLeaderboardsJoin =
                        "  INNER JOIN contests c ON\n    c.url_name = :contestUrlName\n"
                                +
                                "  LEFT OUTER JOIN page_leaderboards pl ON\n    pl.contest_id = c.id AND pl.page_id = p.id\n";
            }

            // Build query
            // @formatter:off
            String queryString =
                    "SELECT\n" +
                    "  p.id AS id,\n" +
                    pageLeaderboardsSelect +
                    "  page_name.value AS name,\n" +
                    "  page_description.value AS description,\n" +
                    "  page_banner_image.url AS banner_image_url,\n" +
                    "  page_small_banner_image.url AS small_banner_image_url,\n" +
                    "  page_icon.url AS icon_image_url,\n" +
                    "  page_background_image.url AS background_image_url,\n" +
                    "  p.expected_event_start_time AS expected_event_start_time,\n" +
                    "  p.expected_event_finish_time AS expected_event_finish_time,\n" +
                    "  es.name AS event_status,\n" +
                    "  s.id AS sport_id,\n" +
                    "  s.name AS sport_name,\n" +
                    "  s.short_name AS sport_short_name,\n" +
                    "  s.abbreviation AS sport_abbreviation,\n" +
                    "  s_banner_image.id AS sport_banner_image_id,\n" +
                    "  s_banner_image.url AS sport_banner_image_url,\n" +
                    "  s_icon_image.id AS sport_icon_image_id,\n" +
                    "  s_icon_image.url AS sport_icon_image_url,\n" +
                    "  t1.id AS team_1_id,\n" +
                    "  t1_name.logical_id AS team_1_name_id,\n" +
                    "  t1_name.value AS team_1_name,\n" +
                    "  t1_location.logical_id AS team_1_location_id,\n" +
                    "  t1_location.value AS team_1_location,\n" +
                    "  t1_abbreviation.logical_id AS team_1_abbreviation_id,\n" +
                    "  t1_abbreviation.value AS team_1_abbreviation,\n" +
                    "  t1_banner_image.id AS team_1_banner_image_id,\n" +
                    "  t1_banner_image.url AS team_1_banner_image_url,\n" +
                    "  t1_icon_image.id AS team_1_icon_image_id,\n" +
                    "  t1_icon_image.url AS team_1_icon_image_url,\n" +
                    "  t2.id AS team_2_id,\n" +
                    "  t2_name.logical_id AS team_2_name_id,\n" +
                    "  t2_name.value AS team_2_name,\n" +
                    "  t2_location.logical_id AS team_2_location_id,\n" +
                    "  t2_location.value AS team_2_location,\n" +
                    "  t2_abbreviation.logical_id AS team_2_abbreviation_id,\n" +
                    "  t2_abbreviation.value AS team_2_abbreviation,\n" +
                    "  t2_banner_image.id AS team_2_banner_image_id,\n" +
                    "  t2_banner_image.url AS team_2_banner_image_url,\n" +
                    "  t2_icon_image.id AS team_2_icon_image_id,\n" +
                    "  t2_icon_image.url AS team_2_icon_image_url,\n" +
                    "  p.team_1_score AS team_1_score,\n" +
                    "  p.team_2_score AS team_2_score,\n" +
                    "  p.winning_team_id AS winning_team_id,\n" +
                    "  p.period_number AS period_number,\n" +
                    "  p.period_time_milliseconds AS period_time_milliseconds,\n" +
                    "  p.week AS week\n" +
                    "FROM\n" +
                    "  pages p\n" +
                    "  INNER JOIN\n" +
                    "    (\n" +
                    "      SELECT id FROM language_codes WHERE ietf_code = :languageCode\n" +
                    "    ) AS user_language_code\n" +
                    "  INNER JOIN strings page_name ON\n" +
                    "    page_name.logical_id = p.name_string_id AND page_name.language_code_id = user_language_code.id\n" +
                    pageLeaderboardsJoin +
                    "  LEFT OUTER JOIN strings page_description ON\n" +
                    "    page_description.logical_id = p.description_string_id AND page_description.language_code_id = user_language_code.id\n" +
                    "  LEFT OUTER JOIN images page_banner_image ON\n" +
                    "    page_banner_image.id = p.banner_image_id\n" +
                    "  LEFT OUTER JOIN images page_small_banner_image ON\n" +
                    "    page_small_banner_image.id = p.small_banner_image_id\n" +
                    "  LEFT OUTER JOIN images page_icon ON\n" +
                    "    page_icon.id = p.icon_image_id\n" +
                    "  LEFT OUTER JOIN images page_background_image ON\n" +
                    "    page_background_image.id = p.background_image_id\n" +
                    "  LEFT OUTER JOIN event_statuses es ON\n" +
                    "    es.id = p.event_status_id\n" +
                    "  LEFT OUTER JOIN sports s ON\n" +
                    "    s.id = p.sport_id\n" +
                    "  LEFT OUTER JOIN images s_banner_image ON\n" +
                    "    s_banner_image.id = s.banner_image_id\n" +
                    "  LEFT OUTER JOIN images s_icon_image ON\n" +
                    "    s_icon_image.id = s.icon_image_id\n" +
                    "  LEFT OUTER JOIN teams t1 ON\n" +
                    "    t1.id = p.team_1_id\n" +
                    "  LEFT OUTER JOIN strings t1_name ON\n" +
                    "    t1_name.logical_id = t1.name_string_id AND t1_name.language_code_id = user_language_code.id\n" +
                    "  LEFT OUTER JOIN strings t1_location ON\n" +
                    "    t1_location.logical_id = t1.location_string_id AND t1_location.language_code_id = user_language_code.id\n" +
                    "  LEFT OUTER JOIN strings t1_abbreviation ON\n" +
                    "    t1_abbreviation.logical_id = t1.abbreviation_string_id AND t1_abbreviation.language_code_id = user_language_code.id\n" +
                    "  LEFT OUTER JOIN images t1_banner_image ON\n" +
                    "    t1_banner_image.id = t1.banner_image_id\n" +
                    "  LEFT OUTER JOIN images t1_icon_image ON\n" +
                    "    t1_icon_image.id = t1.icon_image_id\n" +
                    "  LEFT OUTER JOIN teams t2 ON\n" +
                    "    t2.id = p.team_2_id\n" +
                    "  LEFT OUTER JOIN strings t2_name ON\n" +
                    "    t2_name.logical_id = t2.name_string_id AND t2_name.language_code_id = user_language_code.id\n" +
                    "  LEFT OUTER JOIN strings t2_location ON\n" +
                    "    t2_location.logical_id = t2.location_string_id AND t2_location.language_code_id = user_language_code.id\n" +
                    "  LEFT OUTER JOIN strings t2_abbreviation ON\n" +
                    "    t2_abbreviation.logical_id = t2.abbreviation_string_id AND t2_abbreviation.language_code_id = user_language_code.id\n" +
                    "  LEFT OUTER JOIN images t2_banner_image ON\n" +
                    "    t2_banner_image.id = t2.banner_image_id\n" +
                    "  LEFT OUTER JOIN images t2_icon_image ON\n" +
                    "    t2_icon_image.id = t2.icon_image_id\n" +
                    "WHERE\n" +
                    "  p.id = :pageId";
            // @formatter:on
            
            // Build the query and execute
            Query<Map<String, Object>> query = transactionContext.getHandle().createQuery(queryString);
            // The language code and page ID are bound on every call; the contest parameters are
            // bound under the same tests that added their placeholders above.
            query.bind("languageCode", languageCode);
            query.bind("pageId", pageId);
            if (contestId.isPresent()) {
                query.bind("contestId", contestId.get());
            }
            if (contestUrlName.isPresent()) {
                query.bind("contestUrlName", contestUrlName.get());
            }
            // first() returns the first row or null. A null here means there is no page with that
            // ID, or the language code, the page name in that language, or a given contest was not
            // found, since all of these are inner joins.
            Map<String, Object> row = query.first();
            if (row == null){
                throw new NoSuchPageException();
            }
            // Leaderboard state is mapped only when the leaderboard join was added, so the mapper
            // never reads a column the query did not select.
            return getPageFromRow(row, contestId.isPresent() || contestUrlName.isPresent());
        } catch (Throwable t) {
            // NoSuchPageException passes through unchanged, so callers can catch it as the
            // declared checked exception; anything else leaves as an unchecked exception via
            // Throwables.propagate.
            Throwables.propagateIfInstanceOf(t, NoSuchPageException.class);
            throw Throwables.propagate(t);
        }
    }

    /**
     * Maps one column-alias row from getPage into a Page. Page images are built from their URL
     * alone because the query selects no page image IDs, while sport and team images go through
     * Image.fromNullable with both ID and URL.
     */
    private static Page getPageFromRow(Map<String, Object> row, boolean hasPageLeaderboardJoin) throws SQLException {
        long pageId = (Long) row.get("id");
        String name = (String) row.get("name");

        // A null description value, meaning none in the requested language, gives absent instead
        // of a Text.
        Optional<Text> description = Optional.absent();
        String descriptionString = (String) row.get("description");
        if (descriptionString != null) {
            description = Optional.of(new Text(descriptionString));
        }

        Optional<Image> bannerImage = Optional.absent();
        String bannerImageUrl = (String) row.get("banner_image_url");
        if (bannerImageUrl != null) {
            bannerImage = Optional.of(new Image(bannerImageUrl));
        }

        Optional<Image> smallBannerImage = Optional.absent();
        String smallBannerImageUrl = (String) row.get("small_banner_image_url");
        if (smallBannerImageUrl != null) {
            smallBannerImage = Optional.of(new Image(smallBannerImageUrl));
        }

        Optional<Image> iconImage = Optional.absent();
        String iconImageUrl = (String) row.get("icon_image_url");
        if (iconImageUrl != null) {
            iconImage = Optional.of(new Image(iconImageUrl));
        }

        Optional<Image> backgroundImage = Optional.absent();
        String backgroundImageUrl = (String) row.get("background_image_url");
        if (backgroundImageUrl != null) {
            backgroundImage = Optional.of(new Image(backgroundImageUrl));
        }

        // Utilities.getDateTimeFromRow reads the named timestamp column, and a null result becomes
        // an absent Optional, as it is for a category page with no start time.
        Optional<DateTime> expectedEventStartTime = Optional.fromNullable(Utilities.getDateTimeFromRow(row,
                "expected_event_start_time"));

        Optional<DateTime> expectedEventFinishTime = Optional.fromNullable(Utilities.getDateTimeFromRow(row,
                "expected_event_finish_time"));

        String eventStatusString = (String) row.get("event_status");
        Optional<EventStatus> eventStatus =
                eventStatusString == null ? Optional.<EventStatus> absent() : Optional.of(EventStatus
                        .fromDatabaseName(eventStatusString));

        Optional<Sport> sport = Optional.absent();
        Optional<SportTeam> sportHomeTeam = Optional.absent();
        Optional<SportTeam> sportAwayTeam = Optional.absent();
        Optional<SportTeam> sportWinningTeam = Optional.absent();
        // As in getPageFromRecord, teams and the winning team are only resolved when the page has
        // a sport.
        Long sportId = (Long) row.get("sport_id");
        if (sportId != null) {
            Optional<Image> sportBannerImage = Image.fromNullable(
                    (Long) row.get("sport_banner_image_id"),
                    (String) row.get("sport_banner_image_url"));
            Optional<Image> sportIconImage = Image.fromNullable(
                    (Long) row.get("sport_icon_image_id"),
                    (String) row.get("sport_icon_image_url"));
            // @formatter:off
            sport = Optional.of(Sport.builder()
                    .withId(sportId)
                    .withName((String) row.get("sport_name"))
                    .withShortName((String) row.get("sport_short_name"))
                    .withAbbreviation((String) row.get("sport_abbreviation"))
                    .withBannerImage(sportBannerImage)
                    .withIconImage(sportIconImage)
                    .build());
            // @formatter:on

            Long sportAwayTeamId = (Long) row.get("team_1_id");
            // The team_1 columns fill the away team and the team_2 columns the home team, as in
            // getPageFromRecord; here team name and abbreviation Texts carry the value alone, with
            // no string ID.
            if (sportAwayTeamId != null) {
                Optional<Image> teamBannerImage = Image.fromNullable(
                        (Long) row.get("team_1_banner_image_id"),
                        (String) row.get("team_1_banner_image_url"));
                Optional<Image> teamIconImage = Image.fromNullable(
                        (Long) row.get("team_1_icon_image_id"),
                        (String) row.get("team_1_icon_image_url"));
                // @formatter:off
                sportAwayTeam = Optional.of(SportTeam.builder()
                        .withId(sportAwayTeamId)
                        .withSport(sport.get())
                        .withName(new Text((String) row.get("team_1_name")))
                        .withLocation(Text.fromNullable((String) row.get("team_1_location")))
                        .withAbbreviation(new Text((String) row.get("team_1_abbreviation")))
                        .withBannerImage(teamBannerImage)
                        .withIconImage(teamIconImage)
                        .build());
                // @formatter:on
            }

            // The home team comes from the team_2 columns and shares the same Sport.
            Long sportHomeTeamId = (Long) row.get("team_2_id");
            if (sportHomeTeamId != null) {
                Optional<Image> teamBannerImage = Image.fromNullable(
                        (Long) row.get("team_2_banner_image_id"),
                        (String) row.get("team_2_banner_image_url"));
                Optional<Image> teamIconImage = Image.fromNullable(
                        (Long) row.get("team_2_icon_image_id"),
                        (String) row.get("team_2_icon_image_url"));
                // @formatter:off
                sportHomeTeam = Optional.of(SportTeam.builder()
                        .withId(sportHomeTeamId)
                        .withSport(sport.get())
                        .withName(new Text((String) row.get("team_2_name")))
                        .withLocation(Text.fromNullable((String) row.get("team_2_location")))
                        .withAbbreviation(new Text((String) row.get("team_2_abbreviation")))
                        .withBannerImage(teamBannerImage)
                        .withIconImage(teamIconImage)
                        .build());
                // @formatter:on
            }

            // The winner is matched against home first and then away; a winner ID equal to neither
            // leaves sportWinningTeam absent.
            Long sportWinningTeamId = (Long) row.get("winning_team_id");
            if (sportWinningTeamId != null) {
                if (sportHomeTeam.isPresent() && sportHomeTeam.get().getId().equals(sportWinningTeamId)) {
                    sportWinningTeam = sportHomeTeam;
                } else if (sportAwayTeam.isPresent() && sportAwayTeam.get().getId().equals(sportWinningTeamId)) {
                    sportWinningTeam = sportAwayTeam;
                }
            }
        }

        // Three states: null when no contest was given, true when that contest has a leaderboard
        // for this page, and false when it does not.
        Boolean hasLeaderboard = null;
        if (hasPageLeaderboardJoin) {
            hasLeaderboard = row.get("page_leaderboard_id") != null;
        }

        // @formatter:off
        return Page.builder()
                .withId(pageId)
                .withName(new Text(name))
                .withDescription(description)
                .withBannerImage(bannerImage)
                .withSmallBannerImage(smallBannerImage)
                .withIconImage(iconImage)
                .withBackgroundImage(backgroundImage)
                .withExpectedEventStartTime(expectedEventStartTime)
                .withExpectedEventFinishTime(expectedEventFinishTime)
                .withEventStatus(eventStatus)
                .withSport(sport)
                .withWeek(Optional.fromNullable((Integer) row.get("week")))
                .withSportAwayTeam(sportAwayTeam)
                .withSportHomeTeam(sportHomeTeam)
                .withSportAwayTeamScore(Optional.fromNullable((Integer) row.get("team_1_score")))
                .withSportHomeTeamScore(Optional.fromNullable((Integer) row.get("team_2_score")))
                .withSportWinningTeam(sportWinningTeam)
                .withSportPeriodNumber(Optional.fromNullable((Integer) row.get("period_number")))
                .withSportPeriodTimeMs(Optional.fromNullable((Integer) row.get("period_time_milliseconds")))
                .withHasLeaderboard(hasLeaderboard)
                .build();
        // @formatter:on
    }

    /**
     * Links a braredor to a page. An existing link is silently kept, so repeated calls are harmless.
     */
    public void addBraredor(long pageId, long braredorId, DateTime now) {
        // Both timestamps get the same value, and because a duplicate is ignored, an existing link
        // keeps its original create and update times.
        Timestamp currentTimestamp = new Timestamp(now.getMillis());
        // @formatter:off
        jooq().insertInto(PagesJousts.PAGES_JOUSTS,
                PagesJousts.PAGES_JOUSTS.PAGE_ID,
                PagesJousts.PAGES_JOUSTS.BRAREDOR_ID,
                PagesJousts.PAGES_JOUSTS.CREATE_TIME,
                PagesJousts.PAGES_JOUSTS.UPDATE_TIME).
                values(pageId, braredorId, currentTimestamp, currentTimestamp)
                .onDuplicateKeyIgnore() // Ignore duplicate links (if they already exist)
                .execute();
        // @formatter:on
    }

    /**
     * Deletes the link if it is there; removing a link that does not exist neither changes
     * anything nor raises an error, unlike removeLink.
     */
    public void removeBraredor(Long pageId, Long braredorId) {
        jooq().delete(PagesJousts.PAGES_JOUSTS)
                .where(PagesJousts.PAGES_JOUSTS.PAGE_ID.eq(pageId))
                .and(PagesJousts.PAGES_JOUSTS.BRAREDOR_ID.eq(braredorId))
                .execute();
    }

    /**
     * Adds an outgoing link from pageId to linkedPageId with rank 0. The static getLinkedPages
     * sorts by rank and then start time, so links added here all tie on rank and fall back to
     * start-time order.
     */
    public void addLink(Long pageId, Long linkedPageId, DateTime now) {
        Timestamp currentTime = new Timestamp(now.getMillis());
        jooq().insertInto(PagesPageLinks.PAGES_PAGE_LINKS)
                .set(PagesPageLinks.PAGES_PAGE_LINKS.PAGE_ID, pageId)
                .set(PagesPageLinks.PAGES_PAGE_LINKS.LINKED_PAGE_ID, linkedPageId)
                .set(PagesPageLinks.PAGES_PAGE_LINKS.RANK, 0l)
                .set(PagesPageLinks.PAGES_PAGE_LINKS.CREATE_TIME, currentTime)
                .set(PagesPageLinks.PAGES_PAGE_LINKS.UPDATE_TIME, currentTime)
                .execute();
    }

    /**
     * Removes exactly one link. A count other than one, such as zero when the link never existed,
     * throws NoSuchPageLinkException naming both IDs, e.g. "Unable to remove link `5`->`9`".
     */
    public void removeLink(Long pageId, Long linkedPageId) {
        int removedRecordsCount = jooq().delete(PagesPageLinks.PAGES_PAGE_LINKS)
                .where(PagesPageLinks.PAGES_PAGE_LINKS.PAGE_ID.eq(pageId))
                .and(PagesPageLinks.PAGES_PAGE_LINKS.LINKED_PAGE_ID.eq(linkedPageId))
                .execute();
        if (removedRecordsCount != 1) {
            throw new NoSuchPageLinkException(String.format("Unable to remove link `%d`->`%d`", pageId, linkedPageId));
        }
    }

    /**
     * Gives the page a leaderboard in each main contest that lacks one, in two statements: first
     * the contests already bound to the page are read, then an INSERT ... SELECT adds a row per
     * remaining main contest, with the page ID and time inlined as constant columns. Example: main
     * contests 1, 2 and 3 with an existing leaderboard in contest 2 get rows for 1 and 3, and a
     * second call inserts nothing. Contests that are not main never get a row here.
     */
    public void addLeaderboard(Page page, DateTime now) {
        // Get the contest IDs that already have a leaderboard for the page
        List<Long> existingContestBindings = jooq().select(PageLeaderboards.PAGE_LEADERBOARDS.CONTEST_ID)
                .from(PageLeaderboards.PAGE_LEADERBOARDS)
                .where(PageLeaderboards.PAGE_LEADERBOARDS.PAGE_ID.eq(page.getId()))
                .fetch().getValues(PageLeaderboards.PAGE_LEADERBOARDS.CONTEST_ID);

        // Now insert a new leaderboard entity per main contest that has none yet
        Timestamp currentTime = new Timestamp(now.getMillis());
        // @formatter:off
        jooq().insertInto(PageLeaderboards.PAGE_LEADERBOARDS,
                PageLeaderboards.PAGE_LEADERBOARDS.PAGE_ID,
                PageLeaderboards.PAGE_LEADERBOARDS.CONTEST_ID,
                PageLeaderboards.PAGE_LEADERBOARDS.CREATE_TIME,
                PageLeaderboards.PAGE_LEADERBOARDS.UPDATE_TIME).
                select(jooq().select(DSL.inline(page.getId()),
                        Contests.CONTESTS.ID,
                        DSL.inline(currentTime),
                        DSL.inline(currentTime))
                        .from(Contests.CONTESTS)
                        .where(Contests.CONTESTS.IS_MAIN_CONTEST.eq((byte)1))
                        .andNot(Contests.CONTESTS.ID.in(existingContestBindings))).execute();
        // @formatter:on
    }

    /**
     * Deletes the page's leaderboards in every contest at once, main or not; a page with none is
     * left as it is, without error.
     */
    public void removeLeaderboard(Page page) {
        jooq().delete(PageLeaderboards.PAGE_LEADERBOARDS)
                .where(PageLeaderboards.PAGE_LEADERBOARDS.PAGE_ID.eq(page.getId()))
                .execute();
    }
}
