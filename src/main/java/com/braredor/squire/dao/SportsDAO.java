/*
 * Reads and writes rows of the SPORTS table through jOOQ and maps them to Sport objects. Two
 * shapes of Sport come out. The short form has ID, names and icon, and comes from the name-ordered
 * getMany and from getAllForContest through convertRecordsToSports. The full form comes from the
 * paged getMany with conditions, which also left-joins feed config, provider, the localized
 * auto-publish contest name and the payout type, and then asks the injected seasons service for
 * each row. findById, findByNameOrAbbreviation and the search getMany all funnel into that full
 * query, while create and update copy a Sport's fields onto a SportsRecord.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.CONTESTS;
import static com.braredor.database.schema.Tables.PAYOUT_TYPES;
import static com.braredor.database.schema.Tables.SPORTS;
import static com.braredor.database.schema.Tables.SPORTS_API_FEED_CONFIG;
import static com.braredor.database.schema.Tables.SPORTS_API_PROVIDER;
import static com.braredor.database.schema.Tables.STRINGS;
import static com.braredor.database.schema.tables.Images.IMAGES;
import static com.braredor.database.schema.tables.BraredorFeedSportFilterSettings.BRAREDOR_FEED_SPORT_FILTER_SETTINGS;

import com.google.common.base.MoreObjects;
import com.google.inject.Inject;
import com.braredor.database.dao.BaseAbstractDAO;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.records.SportsRecord;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.SportsApiFeedAuthConfig;
import com.braredor.squire.app.model.SportsApiSeasonsDetails;
import com.braredor.squire.app.service.SportsApiSeasonsDetailsService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectConditionStep;
import org.jooq.SelectJoinStep;
import org.jooq.SortField;

public class SportsDAO extends BaseAbstractDAO {
	/**
	 * Aliasing IMAGES lets it be joined under its own name, so every reference to the icon's
	 * columns must go through this alias rather than IMAGES.
	 */
	private static final Images SPORT_ICON_IMAGE = IMAGES.as("sport_icon_image");
	/**
	 * STRINGS is aliased so its VALUE column can be selected and matched as the auto-publish
	 * contest's localized name in the full query, the count query and the search condition.
	 */
	private static final Strings NAME = STRINGS.as("Name");

	/**
	 * Called once per result row in convertRecordToSportObj, so a full query returning N sports
	 * makes N calls to this service.
	 */
	@Inject
	private SportsApiSeasonsDetailsService seasonsDetailsService;
	
	/**
	 * Returns every sport in name order in the short form, with no paging or filtering. The icon
	 * is left-joined, so a sport without an icon still appears, with null image columns.
	 */
	public List<Sport> getMany(final Field<Long> languageCodeId, final DateTime now) {
		final Select<?> query = jooq().select(SPORTS.ID, SPORTS.NAME, SPORTS.SHORT_NAME, SPORTS.ABBREVIATION, SPORT_ICON_IMAGE.ID,
				SPORT_ICON_IMAGE.URL).from(SPORTS)
				.leftOuterJoin(SPORT_ICON_IMAGE).on(SPORT_ICON_IMAGE.ID.equal(SPORTS.ICON_IMAGE_ID))
				.orderBy(SPORTS.NAME);

		return convertRecordsToSports(query.fetch());
	}

	/**
	 * The list is presized to the row count and filled in query order, so the caller sees the same
	 * ordering as the SQL.
	 */
	private List<Sport> convertRecordsToSports(final Result<? extends Record> records) {
		final List<Sport> sports = new ArrayList<Sport>(records.size());
		for (final Record record : records) {
			final Sport sport = convertRecordToSport(record);
			sports.add(sport);
		}

		return sports;
	}

	/**
	 * Builds the short form of a sport used by the name-ordered lists; the open braredor total is
	 * always 0 here.
	 */
	private Sport convertRecordToSport(final Record record) {
		int totalOpenJousts = 0;

		// Icon Image
		final Long iconImageId = getFromRecord(record, SPORT_ICON_IMAGE.ID);
		final String iconImageUrl = getFromRecord(record, SPORT_ICON_IMAGE.URL);

		// The icon ID and URL come from the left-joined alias and are both null when the sport has
		// no matching image row, which is the case Image.fromNullable receives.
		final Sport sport = Sport.builder().withId(record.getValue(SPORTS.ID)).withName(record.getValue(SPORTS.NAME)).withAbbreviation(record.getValue(SPORTS.ABBREVIATION)).withShortName(record.getValue(SPORTS.SHORT_NAME))
				.withIconImage(Image.fromNullable(iconImageId, iconImageUrl)).withTotalOpenJousts(totalOpenJousts).build();

		return sport;
	}

	/**
	 * Counts every row in SPORTS with a plain COUNT and no joins or conditions.
	 */
	public int getCount(final Field<Long> languageCodeId) {
		final SelectJoinStep<Record1<Integer>> unfilteredQuery = jooq().selectCount().from(SPORTS);

		return unfilteredQuery.fetchOne().value1();
	}

	/**
	 * Callers pass offset before limit, but the full getMany takes limit first, so the two are
	 * swapped here. For example, getMany(20, 10, ...) asks for 10 sports after skipping 20,
	 * ordered by ascending ID.
	 */
	public List<Sport> getMany(final int offset, final int limit, final String searchQuery, final Field<Long> languageCodeId, final DateTime now) {
		final SortField<?>[] orderBy = { SPORTS.ID.asc() };

		return getMany(limit, offset, languageCodeId, orderBy, now, createSearchQueryCondition(searchQuery, languageCodeId));
	}

	/**
	 * A null searchQuery gives a null condition. Otherwise the text is wrapped as a substring
	 * pattern, so "ball" becomes "%ball%", and it is matched against five columns. Because two of
	 * those columns come from NAME and PAYOUT_TYPES, the condition only works in a query that
	 * joins both.
	 */
	private Condition createSearchQueryCondition(final String searchQuery, final Field<Long> languageCodeId) {
		Condition condition = null;

		if (searchQuery != null) {
			final String pattern = "%" + searchQuery + "%";

			condition = SPORTS.NAME.like(pattern)
					.or(SPORTS.ABBREVIATION.like(pattern)).or(SPORTS.SHORT_NAME.like(pattern)).or(NAME.VALUE.like(pattern))
					.or(PAYOUT_TYPES.PAYOUT_TYPE_NAME.like(pattern));
		}

		return condition;
	}

	/**
	 * Matches on the sport ID alone; the language argument plays no part in the condition.
	 */
	private Condition createSearchByIdCondition(final Long id, final Field<Long> languageCodeId) {
		return SPORTS.ID.eq(id);
	}

	/**
	 * Fetches at most one row at offset 0 through the full query and returns it, or null when no
	 * sport has that ID.
	 */
	public Sport findById(final Long id, final Field<Long> languageCodeId, final DateTime now) {
		final SortField<?>[] orderBy = { SPORTS.ID.asc() };

		final List<Sport> sports = getMany(1, 0, languageCodeId, orderBy, now, createSearchByIdCondition(id, languageCodeId));

		if (sports != null & sports.size() > 0) {
			return sports.get(0);
		} else {
			return null;
		}
	}

	/**
	 * The contest name is taken from NAME only for the given language, and that filter sits in the
	 * ON clause. A missing translation therefore leaves the name null instead of dropping the
	 * sport. A null limit becomes Integer.MAX_VALUE and a null offset becomes 0. Since feed config
	 * is left-joined by sport ID, a sport with several config rows yields one result row per
	 * config.
	 */
	public List<Sport> getMany(final Integer limit, final Integer offset, final Field<Long> languageCodeId, final SortField[] sortField,
			final DateTime now, final Condition... conditions) {
		final Select<?> query = jooq().select(SPORTS.ID, SPORTS.NAME, SPORTS.SHORT_NAME, SPORTS.ABBREVIATION, SPORTS.ICON_IMAGE_ID, SPORT_ICON_IMAGE.URL,
				SPORTS.AUTO_PUBLISH_CONTEST_ID, NAME.VALUE, SPORTS.AUTO_PUBLISH_PAYOUT_TYPE_ID,
				PAYOUT_TYPES.PAYOUT_TYPE_NAME, SPORTS.AUTO_PUBLISH_HOUR_OFFSET, SPORTS.DEFAULT_PUBLISH_HOUR_OFFSET, SPORTS.IS_AUTO_PUBLISH_ON, SPORTS_API_FEED_CONFIG.ID,
				SPORTS_API_FEED_CONFIG.SPORTS_API_PROVIDER_ID, SPORTS_API_FEED_CONFIG.API_TOKEN_KEY, 
				SPORTS_API_FEED_CONFIG.API_USER_NAME, SPORTS_API_FEED_CONFIG.API_PASSWORD, SPORTS_API_FEED_CONFIG.IS_API_FEED_TURN_ON,
				SPORTS_API_FEED_CONFIG.SUBSCRIPTION_START_TIME, SPORTS_API_FEED_CONFIG.SUBSCRIPTION_END_TIME, SPORTS_API_FEED_CONFIG.ACTIVE,
				SPORTS_API_PROVIDER.API_PROVIDER_NAME, SPORTS_API_PROVIDER.API_PROVIDER_WEBSITE_URL)
				.from(SPORTS).leftOuterJoin(SPORT_ICON_IMAGE).on(SPORT_ICON_IMAGE.ID.eq(SPORTS.ICON_IMAGE_ID))
				.leftOuterJoin(SPORTS_API_FEED_CONFIG).on(SPORTS_API_FEED_CONFIG.SPORTS_ID.eq(SPORTS.ID))
				.leftOuterJoin(CONTESTS).on(SPORTS.AUTO_PUBLISH_CONTEST_ID.eq(CONTESTS.ID))
				.leftOuterJoin(NAME)
				.on(NAME.LOGICAL_ID.eq(CONTESTS.NAME_STRING_ID)
						.and(NAME.LANGUAGE_CODE_ID.eq(languageCodeId)))
				.leftOuterJoin(PAYOUT_TYPES).on(SPORTS.AUTO_PUBLISH_PAYOUT_TYPE_ID.eq(PAYOUT_TYPES.ID))
				.leftOuterJoin(SPORTS_API_PROVIDER).on(SPORTS_API_PROVIDER.ID.eq(SPORTS_API_FEED_CONFIG.SPORTS_API_PROVIDER_ID))
				.where(conditions(conditions))
				.orderBy(sortField)
				.limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE))
				.offset(MoreObjects.firstNonNull(offset, 0));

		// Conversion happens row by row and includes the seasons lookup, so a larger limit means
		// proportionally more service calls.
		return convertRecordsToSportsObjs(query.fetch(), now);
	}

	/**
	 * Presized and filled in the order the query returned the rows.
	 */
	private List<Sport> convertRecordsToSportsObjs(final Result<? extends Record> records, final DateTime now) {
		final List<Sport> sports = new ArrayList<Sport>(records.size());
		for (final Record record : records) {
			final Sport sport = convertRecordToSportObj(record, now);
			sports.add(sport);
		}

		return sports;
	}

	private Sport convertRecordToSportObj(final Record record, final DateTime now) {
		// Icon Image
		final Long sportId = getFromRecord(record, SPORTS.ID);
		final Long iconImageId = getFromRecord(record, SPORTS.ICON_IMAGE_ID);
		final String iconImageUrl = getFromRecord(record, SPORT_ICON_IMAGE.URL);
		
		// Stays false when the sport has no feed config row, because the left join then leaves
		// IS_API_FEED_TURN_ON null.
		Boolean isFeedTurnOn = false;
		
		// Seasons details are fetched by sport ID and the given time for every row, whether or not
		// a feed config exists.
		List<SportsApiSeasonsDetails> seasonsDetails = seasonsDetailsService.getSportSeasonsDetails(sportId, now);
		
		// Only a stored value of exactly 1 turns the feed on; any other non-null value reads as
		// off.
		if (record.getValue(SPORTS_API_FEED_CONFIG.IS_API_FEED_TURN_ON) != null) {
			isFeedTurnOn = record.getValue(SPORTS_API_FEED_CONFIG.IS_API_FEED_TURN_ON) == 1 ? true : false;
		}
		
		// The config object is built even when no feed config row matched, in which case its ID,
		// provider, credentials and subscription times are left-join nulls.
		final SportsApiFeedAuthConfig sportsApiFeedAuthConfig = SportsApiFeedAuthConfig.builder()
				.withId(record.getValue(SPORTS_API_FEED_CONFIG.ID)).withSportId(record.getValue(SPORTS.ID))
				.withApiProviderId(record.getValue(SPORTS_API_FEED_CONFIG.SPORTS_API_PROVIDER_ID))
				.withApiProviderName(record.getValue(SPORTS_API_PROVIDER.API_PROVIDER_NAME))
				.withApiTokenKey(record.getValue(SPORTS_API_FEED_CONFIG.API_TOKEN_KEY))
				.withApiUserName(record.getValue(SPORTS_API_FEED_CONFIG.API_USER_NAME))
				.withApiPassword(record.getValue(SPORTS_API_FEED_CONFIG.API_PASSWORD))
				.withApiFeedTurnOn(isFeedTurnOn)
				.withApiSubscriptionStartTime(toDateTime(record.getValue(SPORTS_API_FEED_CONFIG.SUBSCRIPTION_START_TIME)))
				.withApiSubscriptionEndTime(toDateTime(record.getValue(SPORTS_API_FEED_CONFIG.SUBSCRIPTION_END_TIME))) 
				.build();

		// IS_AUTO_PUBLISH_ON is read as 1 for true and any other value for false, mirroring the
		// 1/0 byte written by create and update.
		final Sport sport = Sport.builder().withId(record.getValue(SPORTS.ID)).withName(record.getValue(SPORTS.NAME))
				.withShortName(record.getValue(SPORTS.SHORT_NAME)).withAbbreviation(record.getValue(SPORTS.ABBREVIATION))
				.withIconImage(Image.fromNullable(iconImageId, iconImageUrl))
				.withAutoPublishContestId(record.getValue(SPORTS.AUTO_PUBLISH_CONTEST_ID))
				.withAutoPublishContestName(record.getValue(NAME.VALUE))
				.withAutoPublishPayoutTypeId(record.getValue(SPORTS.AUTO_PUBLISH_PAYOUT_TYPE_ID))
				.withAutoPublishPayoutTypeName(record.getValue(PAYOUT_TYPES.PAYOUT_TYPE_NAME))
				.withAutoPublishHourOffset(record.getValue(SPORTS.AUTO_PUBLISH_HOUR_OFFSET))
				.withDefaultPublishHourOffset(record.getValue(SPORTS.DEFAULT_PUBLISH_HOUR_OFFSET))
				.withIsAutoPublishOn(record.getValue(SPORTS.IS_AUTO_PUBLISH_ON) == 1 ? true : false)
				.withSportApiFeedConfig(sportsApiFeedAuthConfig)
				.withSeasonsDetail(seasonsDetails)
				.build();

		return sport;
	}

	/**
	 * Uses the same search condition as the search getMany and joins CONTESTS, NAME and
	 * PAYOUT_TYPES so that the columns the condition refers to exist.
	 */
	public int getCounts(final String searchQuery, final Field<Long> languageCodeId) {
		// Add search query conditions if necessary
		final Condition conditions = createSearchQueryCondition(searchQuery, languageCodeId);

		final SelectConditionStep<Record1<Integer>> query = jooq().selectCount().from(SPORTS)
				.leftOuterJoin(SPORT_ICON_IMAGE).on(SPORT_ICON_IMAGE.ID.eq(SPORTS.ICON_IMAGE_ID))
				.leftOuterJoin(CONTESTS).on(SPORTS.AUTO_PUBLISH_CONTEST_ID.eq(CONTESTS.ID))
				.leftOuterJoin(NAME)
				.on(NAME.LOGICAL_ID.eq(CONTESTS.NAME_STRING_ID)
						.and(NAME.LANGUAGE_CODE_ID.eq(languageCodeId)))
				.leftOuterJoin(PAYOUT_TYPES).on(SPORTS.AUTO_PUBLISH_PAYOUT_TYPE_ID.eq(PAYOUT_TYPES.ID))
				.where(conditions);

		return query.fetchOne().value1();
	}

	/**
	 * Adds the specified sport to the database.
	 * 
	 * @param sport
	 *            Sport to add to the database.
	 * @return The specified sport post-INSERT.
	 */
	public Sport create(final Sport sport, DateTime now) {
		// The Joda time is converted through epoch milliseconds, and the one value is used for
		// both the create and update timestamps so they match exactly.
		final Timestamp tsNow = new Timestamp(now.getMillis());

		// A SportsRecord is like a pointer to a single row in the Sports table,
		// even though it doesn't exist (and doesn't need to)
		final SportsRecord sportsRecord = jooq().newRecord(SPORTS);

		sportsRecord.setName(sport.getName());
		sportsRecord.setAbbreviation(sport.getAbbreviation());
		sportsRecord.setShortName(sport.getShortName());
		// The sport is expected to carry an icon image, since get() is called on it directly.
		sportsRecord.setIconImageId(sport.getIconImage().get().getId());
		sportsRecord.setAutoPublishContestId(sport.getAutoPublishContestId());
		sportsRecord.setAutoPublishPayoutTypeId(sport.getAutoPublishPayoutTypeId());
		sportsRecord.setAutoPublishHourOffset(sport.getAutoPublishHourOffset());
		// The boolean is stored as a byte, 1 or 0, matching the == 1 check on read.
		sportsRecord.setIsAutoPublishOn((byte) (sport.getIsAutoPublishOn() ? 1 : 0));
		sportsRecord.setCreateTime(tsNow);
		sportsRecord.setUpdateTime(tsNow);

		// Executes an "INSERT INTO Sports VALUES..." statement, updating
		// `sportsRecord` so we grab the auto-generated ID
		sportsRecord.store();

		// Return the specified sport post-INSERT
		sport.setId(sportsRecord.getId());
		// Returns the same Sport instance, now mutated to carry the generated ID.
		return sport;
	}

	/**
	 * Updates the specified instance of Sport according to the parameters
	 * given.
	 * 
	 * @param sport Instance specifying replacement parameters for this same
     *              sport ID.
	 * @return TRUE If the sport was successfully updated, FALSE otherwise.
	 */
	public boolean update(final Sport sport, DateTime now) {
		// Same millisecond conversion as create, but only the update time is written below, so the
		// original create time is kept.
		final Timestamp tsNow = new Timestamp(now.getMillis());
		
		// Fetch the existing row in the Sports table for this sport ID
		final SportsRecord sportsRecord = jooq().fetchOne(SPORTS, SPORTS.ID.eq(sport.getId()));

		// Setting the ID to the value it was fetched by leaves the primary key unchanged, so
		// update() targets the same row.
		sportsRecord.setId(sport.getId());
		sportsRecord.setName(sport.getName());
		sportsRecord.setAbbreviation(sport.getAbbreviation());
		sportsRecord.setShortName(sport.getShortName());
		sportsRecord.setIconImageId(sport.getIconImage().get().getId());
		sportsRecord.setAutoPublishContestId(sport.getAutoPublishContestId());
		sportsRecord.setAutoPublishPayoutTypeId(sport.getAutoPublishPayoutTypeId());
		sportsRecord.setAutoPublishHourOffset(sport.getAutoPublishHourOffset());
		sportsRecord.setIsAutoPublishOn((byte) (sport.getIsAutoPublishOn() ? 1 : 0));
		// DEFAULT_PUBLISH_HOUR_OFFSET and the create time are not touched, so they keep their
		// stored values.
		sportsRecord.setUpdateTime(tsNow);

		// Executes an "UPDATE Sports WHERE id = ?" statement, which should
		// return precisely a count of 1
		return sportsRecord.update() == 1;
	}

	/**
	 * Retrieves the first sport whose name or abbreviation matches the name or
	 * abbreviation of the specified Sport.
	 * 
	 * @param sport
	 *            Sport that possibly has the same name or abbreviation as an
	 *            existing sport.
	 * @return The sport whose name or abbreviation matches the name or
	 *         abbreviation of the given sport.
	 */
	public Sport findByNameOrAbbreviation(final Sport sport, final Field<Long> languageCodeId, final DateTime now) {
		// Ascending ID order means the lowest-ID match is the one returned.
		final SortField<?>[] orderBy = { SPORTS.ID.asc() };

		Condition conditions = null;
		if (sport != null) {
			conditions = SPORTS.NAME.eq(sport.getName()).or(SPORTS.ABBREVIATION.eq(sport.getAbbreviation()));
			// Exclude a sport record with the same ID (if there is one)
			if (sport.getId() != null) {
				// and() wraps the whole OR, giving (name = x OR abbreviation = y) AND id <> z. For
				// example, when editing sport 5 named "Soccer", only some other sport with that
				// name or abbreviation is found, never sport 5 itself.
				conditions = conditions.and(SPORTS.ID.ne(sport.getId()));
			}
		}

		// Limit 1 and offset 0, so at most one full-form sport comes back.
		final List<Sport> sports = getMany(1, 0, languageCodeId, orderBy, now, conditions);

		if (sports != null & sports.size() > 0) {
			return sports.get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * Gets all the sport add on contest id.
	 * 
	 * @param contestId
	 *            Id of the contest
	 * 
	 * @param userId
	 *            Id of the user
	 * 
	 * @return db sports information
	 */
	public List<Sport> getAllForContest(final Long contestId, final Long userId) {
		// A null contest or user ID returns this empty, mutable list without running a query.
		List<Sport> sports = new ArrayList<Sport>();
		if (null == contestId || null == userId) {
			return sports;
		}
		
		// The inner join keeps only sports that have a filter-settings row for this contest. A
		// sport with more than one such row for the same contest appears once per row. Results are
		// short-form and ordered by name.
		final Select<?> query = jooq().select(SPORTS.ID, SPORTS.NAME, SPORTS.SHORT_NAME, SPORTS.ABBREVIATION, SPORT_ICON_IMAGE.ID,
                SPORT_ICON_IMAGE.URL).from(SPORTS)
                .leftOuterJoin(SPORT_ICON_IMAGE).on(SPORT_ICON_IMAGE.ID.equal(SPORTS.ICON_IMAGE_ID))
                .join(BRAREDOR_FEED_SPORT_FILTER_SETTINGS).on(BRAREDOR_FEED_SPORT_FILTER_SETTINGS.SPORT_ID.equal(SPORTS.ID))
                .where(BRAREDOR_FEED_SPORT_FILTER_SETTINGS.CONTEST_ID.eq(contestId))
                .orderBy(SPORTS.NAME);
		
		return convertRecordsToSports(query.fetch());
	}
}
