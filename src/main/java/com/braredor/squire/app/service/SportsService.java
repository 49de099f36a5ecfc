/*
 * Serves sport records for one language at a time: each method that takes a language code first
 * turns it into a jOOQ Field<Long> through LanguageCodeDAO and hands that field, with its other
 * arguments, to SportsDAO. Create and update run under SERIALIZABLE isolation in a fixed order:
 * reject a clashing name or abbreviation, write the sport, then create, update or delete its API
 * feed config through SportsApiFeedConfigService. Update also confirms the sport exists before
 * anything else. Most reads use READ_COMMITTED.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.NotFoundException;
import com.braredor.squire.app.exception.DuplicateRecordEntryException;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.SportsApiFeedAuthConfig;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.SportsDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class SportsService
{
    @Inject private LanguageCodeDAO languageCodeDAO;
    @Inject private SportsDAO sportsDAO;
    @Inject private SportsApiFeedConfigService sportsApiFeedConfigService;
    
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<Sport> getAllSports(final String languageCode,DateTime currentDate)
    {   
    	Field<Long> languageCodeId=languageCodeDAO.toIdField(languageCode);
        return sportsDAO.getMany(languageCodeId,currentDate);
    }   
    
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public int getCount(final String languageCode)
    {   
    	Field<Long> languageCodeId=languageCodeDAO.toIdField(languageCode);
        return sportsDAO.getCount(languageCodeId);
    }   
   
    
    /**
     * Pages through sports with offset and limit, filtered by querySubString; getCounts with the
     * same filter and language gives the total for that paging.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public List<Sport> getMany(int offset, int limit, String querySubString,
			String languageCode,DateTime currentDateTime) {
		Field<Long> languageCodeId=languageCodeDAO.toIdField(languageCode);
		 return sportsDAO.getMany(offset,limit,querySubString,languageCodeId,currentDateTime);
	}
    
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public int getCounts(String languageCode, String querySubString) {
		Field<Long> languageCodeId=languageCodeDAO.toIdField(languageCode);
		return sportsDAO.getCounts(querySubString,languageCodeId);
	}

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public Sport find(Long sportsId,String languageCode,DateTime currentDateTime){
		Field<Long> languageCodeId=languageCodeDAO.toIdField(languageCode);
		return sportsDAO.findById(sportsId,languageCodeId,currentDateTime);
	}

    
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public Sport create(Sport sport, String languageCode,DateTime currentDateTime){
		Field<Long> languageCodeId=languageCodeDAO.toIdField(languageCode);
		isAlreadySportExist(sport,languageCodeId,currentDateTime);
		final Sport newSport=sportsDAO.create(sport,currentDateTime);
		createOrUpdateSportFeedConfig(newSport,currentDateTime);
		return newSport;
	}
	
	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public boolean update(Sport sport, String languageCode,DateTime currentDateTime){
		Field<Long> languageCodeId=languageCodeDAO.toIdField(languageCode);
		// Loaded for two reasons: to fail with NotFoundException when the id is unknown, and to
		// copy over the stored publish hour offset.
		Sport existingSport = sportsDAO.findById(sport.getId(),languageCodeId,currentDateTime);
		if (null==existingSport) {
            throw new NotFoundException("Could not find Sport with ID " + sport.getId());
        }
		isAlreadySportExist(sport,languageCodeId,currentDateTime);
		// Whatever offset the caller sent is replaced by the stored one, so update never changes
		// the default publish hour offset.
		sport.setDefaultPublishHourOffset(existingSport.getDefaultPublishHourOffset());
		// The DAO's boolean is returned as is, but the feed config below is written whatever it
		// returns.
		boolean isUpdate= sportsDAO.update(sport,currentDateTime);
		createOrUpdateSportFeedConfig(sport,currentDateTime);
		return isUpdate;
	}
	
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public void isAlreadySportExist(Sport sport,Field<Long> languageCodeId,DateTime currentDateTime){
        Sport sportsDetail = sportsDAO.findByNameOrAbbreviation(sport,languageCodeId,currentDateTime);
        if (null != sportsDetail) {
             if (sport.getName().equalsIgnoreCase(sportsDetail.getName()) &&
                sport.getAbbreviation().equalsIgnoreCase(sportsDetail.getAbbreviation()))
            {
                throw new DuplicateRecordEntryException("Sport name '" + sport.getName() + "' & abbreviation '" + sport.getAbbreviation() + "' already exist.");
            }else if(sport.getName().equalsIgnoreCase(sportsDetail.getName())){
                throw new DuplicateRecordEntryException("Sport name '" + sport.getName() + "' already exist.");
            }else if(sport.getAbbreviation().equalsIgnoreCase(sportsDetail.getAbbreviation())){
                throw new DuplicateRecordEntryException("Sport abbreviation '" + sport.getAbbreviation() + "' already exist.");
            }
        }
	}
    
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public void createOrUpdateSportFeedConfig(Sport sport,DateTime currentDateTime){
		// api provider id -1 removes the sport's feed config
		SportsApiFeedAuthConfig sportsApiFeedAuthConfig=sport.getSportApiFeedConfig();
		if (sportsApiFeedAuthConfig.getApiProviderId()==-1) {
			sportsApiFeedConfigService.delete(sport.getId());
		}else{
			// Existence is checked by sport id and provider id, so a config for a different
			// provider counts as not yet configured.
			boolean isAlreadyConfiged = sportsApiFeedConfigService.isSportApiFeedConfigExist(null,sport.getId(),sportsApiFeedAuthConfig.getApiProviderId());
			// The sport id is set before either write so a config for a newly created sport points
			// at it.
			sportsApiFeedAuthConfig.setSportId(sport.getId());
			if(isAlreadyConfiged){
				sportsApiFeedConfigService.update(sportsApiFeedAuthConfig,currentDateTime);
			}else{
				sportsApiFeedConfigService.create(sportsApiFeedAuthConfig,currentDateTime);
			}
		}
	}

	/**
	 * Runs under REPEATABLE_READ, unlike the other reads, and needs no language code.
	 */
	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public List<Sport> getAllForContest(Long contestId, Long userId) {
		return sportsDAO.getAllForContest(contestId, userId);
	}
    
}
