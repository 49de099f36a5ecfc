package com.braredor.database.dao;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.DAOConditions;
import com.braredor.database.dao.util.DAOSort;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.schema.tables.Categories;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.records.CategoriesContestsRecord;
import com.braredor.database.schema.tables.records.CategoriesRecord;
import com.braredor.exception.dao.InsertionException;
import com.braredor.model.Category;
import com.braredor.model.CategoryType;
import com.braredor.model.Contest;
import com.braredor.model.Image;
import com.braredor.model.LanguageCode;
import com.braredor.model.Text;
import com.braredor.util.KnowableUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectConditionStep;
import org.jooq.SelectOnConditionStep;
import org.jooq.SortField;
import org.jooq.impl.DSL;

/**
 * A base class for DAO for interacting with the {@link com.braredor.database.schema.tables.Categories categories} table.
 *
 */
@Singleton
public class BaseCategoryDAO extends BaseAbstractDAO {
    //define some aliases for some of our tables to make them easy to reference in queries
    public static class Tables {
        public static final Categories CAT = com.braredor.database.schema.Tables.CATEGORIES.as("cat");
        public static final Strings NAME = com.braredor.database.schema.Tables.STRINGS.as("name_string"); //the same table is joined more than once, so use "as"
        public static final Strings DESCRIPTION = com.braredor.database.schema.Tables.STRINGS.as("description_string");
        public static final Images BACKGROUND_IMAGE = com.braredor.database.schema.Tables.IMAGES.as("background_image");
        public static final Images ICON = com.braredor.database.schema.Tables.IMAGES.as("icon");
    }

	/**
	 * Looks up a category by ID.
	 * @param id The ID
     * @param language The language to use for the strings in the returned category
	 * @return The category if found, Optional.absent() if not.
	 */
	public Optional<Category> findById(Long id, LanguageCode language) {
        // The ID is unique, so the list holds at most one category and the first element is the
        // match.
        List<Category> cats = getAllWhere(Tables.CAT.ID.eq(id), language);
        return Optional.fromNullable(Iterables.getFirst(cats, null));
	}

    /**
     * Gets all the categories in the database, in the given language.
     * @param languageCode The language to use for the name and description
     * @return The list of all categories with their names in the given language IF available.
     */
    public List<Category> getAll(LanguageCode languageCode) {
        return getAllWhere(null, languageCode);
    }

    /**
     * Gets all the categories in the database for the given condition, in the given language.
     * @param where The condition, or null for that to have no effect.
     * @param languageCode The language to use for the name and description
     * @return The list of all categories with their names in the given language IF available.
     */
    public List<Category> getAllWhere(@Nullable Condition where, LanguageCode languageCode) {
        return getAllWhere(where, null, languageCode);
    }

    /**
     * Gets all the categories in the database for the given condition and sort, in the given language.
     * @param where The condition, or null for that to have no effect.
     * @param orderBy A sequence of SortFields to use in the OrderBy clause, or null for that to have no effect.
     * @param languageCode The language to use for the name and description
     * @return The list of all categories with their names in the given language IF available.
     */
    public List<Category> getAllWhere(@Nullable Condition where, @Nullable SortField<?>[] orderBy, LanguageCode languageCode) {
        where = where != null ? where : DSL.trueCondition(); //set to no-op if null
        return getAll(getQuery(languageCode).where(where), orderBy, languageCode);
    }

    /**
     * Returns all categories for a contest
     * @param contestId The contest to get categories for
     * @param languageCode The language to use for the name and description
     * @return The list of all categories with their names in the given language IF available.
     */
    public List<Category> getAllForContest(Long contestId, LanguageCode languageCode) {
        SelectConditionStep<?> query = getQuery(languageCode)
                .join(com.braredor.database.schema.Tables.CATEGORIES_CONTESTS).on(com.braredor.database.schema.Tables.CATEGORIES_CONTESTS.CATEGORY_ID.eq(Tables.CAT.ID))
                .where(com.braredor.database.schema.Tables.CATEGORIES_CONTESTS.CONTEST_ID.eq(contestId));
        return getAll(query, null, languageCode);
    }

    //helper for the above methods, which are the public methods other classes should use.
    protected List<Category> getAll(SelectConditionStep<?> query, @Nullable SortField<?>[] orderBy, final LanguageCode languageCode) {
        //by default, sort on the categories' IDs
        if (orderBy == null || orderBy.length == 0) { orderBy = new SortField[] { Tables.CAT.ID.asc() }; }
        Select<?> select = query.orderBy(orderBy);
        // Lists.transform returns a lazy view, so fromRecord runs on each access rather than once,
        // and the returned list cannot be structurally modified.
        return Lists.transform(select.fetch(), new Function<Record, Category>(){
            public @Nullable Category apply(@Nullable Record input) {
                if (input == null) { return null; }
                return fromRecord(input, languageCode);
            }
        });
    }

	    /**
     * Creates a category in the database
     * @param cat The category to create.
     * @return the category, with the ID set.
     */
    public Category create(Category cat, DateTime now) {
        CategoriesRecord record = jooq().newRecord(Tables.CAT);
        record.setCreateTime(toTimestamp(now));
        updateRecord(record, cat, now);
        // The insert counts as successful only when exactly one row was written and the database
        // handed back a generated ID; anything else raises InsertionException rather than
        // returning a category without an ID.
        boolean insertionSuccessful = record.insert() == 1 && record.getId() != null;
        if (insertionSuccessful) {
            cat.setId(record.getId());
            return cat;
        }
        else { //something went wrong
            throw new InsertionException(cat);
        }
    }

    /** Updates a category in the database. Only the "Known" attributes of the category will be updated. */
    public boolean update (Category cat, DateTime now) {
        // fetchOne returns null when no category has this ID, so the category must already exist
        // before update is called.
        CategoriesRecord record = jooq().fetchOne(Tables.CAT, Tables.CAT.ID.eq(KnowableUtil.unwrapKnowableId(cat)));
        updateRecord(record, cat, now);
        boolean wasSuccessful = record.update() == 1;
        return wasSuccessful ? true : false;
    }

    public boolean syncCategoriesForContest(Contest contest, DateTime now) {
        Long contestId = KnowableUtil.unwrapKnowableId(contest);
        // When the category list is not known, the contest's links are left untouched and the
        // method still reports success.
        if(contest.getCategories().isKnown()){
            List<Category> newCategories = KnowableUtil.unwrap(contest.getCategories());
            // A known but null category list is treated as empty, which removes every existing
            // link for the contest.
            newCategories = newCategories == null ? Collections.<Category>emptyList() : newCategories;
            // Existing links are read in English only to compare categories; the language does not
            // change which rows come back.
            List<Category> existingCategories = getAllForContest(contestId, LanguageCode.ENGLISH);
            // add new categories
            for(Category category : newCategories){
                // Membership is decided by Category.equals, so whether an already linked category
                // is recognised depends on how Category defines equality.
                if(!existingCategories.contains(category)) {
                    CategoriesContestsRecord categoriesContestsRecord = jooq().newRecord(com.braredor.database.schema.Tables.CATEGORIES_CONTESTS);
                    categoriesContestsRecord.setCategoryId(KnowableUtil.unwrapKnowableId(category));
                    categoriesContestsRecord.setContestId(contestId);
                    categoriesContestsRecord.setCreateTime(toTimestamp(now));
                    categoriesContestsRecord.setUpdateTime(toTimestamp(now));
                    categoriesContestsRecord.store();
                }
            }
            // remove old categories
            existingCategories.removeAll(newCategories);
            for(Category category : existingCategories){
                jooq()
                    .delete(com.braredor.database.schema.Tables.CATEGORIES_CONTESTS)
                    .where(
                            com.braredor.database.schema.Tables.CATEGORIES_CONTESTS.CATEGORY_ID.eq(KnowableUtil.unwrapKnowableId(category))
                            .and(com.braredor.database.schema.Tables.CATEGORIES_CONTESTS.CONTEST_ID.eq(contestId))
                        )
                    .execute();
            }
            return true;
        }
        else {
            return true;
        }
    }

	//helpers
	protected void updateRecord(CategoriesRecord record, Category cat, DateTime now) {
        //NOTE: don't set the ID; it should not be changed once set
		record.setUpdateTime(toTimestamp(now));
		if (cat.getActive().isKnown()) { record.setActive(KnowableUtil.unwrap(cat.getActive())); }
		if (cat.getBackgroundImage().isKnown()) { record.setBackgroundImageId(KnowableUtil.unwrapKnowableId(cat.getBackgroundImage())); }
        if (cat.getType().isKnown()) { record.setCategoryTypeId(KnowableUtil.unwrapId(cat.getType())); }
        if (cat.getDescription().isKnown()) { record.setDescriptionStringId(KnowableUtil.unwrapKnowableId(cat.getDescription())); }
        if (cat.getIcon().isKnown()) { record.setIconId(KnowableUtil.unwrapKnowableId(cat.getIcon())); }
        if (cat.getName().isKnown()) { record.setNameStringId(KnowableUtil.unwrapKnowableId(cat.getName())); }
        if (cat.getOpenTime().isKnown()) { record.setOpenTime(KnowableUtil.unwrapAsTimestamp(cat.getOpenTime())); }
	}

    protected SelectOnConditionStep<? extends Record> getQuery(Collection<Field<?>> selectList, LanguageCode languageCode) {
        Long languageCodeId = KnowableUtil.unwrapKnowableId(languageCode);
        // The name and description joins carry the language in their ON clause, so a category with
        // no string in that language still appears, with null name or description values.
        return jooq().select(selectList)
                .from(Tables.CAT)
                .leftOuterJoin(Tables.NAME).on(Tables.NAME.LOGICAL_ID.eq(Tables.CAT.NAME_STRING_ID).and(Tables.NAME.LANGUAGE_CODE_ID.eq(languageCodeId))) //use a left outer join in case corresponding string is not defined
                .leftOuterJoin(Tables.DESCRIPTION).on(Tables.DESCRIPTION.LOGICAL_ID.eq(Tables.CAT.DESCRIPTION_STRING_ID).and(Tables.DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId))) //use a left outer join in case corresponding string is not defined
                .leftOuterJoin(Tables.BACKGROUND_IMAGE).on(Tables.BACKGROUND_IMAGE.ID.eq(Tables.CAT.BACKGROUND_IMAGE_ID))
                .leftOuterJoin(Tables.ICON).on(Tables.ICON.ID.eq(Tables.CAT.ICON_ID));
    }

    protected SelectOnConditionStep<? extends Record> getQuery(LanguageCode languageCode) {
        return getQuery(getSelectList(), languageCode);
    }

    protected SelectOnConditionStep<Record1<Integer>> getCountQuery(LanguageCode languageCode) {
        Long languageCodeId = KnowableUtil.unwrapKnowableId(languageCode);
        // The count query repeats only the name and description joins, because the text search in
        // CategoryConditions filters on those aliases; the image joins do not affect the row
        // count.
        return jooq().selectCount()
                .from(Tables.CAT)
                .leftOuterJoin(Tables.NAME).on(Tables.NAME.LOGICAL_ID.eq(Tables.CAT.NAME_STRING_ID).and(Tables.NAME.LANGUAGE_CODE_ID.eq(languageCodeId))) //use a left outer join in case corresponding string is not defined
                .leftOuterJoin(Tables.DESCRIPTION).on(Tables.DESCRIPTION.LOGICAL_ID.eq(Tables.CAT.DESCRIPTION_STRING_ID).and(Tables.DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId))); //use a left outer join in case corresponding string is not defined
    }

    /**
     * Gets the select list for the main category query.
     * @param additionalFields Any additional fields to add; RARELY NEEDED!
     * @return The select list
     */
    protected Collection<Field<?>> getSelectList(Collection<Field<?>> additionalFields) {
        Collection<Field<?>> objects = Lists.newArrayList();
        objects.add(Tables.CAT.ID);
        objects.add(Tables.CAT.ACTIVE);
        objects.add(Tables.CAT.CREATE_TIME);
        objects.add(Tables.CAT.UPDATE_TIME);
        objects.add(Tables.CAT.OPEN_TIME);
        objects.add(Tables.CAT.CATEGORY_TYPE_ID);
        objects.add(Tables.NAME.LOGICAL_ID);
        objects.add(Tables.NAME.VALUE);
        objects.add(Tables.DESCRIPTION.LOGICAL_ID);
        objects.add(Tables.DESCRIPTION.VALUE);
        objects.add(Tables.BACKGROUND_IMAGE.ID);
        objects.add(Tables.BACKGROUND_IMAGE.URL);
        objects.add(Tables.ICON.ID);
        objects.add(Tables.ICON.URL);
        //NOTE: add the passed-in fields last
        objects.addAll(additionalFields);
        return objects;
    }

    /**
     * Gets the select list for the main category query, WITHOUT any additional fields.
     * @return The select list
     */
    protected Collection<Field<?>> getSelectList() {
        return getSelectList(Collections.<Field<?>>emptyList());
    }

    /**
     * Converts a record returned by this class's query to a category.
     * NOTE: this method *assumes* the fields are there, and does not perform any checks.
     * @param record The record to convert
     * @param language The language of the name and description strings
     * @return The category
     */
    protected Category fromRecord(Record record, LanguageCode language) {
        Long iconId = getFromRecord(record, Tables.ICON.ID);
        String iconUrl = getFromRecord(record, Tables.ICON.URL);
        Long backgroundImageId = getFromRecord(record, Tables.BACKGROUND_IMAGE.ID);
        String backgroundImageUrl = getFromRecord(record, Tables.BACKGROUND_IMAGE.URL);
        Long descriptionId = getFromRecord(record, Tables.DESCRIPTION.LOGICAL_ID);
        String descriptionValue = getFromRecord(record, Tables.DESCRIPTION.VALUE);
        Long nameId = getFromRecord(record, Tables.NAME.LOGICAL_ID);
        String nameValue = getFromRecord(record, Tables.NAME.VALUE);

        Category cat = new Category(getFromRecord(record, Tables.CAT.ID));
        cat.setActive(Optional.fromNullable(getFromRecord(record, Tables.CAT.ACTIVE)));
        cat.setBackgroundImage(Image.fromNullable(backgroundImageId, backgroundImageUrl));
        cat.setIcon(Image.fromNullable(iconId, iconUrl));
        cat.setDescription(Text.fromNullable(descriptionId, descriptionValue, language));
        // Unlike the description, the name is unwrapped to null when the category has no string in
        // the requested language.
        cat.setName(Text.fromNullable(nameId, nameValue, language).orNull());
        cat.setOpenTime(getOptionalDateTimeFromRecord(record, Tables.CAT.OPEN_TIME));
        cat.setType(CategoryType.fromNullable(getFromRecord(record, Tables.CAT.CATEGORY_TYPE_ID)));
        cat.setCreateTime(getOptionalDateTimeFromRecord(record, Tables.CAT.CREATE_TIME));
        cat.setUpdateTime(getOptionalDateTimeFromRecord(record, Tables.CAT.UPDATE_TIME));
        return cat;
    }

    /**
     * Contains conditions that can be used in a DAO query for the Category table.
     */
    public static class CategoryConditions implements DAOConditions<Categories> {
        private Optional<Long> id = Optional.absent();
        private Optional<String> query = Optional.absent();
        private Optional<Boolean> active = Optional.absent();
        private Optional<Long> typeId = Optional.absent();
        private Optional<DateTime> openTime = Optional.absent();

        private CategoryConditions() {}

        /**
         * Creates a DAOConditions instance that represents conditions on the {@link com.braredor.database.schema.tables.Categories categories} table.
         * @param id Optional conditions to place on the ID.
         * @param query Optional conditions to place on the main text fields of the category
         * @param active Optional conditions to place on whether the category is active
         * @param typeId Optional conditions to place on the category's type
         * @param openTime Optional conditions to place on the category's open time
         */
        public CategoryConditions(Optional<Long> id, Optional<String> query, Optional<Boolean> active, Optional<Long> typeId, Optional<DateTime> openTime) {
            this.id = id;
            this.query = query;
            this.active = active;
            this.typeId = typeId;
            this.openTime = openTime;
        }

        // The default CategoryConditions object (has no effect)
        public static CategoryConditions defaultConditions = new CategoryConditions();

        public Condition getWhereCondition() {
            Condition cond = DSL.trueCondition();

            if (this.id.isPresent()) {
                cond = cond.and(Tables.CAT.ID.eq(this.id.get()));
            }
            if (this.active.isPresent()) {
                cond = cond.and(Tables.CAT.ACTIVE.eq(this.active.get()));
            }
            if (this.query.isPresent()) {
                // The search text is wrapped as %text% for a substring match; any % or _ the
                // caller supplies still acts as a wildcard.
                String queryString = new StringBuilder("%").append(this.query.get()).append("%").toString();
                // A category matches when either its name or its description in the query language
                // contains the text.
                cond = cond.and(Tables.NAME.VALUE.like(queryString).or(Tables.DESCRIPTION.VALUE.like(queryString)));
            }
            if (this.typeId.isPresent()) {
                cond = cond.and(Tables.CAT.CATEGORY_TYPE_ID.eq(this.typeId.get()));
            }
            if (this.openTime.isPresent()) {
                // This keeps only categories whose open time is at or before the given time, for
                // example those already open at "now".
                cond = cond.and(Tables.CAT.OPEN_TIME.le(toTimestamp(this.openTime.get())));
            }
            return cond;
        }

        public Optional<Long> getId() {
            return id;
        }

        public Optional<String> getQuery() {
            return query;
        }

        public Optional<Boolean> getActive() {
            return active;
        }

        public Optional<Long> getTypeId() {
            return typeId;
        }

        public Optional<DateTime> getOpenTime() {
            return openTime;
        }


    }

    /**
     * Contains sorting conditions that can be used in a DAO query for the Category table.
     */
    public static class CategorySort implements DAOSort {
        public static final String Name = "name";
        public static final String Active = "active";
        public static final String Description = "description";
        public static final String Type = "type";

        private Field<?> field; //which field to sort on
        private Boolean sortAsc = true; //whether to sort ascending (true) or descending (false)
        /**
         * The default sort is ascending by ID, the same order getAll uses when no sort is given.
         */
        public static CategorySort defaultSort = new CategorySort(Tables.CAT.ID);

        /**
         * Creates a sort with a given field.
         * @param sortField The field to sort on
         */
        public <T> CategorySort(Field<T> sortField) {
            this.field = sortField;
        }

        /**
         * Creates a sort with a field identified by a string and an optional sort direction
         * @param fieldName A String representing the field to sort on
         * @param sortAsc Whether to sort ascending (true) or descending (false). If absent, defaults to ascending.
         */
        public CategorySort(String fieldName, Optional<Boolean> sortAsc) {
            this.field = fieldFromString(fieldName);
            this.sortAsc = sortAsc.or(true);
        }

        private Field<?> fieldFromString(String fieldName) {
            // Names are compared in lower case, so "Name" and "NAME" both pick the name column; an
            // unrecognised name falls back to sorting by ID rather than failing.
            switch (fieldName.toLowerCase()) {
                case Active: return Tables.CAT.ACTIVE;
                case Description: return Tables.DESCRIPTION.VALUE;
                case Name: return Tables.NAME.VALUE;
                case Type: return Tables.CAT.CATEGORY_TYPE_ID;
                default: return Tables.CAT.ID;
            }
        }

        public SortField<?> getSortField() {
            return sortAsc ? field.asc() : field.desc();
        }

        public void setField(Field<?> field) {
            this.field = field;
        }

        public void setSortAsc(Boolean sortAsc) {
            this.sortAsc = sortAsc;
        }

        public CategorySort(Field<?> field, Boolean sortAsc) {
            this.field = field;
            this.sortAsc = sortAsc;
        }
    }

    /**
     * Get many categories with the default sort.
     * @param languageCode The language to use for the name and description
     * @param pagingParams PagingParams
     * @return The page of categories
     */
    public List<Category> getMany(final LanguageCode languageCode, PagingParams pagingParams) {
        CategoryConditions where = CategoryConditions.defaultConditions;
        CategorySort sort = CategorySort.defaultSort;
        return getMany(languageCode, pagingParams, where, sort);
    }

    /**
     * Get many categories with the specified sort.
     * @param languageCode The language to use for the name and description
     * @param pagingParams PagingParams
     * @param sort The CategorySort for the query
     * @return The page of categories
     */
    public List<Category> getMany(final LanguageCode languageCode, PagingParams pagingParams, CategorySort sort) {
        CategoryConditions where = CategoryConditions.defaultConditions;
        return getMany(languageCode, pagingParams, where, sort);
    }

    /**
     * Get many categories using the passed-in CategoryConditions and the default sort.
     * @param languageCode The language to use for the name and description
     * @param pagingParams PagingParams
     * @param where The CategoryConditions for the query
     * @return The page of categories
     */
    public List<Category> getMany(final LanguageCode languageCode, PagingParams pagingParams, CategoryConditions where) {
        CategorySort sort = CategorySort.defaultSort;
        return getMany(languageCode, pagingParams, where, sort);
    }

    /**
     * Get many categories using the passed-in CategoryConditions and sort.
     * @param languageCode The language to use for the name and description
     * @param pagingParams PagingParams
     * @param where The CategoryConditions for the query
     * @param sort The CategorySort for the query
     * @return The page of categories
     */
    public List<Category> getMany(final LanguageCode languageCode, PagingParams pagingParams, CategoryConditions where, CategorySort sort) {
        // construct the query with a limit/offset for the paging params
        SelectOnConditionStep<? extends Record> query = getQuery(languageCode);
        Select<? extends Record> select = query
                .where(where.getWhereCondition())
                .orderBy(sort.getSortField())
                .limit(pagingParams.getLimit())
                .offset(pagingParams.getOffset());

        // Run Query
        Result<? extends Record> result = select.fetch();

        // Return transformed categories
        return Lists.transform(result, new Function<Record, Category>() {
            public @Nullable Category apply(@Nullable Record input) {
                if (input == null) {
                    return null;
                }
                // return the category
                return fromRecord(input, languageCode);
            }
        });
    }

    public int getCount(Optional<String> name, Optional<Long> typeId, Optional<Boolean> activeOnly, Optional<DateTime> openBeforeTime, final LanguageCode languageCode) {
        // The ID condition is always absent here, so the count covers every category that passes
        // the other filters.
        CategoryConditions conditions = new CategoryConditions(Optional.<Long>absent(), name, activeOnly, typeId, openBeforeTime);
        return getCountQuery(languageCode).where(conditions.getWhereCondition()).fetchOne().value1();
    }

    public void updateActive(Long categoryId, Boolean isActive, DateTime time) {
        // This writes only the active flag and the update time, without reading the row; an
        // unknown ID updates nothing and raises no error.
        jooq().update(Tables.CAT)
                .set(Tables.CAT.ACTIVE, isActive)
                .set(Tables.CAT.UPDATE_TIME, toTimestamp(time))
                .where(Tables.CAT.ID.eq(categoryId))
                .execute();
    }
}
