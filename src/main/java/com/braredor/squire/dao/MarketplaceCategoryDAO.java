/*
 * Reads and writes marketplace categories with jOOQ. The public getMany turns search text and an
 * active flag into a condition and passes it to the general getMany, which selects categories
 * left-joined to their image, pages them and maps each row to a MarketplaceCategory. getCounts
 * uses the same condition and join to give the unpaged total. create and update store active as 1
 * or 0 and link an image only by its id.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.MARKETPLACE_CATEGORIES;
import static com.braredor.database.schema.tables.MarketplaceImages.MARKETPLACE_IMAGES;

import com.google.common.base.MoreObjects;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.MarketplaceCategoriesRecord;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.MarketplaceCategory;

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
import org.jooq.impl.DSL;

/**
 * Guice keeps one shared instance, and the class declares no fields of its own.
 */
@Singleton
public class MarketplaceCategoryDAO extends AbstractDAO {

    /**
     * Takes offset before limit, while the overload below takes limit before offset, so the call
     * swaps them. Ordering by ascending id gives paging a fixed order.
     */
    public List<MarketplaceCategory> getMany(
        final int offset,
        final int limit,
        final String searchQuery,
        final boolean isActiveOnly,
        final Field<Long> languageCodeId,
        final DateTime now) {

        final SortField[] orderBy = {MARKETPLACE_CATEGORIES.ID.asc()};

        return getMany(limit, offset, languageCodeId, orderBy, now, createSearchQueryCondition(searchQuery, isActiveOnly, languageCodeId));
    }

    private Condition createSearchQueryCondition(final String searchQuery, final boolean isActiveOnly, final Field<Long> languageCodeId) {

        // Starting from an always-true condition lets each optional filter be added with and().
        // With neither filter, every category matches.
        Condition condition = DSL.trueCondition();

        if (isActiveOnly) {
            // create and update write active as the byte 1, so only active rows pass.
            condition = condition.and(MARKETPLACE_CATEGORIES.IS_ACTIVE.eq((byte) 1));
        }

        if (searchQuery != null) {
            // Wraps the text in % wildcards for a substring match. For example, "lamp" becomes
            // "%lamp%", which matches a name such as "Desk lamps" in either name or description.
            String pattern = new StringBuilder().append("%").append(searchQuery).append("%").toString();

            condition = condition
                .and(MARKETPLACE_CATEGORIES.NAME.like(pattern)
                    .or(MARKETPLACE_CATEGORIES.DESCRIPTION.like(pattern)));
        }

        return condition;
    }

    /**
     * A null limit becomes Integer.MAX_VALUE and a null offset becomes 0, so passing both as null
     * returns every match. The left outer join keeps categories without an image, whose URL then
     * reads null.
     */
    public List<MarketplaceCategory> getMany(final Integer limit, final Integer offset, final Field<Long> languageCodeId, final SortField[] sortField,
        final DateTime now, final Condition... conditions) {

        final Select<?> query = jooq()
            .select(MARKETPLACE_CATEGORIES.ID,
                MARKETPLACE_CATEGORIES.NAME,
                MARKETPLACE_CATEGORIES.DESCRIPTION,
                MARKETPLACE_CATEGORIES.MARKETPLACE_IMAGE_ID,
                MARKETPLACE_IMAGES.URL,
                MARKETPLACE_CATEGORIES.IS_ACTIVE)
            .from(MARKETPLACE_CATEGORIES)
            .leftOuterJoin(MARKETPLACE_IMAGES).on(MARKETPLACE_CATEGORIES.MARKETPLACE_IMAGE_ID.eq(MARKETPLACE_IMAGES.ID))
            .where(conditions(conditions))
            .orderBy(sortField)
            .limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE))
            .offset(MoreObjects.firstNonNull(offset, 0));

        return convertRecordsToMarketplaceCategories(query.fetch(), now);
    }

    private List<MarketplaceCategory> convertRecordsToMarketplaceCategories(final Result<? extends Record> records, final DateTime now) {

        final List<MarketplaceCategory> mktCategories = new ArrayList<>(records.size());
        for (final Record record : records) {

            final MarketplaceCategory mktCategory = convertRecordsToMarketplaceCategory(record, now);
            mktCategories.add(mktCategory);
        }

        return mktCategories;
    }

    private MarketplaceCategory convertRecordsToMarketplaceCategory(final Record record, final DateTime now) {

        // Id and URL are read separately because the left join can leave either one null. Both go
        // to Image.fromNullable as they are.
        final Long iconImageId = getFromRecord(record, MARKETPLACE_CATEGORIES.MARKETPLACE_IMAGE_ID);
        final String iconImageUrl = getFromRecord(record, MARKETPLACE_IMAGES.URL);

        // Only a stored 1 reads as active, which matches the 1/0 that create and update write.
        final MarketplaceCategory marketplaceCategory = MarketplaceCategory.builder()
            .withId(record.getValue(MARKETPLACE_CATEGORIES.ID))
            .withName(record.getValue(MARKETPLACE_CATEGORIES.NAME))
            .withDescription(record.getValue(MARKETPLACE_CATEGORIES.DESCRIPTION))
            .withCategoryImage(Image.fromNullable(iconImageId, iconImageUrl))
            .withIsActive(record.getValue(MARKETPLACE_CATEGORIES.IS_ACTIVE) == 1)
            .build();

        return marketplaceCategory;
    }

    /**
     * Applies the same condition and join as getMany, without ordering or paging, so the count
     * matches the list's total.
     */
    public int getCounts(final String searchQuery, final boolean isActiveOnly, final Field<Long> languageCodeId) {
        final Condition conditions = createSearchQueryCondition(searchQuery, isActiveOnly, languageCodeId);

        return jooq().selectCount()
            .from(MARKETPLACE_CATEGORIES)
            .leftOuterJoin(MARKETPLACE_IMAGES)
            .on(MARKETPLACE_IMAGES.ID.eq(MARKETPLACE_CATEGORIES.MARKETPLACE_IMAGE_ID))
            .where(conditions)
            .fetchOne().value1();
    }

    public Long create(
        final String name,
        final Image image,
        final boolean isActive,
        final DateTime now) {

        // Converts the Joda instant via epoch millis. Create and update time both get this one
        // value.
        final Timestamp tsNow = new Timestamp(now.getMillis());

        final MarketplaceCategoriesRecord record = jooq().newRecord(MARKETPLACE_CATEGORIES);
        record.setName(name);
        record.setIsActive((byte) (isActive ? 1 : 0));

        // Only an image id is stored. A null image or one without an id leaves the column null, so
        // a new image must first get its id from MarketplaceImageDAO.add.
        if (image != null && image.getId() != null) {
            record.setMarketplaceImageId(image.getId());
        } else {
            record.setMarketplaceImageId(null);
        }

        record.setCreateTime(tsNow);
        record.setUpdateTime(tsNow);
        // store() inserts the new record, and getId then returns the key the database generated.
        record.store();

        return record.getId();
    }

    /**
     * Returns false when no category has this id. Otherwise it returns true only if exactly one
     * row was written. Create time stays as stored.
     */
    public boolean update(
        final Long id,
        final String name,
        final Image image,
        final boolean isActive,
        final DateTime now) {

        final Timestamp tsNow = new Timestamp(now.getMillis());

        // fetchOne returns null when no row has this id; in that case nothing is updated.
        final MarketplaceCategoriesRecord record = jooq().fetchOne(MARKETPLACE_CATEGORIES, MARKETPLACE_CATEGORIES.ID.eq(id));
        if (record == null) {
            return false;
        }
        record.setId(id);
        record.setName(name);
        record.setIsActive((byte) (isActive ? 1 : 0));

        if (image != null && image.getId() != null) {
            record.setMarketplaceImageId(image.getId());
        } else {
            record.setMarketplaceImageId(null);
        }

        record.setUpdateTime(tsNow);

        if (record.update() == 1) {
            return true;
        }

        return false;
    }
}
