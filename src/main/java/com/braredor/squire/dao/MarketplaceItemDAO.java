/*
 * Reads and writes marketplace items with jOOQ, joining each item to its category and its image.
 * Search text from the public getMany becomes a condition for the general getMany, which pages
 * rows and maps them to MarketplaceItem objects. Each item carries a category holding only its id
 * and name. getCounts reuses that condition and both joins for the unpaged total. create and
 * update store active as 1 or 0 and link an image only by id.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.MARKETPLACE_CATEGORIES;
import static com.braredor.database.schema.Tables.MARKETPLACE_ITEMS;
import static com.braredor.database.schema.tables.MarketplaceImages.MARKETPLACE_IMAGES;

import com.google.common.base.MoreObjects;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.MarketplaceItemsRecord;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.MarketplaceCategory;
import com.braredor.squire.app.model.MarketplaceItem;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SortField;

/**
 * Guice keeps one shared instance, and the class declares no fields of its own.
 */
@Singleton
public class MarketplaceItemDAO extends AbstractDAO {

    /**
     * Orders by ascending item id and swaps offset and limit into the overload's limit-first
     * order. No active filter applies, so inactive items are listed too.
     */
    public List<MarketplaceItem> getMany(
        final int offset,
        final int limit,
        final String searchQuery,
        final Field<Long> languageCodeId,
        final DateTime now) {

        final SortField[] orderBy = {MARKETPLACE_ITEMS.ID.asc()};

        return getMany(limit, offset, languageCodeId, orderBy, now, createSearchQueryCondition(searchQuery, languageCodeId));
    }

    private Condition createSearchQueryCondition(final String searchQuery, final Field<Long> languageCodeId) {

        // With no search text the method returns null rather than a condition, and callers pass
        // that null on.
        Condition condition = null;

        if (searchQuery != null) {
            String pattern = new StringBuilder().append("%").append(searchQuery).append("%").toString();

            // Matches text in the item's name, description or details, or in its category's name
            // or description. For example, "blade" finds an item in a category named "Long blades"
            // even if the item text lacks the word. The category columns make this condition
            // usable only in queries that join MARKETPLACE_CATEGORIES.
            condition = MARKETPLACE_ITEMS.NAME.like(pattern)
                .or(MARKETPLACE_ITEMS.DESCRIPTION.like(pattern))
                .or(MARKETPLACE_ITEMS.DETAILS.like(pattern))
                .or(MARKETPLACE_CATEGORIES.DESCRIPTION.like(pattern))
                .or(MARKETPLACE_CATEGORIES.NAME.like(pattern));
        }

        return condition;
    }

    /**
     * A null limit becomes Integer.MAX_VALUE and a null offset becomes 0. Both joins are left
     * outer joins, so an item with no category or no image still appears, with a null category
     * name or URL.
     */
    public List<MarketplaceItem> getMany(final Integer limit, final Integer offset, final Field<Long> languageCodeId, final SortField[] sortField,
        final DateTime now, final Condition... conditions) {

        final Select<?> query = jooq()
            .select(MARKETPLACE_ITEMS.ID,
                MARKETPLACE_ITEMS.MARKETPLACE_CATEGORY_ID,
                MARKETPLACE_CATEGORIES.NAME,
                MARKETPLACE_ITEMS.NAME,
                MARKETPLACE_ITEMS.DESCRIPTION,
                MARKETPLACE_ITEMS.MARKETPLACE_IMAGE_ID,
                MARKETPLACE_IMAGES.URL,
                MARKETPLACE_ITEMS.VALUE,
                MARKETPLACE_ITEMS.DETAILS,
                MARKETPLACE_ITEMS.IS_ACTIVE)
            .from(MARKETPLACE_ITEMS)
            .leftOuterJoin(MARKETPLACE_CATEGORIES).on(MARKETPLACE_ITEMS.MARKETPLACE_CATEGORY_ID.eq(MARKETPLACE_CATEGORIES.ID))
            .leftOuterJoin(MARKETPLACE_IMAGES).on(MARKETPLACE_ITEMS.MARKETPLACE_IMAGE_ID.eq(MARKETPLACE_IMAGES.ID))
            .where(conditions(conditions))
            .orderBy(sortField)
            .limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE))
            .offset(MoreObjects.firstNonNull(offset, 0));

        return convertRecordsToMarketplaceItems(query.fetch(), now);
    }

    private List<MarketplaceItem> convertRecordsToMarketplaceItems(final Result<? extends Record> records, final DateTime now) {

        // Presized to the row count. No rows give an empty list.
        final List<MarketplaceItem> mktItems = new ArrayList<>(records.size());
        for (final Record record : records) {

            final MarketplaceItem mktItem = convertRecordsToMarketplaceItem(record, now);
            mktItems.add(mktItem);
        }

        return mktItems;
    }

    private MarketplaceItem convertRecordsToMarketplaceItem(final Record record, final DateTime now) {

        // The image id comes from the item row and the URL from the joined image row. Either may
        // be null, and both go unchanged to Image.fromNullable.
        final Long iconImageId = getFromRecord(record, MARKETPLACE_ITEMS.MARKETPLACE_IMAGE_ID);
        final String iconImageUrl = getFromRecord(record, MARKETPLACE_IMAGES.URL);

        // Only the id, from the item's foreign key, and the name, from the joined row, are set on
        // this category.
        final MarketplaceCategory marketplaceCategory = MarketplaceCategory.builder()
            .withId(record.getValue(MARKETPLACE_ITEMS.MARKETPLACE_CATEGORY_ID))
            .withName(record.getValue(MARKETPLACE_CATEGORIES.NAME))
            .build();

        // Active is true only when the stored byte equals 1.
        final MarketplaceItem marketplaceItem = MarketplaceItem.builder()
            .withId(record.getValue(MARKETPLACE_ITEMS.ID))
            .withName(record.getValue(MARKETPLACE_ITEMS.NAME))
            .withDescription(record.getValue(MARKETPLACE_ITEMS.DESCRIPTION))
            .withItemImage(Image.fromNullable(iconImageId, iconImageUrl))
            .withCategory(marketplaceCategory)
            .withValue(record.getValue(MARKETPLACE_ITEMS.VALUE))
            .withDetails(record.getValue(MARKETPLACE_ITEMS.DETAILS))
            .withIsActive(record.getValue(MARKETPLACE_ITEMS.IS_ACTIVE) == 1)
            .build();

        return marketplaceItem;
    }

    /**
     * Keeps the category join because the search condition can refer to category columns. The
     * count covers all matches without paging.
     */
    public int getCounts(final String searchQuery, final Field<Long> languageCodeId) {
        final Condition conditions = createSearchQueryCondition(searchQuery, languageCodeId);

        return jooq().selectCount()
            .from(MARKETPLACE_ITEMS)
            .leftOuterJoin(MARKETPLACE_CATEGORIES).on(MARKETPLACE_ITEMS.MARKETPLACE_CATEGORY_ID.eq(MARKETPLACE_CATEGORIES.ID))
            .leftOuterJoin(MARKETPLACE_IMAGES).on(MARKETPLACE_ITEMS.MARKETPLACE_IMAGE_ID.eq(MARKETPLACE_IMAGES.ID))
            .where(conditions)
            .fetchOne().value1();
    }

    public Long create(
        final String name,
        final Long marketplaceCategoryId,
        final Integer value,
        final String details,
        final Image image,
        final boolean isActive,
        final DateTime now) {

        // Create and update time share this instant, taken from the Joda epoch millis.
        final Timestamp tsNow = new Timestamp(now.getMillis());

        final MarketplaceItemsRecord record = jooq().newRecord(MARKETPLACE_ITEMS);
        record.setName(name);
        record.setMarketplaceCategoryId(marketplaceCategoryId);
        record.setValue(value);
        record.setDetails(details);
        record.setIsActive((byte) (isActive ? 1 : 0));

        // A null image or one without an id leaves the column null, so a new image needs its id
        // from MarketplaceImageDAO.add first.
        if (image != null && image.getId() != null) {
            record.setMarketplaceImageId(image.getId());
        } else {
            record.setMarketplaceImageId(null);
        }

        record.setCreateTime(tsNow);
        record.setUpdateTime(tsNow);
        // store() inserts the new record, and getId then returns the generated key.
        record.store();

        return record.getId();
    }

    /**
     * Overwrites every column it sets, so a null image, value or details clears the stored one. An
     * unknown id returns false.
     */
    public boolean update(
        final Long id,
        final String name,
        final Long marketplaceCategoryId,
        final Integer value,
        final String details,
        final Image image,
        final boolean isActive,
        final DateTime now) {

        final Timestamp tsNow = new Timestamp(now.getMillis());

        // fetchOne yields null for an unknown id, in which case nothing is updated and false is
        // returned.
        final MarketplaceItemsRecord record = jooq().fetchOne(MARKETPLACE_ITEMS, MARKETPLACE_ITEMS.ID.eq(id));
        if (record == null) {
            return false;
        }
        record.setId(id);
        record.setName(name);
        record.setMarketplaceCategoryId(marketplaceCategoryId);
        record.setValue(value);
        record.setDetails(details);
        record.setIsActive((byte) (isActive ? 1 : 0));

        if (image != null && image.getId() != null) {
            record.setMarketplaceImageId(image.getId());
        } else {
            record.setMarketplaceImageId(null);
        }

        // Only update time moves forward, and the stored create time is kept.
        record.setUpdateTime(tsNow);

        // update() returns the affected row count, and only 1 counts as success.
        if (record.update() == 1) {
            return true;
        }

        return false;
    }
}
