/*
 * Reads and writes pages whose name and description are localized texts chosen by a language code.
 * Each public method first turns the language code into a jOOQ id field through LanguageCodeDAO
 * and passes that field to the DAO queries. get builds a full page with its braredors, their
 * questions and its linked pages. add and update first save the texts through TextService, then
 * the page row, then the leaderboard setting. update can also delete the old description text. The
 * remaining methods pass link changes between pages and braredors straight to PageDAO.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.google.common.collect.Collections2;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.api.admin.page.entity.PageType;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.dao.BraredorDAO;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.NoSuchPageException;
import com.braredor.squire.dao.NoSuchTextException;
import com.braredor.squire.dao.PageDAO;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class PageService {
  @Inject
  private LanguageCodeDAO languageCodeDAO;

  @Inject
  private TextService textService;

  @Inject
  private BraredorDAO braredorDAO;

  @Inject
  private BraredorService braredorService;

  @Inject
  private PageDAO pageDAO;

  /*
   * Fills the given pages in place with data loaded by their ids.
   */
  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public void load(Collection<Page> pages, String languageCode) {
    Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);

    // Data for all requested ids is loaded in one query instead of one query per page.
    Collection<Page> pagesWithData = pageDAO.getManyByIds(
        Collections2.transform(pages, Page.PAGE_TO_ID), languageCodeId);

    // Multimaps.index groups the caller's pages by id, so several objects with the same id are all
    // filled, pages with no returned row stay unchanged, and a page whose id is null makes the
    // indexing throw.
    Multimap<Long, Page> idToPage = Multimaps.index(pages, Page.PAGE_TO_ID);
    for (Page pageWithData : pagesWithData) {
      for (Page pageToLoad : idToPage.get(pageWithData.getId())) {
        try {
          // BeanUtils copies the properties of the loaded page onto the caller's object, and
          // reflection failures are rethrown unchecked.
          BeanUtils.copyProperties(pageToLoad, pageWithData);
        } catch (InvocationTargetException | IllegalAccessException e) {
          throw new RuntimeException(e);
        }
      }
    }
  }

  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public List<Page> getManyForContest(Contest contest, String languageCode) {
    Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
    return pageDAO.getFeaturedForContest(contest, languageCodeId);
  }
  
  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public List<Page> getManyForBraredor(Braredor braredor, String languageCode) {
    Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
    return pageDAO.getLinkedPages(braredor, languageCodeId);
  }
  
  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public List<Page> getMany(String languageCode, PageType pageType,
                            String querySubstring, int limit, int offset) {
    Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
    return pageDAO.getMany(languageCodeId, pageType, querySubstring, limit, offset);
  }

  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public int getCount(String languageCode, PageType pageType, String querySubstring) {
    Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
    return pageDAO.getCount(pageType, languageCodeId, querySubstring);
  }

  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public Optional<Page> get(long pageId, String languageCode) {
    Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
    
    Page page = pageDAO.find(pageId, languageCodeId);
    // An unknown id yields absent before any related data is loaded.
    if (page == null) return Optional.absent();
    page.setJousts(braredorDAO.getForPage(page, languageCodeId));
    // Questions are loaded only after the jousts have been set, because this call reads them back
    // from the page.
    braredorService.loadQuestionsFor(page.getJousts(), languageCodeId);
    page.setLinkedPages(pageDAO.getLinks(page, languageCodeId));
    return Optional.of(page);
  }

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public void add(Page page, String languageCode, DateTime now) {
    // The name and description texts are saved before the page row is inserted, and
    // NoSuchTextException is rethrown as an unchecked exception through Throwables.propagate.
    try {
      saveName(page, languageCode, now);
      saveDescription(page, languageCode, now);
    } catch (NoSuchTextException e) {
      throw Throwables.propagate(e);
    }
    long id = pageDAO.add(page, now);
    // The generated id is set before updateLeaderboard, so the leaderboard DAO call sees the
    // stored page.
    page.setId(id);

    updateLeaderboard(page, now);
  }

  @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
  public Optional<Long> findPageIdByNameAndEventTime(
      String name, DateTime startTime, String languageCode) {
    Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
    Page page = pageDAO.find(name, startTime, languageCodeId);
    if (page == null) return Optional.absent();

    return Optional.of(page.getId());
  }

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public void update(Page page, String languageCode, DateTime now) throws NoSuchPageException {
    // The description is three-state: null leaves it untouched, a present Optional saves the new
    // text, and an absent Optional clears it.
    Optional<Text> oldDescription = Optional.absent();
    boolean newDescriptionIsPresent =
        page.getDescription() != null && page.getDescription().isPresent();
    boolean newDescriptionIsEmpty =
        page.getDescription() != null && !page.getDescription().isPresent();

    try {
      saveName(page, languageCode, now);
    } catch (NoSuchTextException e) {
      throw Throwables.propagate(e);
    }
    
    if (newDescriptionIsPresent) {
      try {
        saveDescription(page, languageCode, now);
      } catch (NoSuchTextException e) {
        throw Throwables.propagate(e);
      }
    } else if (newDescriptionIsEmpty) {
      // When clearing, the old text is read before the page row is updated, and it is deleted
      // afterwards only if one existed.
      oldDescription = getDescription(page, languageCode);
    }
    pageDAO.update(page, now);
    if (newDescriptionIsEmpty && oldDescription.isPresent()) {
      textService.delete(oldDescription.get(), languageCode);
    }

    updateLeaderboard(page, now);
  }

  // Call after page information has been persisted.
  private void updateLeaderboard(Page page, DateTime now) {
    // hasLeaderboard is also three-state: null changes nothing, true adds a leaderboard and false
    // removes it.
    if (page.getHasLeaderboard() != null) {
      if (page.getHasLeaderboard()) {
        pageDAO.addLeaderboard(page, now);
      } else {
        pageDAO.removeLeaderboard(page);
      }
    }
  }
  
  private void saveName(Page page, String languageCode, DateTime now)
      throws NoSuchTextException {
    // A null name is skipped, so update leaves the stored name unchanged.
    if (page.getName() != null) {
      Text name = page.getName();
      Field<Long> nameIdField = pageDAO.toNameIdField(page);
      textService.save(name, nameIdField, languageCode, now);
    }
  }

  private void saveDescription(Page page, String languageCode, DateTime now)
      throws NoSuchTextException {
    // Only a present description is saved; null and absent both skip the save.
    if (page.getDescription() != null && page.getDescription().isPresent()) {
      Text description = page.getDescription().get();
      Field<Long> descriptionIdField = pageDAO.toDescriptionIdField(page);
      textService.save(description, descriptionIdField, languageCode, now);
    }
  }

  private Optional<Text> getDescription(Page page, String languageCode) {
    Field<Long> descriptionIdField = pageDAO.toDescriptionIdField(page);
    return textService.get(descriptionIdField, languageCode);
  }

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public void addBraredorTo(Page page, Braredor braredor, DateTime now) {
    // Only the ids of the two objects are used.
    pageDAO.addBraredor(page.getId(), braredor.getId(), now);
  }

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public void removeBraredorFrom(Long pageId, Long braredorId) {
    pageDAO.removeBraredor(pageId, braredorId);
  }

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public void addLinkedPage(Long pageId, Long linkedPageId, DateTime now) {
    pageDAO.addLink(pageId, linkedPageId, now);
  }

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public void removeLinkedPage(Long pageId, Long linkedPageId) {
    pageDAO.removeLink(pageId, linkedPageId);
  }
}
