/*
 * Writes and reads rows of a queue table in which user entries are grouped under a shared queue
 * id. getNextQueueId picks a group id one past the current maximum. createLastLongerBraredorQueue
 * inserts each entry through addUserOfQueue and writes the generated row id back onto the entry.
 * getLastLongerBraredorQueue reads a group's active, unprocessed entries with each user's names
 * and two images. updateLastLongerQueueProcessedStats then sets the processed flag and braredor id
 * on every row of a group. Two aliases of the profile-images table let a user's profile image and
 * icon image be joined separately in one query.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.LAST_LONGER_QUEUE;
import static com.braredor.database.schema.Tables.USERS;
import static org.jooq.impl.DSL.max;

import com.google.common.base.Optional;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.ProfileImages;
import com.braredor.database.schema.tables.records.LastLongerQueueRecord;
import com.braredor.squire.app.exception.NoSuchSportsApiDataException;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.LastLongerUsersQueue;
import com.braredor.squire.app.model.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.SortField;
import org.jooq.impl.DSL;

@Singleton
public class LastLongerBraredorQueueUsersDAO extends AbstractDAO { // NOPMD
	
	/**
	 * The two aliases let the same images table be joined twice, once through the user's profile
	 * image id and once through the icon image id.
	 */
	private static final ProfileImages PROFILE_IMAGE = ProfileImages.PROFILE_IMAGES.as("profile_images");
	private static final ProfileImages ICON_IMAGE = ProfileImages.PROFILE_IMAGES.as("profile_icon_images");
	
	

	/**
	 * An empty table gives a null maximum; that case and a maximum of 0 both yield 1. Otherwise
	 * the result is the maximum plus one, so a maximum of 7 gives 8.
	 */
	public Long getNextQueueId() {
		Long maxVal = jooq().select(max(LAST_LONGER_QUEUE.LAST_LONGER_QUEUE_ID)).from(
				LAST_LONGER_QUEUE).fetchOne(
				max(LAST_LONGER_QUEUE.LAST_LONGER_QUEUE_ID));
		
		return ( maxVal != null && maxVal != 0 ) ? (maxVal+1) : 1;
	}

	
	/**
	 * Mutates the passed entries by setting their ids, and counts only inserts that returned a
	 * positive id. An empty list returns 0.
	 */
	public int createLastLongerBraredorQueue(List<LastLongerUsersQueue> usersQueueList, DateTime now) {
		Long id = null;
		int counts = 0;

		for(LastLongerUsersQueue queue: usersQueueList) {
			id = addUserOfQueue(queue, now);
	        if ( id != null && id > 0) {
	        	queue.setId(id);
	        	counts++;
	        }
		}
		
		return counts;
	}

	/**
	 * Creation and update times both get the same now value. The insert returns the generated row
	 * id, which is read from the returned record.
	 */
	public Long addUserOfQueue(LastLongerUsersQueue queue, DateTime now) {
		Timestamp currentTimestamp = new Timestamp(now.getMillis());
		
		LastLongerQueueRecord record = jooq()
				.insertInto(LAST_LONGER_QUEUE)
				.set(LAST_LONGER_QUEUE.LAST_LONGER_QUEUE_ID, queue.getLastLongerQueueId())
				.set(LAST_LONGER_QUEUE.CONTEST_ID, queue.getContestId())
				.set(LAST_LONGER_QUEUE.USER_ID, queue.getUserId())
				.set(LAST_LONGER_QUEUE.IS_PROCESSED, (byte)(queue.getIsProcessed() ? 1 : 0))
				.set(LAST_LONGER_QUEUE.IS_ACTIVE, (byte)(queue.getIsActive() ? 1 : 0))
				.set(LAST_LONGER_QUEUE.CREATE_TIME, currentTimestamp)
				.set(LAST_LONGER_QUEUE.UPDATE_TIME, currentTimestamp)
				.returning(LAST_LONGER_QUEUE.ID)
				.fetchOne();
		return record.getId();
	}
	
	
	
	/**
	 * Matches rows whose group id equals the first argument and which are active (1) and
	 * unprocessed (0), ordered by row id ascending.
	 */
	public List<LastLongerUsersQueue> getLastLongerBraredorQueue(Long idlastLongerQueueId, Long contestId) {
		
			// Starts from a true condition so the filters can be chained with and.
			Condition whereClause = DSL.trueCondition();
			
			whereClause = whereClause.and( LAST_LONGER_QUEUE.LAST_LONGER_QUEUE_ID.eq(idlastLongerQueueId).and(LAST_LONGER_QUEUE.IS_ACTIVE.eq((byte)1)).and(LAST_LONGER_QUEUE.IS_PROCESSED.eq((byte)0)));
			
			SortField[] orderBy = new SortField[] {
	                LAST_LONGER_QUEUE.ID.asc()
			};
			
			Result<? extends Record> records =  jooq()
	                .select(
	                		LAST_LONGER_QUEUE.ID,
	                		LAST_LONGER_QUEUE.LAST_LONGER_QUEUE_ID,
	                		LAST_LONGER_QUEUE.CONTEST_ID,
	                		LAST_LONGER_QUEUE.BRAREDOR_ID,
	                		LAST_LONGER_QUEUE.IS_PROCESSED,
	                		LAST_LONGER_QUEUE.USER_ID,
	                		USERS.FIRST_NAME,
	                        USERS.LAST_NAME,
	                        USERS.DISPLAY_NAME,
	                        PROFILE_IMAGE.ID.as("profile_image_id"),
	                        PROFILE_IMAGE.URL.as("profile_image_url"),
	                        ICON_IMAGE.ID.as("icon_image_id"),
	                        ICON_IMAGE.URL.as("icon_image_url")
	                )
	                .from(LAST_LONGER_QUEUE)
	                .leftOuterJoin(USERS)
	                .on(LAST_LONGER_QUEUE.USER_ID.eq(USERS.ID))
	                .leftOuterJoin(PROFILE_IMAGE)
	                .on(PROFILE_IMAGE.ID.eq(USERS.PROFILE_IMAGE_ID))
	                .leftOuterJoin(ICON_IMAGE)
	                .on(ICON_IMAGE.ID.eq(USERS.PROFILE_ICON_IMAGE_ID))
	                .where(conditions(whereClause))
	                .orderBy(orderBy)
	                .fetch();
			
			return convertRecordsToLastLongerBraredorQueues(records);
	}
	
	
	/**
	 * Converts each record in order, one queue entry per record.
	 */
	public List<LastLongerUsersQueue> convertRecordsToLastLongerBraredorQueues(Result<?> records) {
        List<LastLongerUsersQueue> queues = new ArrayList<>(records.size());
        
        for (Record record : records) {
        	LastLongerUsersQueue queue = convertRecordToLastLongerBraredorQueue(record);
        	queues.add(queue);
        }
        return queues;
    }
	
	
	/**
	 * The image columns are read by the alias names given in the select. They stay null when the
	 * left joins found no user or no image.
	 */
	private LastLongerUsersQueue convertRecordToLastLongerBraredorQueue(Record record) {

		Long profile_image_id = null;
		String profile_image_url = null;
		Long icon_image_id = null;
		String icon_image_url = null;
		
		
       if(record.getValue("profile_image_id") != null)
       {
    	   // The cast relies on the aliased image id column holding a Long.
    	   profile_image_id = (Long)record.getValue("profile_image_id");
    	  
       }
       
       if(record.getValue("profile_image_url") != null)
       {
    	   profile_image_url = record.getValue("profile_image_url").toString();
       
       }
       
       if(record.getValue("icon_image_id") != null)
       {
    	   icon_image_id = (Long)record.getValue("icon_image_id");
       }
       
       if(record.getValue("icon_image_url") != null)
       {
    	   icon_image_url = record.getValue("icon_image_url").toString();
       }
       
		// The user id comes from the queue row, so it is set even when the users join found
		// nothing.
		User user = new User().setId(record.getValue(LAST_LONGER_QUEUE.USER_ID))
                .setFirstName(Optional.fromNullable(record.getValue(USERS.FIRST_NAME)))
                .setLastName(Optional.fromNullable(record.getValue(USERS.LAST_NAME)))
                .setDisplayName(Optional.fromNullable(record.getValue(USERS.DISPLAY_NAME)))
                .setProfileImage(Image.fromNullable(profile_image_id, profile_image_url))
                .setIconProfileImage(Image.fromNullable(icon_image_id, icon_image_url));

		  return LastLongerUsersQueue.builder()
				  .withId(record.getValue(LAST_LONGER_QUEUE.ID))
				  .withLastLongerQueueId(record.getValue(LAST_LONGER_QUEUE.LAST_LONGER_QUEUE_ID))
				  .withContestId(record.getValue(LAST_LONGER_QUEUE.CONTEST_ID))
				  .withBraredorId(record.getValue(LAST_LONGER_QUEUE.BRAREDOR_ID))
				  .withIsProcessed(record.getValue(LAST_LONGER_QUEUE.IS_PROCESSED) == 1)
				  .withUser(user)
				  .build();
	}


	
	/**
	 * The id argument is matched against the group id, not the row id, so every row in that group
	 * is updated with the same braredor id, flag and time.
	 */
	public void updateLastLongerQueueProcessedStats(Long id, Long braredorId, boolean isProcessed, DateTime now) {
		Timestamp currentTime = new Timestamp(now.getMillis());

		int deletedCount = jooq().update(LAST_LONGER_QUEUE)
				.set(LAST_LONGER_QUEUE.BRAREDOR_ID, braredorId)
				.set(LAST_LONGER_QUEUE.IS_PROCESSED,(byte)(isProcessed ? 1 : 0))
				.set(LAST_LONGER_QUEUE.UPDATE_TIME, currentTime)
				.where(LAST_LONGER_QUEUE.LAST_LONGER_QUEUE_ID.eq(id))
				.execute();

		// The count holds the number of rows updated. Zero means the group id matched nothing,
		// which is reported as an exception.
		if (deletedCount == 0) {
			throw new NoSuchSportsApiDataException(new StringBuilder()
					.append("Last Longer Queue data with ID `").append(id).append("` was not found.")
					.toString());
		}
	}

}
