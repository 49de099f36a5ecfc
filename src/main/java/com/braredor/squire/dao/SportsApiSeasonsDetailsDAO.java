package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.SPORTS_API_SEASONS_DETAILS;
import static com.braredor.database.schema.Tables.SPORTS_API_SEASONS_TYPES;

import com.braredor.database.dao.BaseAbstractDAO;
import com.braredor.squire.app.model.SportsApiSeasonsDetails;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;

/**
 * Season status is derived from each row's times against the supplied clock and is never read from
 * the table.
 */
public class SportsApiSeasonsDetailsDAO extends BaseAbstractDAO{

	/**
	 * method is responsible for getting the sportSeasonsDetails 
	 * against the sportsid and current time. Here amount of result would be variable
	 * because it depends on the number/type of seasons are associated within the sport. 
	 * it will return the list
	 * 
	 * @param sportId
	 * @param now
	 * @return list of SportSeasonDetail
	 */
	public List<SportsApiSeasonsDetails> getSportSeasonsDetails(Long sportId ,DateTime now) {
		// The left join keeps seasons whose type row is missing; their type name and short name
		// come back null.
		Select<?> query = jooq()
				.select(SPORTS_API_SEASONS_DETAILS.ID,
						SPORTS_API_SEASONS_DETAILS.SPORTS_ID,
						SPORTS_API_SEASONS_DETAILS.SPORTS_SEASONS_TYPE_ID,
						SPORTS_API_SEASONS_TYPES.SEASON_TYPE,
						SPORTS_API_SEASONS_TYPES.SEASON_TYPE_SHORT_NAME,
						SPORTS_API_SEASONS_DETAILS.NAME,
						SPORTS_API_SEASONS_DETAILS.SLUG,
						SPORTS_API_SEASONS_DETAILS.START_TIME,
						SPORTS_API_SEASONS_DETAILS.END_TIME,
						SPORTS_API_SEASONS_DETAILS.ACTIVE)
						.from(SPORTS_API_SEASONS_DETAILS)
						.leftOuterJoin(SPORTS_API_SEASONS_TYPES)
						.on(SPORTS_API_SEASONS_TYPES.ID.eq(SPORTS_API_SEASONS_DETAILS.SPORTS_SEASONS_TYPE_ID))
						.where(SPORTS_API_SEASONS_DETAILS.SPORTS_ID.eq(sportId))
						.orderBy(SPORTS_API_SEASONS_DETAILS.ID);
		// The caller passes the current time so every row in one call is judged against the same
		// instant.
		return convertRecordsToSportSeasonsDetails(query.fetch(),now);
	}
	
	/**
	 * Simply converts the list of records from db to list of SportsApiSeasonsDetails
	 * 
	 * @param records
	 * @return List<SportsApiSeasonsDetails>
	 */
	private List<SportsApiSeasonsDetails> convertRecordsToSportSeasonsDetails( Result<? extends Record> records ,DateTime now) {
		// Presized to the row count; an empty result gives an empty list, never null.
		List<SportsApiSeasonsDetails> seasonsDetails = new ArrayList<SportsApiSeasonsDetails>( records.size() );
		for ( Record record : records ) {
			SportsApiSeasonsDetails seasonsDetail = convertRecordToSportSeasonsDetail(record,now);
			seasonsDetails.add( seasonsDetail );
		}
		return seasonsDetails;
	}
	
	/**
	 * Simply converts the single record from db to SportsApiSeasonsDetails
	 * SEASON_STATUS is not stored in database It will be calculated here by comparing the Start/End Date & Time with current date time(DateTime now).
	 * Status are classified into "N/A", "Upcoming", "Ongoing", "Finished".
	 * @param record
	 * @return  SportsApiSeasonsDetails
	 */
	private SportsApiSeasonsDetails convertRecordToSportSeasonsDetail( Record record,DateTime now ) {
		// season status will be calculated
		Boolean active = false;
		String seasonStatus = defineSeasonStatus(record,now);
		// A null ACTIVE value, or any value other than 1, maps to inactive.
		if(record.getValue(SPORTS_API_SEASONS_DETAILS.ACTIVE) != null)
			active = record.getValue(SPORTS_API_SEASONS_DETAILS.ACTIVE) == (byte)1 ? true : false;
		SportsApiSeasonsDetails SeasonsDetails = SportsApiSeasonsDetails.builder()
				.withId(record.getValue(SPORTS_API_SEASONS_DETAILS.ID))
				.withSportId(record.getValue(SPORTS_API_SEASONS_DETAILS.SPORTS_ID))
				.withSeasonTypeId(record.getValue(SPORTS_API_SEASONS_DETAILS.SPORTS_SEASONS_TYPE_ID))
				.withSeasonType(record.getValue(SPORTS_API_SEASONS_TYPES.SEASON_TYPE))
				.withSeasonTypeShortName(record.getValue(SPORTS_API_SEASONS_TYPES.SEASON_TYPE_SHORT_NAME))
				.withName(record.getValue(SPORTS_API_SEASONS_DETAILS.NAME))
				.withSlug(record.getValue(SPORTS_API_SEASONS_DETAILS.SLUG))
				.withStartDate(toDateTime(record.getValue(SPORTS_API_SEASONS_DETAILS.START_TIME)))
				.withEndDate(toDateTime(record.getValue(SPORTS_API_SEASONS_DETAILS.END_TIME)))
				.withIsActive(active)
				.withSeasonStatus(seasonStatus)
				.build();
		return SeasonsDetails;
	}
	
	/**
	 * This method defines the status of sports season based on some conditions
	 * Start/End Date & Time with current date time(DateTime now).
	 * Status are classified into "N/A", "Upcoming", "Ongoing", "Finished".
	 * @param record
	 */
	private String defineSeasonStatus(Record record,DateTime now) {
		// season status will be calculated
		DateTime startTime = toDateTime(record.getValue(SPORTS_API_SEASONS_DETAILS.START_TIME));
		// Both bounds are needed; a season with only a start or only an end time reports "N/A".
		DateTime endTime = toDateTime(record.getValue(SPORTS_API_SEASONS_DETAILS.END_TIME));
		if(startTime == null || endTime == null)
			return "N/A";
		// Both comparisons are strict, so at exactly the start or end instant the result falls
		// through to "N/A". For example, a season from 10:00 to 12:00 is "Ongoing" at 11:00,
		// "Upcoming" at 09:00, "Finished" at 13:00 and "N/A" at exactly 10:00. A start after the
		// end also makes in-between times "N/A".
		if(now.isAfter(startTime) && now.isBefore(endTime)) 
			return "Ongoing";
		else if(startTime.isAfter(now)) 
			return "Upcoming";
		else if(now.isAfter(endTime)) 
			return "Finished";
		else 
			return "N/A";
	}
}
