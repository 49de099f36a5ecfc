/*
 * Reads one marketplace item, with its image URL from a left-joined images table, and maps the row
 * to a MarketplaceItem. getItemByIdFromDB narrows findWhere to one id. findWhere applies any
 * condition to the shared query from getQuery and keeps only the first row. fromRecord converts
 * that row or passes null through.
 */
package com.braredor.database.dao;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.MarketplaceImages;
import com.braredor.model.MarketplaceItem;

import java.util.Arrays;
import java.util.List;

import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Select;
import org.jooq.SelectOnConditionStep;

public class BaseMarketplaceDAO extends BaseAbstractDAO {

    /**
     * Get marketplace item info from marketplace_items table
     * @param id of marketplace item
     * @return marketplace item info
     */
    public MarketplaceItem getItemByIdFromDB(Long id){
        return findWhere(Tables.MARKETPLACE_ITEMS.ID.eq(id));
    }

    public MarketplaceItem findWhere(Condition where) {
        Select<?> select = getQuery().where(where);
        // Iterables.getFirst yields null when nothing matches, and fromRecord then returns null;
        // when several rows match, only the first is used.
        return fromRecord(
            Iterables.getFirst(select.fetch(), null)
        );
    }

    protected SelectOnConditionStep<? extends Record> getQuery() {
        // Left outer joins keep items that have no category or no image, and for those the image
        // URL is null.
        return jooq().select(
                Tables.MARKETPLACE_ITEMS.ID,
                Tables.MARKETPLACE_ITEMS.NAME,
                Tables.MARKETPLACE_ITEMS.DESCRIPTION,
                MarketplaceImages.MARKETPLACE_IMAGES.URL,
                Tables.MARKETPLACE_ITEMS.VALUE,
                Tables.MARKETPLACE_ITEMS.DETAILS,
                Tables.MARKETPLACE_ITEMS.IS_ACTIVE
            )
            .from(Tables.MARKETPLACE_ITEMS)
            .leftOuterJoin(Tables.MARKETPLACE_CATEGORIES)
                .on(Tables.MARKETPLACE_ITEMS.MARKETPLACE_CATEGORY_ID.eq(Tables.MARKETPLACE_CATEGORIES.ID))
            .leftOuterJoin(MarketplaceImages.MARKETPLACE_IMAGES)
                .on(Tables.MARKETPLACE_ITEMS.MARKETPLACE_IMAGE_ID.eq(MarketplaceImages.MARKETPLACE_IMAGES.ID));
    }

    protected MarketplaceItem fromRecord(Record record) {
        if(record == null) {
            return null;
        }

        List<String> details = Lists.newArrayList();
        String detail = getFromRecord(record, Tables.MARKETPLACE_ITEMS.DETAILS);

        MarketplaceItem item = new MarketplaceItem();
        item.setId(getFromRecord(record, Tables.MARKETPLACE_ITEMS.ID));
        item.setDescription(getFromRecord(record, Tables.MARKETPLACE_ITEMS.NAME));
        // IS_ACTIVE is a byte flag: 1 gives true and anything else gives false.
        item.setActive(getFromRecord(record, Tables.MARKETPLACE_ITEMS.IS_ACTIVE).equals((byte)1));
        item.setValue(getFromRecord(record, Tables.MARKETPLACE_ITEMS.VALUE).longValue());
        item.setImageURL(getFromRecord(record, MarketplaceImages.MARKETPLACE_IMAGES.URL));
        if (detail != null ) {
            // DETAILS holds several entries joined by ###, so "Free shipping###Gift wrap" splits
            // into two details. String.split drops trailing empty entries, and the list from
            // Arrays.asList has a fixed size. When DETAILS is null, setDetails is never called.
            String[] detailsArr = detail.split("###");
            details = Arrays.asList(detailsArr);
            item.setDetails(details);
        }

        return item;
    }
}
