/*
 * Stores and reads banner placement rows, each tying a banner to a contest, a page or both, with a
 * visibility window. The add, update and remove methods find a row by its exact contest and page
 * pair, where a side the placement lacks must be NULL in the row. The read methods either load the
 * stored placements of known banners, or pick random distinct banner ids whose placements match a
 * page or contest and are visible at a given time, then pad that list with repeats up to the
 * requested count. All queries run through the inherited jooq() context.
 */
package com.braredor.squire.dao;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.BannerPlacements;
import com.braredor.database.schema.tables.records.BannerPlacementsRecord;
import com.braredor.squire.app.exception.NoSuchBannerPlacementException;
import com.braredor.squire.app.model.Banner;
import com.braredor.squire.app.model.BannerPlacement;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Page;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.InsertValuesStep7;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectSeekStep2;
import org.jooq.impl.DSL;

/**
 * DAO class for all operations with BannerPlacements.
 */
@Singleton
public class BannerPlacementDAO extends AbstractDAO {

  /**
   * Inserts info about BannerPlacement in DB.
   *
   * @param banner banner
   * @param placements places to put the banner
   * @param now current time
   */
  public void add(final Banner banner, final Collection<BannerPlacement> placements,
      final DateTime now) {
    // One timestamp is used as both create and update time for every row in the batch.
    final Timestamp currentTimestamp = new Timestamp(now.getMillis());

    // Each placement adds one row of values to this single multi-row insert, in the column order
    // listed here.
    InsertValuesStep7<BannerPlacementsRecord, Long, Long, Long, Timestamp, Timestamp, Timestamp,
        Timestamp> query = jooq().insertInto(BannerPlacements.BANNER_PLACEMENTS,
        BannerPlacements.BANNER_PLACEMENTS.BANNER_ID,
        BannerPlacements.BANNER_PLACEMENTS.CONTEST_ID, BannerPlacements.BANNER_PLACEMENTS.PAGE_ID,
        BannerPlacements.BANNER_PLACEMENTS.FIRST_VISIBLE_TIME,
        BannerPlacements.BANNER_PLACEMENTS.LAST_VISIBLE_TIME,
        BannerPlacements.BANNER_PLACEMENTS.CREATE_TIME,
        BannerPlacements.BANNER_PLACEMENTS.UPDATE_TIME);

    for (BannerPlacement placement : placements) {
      // A placement with no contest stores NULL in CONTEST_ID, and the same holds for the page;
      // the lookup conditions below rely on that NULL.
      Long contestId = placement.hasContest() ? placement.getContest().getId() : null;
      Long pageId = placement.hasPage() ? placement.getPage().getId() : null;
      query.values(banner.getId(), contestId, pageId,
          ConversionUtils.toTimestamp(placement.getFirstVisibleTime()),
          ConversionUtils.toTimestamp(placement.getLastVisibleTime()), currentTimestamp,
          currentTimestamp);
    }
    // All rows of the batch are sent in one INSERT statement.
    query.execute();
  }

  /**
   * Updates info about BannerPlacement in DB.
   *
   * @param banner placement banner
   * @param placement updated placement
   */
  public void update(final Banner banner, final BannerPlacement placement) {
    // Only the visibility window changes; the banner id and the contest and page pair pick the
    // row, so they cannot be changed here.
    int modifiedRecordsCount = jooq()
        .update(BannerPlacements.BANNER_PLACEMENTS)
        .set(BannerPlacements.BANNER_PLACEMENTS.FIRST_VISIBLE_TIME,
            ConversionUtils.toTimestamp(placement.getFirstVisibleTime()))
        .set(BannerPlacements.BANNER_PLACEMENTS.LAST_VISIBLE_TIME,
            ConversionUtils.toTimestamp(placement.getLastVisibleTime()))
        .where(BannerPlacements.BANNER_PLACEMENTS.BANNER_ID.eq(banner.getId()))
        .and(createGetPlacementCondition(placement))
        .execute();
    // Exactly one row must match; zero matched rows, or more than one, ends in
    // NoSuchBannerPlacementException.
    if (modifiedRecordsCount != 1) {
      throw new NoSuchBannerPlacementException("Banner placement was not found, failed to update.");
    }
  }

  /**
   * Removes several BannerPlacements from DB.
   *
   * @param banner common banner for placements
   * @param placements collection of placements we want to remove
   */
  public void remove(final Banner banner, final Collection<BannerPlacement> placements) {
    // An empty collection must stop here, because createGetPlacementsCondition returns null when
    // it has no placements to combine.
    if (placements.isEmpty()) {
      return;
    }
    final Condition placementsCondition = createGetPlacementsCondition(placements);
    jooq()
        .delete(BannerPlacements.BANNER_PLACEMENTS)
        .where(BannerPlacements.BANNER_PLACEMENTS.BANNER_ID.eq(banner.getId()))
        .and(placementsCondition)
        .execute();
  }

  /**
   * ORs together the exact-match condition of each placement; for example, placements {contest 5}
   * and {page 7} give (CONTEST_ID = 5 and PAGE_ID is null) or (PAGE_ID = 7 and CONTEST_ID is
   * null).
   */
  private Condition createGetPlacementsCondition(final Collection<BannerPlacement> placements) {
    Condition placementsCondition = null;
    for (BannerPlacement placement : placements) {
      final Condition placementCondition = createGetPlacementCondition(placement);
      if (placementsCondition == null) {
        placementsCondition = placementCondition;
      } else {
        placementsCondition = placementsCondition.or(placementCondition);
      }
    }
    return placementsCondition;
  }

  /**
   * The contest id is wrapped with DSL.val so that it fits the Field-based signature that
   * getBanners callers also use.
   */
  private Condition createGetPlacementCondition(final BannerPlacement placement) {
    return createGetPlacementCondition(
        placement.hasPage() ? Optional.of(placement.getPage().getId()) : Optional.<Long>absent(),
        placement.hasContest() ? Optional.of(DSL.val(placement.getContest().getId()))
            : Optional.<Field<Long>>absent());
  }

  /**
   * Exact match: a row with both ids, only a contest, or only a page; a placement with neither
   * throws IllegalArgumentException.
   */
  private Condition createGetPlacementCondition(
      final Optional<Long> pageId,
      final Optional<Field<Long>> contestIdField) {
    if (contestIdField.isPresent() && pageId.isPresent()) {
      return createByContestAndPageCondition(contestIdField.get(), pageId.get());
    } else if (contestIdField.isPresent()) {
      return createByContestCondition(contestIdField.get());
    } else if (pageId.isPresent()) {
      return createByPageCondition(pageId.get());
    }
    throw new IllegalArgumentException("At least contest or page should be specified.");
  }

  /**
   * Unlike the exact match, this matches more widely: for page 7 and contest 5 it accepts rows
   * (page 7, contest 5), (page 7, no contest) and (contest 5, no page). An absent side keeps
   * falseCondition, so its branch drops out of the OR, and with both absent no row matches.
   */
  private Condition createFindPlacementsCondition(
      final Optional<Long> pageId,
      final Optional<Field<Long>> contestIdField) {
    Condition contestCondition = DSL.falseCondition();
    Condition pageCondition = DSL.falseCondition();
    Condition contestAndPageCondition = DSL.falseCondition();
    if (contestIdField.isPresent()) {
      contestCondition = createByContestCondition(contestIdField.get());
    }
    if (pageId.isPresent()) {
      pageCondition = createByPageCondition(pageId.get());
    }
    if (contestIdField.isPresent() && pageId.isPresent()) {
      contestAndPageCondition = createByContestAndPageCondition(contestIdField.get(), pageId.get());
    }
    return contestAndPageCondition.or(pageCondition).or(contestCondition);
  }

  /**
   * Contest-only rows: the PAGE_ID must be NULL, so rows that also name a page are excluded.
   */
  private Condition createByContestCondition(final Field<Long> contestIdField) {
    return BannerPlacements.BANNER_PLACEMENTS.CONTEST_ID.eq(contestIdField).and(
        BannerPlacements.BANNER_PLACEMENTS.PAGE_ID.isNull());
  }

  /**
   * Page-only rows: the CONTEST_ID must be NULL.
   */
  private Condition createByPageCondition(final Long pageId) {
    return BannerPlacements.BANNER_PLACEMENTS.PAGE_ID.eq(pageId).and(
        BannerPlacements.BANNER_PLACEMENTS.CONTEST_ID.isNull());
  }

  /**
   * Rows that name both the page and the contest.
   */
  private Condition createByContestAndPageCondition(final Field<Long> contestIdField,
      final Long pageId) {
    return BannerPlacements.BANNER_PLACEMENTS.PAGE_ID.eq(pageId).and(
        BannerPlacements.BANNER_PLACEMENTS.CONTEST_ID.eq(contestIdField));
  }

  /**
   * Finds placements for given banners and adds them to the banners.
   *
   * @param banners banners for which we want to load placements
   */
  public void loadPlacements(final List<Banner> banners) {
    // Fetches the placements of every given banner in one IN query, ordered by create time and
    // then id.
    final Result<? extends Record> records = getMany(
        BannerPlacements.BANNER_PLACEMENTS.BANNER_ID.in(Lists.transform(banners, Banner
            .BANNER_TO_ID)));

    // Maps.uniqueIndex throws if two banners share an id; each record is then appended to its
    // banner in query order.
    Map<Long, Banner> idToBanner = Maps.uniqueIndex(banners, Banner.BANNER_TO_ID);
    for (Record record : records) {
      long bannerId = record.getValue(BannerPlacements.BANNER_PLACEMENTS.BANNER_ID);
      final Banner banner = idToBanner.get(bannerId);
      banner.addPlacement(convertRecordToBannerPlacement(record));
    }
  }

  /**
   * Just fetches all placements from DB for given banner.
   *
   * @param banner given banner
   * @return list of all found placements
   */
  public List<BannerPlacement> get(final Banner banner) {
    // Rows come back ordered by create time, then id, and are converted one by one.
    final Result<? extends Record> result = getMany(
        BannerPlacements.BANNER_PLACEMENTS.BANNER_ID.eq(banner.getId()));
    return convertRecordsToBannerPlacements(result);
  }

  /**
   * Finds banners for given page or contest, that will be actual at given time.
   *
   * @param pageId page for which we want to find banners
   * @param contestIdField contest for which we want to find banners
   * @param requestedBannersCount banners count
   * @param requestTime time of request
   * @return list of banners that should be shown
   */
  public List<Banner> getBanners(
      final Optional<Long> pageId,
      final Optional<Field<Long>> contestIdField,
      final int requestedBannersCount,
      final DateTime requestTime) {
    // The window is open at both ends: a placement counts only if first < requestTime < last.
    final Timestamp requestTimestamp = ConversionUtils.toTimestamp(requestTime);
    final Condition condition = createFindPlacementsCondition(pageId, contestIdField).and(
        BannerPlacements.BANNER_PLACEMENTS.FIRST_VISIBLE_TIME.lessThan(requestTimestamp)).and(
        BannerPlacements.BANNER_PLACEMENTS.LAST_VISIBLE_TIME.greaterThan(requestTimestamp));

    // This counts matching placement rows, not distinct banners, so one banner with several
    // matching placements is counted several times.
    final int suitableBannersCount = getCount(condition);
    // For example, 10 requested and 4 matching rows gives a limit of 4 for the random select.
    final int fetchBannersCount = Math.min(suitableBannersCount, requestedBannersCount);
    // With nothing to show, the random select is skipped.
    if (fetchBannersCount == 0) {
      return Collections.emptyList();
    }
    final Select<Record1<Long>> query = createSelectRandomBanners(condition, fetchBannersCount);
    // The select returns distinct banner ids, so there may be fewer banners than
    // fetchBannersCount.
    final List<Banner> banners = convertRecordsToBanners(query.fetch());
    // distinct banners may be fewer than counted placements, so fill up to the requested count
    addDuplicateBanners(banners, requestedBannersCount - banners.size());
    return banners;
  }

  /**
   * Distinct banner ids are ordered by the database RAND() function and cut to count, which gives
   * a random subset on each call.
   */
  private Select<Record1<Long>> createSelectRandomBanners(final Condition condition,
      final int count) {
    return jooq().selectDistinct(BannerPlacements.BANNER_PLACEMENTS.BANNER_ID)
        .from(BannerPlacements.BANNER_PLACEMENTS)
        .where(condition)
        .orderBy(DSL.function("RAND", Float.class))
        .limit(count);
  }

  /**
   * Each round shuffles a copy of the distinct banners and appends a prefix of it. For example,
   * [A, B] with 3 to add appends both, shuffled, in round one and one more in round two. Because
   * the copy is taken first, appended repeats are never reshuffled into later rounds.
   */
  private void addDuplicateBanners(final List<Banner> banners, int duplicatesToAdd) {
    final List<Banner> uniqueBanners = new ArrayList<>(banners);
    while (duplicatesToAdd > 0) {
      Collections.shuffle(uniqueBanners);
      final int itemsToAdd = Math.min(uniqueBanners.size(), duplicatesToAdd);
      banners.addAll(uniqueBanners.subList(0, itemsToAdd));
      duplicatesToAdd -= itemsToAdd;
    }
  }

  /**
   * Each Banner is built from its id alone.
   */
  private List<Banner> convertRecordsToBanners(final Result<Record1<Long>> records) {
    final List<Banner> result = new ArrayList<>(records.size());
    for (Record record : records) {
      result.add(new Banner(record.getValue(BannerPlacements.BANNER_PLACEMENTS.BANNER_ID)));
    }
    return result;
  }

  /**
   * selectCount yields one row, and value1 is that count.
   */
  private int getCount(final Condition ... conditions) {
    return jooq()
        .selectCount()
        .from(BannerPlacements.BANNER_PLACEMENTS)
        .where(conditions(conditions))
        .fetchOne().value1();
  }

  private Result<? extends Record> getMany(final Condition ... conditions) {
    return createSelectQuery(conditions).fetch();
  }

  /**
   * Rows from one add call share a create time, so ordering by ID as well gives them a stable
   * order.
   */
  private SelectSeekStep2<? extends Record, Timestamp, Long> createSelectQuery(
      final Condition ... conditions) {
    return jooq().select(
        BannerPlacements.BANNER_PLACEMENTS.BANNER_ID,
        BannerPlacements.BANNER_PLACEMENTS.CONTEST_ID,
        BannerPlacements.BANNER_PLACEMENTS.PAGE_ID,
        BannerPlacements.BANNER_PLACEMENTS.FIRST_VISIBLE_TIME,
        BannerPlacements.BANNER_PLACEMENTS.LAST_VISIBLE_TIME)
        .from(BannerPlacements.BANNER_PLACEMENTS)
        .where(conditions(conditions))
        .orderBy(BannerPlacements.BANNER_PLACEMENTS.CREATE_TIME.asc(),
            BannerPlacements.BANNER_PLACEMENTS.ID.asc());
  }

  private List<BannerPlacement> convertRecordsToBannerPlacements(
      final Result<? extends Record> records) {
    final List<BannerPlacement> result = new ArrayList<>(records.size());
    for (Record record : records) {
      result.add(convertRecordToBannerPlacement(record));
    }
    return result;
  }

  /**
   * orNull turns a contest or page absent from the row into null before it is passed to the
   * builder.
   */
  private BannerPlacement convertRecordToBannerPlacement(final Record record) {
    return BannerPlacement.builder()
        .withContest(Contest.fromNullableId(
            record.getValue(BannerPlacements.BANNER_PLACEMENTS.CONTEST_ID))
            .orNull())
        .withPage(Page.fromNullableId(record.getValue(BannerPlacements.BANNER_PLACEMENTS.PAGE_ID))
            .orNull())
        .withFirstVisibleTime(ConversionUtils.toDateTime(
            record.getValue(BannerPlacements.BANNER_PLACEMENTS.FIRST_VISIBLE_TIME)))
        .withLastVisibleTime(ConversionUtils.toDateTime(
            record.getValue(BannerPlacements.BANNER_PLACEMENTS.LAST_VISIBLE_TIME)))
        .build();
  }
}
