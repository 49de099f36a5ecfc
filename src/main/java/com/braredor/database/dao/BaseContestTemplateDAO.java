/*
 * Reads and writes contest template rows with jOOQ, joining each row to its description, prize and
 * rule texts in one language, six images and its sport. getQuery builds the shared select that
 * findById, getAllWhere and getMany narrow with a condition, an order and optional paging, and
 * fromRecord turns each joined row into a ContestTemplate. create and update fill a fresh record
 * through updateRecordValues, while toggleActive changes only the active flag and update time.
 * ContestTemplateConditions and ContestTemplateSort build the where clause and order for getMany
 * and getCount. The search condition names the description alias and the sports table, so it only
 * runs on queries that join both under those names, as getQuery and getCount do.
 */
package com.braredor.database.dao;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.DAOConditions;
import com.braredor.database.dao.util.DAOSort;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.schema.tables.BigStrings;
import com.braredor.database.schema.tables.ContestTemplates;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.records.ContestTemplatesRecord;
import com.braredor.model.BigText;
import com.braredor.model.ContestPrizeType;
import com.braredor.model.ContestTemplate;
import com.braredor.model.Image;
import com.braredor.model.LanguageCode;
import com.braredor.model.Sport;
import com.braredor.model.Text;
import com.braredor.util.KnowableUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectWhereStep;
import org.jooq.SortField;
import org.jooq.impl.DSL;

@Singleton
public class BaseContestTemplateDAO extends BaseAbstractDAO {
  /**
   * The strings and images tables are each joined more than once in one query, so every join gets
   * its own alias. Columns from different joins stay apart in a result row, and fromRecord reads
   * values back through these same alias fields.
   */
  public static class Tables {
    public static final ContestTemplates CT = com.braredor.database.schema.Tables.CONTEST_TEMPLATES.as("ct");
    public static final Strings DESCRIPTION = com.braredor.database.schema.Tables.STRINGS.as("description_string");
    public static final BigStrings PRIZES = com.braredor.database.schema.Tables.BIG_STRINGS.as("prizes");
    public static final BigStrings RULES = com.braredor.database.schema.Tables.BIG_STRINGS.as("rules");
    public static final Images BANNER_IMAGE = com.braredor.database.schema.Tables.IMAGES.as("banner_image");
    public static final Images SMALL_BANNER_IMAGE = com.braredor.database.schema.Tables.IMAGES.as("small_banner_image");
    public static final Images BACKGROUND_IMAGE = com.braredor.database.schema.Tables.IMAGES.as("background_image");
    public static final Images ICON_IMAGE = com.braredor.database.schema.Tables.IMAGES.as("icon_image");
    public static final Images IMAGE = com.braredor.database.schema.Tables.IMAGES.as("image");
    public static final Images FACEBOOK_IMAGE = com.braredor.database.schema.Tables.IMAGES.as("facebook_image");
  }


  /*
      CRUD Stuff
  */
  public Optional<ContestTemplate> findById(Long id, LanguageCode languageCode) {
    // getAllWhere orders by ascending ID by default, so the first row is taken. With no match,
    // getFirst gives null and fromNullable turns that into an absent Optional.
    List<ContestTemplate> templates = getAllWhere(Tables.CT.ID.eq(id), languageCode);
    return Optional.fromNullable(Iterables.getFirst(templates, null));
  }

  public List<ContestTemplate> getAll(final LanguageCode languageCode) {
    // A null condition is replaced by a true condition in getAllWhere, so every template row is
    // returned.
    return getAllWhere(null, languageCode);
  }

  public List<ContestTemplate> getAllWhere(Condition where, final LanguageCode languageCode) {
    return getAllWhere(where, null, languageCode);
  }

  /**
   * A null condition matches all rows. A null or empty orderBy falls back to ascending ID, so
   * results always have a defined order.
   */
  public List<ContestTemplate> getAllWhere(Condition where, SortField<?>[] orderBy, final LanguageCode languageCode) {
    where = where != null ? where : DSL.trueCondition();
    if(orderBy == null || orderBy.length == 0) {
      orderBy = new SortField[] { Tables.CT.ID.asc() };
    }
    Select<?> select = getQuery(languageCode).where(where).orderBy(orderBy);
    // Lists.transform returns a lazy view over the fetched rows, so fromRecord runs each time an
    // element is read and builds a new ContestTemplate on every read.
    return Lists.transform(select.fetch(), new Function<Record, ContestTemplate>() {
      @Nullable
      @Override
      public ContestTemplate apply(@Nullable Record input) {
        // A null row maps to a null template instead of reaching fromRecord.
        if (input == null) {
          return null;
        }
        return fromRecord(input, languageCode);
      }
    });
  }

  public Long create(ContestTemplate template, DateTime now) {
    ContestTemplatesRecord record = jooq().newRecord(Tables.CT);
    // updateRecordValues sets both the create and update times to now, which is what an insert
    // needs.
    updateRecordValues(record, template, now);
    record.insert();

    //return the ID that was just inserted
    return record.getId();
  }

  public void update(ContestTemplate template, DateTime now){
    // A fresh record is used and no row is read first. Every column set in updateRecordValues is
    // overwritten from the template, except the create time, which keeps its stored value.
    ContestTemplatesRecord record = jooq().newRecord(Tables.CT);
    // The ID comes from the template, and update() uses this primary key to choose the row it
    // changes.
    record.setId(KnowableUtil.unwrap(template.getId()));
    updateRecordValues(record, template, now);
    record.changed(Tables.CT.CREATE_TIME, false);
    record.update();
  }

  /*
      Pagination Stuff
   */
  public static class ContestTemplateConditions implements DAOConditions<ContestTemplates> {
    /**
     * An absent value adds no filter, so a fresh instance matches every row.
     */
    private Optional<String> query = Optional.absent();
    private Optional<Boolean> active = Optional.absent();
    /**
     * All getMany overloads without conditions share this one static instance, so calling its
     * setters changes the filter for every one of those callers.
     */
    public static ContestTemplateConditions defaultConditions = new ContestTemplateConditions();

    @Override
    public Condition getWhereCondition() {
      // Starting from a true condition lets each optional filter be ANDed on. With neither filter
      // present, the result still matches all rows.
      Condition cond = DSL.trueCondition();

      if(active.isPresent()){
        // The active column holds a byte, so true is stored as 1 and false as 0.
        cond = cond.and(Tables.CT.ACTIVE.eq(active.get() ? (byte) 1 : (byte) 0));
      }

      if (query.isPresent()) {
        // For example, the query nfl becomes %nfl%, which matches it anywhere in a value. Any % or
        // _ typed in the query is not escaped, so it also acts as a LIKE wildcard.
        String queryString = new StringBuilder("%").append(query.get()).append("%").toString();
        // A row matches if any of six columns contains the text: name, localized description,
        // hashtags, sport short name, sport abbreviation or sport name. The nesting gives the same
        // result as one flat OR.
        cond = cond.and(
                Tables.CT.NAME.like(queryString)
                        .or(
                                Tables.DESCRIPTION.VALUE.like(queryString)
                                        .or(
                                                Tables.CT.HASHTAGS.like(queryString)
                                                        .or(
                                                                com.braredor.database.schema.Tables.SPORTS.SHORT_NAME.like(queryString)
                                                                        .or(
                                                                                com.braredor.database.schema.Tables.SPORTS.ABBREVIATION.like(queryString)
                                                                                        .or(
                                                                                                com.braredor.database.schema.Tables.SPORTS.NAME.like(queryString)
                                                                                        )
                                                                        )
                                                        )
                                        )
                        )
        );
      }

      return cond;
    }

    public Optional<String> getQuery() {
      return query;
    }

    public Optional<Boolean> getActive(){
      return active;
    }

    public void setQuery(Optional<String> query) {
      this.query = query;
    }

    public void setActive(Optional<Boolean> active){
      this.active = active;
    }

    public ContestTemplateConditions() { }
    public ContestTemplateConditions(Optional<String> query, Optional<Boolean> active) {
      this.query = query;
      this.active = active;
    }
  }

  public static class ContestTemplateSort implements DAOSort {
    private Field<?> field;
    /**
     * Sorting is ascending unless a constructor or setter says otherwise.
     */
    private Boolean sortAsc = true;

    /**
     * Ascending ID is the order used when no sort is given. Like defaultConditions, this is one
     * shared mutable instance.
     */
    public static ContestTemplateSort defaultSort = new ContestTemplateSort(Tables.CT.ID);

    public <T> ContestTemplateSort(Field<T> sortField) {
      this.field = sortField;
    }

    /** Assigns field based on input string */
    public ContestTemplateSort(String fieldName, Optional<Boolean> sortAsc) {
      // Unknown names fall back to ID. A null fieldName throws, because fieldFromString calls
      // toLowerCase on it.
      this.field = fieldFromString(fieldName);
      // An absent direction means ascending.
      this.sortAsc = sortAsc.or(true);
    }

    private Field<?> fieldFromString(String fieldName) {
      // Matching ignores case, so Year and YEAR both pick the year column. Any name not listed,
      // such as name, sorts by ID. Sorting by description uses the value in the requested
      // language, which is null for templates with no translation.
      switch(fieldName.toLowerCase()) {
        case "active":
          return Tables.CT.ACTIVE;
        case "description":
          return Tables.DESCRIPTION.VALUE;
        case "sport":
          return com.braredor.database.schema.Tables.SPORTS.SHORT_NAME;
        case "year":
          return Tables.CT.WITH_YEAR;
        case "season":
          return Tables.CT.WITH_SEASON;
        default:
          return Tables.CT.ID;
      }
    }

    @Override
    public SortField<?> getSortField() {
      // sortAsc is unboxed here, so a null set through setSortAsc or the two-argument constructor
      // throws at this point.
      return sortAsc ? field.asc() : field.desc();
    }
    public void setField(Field<?> field) {
      this.field = field;
    }
    public void setSortAsc(Boolean sortAsc) {
      this.sortAsc = sortAsc;
    }
    public ContestTemplateSort(Field<?> field, Boolean sortAsc) {
      this.field = field;
      this.sortAsc = sortAsc;
    }
  }

  public List<ContestTemplate> getMany(LanguageCode languageCode, PagingParams pagingParams){
    return getMany(languageCode, pagingParams, ContestTemplateConditions.defaultConditions, ContestTemplateSort.defaultSort);
  }

  public List<ContestTemplate> getMany(LanguageCode languageCode, PagingParams pagingParams, ContestTemplateSort sort){
    return getMany(languageCode, pagingParams, ContestTemplateConditions.defaultConditions, sort);
  }

  public List<ContestTemplate> getMany(LanguageCode languageCode, PagingParams pagingParams, ContestTemplateConditions where){
    return getMany(languageCode, pagingParams, where, ContestTemplateSort.defaultSort);
  }

  public List<ContestTemplate> getMany(final LanguageCode languageCode, PagingParams pagingParams, ContestTemplateConditions where, ContestTemplateSort sort){
    // Paging applies after filtering and ordering. For example, a limit of 20 and an offset of 40
    // return the 41st to 60th matching rows. There is only one sort field, so the database decides
    // the order of rows that share a value, such as rows with the same active flag.
    Select<? extends Record> select = getQuery(languageCode)
            .where(where.getWhereCondition())
            .orderBy(sort.getSortField())
            .limit(pagingParams.getLimit())
            .offset(pagingParams.getOffset());
    Result<? extends Record> result = select.fetch();
    // As in getAllWhere, this is a lazy view, and each template is rebuilt whenever an element is
    // read.
    return Lists.transform(result, new Function<Record, ContestTemplate>() {
      @Nullable
      @Override
      public ContestTemplate apply(@Nullable Record input) {
        if (input == null) {
          return null;
        }
        return fromRecord(input, languageCode);
      }
    });
  }

  /**
   * This counts the template rows that getMany can page through with the same language and conditions,
   * joining only the text and sport that the conditions search.
   */
  public int getCount(LanguageCode languageCode, ContestTemplateConditions where){
    // The language ID limits the description join to one language, as getQuery does. This keeps
    // the joined rows, and therefore the count, in line with getMany.
    Long languageCodeId = KnowableUtil.unwrap(languageCode.getId());
    // Left joins keep templates with no translation or sport. This makes the count match the rows
    // getMany pages through without a limit, as long as each join matches at most one row.
    Select<? extends Record> select = jooq()
            .selectCount()
            .from(Tables.CT)
            .leftOuterJoin(Tables.DESCRIPTION).on(Tables.DESCRIPTION.LOGICAL_ID.eq(Tables.CT.DESCRIPTION_STRING_ID).and(Tables.DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId)))
            .leftOuterJoin(com.braredor.database.schema.Tables.SPORTS).on(com.braredor.database.schema.Tables.SPORTS.ID.eq(Tables.CT.FROM_SPORT_ID))
            .where(where.getWhereCondition());
    // selectCount returns a single row and column, which is read here as an int.
    return select.fetchOneInto(int.class);
  }

  /*
      Misc Stuff
   */

  public void toggleActive(Long templateId, Boolean isActive, DateTime now) {
    // This issues a direct UPDATE without loading the row first, and only the active flag and
    // update time change. If no row has the ID, nothing is changed and no error is raised, because
    // the affected-row count is not checked.
    Timestamp nowTs = new Timestamp(now.getMillis());
    jooq().update(Tables.CT)
      .set(Tables.CT.ACTIVE, isActive ? (byte) 1 : (byte) 0)
      .set(Tables.CT.UPDATE_TIME, nowTs)
      .where(Tables.CT.ID.eq(templateId))
      .execute();
  }

  /**
   * Every column is written from the template. The active, forGames and forWeeks flags fall back
   * to byte 0 when the helper uses its default.
   */
  private void updateRecordValues(ContestTemplatesRecord record, ContestTemplate changes, DateTime now){
    Timestamp nowTs = new Timestamp(now.getMillis());
    record.setActive(KnowableUtil.unwrapAsByte(changes.getActive(), (byte) 0));
    record.setBackgroundImageId(KnowableUtil.unwrapKnowableId(changes.getBackgroundImage()));
    record.setBannerImageId(KnowableUtil.unwrapKnowableId(changes.getBannerImage()));
    // The create time is set for both create and update. update() then marks this column unchanged
    // so the stored value is kept.
    record.setCreateTime(nowTs);
    record.setDescriptionStringId(KnowableUtil.unwrapKnowableId(changes.getDescription()));
    record.setEntryFeePoints(KnowableUtil.unwrap(changes.getEntryFeePoints()));
    record.setFacebookShareImageId(KnowableUtil.unwrapKnowableId(changes.getFacebookShareImage()));
    record.setForGames(KnowableUtil.unwrapAsByte(changes.getForGames(), (byte) 0));
    record.setForWeeks(KnowableUtil.unwrapAsByte(changes.getForWeeks(), (byte) 0));
    record.setFromSportId(KnowableUtil.unwrapKnowableId(changes.getFromSport()));
    record.setHashtags(KnowableUtil.unwrap(changes.getHashtags()));
    record.setIconImageId(KnowableUtil.unwrapKnowableId(changes.getIconImage()));
    record.setImageId(KnowableUtil.unwrapKnowableId(changes.getImage()));
    record.setMaxPointsWager(KnowableUtil.unwrap(changes.getMaxPointsWager()));
    record.setMinPointsWager(KnowableUtil.unwrap(changes.getMinPointsWager()));
    record.setName(KnowableUtil.unwrap(changes.getName()));
    record.setPrizesBigStringId(KnowableUtil.unwrapKnowableId(changes.getPrizes()));
    record.setRulesBigStringId(KnowableUtil.unwrapKnowableId(changes.getRules()));
    record.setSmallBannerImageId(KnowableUtil.unwrapKnowableId(changes.getSmallBannerImage()));
    record.setStartingPoints(KnowableUtil.unwrap(changes.getStartingPoints()));
    record.setUpdateTime(nowTs);
    record.setWithSeason(KnowableUtil.unwrap(changes.getWithSeason()));
    record.setWithYear(KnowableUtil.unwrap(changes.getWithYear()));
    record.setRankedOnly(KnowableUtil.unwrapAsByteSafe(changes.getRankedOnly()));
    record.setFreeStakes(KnowableUtil.unwrapSafe(changes.getFreeStakes()));
    record.setCategoryId(KnowableUtil.unwrapSafe(changes.getCategoryId()));
    record.setContestTypeId(KnowableUtil.unwrapSafe(changes.getContestTypeId()));
    record.setContestPrizeTypeId(KnowableUtil.unwrapIdSafe(changes.getContestPrizeType()));
  }

  /**
   * The statement is returned before its WHERE step, so callers add their own condition, order and
   * paging.
   */
  private SelectWhereStep<? extends Record> getQuery(LanguageCode languageCode) {
    Long languageCodeId = KnowableUtil.unwrap(languageCode.getId());

    // All joins are left outer joins, so a template with no translation or image still returns one
    // row, with nulls in those columns. The three text joins match on both logical ID and
    // language. The sports join selects no columns; it is there so search conditions and sorts can
    // refer to sports columns.
    return jooq().select(
            Tables.CT.ID,
            Tables.CT.NAME,
            Tables.CT.ACTIVE,
            Tables.CT.ENTRY_FEE_POINTS,
            Tables.CT.MAX_POINTS_WAGER,
            Tables.CT.MIN_POINTS_WAGER,
            Tables.CT.HASHTAGS,
            Tables.CT.STARTING_POINTS,
            Tables.CT.FROM_SPORT_ID,
            Tables.CT.FOR_GAMES,
            Tables.CT.FOR_WEEKS,
            Tables.CT.WITH_SEASON,
            Tables.CT.WITH_YEAR,
            Tables.CT.RANKED_ONLY,
            Tables.CT.FREE_STAKES,
            Tables.CT.CATEGORY_ID,
            Tables.CT.CONTEST_TYPE_ID,
            Tables.CT.CONTEST_PRIZE_TYPE_ID,
            Tables.CT.CREATE_TIME,
            Tables.CT.UPDATE_TIME,
            // Description
            Tables.DESCRIPTION.LOGICAL_ID,
            Tables.DESCRIPTION.VALUE,
            // Banner Image
            Tables.BANNER_IMAGE.ID,
            Tables.BANNER_IMAGE.URL,
            // Small Banner Image
            Tables.SMALL_BANNER_IMAGE.ID,
            Tables.SMALL_BANNER_IMAGE.URL,
            // Background Image
            Tables.BACKGROUND_IMAGE.ID,
            Tables.BACKGROUND_IMAGE.URL,
            // Icon Image
            Tables.ICON_IMAGE.ID,
            Tables.ICON_IMAGE.URL,
            // Image
            Tables.IMAGE.ID,
            Tables.IMAGE.URL,
            // Facebook Image
            Tables.FACEBOOK_IMAGE.ID,
            Tables.FACEBOOK_IMAGE.URL,
            // Prizes
            Tables.PRIZES.LOGICAL_ID,
            Tables.PRIZES.VALUE,
            // Rules
            Tables.RULES.LOGICAL_ID,
            Tables.RULES.VALUE
            ).from(Tables.CT)
            .leftOuterJoin(Tables.DESCRIPTION).on(Tables.DESCRIPTION.LOGICAL_ID.eq(Tables.CT.DESCRIPTION_STRING_ID).and(Tables.DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId)))
            .leftOuterJoin(Tables.BANNER_IMAGE).on(Tables.BANNER_IMAGE.ID.eq(Tables.CT.BANNER_IMAGE_ID))
            .leftOuterJoin(Tables.SMALL_BANNER_IMAGE).on(Tables.SMALL_BANNER_IMAGE.ID.eq(Tables.CT.SMALL_BANNER_IMAGE_ID))
            .leftOuterJoin(Tables.BACKGROUND_IMAGE).on(Tables.BACKGROUND_IMAGE.ID.eq(Tables.CT.BACKGROUND_IMAGE_ID))
            .leftOuterJoin(Tables.ICON_IMAGE).on(Tables.ICON_IMAGE.ID.eq(Tables.CT.ICON_IMAGE_ID))
            .leftOuterJoin(Tables.IMAGE).on(Tables.IMAGE.ID.eq(Tables.CT.IMAGE_ID))
            .leftOuterJoin(Tables.FACEBOOK_IMAGE).on(Tables.FACEBOOK_IMAGE.ID.eq(Tables.CT.FACEBOOK_SHARE_IMAGE_ID))
            .leftOuterJoin(Tables.PRIZES).on(Tables.PRIZES.LOGICAL_ID.eq(Tables.CT.PRIZES_BIG_STRING_ID).and(Tables.PRIZES.LANGUAGE_CODE_ID.eq(languageCodeId)))
            .leftOuterJoin(Tables.RULES).on(Tables.RULES.LOGICAL_ID.eq(Tables.CT.RULES_BIG_STRING_ID).and(Tables.RULES.LANGUAGE_CODE_ID.eq(languageCodeId)))
            .leftOuterJoin(com.braredor.database.schema.Tables.SPORTS).on(com.braredor.database.schema.Tables.SPORTS.ID.eq(Tables.CT.FROM_SPORT_ID));
  }

  /**
   * Columns from the left joins can be null when there is no match, so they are read into local
   * variables and passed to the fromNullable factories.
   */
  private ContestTemplate fromRecord(Record record, LanguageCode language){
    // Nullable Field setup
    Long bannerImageId = getFromRecord(record, Tables.BANNER_IMAGE.ID);
    String bannerImageUrl = getFromRecord(record, Tables.BANNER_IMAGE.URL);
    Long smallBannerImageId = getFromRecord(record, Tables.SMALL_BANNER_IMAGE.ID);
    String smallBannerImageUrl = getFromRecord(record, Tables.SMALL_BANNER_IMAGE.URL);
    Long iconImageId = getFromRecord(record, Tables.ICON_IMAGE.ID);
    String iconImageUrl = getFromRecord(record, Tables.ICON_IMAGE.URL);
    Long imageId = getFromRecord(record, Tables.IMAGE.ID);
    String imageUrl = getFromRecord(record, Tables.IMAGE.URL);
    Long backgroundImageId = getFromRecord(record, Tables.BACKGROUND_IMAGE.ID);
    String backgroundImageUrl = getFromRecord(record, Tables.BACKGROUND_IMAGE.URL);
    Long facebookShareImageId = getFromRecord(record, Tables.FACEBOOK_IMAGE.ID);
    String facebookShareImageUrl = getFromRecord(record, Tables.FACEBOOK_IMAGE.URL);
    Long descriptionId = getFromRecord(record, Tables.DESCRIPTION.LOGICAL_ID);
    String description = getFromRecord(record, Tables.DESCRIPTION.VALUE);
    Long prizesId = getFromRecord(record, Tables.PRIZES.LOGICAL_ID);
    String prizes = getFromRecord(record, Tables.PRIZES.VALUE);
    Long rulesId = getFromRecord(record, Tables.RULES.LOGICAL_ID);
    String rules = getFromRecord(record, Tables.RULES.VALUE);
    Long fromSportId = getFromRecord(record, Tables.CT.FROM_SPORT_ID);

    ContestTemplate template = new ContestTemplate(getFromRecord(record, Tables.CT.ID));
    // The flag is true only when the stored byte is 1; any other value gives false.
    template.setActive(getFromRecord(record, Tables.CT.ACTIVE).equals((byte) 1));
    template.setBackgroundImage(Image.fromNullable(backgroundImageId, backgroundImageUrl));
    template.setBannerImage(Image.fromNullable(bannerImageId, bannerImageUrl));
    template.setFacebookShareImage(Image.fromNullable(facebookShareImageId, facebookShareImageUrl));
    template.setSmallBannerImage(Image.fromNullable(smallBannerImageId, smallBannerImageUrl));
    template.setIconImage(Image.fromNullable(iconImageId, iconImageUrl));
    template.setImage(Image.fromNullable(imageId, imageUrl));
    template.setDescription(Text.fromNullable(descriptionId, description, language));
    template.setEntryFeePoints(getOptionalFromRecord(record, Tables.CT.ENTRY_FEE_POINTS));
    template.setForGames(record.getValue(Tables.CT.FOR_GAMES).equals((byte) 1));
    template.setForWeeks(record.getValue(Tables.CT.FOR_WEEKS).equals((byte) 1));
    // The sport is rebuilt from its ID alone and not from the joined sports row. A template with
    // no sport ID gets null.
    template.setFromSport(fromSportId == null ? null : Sport.fromId(fromSportId));
    template.setHashtags(getOptionalFromRecord(record, Tables.CT.HASHTAGS));
    template.setId(getFromRecord(record, Tables.CT.ID));
    template.setMaxPointsWager(getOptionalFromRecord(record, Tables.CT.MAX_POINTS_WAGER));
    template.setMinPointsWager(getOptionalFromRecord(record, Tables.CT.MIN_POINTS_WAGER));
    template.setName(getFromRecord(record, Tables.CT.NAME));
    template.setStartingPoints(getFromRecord(record, Tables.CT.STARTING_POINTS));
    template.setWithSeason(getOptionalFromRecord(record, Tables.CT.WITH_SEASON));
    template.setWithYear(getOptionalFromRecord(record, Tables.CT.WITH_YEAR));
    template.setPrizes(BigText.fromNullable(prizesId, prizes, language));
    template.setRules(BigText.fromNullable(rulesId, rules, language));
    template.setRankedOnly(record.getValue(Tables.CT.RANKED_ONLY).equals((byte) 1));
    template.setFreeStakes(getOptionalFromRecord(record, Tables.CT.FREE_STAKES));
    // The prize type is built from its raw ID, which is passed on even when it is null.
    template.setContestPrizeType(ContestPrizeType.fromNullable(getFromRecord(record, Tables.CT.CONTEST_PRIZE_TYPE_ID)));
    template.setCategoryId(getOptionalFromRecord(record, Tables.CT.CATEGORY_ID));
    template.setContestTypeId(getOptionalFromRecord(record, Tables.CT.CONTEST_TYPE_ID));
    // When the timestamp is absent, orNull leaves the create time null; the update time below is
    // handled the same way.
    template.setCreateTime(getOptionalDateTimeFromRecord(record, Tables.CT.CREATE_TIME).orNull());
    template.setUpdateTime(getOptionalDateTimeFromRecord(record, Tables.CT.UPDATE_TIME).orNull());
    return template;
  }
}
