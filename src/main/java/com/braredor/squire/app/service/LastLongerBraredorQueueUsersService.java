/*
 * Transactional layer over the queue-users DAO. It reserves a queue id, writes a batch of queued
 * users, reads a queue back for a contest, and updates a row's processed state. The id and write
 * methods run serializable and the read runs read-committed, so the next-id read and the inserts
 * are isolated from concurrent writers. Each method passes its arguments to the DAO and returns
 * what the DAO returns.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.LastLongerUsersQueue;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.LastLongerBraredorQueueUsersDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class LastLongerBraredorQueueUsersService {
    
    @Inject
    private LastLongerBraredorQueueUsersDAO lastLongerBraredorQueueUsersDAO;
    
    @Inject
    private LanguageCodeDAO languageCodeDAO;
    
    /**
     * The id comes from the DAO inside a serializable transaction, the strictest isolation level.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public Long getNextQueueId(){
        return lastLongerBraredorQueueUsersDAO.getNextQueueId();
    }
    
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public int createLastLongerBraredorQueue(List<LastLongerUsersQueue> usersQueueList, DateTime now) {
        return lastLongerBraredorQueueUsersDAO.createLastLongerBraredorQueue(usersQueueList, now);
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<LastLongerUsersQueue> getLastLonerQueuedata(Long idlastLongerQueueId, Long contestId, String languageCode) {
        
        // Rows are looked up by queue id and contest id.
        return lastLongerBraredorQueueUsersDAO.getLastLongerBraredorQueue(idlastLongerQueueId, contestId);
    }

    /**
     * Serializable because the processed flag and braredor id are written together for a queue row.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void updateLastLongerQueueProcessedStats(Long id, Long braredorId, boolean isProcessed, DateTime now) {
        lastLongerBraredorQueueUsersDAO.updateLastLongerQueueProcessedStats(id, braredorId, isProcessed, now);
    }

}
