/*
 * Reads the marketplace categories and items shown as prizes, each filtered by search text and
 * optionally by active state and localised by language. Each method resolves the language code to
 * an id field, then passes it with the filters and the current time to the prizes DAO in a
 * read-committed transaction.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.MarketplaceCategory;
import com.braredor.squire.app.model.MarketplaceItem;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.MarketplacePrizesDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class MarketplacePrizesService
{
    @Inject
    private MarketplacePrizesDAO marketplacePrizesDAO;

    @Inject
    private LanguageCodeDAO languageCodeDAO;

    /**
     * Unlike the paged category listing, this takes no offset or limit, so the DAO decides how
     * many rows come back.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<MarketplaceCategory> getMarketplaceCategories(String searchQuery, boolean isActiveOnly, String languageCode, DateTime now)
    {
        // get language code id
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);

        return marketplacePrizesDAO.getMarketplaceCategories(searchQuery, isActiveOnly, languageCodeId, now);
    }

    /**
     * Same filters as the category read; an empty or unmatched search gives whatever list the DAO
     * returns.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<MarketplaceItem> getMarketplaceItems(String searchQuery, boolean isActiveOnly, String languageCode, DateTime now)
    {
        // get language code id
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);

        return marketplacePrizesDAO.getMarketplaceItems(searchQuery, isActiveOnly, languageCodeId, now);
    }
}
