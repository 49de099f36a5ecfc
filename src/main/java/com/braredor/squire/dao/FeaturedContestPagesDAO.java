/*
 * Stores the pages featured on each contest in one table, keyed by contest and page, with a rank
 * per row; reads return pages by rank descending. Adding and moving pages go through an inner
 * builder that supplies the table, rank column, timestamps and the conditions that pick one page
 * and limit ranks to one contest. The builder's inherited buildQueriesForInsert and update calls
 * turn a requested position into queries. addFeaturedPages checks the whole set before building
 * any query and then runs everything as one batch.
 */
package com.braredor.squire.dao;

import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.FeaturedContestPagesRecord;
import com.braredor.squire.app.exception.InvalidFeaturedPagesException;
import com.braredor.squire.app.exception.NoSuchFeaturedPageException;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.FeaturedPage;
import com.braredor.squire.app.model.FeaturedPages;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.PositionInOrder;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.InsertResultStep;
import org.jooq.InsertSetMoreStep;
import org.jooq.Query;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UpdateSetMoreStep;

public class FeaturedContestPagesDAO extends AbstractDAO {
  /**
   * Binds one contest, one page and one instant so the inherited query building can write rows of
   * FEATURED_CONTEST_PAGES, with ranks grouped by contest.
   */
  class FeaturedPageQueriesBuilder extends OrderedItemsQueryBuilder<Page, FeaturedContestPagesRecord> {
    private final Contest contest;
    /**
     * One instant per builder, so every query it produces carries the same timestamp.
     */
    private final DateTime now;

    FeaturedPageQueriesBuilder(Contest contest, Page model, PositionInOrder<Page> position,
        DateTime now) {
      super(model, position);
      this.contest = contest;
      this.now = now;
    }

    @Override
    protected DSLContext jooq() {
      // Reuses the enclosing DAO's context, so builder queries run alongside the DAO's own
      // queries.
      return FeaturedContestPagesDAO.this.jooq();
    }

    @Override
    protected Table<FeaturedContestPagesRecord> getTable() {
      return Tables.FEATURED_CONTEST_PAGES;
    }

    @Override
    protected TableField<FeaturedContestPagesRecord, Integer> getRankField() {
      return Tables.FEATURED_CONTEST_PAGES.RANK;
    }

    @Override
    protected InsertSetMoreStep<FeaturedContestPagesRecord> createBaseInsert() {
      // Create and update time share one Timestamp, so a new row starts with equal values.
      Timestamp currentTime = new Timestamp(now.getMillis());
      return jooq().insertInto(Tables.FEATURED_CONTEST_PAGES)
          .set(Tables.FEATURED_CONTEST_PAGES.CONTEST_ID, contest.getId())
          .set(Tables.FEATURED_CONTEST_PAGES.PAGE_ID, model.getId())
          .set(Tables.FEATURED_CONTEST_PAGES.CREATE_TIME, currentTime)
          .set(Tables.FEATURED_CONTEST_PAGES.UPDATE_TIME, currentTime);
    }

    @Override
    protected InsertResultStep<FeaturedContestPagesRecord> finishBaseInsert(
        InsertSetMoreStep<FeaturedContestPagesRecord> insert) {
      // An empty field list asks the insert to return no columns.
      return insert.returning(Collections.<Field<?>>emptyList());
    }

    @Override
    protected UpdateSetMoreStep<FeaturedContestPagesRecord> createBaseUpdate() {
      Timestamp currentTime = new Timestamp(now.getMillis());
      // Only UPDATE_TIME is set here; CREATE_TIME keeps its stored value.
      return jooq().update(Tables.FEATURED_CONTEST_PAGES)
          .set(Tables.FEATURED_CONTEST_PAGES.UPDATE_TIME, currentTime);
    }

    @Override
    protected Condition getModelCondition(Page model) {
      // Matches on page ID alone; the contest is given separately through getRankGroupCondition.
      return Tables.FEATURED_CONTEST_PAGES.PAGE_ID.eq(model.getId());
    }

    @Override
    protected Condition getRankGroupCondition() {
      return Tables.FEATURED_CONTEST_PAGES.CONTEST_ID.eq(contest.getId());
    }
  }

  public void addFeaturedPage(Contest contest, FeaturedPage page, DateTime now) {
    addFeaturedPages(contest, new FeaturedPages(page), now);
  }

  /**
   * Each page gets its own builder and insert queries, collected first and run together at the
   * end. A page naming a next page takes precedence over one naming a previous page.
   */
  public void addFeaturedPages(Contest contest, FeaturedPages pages, DateTime now) {
    validatePages(contest, pages);
    List<Query> queries = new ArrayList<>();
    for (int index = 0; index < pages.size(); ++index) {
      FeaturedPage featuredPage = pages.get(index);
      Page page = featuredPage.getPage();
      PositionInOrder<Page> rank;
      // A page naming a neighbour is placed next to it, as in moveFeaturedPage.
      if (featuredPage.hasNextPage()) {
        rank = PositionInOrder.relativeBefore(featuredPage.getNextPage());
      } else if (featuredPage.hasPreviousPage()) {
        rank = PositionInOrder.relativeAfter(featuredPage.getPreviousPage());
      } else {
        // Pages without neighbours get ranks counting down. For three pages, indexes 0, 1 and 2
        // get ranks 3, 2 and 1, so reading by rank descending returns them in the given order.
        rank = PositionInOrder.absolute(pages.size() - index);
      }
      queries.addAll(new FeaturedPageQueriesBuilder(contest, page, rank, now)
          .buildQueriesForInsert());
    }
    // No query runs until the queries for every page have been built.
    jooq().batch(queries).execute();
  }

  /**
   * Either every page names a neighbour or none does. For pages A (next B) and C (no neighbour),
   * both flags become true and the set is rejected. A set with no neighbours is allowed only for a
   * contest with no featured pages yet. An empty set sets neither flag and passes without a query.
   */
  private void validatePages(Contest contest, FeaturedPages pages) {
    boolean assumesFirst = false;
    boolean assumesSomeExists = false;
    for (FeaturedPage page : pages) {
      if (page.hasNextPage() || page.hasPreviousPage()) {
        assumesSomeExists = true;
      } else {
        assumesFirst = true;
      }
    }
    if (assumesFirst && assumesSomeExists) {
      throw new InvalidFeaturedPagesException("All pages either should have"
          + " no next|previous page ID or should have one.");
    } else if (assumesFirst) {
      validateFirstFeaturedPage(contest);
    }
  }

  private void validateFirstFeaturedPage(Contest contest) {
    // Counts existing featured rows for the contest. Any non-zero count rejects a set without
    // neighbours.
    int pagesCount = jooq().selectCount()
        .from(Tables.FEATURED_CONTEST_PAGES)
        .where(Tables.FEATURED_CONTEST_PAGES.CONTEST_ID.eq(contest.getId()))
        .fetchOne().value1();
    if (pagesCount != 0) {
      throw new InvalidFeaturedPagesException("No next/previous featured page ID was"
          + " provided, while contest already have featured pages.");
    }
  }

  /**
   * Only page IDs are read, so the returned FeaturedPages carry no next or previous page.
   */
  public FeaturedPages getFeaturedPages(Contest contest) {
    Result<? extends Record> records = jooq()
        .select(Tables.FEATURED_CONTEST_PAGES.PAGE_ID)
        .from(Tables.FEATURED_CONTEST_PAGES)
        .where(Tables.FEATURED_CONTEST_PAGES.CONTEST_ID.eq(contest.getId()))
        .orderBy(Tables.FEATURED_CONTEST_PAGES.RANK.desc())
        .fetch();
    FeaturedPages pages = new FeaturedPages();
    for (Record record : records) {
      Long pageId = record.getValue(Tables.FEATURED_CONTEST_PAGES.PAGE_ID);
      pages.add(new FeaturedPage(new Page(pageId)));
    }
    return pages;
  }

  public void removeFeaturedPage(Contest contest, Page page) {
    int removedRecords = jooq().delete(Tables.FEATURED_CONTEST_PAGES)
        .where(Tables.FEATURED_CONTEST_PAGES.CONTEST_ID.eq(contest.getId()))
        .and(Tables.FEATURED_CONTEST_PAGES.PAGE_ID.eq(page.getId()))
        .execute();
    // Any count other than one, including zero, is reported as a missing page, after the delete
    // has already run.
    if (removedRecords != 1) {
      throw new NoSuchFeaturedPageException(String.format(
          "Contest `%d` doesn't have featured page `%d`", contest.getId(), page.getId()));
    }
  }

  public void moveFeaturedPage(Contest contest, FeaturedPage featuredPage, DateTime now) {
    PositionInOrder.RelativePosition<Page> position;
    // When both neighbours are set, the next page wins and the page is placed before it.
    if (featuredPage.hasNextPage()) {
      position = PositionInOrder.relativeBefore(featuredPage.getNextPage());
    } else {
      position = PositionInOrder.relativeAfter(featuredPage.getPreviousPage());
    }
    boolean updated = new FeaturedPageQueriesBuilder(contest, featuredPage.getPage(), 
        position, now).update();
    // A false result from update is reported as the page not being featured on the contest.
    if (!updated) {
      throw new NoSuchFeaturedPageException(String.format(
          "Contest `%d` doesn't have featured page `%d`",
          contest.getId(), featuredPage.getPage().getId()));
    }
  }
}
