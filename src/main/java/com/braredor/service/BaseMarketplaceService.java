/*
 * Serves marketplace contents and items, either by reading a JSON document from a fixed URL or by
 * looking items up through the DAO.
 */
package com.braredor.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseMarketplaceDAO;
import com.braredor.exception.NotFoundException;
import com.braredor.model.Marketplace;
import com.braredor.model.MarketplaceCategory;
import com.braredor.model.MarketplaceItem;

import java.io.IOException;
import java.net.URL;

import org.jooq.Record;
import org.jooq.Table;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class BaseMarketplaceService extends AbstractService {

    private static final Logger log = LoggerFactory.getLogger(BaseMarketplaceService.class);
    private static final String S3_URL = "https://assets.example/data/prize_page_all.json";

    private ObjectMapper jsonMapper = new ObjectMapper();

    @Inject
    protected BaseMarketplaceDAO baseMarketplaceDAO;

    public Marketplace getMarketplace() {
        try {
            URL url = new URL(S3_URL);
            // Each call fetches and parses the whole document again; nothing is cached between
            // calls.
            return jsonMapper.readValue(url, Marketplace.class);
        } catch (IOException ex) {
            log.error("Unable to read marketplace contents", ex);
            // A read or parse failure is logged and an empty Marketplace is returned in place of
            // the exception.
            return new Marketplace();
        }
    }

    /**
     * Looks the item up in the remotely loaded marketplace contents.
     */
    public MarketplaceItem getItemById(long id) {

        // The remote document is loaded afresh for every lookup, and the search returns the first
        // matching item across all categories.
        Marketplace marketplace = this.getMarketplace();

        for (MarketplaceCategory category : marketplace.getCategories()) {
            for (MarketplaceItem item : category.getItems()) {
                if (item.getId().equals(id)) {
                    return item;
                }
            }
        }
        // Thrown when no category holds an item with the requested ID.
        throw new NotFoundException("Unable to find marketplace item with ID " + id);
    }

    public MarketplaceItem getItemByIdFromDB(long id) {
        MarketplaceItem marketplaceItem = baseMarketplaceDAO.getItemByIdFromDB(id);
        // A null result from the DAO means no such item, which is reported as NotFoundException.
        if (marketplaceItem != null) {
            return marketplaceItem;
        }
        throw new NotFoundException("Unable to find marketplace item with ID " + id);
    }

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return null;
    }
}
