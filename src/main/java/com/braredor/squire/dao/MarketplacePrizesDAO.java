/*
 * Reads marketplace categories and items with jOOQ and turns each result row into a model object
 * made through its builder. Each search method fixes a sort order and builds a filter condition,
 * then hands both to an overload that runs the select with left outer joins and converts the rows
 * one by one. The overloads accept any sort fields and conditions, so callers can query with their
 * own criteria. A condition must only name tables that appear in the FROM clause of the select it
 * is used with.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.MARKETPLACE_CATEGORIES;
import static com.braredor.database.schema.Tables.MARKETPLACE_ITEMS;
import static com.braredor.database.schema.tables.MarketplaceImages.MARKETPLACE_IMAGES;

import com.google.inject.Singleton;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.MarketplaceCategory;
import com.braredor.squire.app.model.MarketplaceItem;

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

@Singleton
public class MarketplacePrizesDAO extends AbstractDAO {
	public List<MarketplaceCategory> getMarketplaceCategories(
			String searchQuery, 
			boolean isActiveOnly,
			Field<Long> languageCodeId,
			DateTime now) {
		
		// Categories come back in ascending id order.
		SortField[] orderBy = { MARKETPLACE_CATEGORIES.ID.asc(),
				};
		
		return getMarketplaceCategories(
				orderBy,
				languageCodeId,
				now, 
				createSearchQueryConditionForCategories(searchQuery, isActiveOnly, languageCodeId));
	}
	
	/**
	 * Returns a condition object for marketplace categories based on the criteria passed in.
	 * Condition should only be applied for a Select query that has the MARKETPLACE_CATEGORIES
	 * table participating in its FROM clause.
	 */
	private Condition createSearchQueryConditionForCategories(
			String searchQuery, 
			boolean isActiveOnly,
			Field<Long> languageCodeId) {
		// Starting from a true condition lets each optional filter be and-ed on; with isActiveOnly
		// false and a null searchQuery it stays true and every category matches.
		Condition condition = DSL.trueCondition();

		if (isActiveOnly) {
			// Active is stored as a byte, so only rows holding 1 pass.
			condition = condition.and(
					MARKETPLACE_CATEGORIES.IS_ACTIVE.eq(Byte.valueOf((byte) 1)));
		}
		
		if (searchQuery != null) {
			// Wraps the query in LIKE wildcards for a substring match: "gold" becomes "%gold%" and
			// matches a name or description containing gold anywhere.
			String pattern = new StringBuilder("%").append(searchQuery).append("%").toString();
			condition = condition.and(
					MARKETPLACE_CATEGORIES.NAME.like(pattern).or(
					MARKETPLACE_CATEGORIES.DESCRIPTION.like(pattern)
					)
			);
		}

		return condition;
	}
	
	public List<MarketplaceCategory> getMarketplaceCategories(
			SortField[] sortField,
			Field<Long> languageCodeId,
			DateTime now,
			Condition... conditions) {
		
		// The left outer join keeps categories that have no image, or whose image id matches no
		// row; their URL column then comes back null.
		Select<?> query =
				jooq()
				.select(MARKETPLACE_CATEGORIES.ID
						, MARKETPLACE_CATEGORIES.NAME
						, MARKETPLACE_CATEGORIES.DESCRIPTION
						, MARKETPLACE_CATEGORIES.MARKETPLACE_IMAGE_ID
						, MARKETPLACE_IMAGES.URL
						, MARKETPLACE_CATEGORIES.IS_ACTIVE)
				.from(MARKETPLACE_CATEGORIES)
				.leftOuterJoin(MARKETPLACE_IMAGES)
					.on(MARKETPLACE_CATEGORIES.MARKETPLACE_IMAGE_ID.eq(MARKETPLACE_IMAGES.ID))
				.where(conditions(conditions))
				.orderBy(sortField); 
		
		return convertRecordsToMarketplaceCategories(query.fetch(), now);
	}
	
	private List<MarketplaceCategory> convertRecordsToMarketplaceCategories(
			Result<?extends Record> records,
			DateTime now) {
		
		// Sized to the row count up front; rows are added in fetch order, so the list keeps the
		// query's sort.
		List<MarketplaceCategory> mktCategories = new ArrayList<>(records.size());

		for (Record record : records) {
			MarketplaceCategory mktCategory = convertRecordsToMarketplaceCategory(record, now);
			mktCategories.add(mktCategory);
		}
		
		return mktCategories;
	}
	
	private MarketplaceCategory convertRecordsToMarketplaceCategory(
			Record record,
			DateTime now) {

		// Image id and URL can both be null when the join found no image; both go to
		// Image.fromNullable.
		Long iconImageId = getFromRecord(record, MARKETPLACE_CATEGORIES.MARKETPLACE_IMAGE_ID);
		String iconImageUrl = getFromRecord(record, MARKETPLACE_IMAGES.URL);
		// Only an IS_ACTIVE byte of 1 maps to true; any other value maps to false.
		MarketplaceCategory marketplaceCategory = MarketplaceCategory.builder()
				.withId(record.getValue(MARKETPLACE_CATEGORIES.ID))
				.withName(record.getValue(MARKETPLACE_CATEGORIES.NAME))
				.withDescription(record.getValue(MARKETPLACE_CATEGORIES.DESCRIPTION))
				.withCategoryImage(Image.fromNullable(iconImageId, iconImageUrl))
				.withIsActive(record.getValue(MARKETPLACE_CATEGORIES.IS_ACTIVE).byteValue() == 1)
				.build();

		return marketplaceCategory;
	}
	
	public List<MarketplaceItem> getMarketplaceItems(
			String searchQuery, 
			boolean isActiveOnly,
			Field<Long> languageCodeId,
			DateTime now) {
		
		// Sorting by category id first keeps the items of one category together, ordered by their
		// own id within it.
		SortField[] orderBy = { MARKETPLACE_ITEMS.MARKETPLACE_CATEGORY_ID.asc(),
								MARKETPLACE_ITEMS.ID.asc()
				};
		
		return getMarketplaceItems(
				orderBy,
				languageCodeId,
				now, 
				createSearchQueryConditionForItems(searchQuery, isActiveOnly, languageCodeId));
	}
	
	
	/**
	 * Returns a condition object for marketplace items based on the criteria passed in.
	 * Condition should only be applied for a Select query that has the MARKETPLACE_ITEMS
	 * table participating in its FROM clause. When a search query is given, MARKETPLACE_CATEGORIES
	 * must be joined as well.
	 */
	private Condition createSearchQueryConditionForItems(
			String searchQuery, 
			boolean isActiveOnly,
			Field<Long> languageCodeId) {
		// Same and-chaining as the category condition, but the active check uses the item's own
		// flag.
		Condition condition = DSL.trueCondition();

		if (isActiveOnly) {
			condition = condition.and(
					MARKETPLACE_ITEMS.IS_ACTIVE.eq(Byte.valueOf((byte) 1)));
		}
		
		if (searchQuery != null) {
			String pattern = new StringBuilder("%").append(searchQuery).append("%").toString();
			// Matches when the pattern appears in the item's name, description or details, or in
			// its category's description or name; the category columns only resolve because
			// getMarketplaceItems joins MARKETPLACE_CATEGORIES.
			condition = condition.and(
					MARKETPLACE_ITEMS.NAME.like(pattern).or(
					MARKETPLACE_ITEMS.DESCRIPTION.like(pattern)).or(
					MARKETPLACE_ITEMS.DETAILS.like(pattern)).or(
					MARKETPLACE_CATEGORIES.DESCRIPTION.like(pattern)).or(
					MARKETPLACE_CATEGORIES.NAME.like(pattern))

			);
		}

		return condition;
	}
	
	public List<MarketplaceItem> getMarketplaceItems(
			SortField[] sortField,
			Field<Long> languageCodeId,
			DateTime now,
			Condition... conditions) {
		
		// Both joins are left outer, so an item is still returned when its category or image row
		// is missing; the joined columns are then null, and a LIKE on a null column does not
		// match.
		Select<?> query =
				jooq()
				.select(MARKETPLACE_ITEMS.ID
						, MARKETPLACE_ITEMS.MARKETPLACE_CATEGORY_ID
						, MARKETPLACE_CATEGORIES.NAME
						, MARKETPLACE_ITEMS.NAME
						, MARKETPLACE_ITEMS.DESCRIPTION
						, MARKETPLACE_ITEMS.MARKETPLACE_IMAGE_ID
						, MARKETPLACE_IMAGES.URL
						, MARKETPLACE_ITEMS.VALUE
						, MARKETPLACE_ITEMS.DETAILS
						, MARKETPLACE_ITEMS.IS_ACTIVE)
				.from(MARKETPLACE_ITEMS)
				.leftOuterJoin(MARKETPLACE_CATEGORIES)
					.on(MARKETPLACE_ITEMS.MARKETPLACE_CATEGORY_ID.eq(MARKETPLACE_CATEGORIES.ID))
				.leftOuterJoin(MARKETPLACE_IMAGES)
					.on(MARKETPLACE_ITEMS.MARKETPLACE_IMAGE_ID.eq(MARKETPLACE_IMAGES.ID))
				.where(conditions(conditions))
				.orderBy(sortField); 

		return convertRecordsToMarketplaceItems(query.fetch(), now);
	}
	
	private List<MarketplaceItem> convertRecordsToMarketplaceItems(
			Result<?extends Record> records,
			DateTime now) {
		
		List<MarketplaceItem> mktItems = new ArrayList<>(records.size());

		for (Record record : records) {
			MarketplaceItem mktItem = convertRecordsToMarketplaceItem(record, now);
			mktItems.add(mktItem);
		}
		
		return mktItems;
	}
	
	private MarketplaceItem convertRecordsToMarketplaceItem(
			Record record,
			DateTime now) {

		Long iconImageId = getFromRecord(record, MARKETPLACE_ITEMS.MARKETPLACE_IMAGE_ID);
		String iconImageUrl = getFromRecord(record, MARKETPLACE_IMAGES.URL);
		// Builds a reduced category holding only the id and the name from the joined row; this
		// select does not read its description, image or active flag.
		MarketplaceCategory marketplaceCategory = MarketplaceCategory.builder()
				.withId(record.getValue(MARKETPLACE_ITEMS.MARKETPLACE_CATEGORY_ID))
				.withName(record.getValue(MARKETPLACE_CATEGORIES.NAME))
				.build();
		
		MarketplaceItem marketplaceItem = MarketplaceItem.builder()
				.withId(record.getValue(MARKETPLACE_ITEMS.ID))
				.withName(record.getValue(MARKETPLACE_ITEMS.NAME))
				.withDescription(record.getValue(MARKETPLACE_ITEMS.DESCRIPTION))
				.withItemImage(Image.fromNullable(iconImageId, iconImageUrl))
				.withCategory(marketplaceCategory)
				.withValue(record.getValue(MARKETPLACE_ITEMS.VALUE))
				.withDetails(record.getValue(MARKETPLACE_ITEMS.DETAILS))
				.withIsActive(record.getValue(MARKETPLACE_ITEMS.IS_ACTIVE).byteValue() == 1)
				.build();

		return marketplaceItem;
	}
	
}
