/*
 * Returns season details for one sport through its DAO in a read-committed transaction, passing
 * the caller's now through unchanged.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.SportsApiSeasonsDetails;
import com.braredor.squire.dao.SportsApiSeasonsDetailsDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class SportsApiSeasonsDetailsService {
	
	@Inject
	private SportsApiSeasonsDetailsDAO SportSeasonsDetailsDAO;
	
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<SportsApiSeasonsDetails> getSportSeasonsDetails(Long sportId, DateTime now) {        
    	return SportSeasonsDetailsDAO.getSportSeasonsDetails(sportId, now);
    }
      
}
