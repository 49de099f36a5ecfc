/*
 * Lists, counts, adds, edits and disables sports teams, and groups them by division for a sport
 * with optional league and conference filters. Each method opens a transaction and delegates to
 * SportsTeamDAO; the ones that need a language first resolve the code through LanguageCodeDAO.
 * Writes use SERIALIZABLE isolation, reads READ_COMMITTED.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.DivisionWiseSportTeam;
import com.braredor.squire.app.model.SportTeam;
import com.braredor.squire.app.model.TeamGroup;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.SportsTeamDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

public class SportsTeamService
{
    @Inject private LanguageCodeDAO languageCodeDAO;
    @Inject private SportsTeamDAO sportsTeamDAO;

     
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public List<SportTeam> getMany(String languageCode, int offset, int limit,String querySubstring,Long sportId,Boolean getAllTeams,Boolean includeDisabled) {
		Field<Long> languageCodeId=languageCodeDAO.toIdField(languageCode);
        return sportsTeamDAO.getMany(offset,limit,querySubstring,languageCodeId,sportId,getAllTeams,includeDisabled);
	}
    
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public int getCount(String languageCode,String querySubString,Long sportId) {
    	Field<Long> languageCodeId=languageCodeDAO.toIdField(languageCode);
        return sportsTeamDAO.getCount(querySubString,languageCodeId,sportId);
	}

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void disableSportsTeam(Long id, String languageCode, DateTime now) {
        // Any failure while disabling is passed on to the caller as an unchecked exception,
        // so the transaction does not commit a partial disable.
        try {
        	sportsTeamDAO.disableSportsTeam(id,now);
        } catch(Exception e) {
            // Runtime exceptions are rethrown unchanged; checked ones are wrapped with their
            // message and cause so they can leave this method, which declares none.
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e.getMessage(), e);
        }
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public int editSportsTeam(SportTeam teamObj,DateTime now,String languageCode) throws Exception {
    	return update(teamObj,now,languageCode);
	}
     
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    private int update( SportTeam teamObj, DateTime now, String languageCode) throws Exception{
    	return sportsTeamDAO.update(teamObj, now, languageCode);
    }
    
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public SportTeam addSportsTeam(SportTeam newSportsTeam,DateTime now,String languageCode) {
    	// Unlike the other methods, this resolves the language to a plain Long id rather than a
    	// jOOQ field, because addTeam takes a Long.
    	Long languageCodeId=languageCodeDAO.getId(languageCode);
    	Long sportTeamId = sportsTeamDAO.addTeam(newSportsTeam,now,languageCodeId);
    	// The generated id is written back into the caller's object, and that same object is
    	// returned.
    	newSportsTeam.setId(sportTeamId);
		return newSportsTeam;
    }
     
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public List<TeamGroup> getSportAndLeagueOrConferenceWiseDivisions(Long sportId,Long leagueId,Long conferenceId) {
        return sportsTeamDAO.getSportWiseDivisions(sportId,leagueId,conferenceId);
	}
    
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public List<DivisionWiseSportTeam> getSportWiseTeamsInDivisions(Long sportId,Long leagueId,Long conferenceId,String languageCode) {
    	Field<Long> languageCodeId=languageCodeDAO.toIdField(languageCode);
        return sportsTeamDAO.getDivisionsAndSportTeams(sportId,leagueId,conferenceId,languageCodeId);
	}
     
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public int getSportWiseTeamsCountInDivisions(Long sportId, Long leagueId, Long conferenceId, String languageCode) {
		return sportsTeamDAO.getSportWiseDivisionsCount(sportId,leagueId,conferenceId);
	}

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public List<Long> getSportWiseTeamIds(Long sportId) {
		return sportsTeamDAO.getSportWiseTeamIds(sportId);
	}
    
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public List<Long> getSportWiseActiveTeamIds(Long sportId) {
		return sportsTeamDAO.getSportWiseActiveTeamIds(sportId);
	}
}
