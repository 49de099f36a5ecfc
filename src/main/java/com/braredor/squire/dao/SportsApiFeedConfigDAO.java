package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.SPORTS_API_FEED_CONFIG;

import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.SportsApiFeedConfigRecord;
import com.braredor.squire.app.model.SportsApiFeedAuthConfig;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Select;
import org.jooq.UpdateSetMoreStep;
import org.jooq.impl.DSL;

/**
 * Holds no state of its own, so one shared instance serves every caller; all access goes through
 * the jOOQ context from the base class.
 */
@Singleton
public class SportsApiFeedConfigDAO extends AbstractDAO {

	/**
	 * This method takes the SportApiFeedConfig object and calls the database to create a record.
	 * @param sportApiFeedConfig
	 * @param now
	 */
	public void create(SportsApiFeedAuthConfig sportApiFeedConfig, DateTime now) {
		Timestamp tsNow = new Timestamp(now.getMillis());
		SportsApiFeedConfigRecord record = jooq().newRecord(SPORTS_API_FEED_CONFIG);
		//1.set the object values to Database fields
		//2.Update the created time and updated time
		//3.keep the record active
		record.setSportsId(sportApiFeedConfig.getSportId());
		record.setSportsApiProviderId(sportApiFeedConfig.getApiProviderId());
		record.setApiTokenKey(sportApiFeedConfig.getApiTokenKey());
		record.setApiUserName(sportApiFeedConfig.getApiUserName());
		record.setApiPassword(sportApiFeedConfig.getApiPassword());
		// The column is a byte flag, 1 for on and 0 for off; the getter is unboxed here, so a null
		// value throws before anything is stored.
		record.setIsApiFeedTurnOn(sportApiFeedConfig.getApiFeedTurnOn() ? (byte) 1 : (byte) 0);
		// A missing subscription start is written as NULL rather than defaulted, so open-ended
		// subscriptions stay distinguishable.
		if(sportApiFeedConfig.getApiSubscriptionStartTime() == null) {
			record.setSubscriptionStartTime(null);
		} else {
			record.setSubscriptionStartTime(new Timestamp(sportApiFeedConfig.getApiSubscriptionStartTime().getMillis()));
		}
		if(sportApiFeedConfig.getApiSubscriptionEndTime() == null) {
			record.setSubscriptionEndTime(null);
		} else {
			record.setSubscriptionEndTime(new Timestamp(sportApiFeedConfig.getApiSubscriptionEndTime().getMillis()));
		}
		// Every new row starts active, and create and update times are equal at insert.
		record.setActive((byte) 1);
		record.setCreateTime(tsNow);
		record.setUpdateTime(tsNow);
		// store() on a fresh record issues an INSERT.
		record.store();
	}
	
	/**
	 * This method takes the SportApiFeedConfig object and calls the database to update the record.
	 * @param sportApiFeedConfig
	 * @param now
	 */
	public boolean update(SportsApiFeedAuthConfig sportApiFeedConfig, DateTime now) {
		Timestamp currentTime = new Timestamp(now.getMillis());
		//1. Nothing is updated without a sport id and a positive provider id
		if(sportApiFeedConfig.getSportId() == null || sportApiFeedConfig.getApiProviderId() <= 0)
			return false;
		
		// The update time is set first, so every executed update stamps the row even when the
		// other values are unchanged.
		UpdateSetMoreStep<SportsApiFeedConfigRecord> update = jooq()
				.update(SPORTS_API_FEED_CONFIG)
				.set(SPORTS_API_FEED_CONFIG.UPDATE_TIME,currentTime);
		//2. Update the following fields
		update.set(SPORTS_API_FEED_CONFIG.SPORTS_ID, sportApiFeedConfig.getSportId());
		update.set(SPORTS_API_FEED_CONFIG.SPORTS_API_PROVIDER_ID, sportApiFeedConfig.getApiProviderId());
		// The null checks leave the value unchanged, so a null token, user name or password clears
		// the stored column instead of keeping it.
		update.set(SPORTS_API_FEED_CONFIG.API_TOKEN_KEY, sportApiFeedConfig.getApiTokenKey() != null ? sportApiFeedConfig.getApiTokenKey() : null);
		update.set(SPORTS_API_FEED_CONFIG.API_USER_NAME, sportApiFeedConfig.getApiUserName() != null ? sportApiFeedConfig.getApiUserName() : null);
		update.set(SPORTS_API_FEED_CONFIG.API_PASSWORD, sportApiFeedConfig.getApiPassword() != null ? sportApiFeedConfig.getApiPassword() : null);
		update.set(SPORTS_API_FEED_CONFIG.IS_API_FEED_TURN_ON,(sportApiFeedConfig.getApiFeedTurnOn() ? (byte)1 : (byte)0));
		update.set(SPORTS_API_FEED_CONFIG.SUBSCRIPTION_START_TIME, sportApiFeedConfig.getApiSubscriptionStartTime() != null ? new Timestamp(sportApiFeedConfig.getApiSubscriptionStartTime().getMillis()) : null);
		update.set(SPORTS_API_FEED_CONFIG.SUBSCRIPTION_END_TIME, sportApiFeedConfig.getApiSubscriptionEndTime() != null ? new Timestamp(sportApiFeedConfig.getApiSubscriptionEndTime().getMillis()) : null);
		// Updating also reactivates the row, undoing any earlier deactivation.
		update.set(SPORTS_API_FEED_CONFIG.ACTIVE, (byte) 1);
		
		//3. Where condition on sport id and provider id
		update.where(SPORTS_API_FEED_CONFIG.SPORTS_ID.eq(sportApiFeedConfig.getSportId())).and(SPORTS_API_FEED_CONFIG.SPORTS_API_PROVIDER_ID.eq(sportApiFeedConfig.getApiProviderId()));
		//4. Update the data
		update.execute();
		// True only means the statement ran; it is also returned when no row matched the sport and
		// provider pair.
		return true;
	}
	
	/*
	 * This method will check about the presence of record/also on the basis of which field
	 * it should scan, it handles different cases with proper conditions
	 */
	public boolean isSportApiFeedConfigExist(Long id, Long sportId, Long apiProviderId) {
		// Starting from a true condition lets each filter be added on its own; with no id and an
		// incomplete sport and provider pair, every row matches.
		Condition where = DSL.trueCondition();
		if(id != null)
			where = where.and(SPORTS_API_FEED_CONFIG.ID.eq(id));
		// Sport and provider filter only as a pair; one without the other is ignored.
		if( sportId != null && apiProviderId != null)
			where = where.and(SPORTS_API_FEED_CONFIG.SPORTS_ID.eq(sportId)).and(SPORTS_API_FEED_CONFIG.SPORTS_API_PROVIDER_ID.eq(apiProviderId));
		
		Select<?> select = jooq().select(
				SPORTS_API_FEED_CONFIG.ID, 
				SPORTS_API_FEED_CONFIG.SPORTS_ID,
				SPORTS_API_FEED_CONFIG.SPORTS_API_PROVIDER_ID)
		.from(SPORTS_API_FEED_CONFIG)
		.where(where);
		//execute the query(we just need to fetch one id from the records)
		Record record =  select.fetchAny();
		// fetchAny() takes the first matching row, so a loose filter over several rows
		// still returns true.
		return record != null;
	}
	
	/**
	 * 
	 * This method deletes the records against the sportId.
	 * @param sportId
	 * @return number of deleted records
	 */
	public int delete(Long sportId) {
		// The id > 0 term is always true for stored ids and does not change which rows for the
		// sport are removed; all providers for that sport are deleted.
		return jooq().delete(SPORTS_API_FEED_CONFIG).where(SPORTS_API_FEED_CONFIG.SPORTS_ID.eq(sportId))
				.and(SPORTS_API_FEED_CONFIG.ID.gt(0L)).execute();
	}
}
