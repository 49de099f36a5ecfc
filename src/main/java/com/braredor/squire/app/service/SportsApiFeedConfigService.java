/*
 * Checks for, creates, updates and deletes sport API feed auth configs, delegating each call to
 * SportsApiFeedConfigDAO in its own transaction. Create and update run serializable, while the
 * check and delete run read committed.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.SportsApiFeedAuthConfig;
import com.braredor.squire.dao.SportsApiFeedConfigDAO;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class SportsApiFeedConfigService {	
	@Inject
	private SportsApiFeedConfigDAO sportsApiFeedConfigDAO;
	
	@Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public boolean isSportApiFeedConfigExist(
			Long id, Long sportId, Long providerId 
			) {
        return sportsApiFeedConfigDAO.isSportApiFeedConfigExist(null, sportId, providerId);
    }
	
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void create( SportsApiFeedAuthConfig sportApiFeedConfig, DateTime now) {
    	sportsApiFeedConfigDAO.create(sportApiFeedConfig, now);
    }
    
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public boolean update( SportsApiFeedAuthConfig sportApiFeedConfig, DateTime now) {
    	return sportsApiFeedConfigDAO.update(sportApiFeedConfig, now);
    }
    
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public int delete( 
    			Long sportId 
    		) {
        return sportsApiFeedConfigDAO.delete(sportId);
    }
      
}
