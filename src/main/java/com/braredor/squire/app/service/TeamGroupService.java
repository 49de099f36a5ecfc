/*
 * Exposes team group reads and creation as transactional calls that each hand off to
 * TeamGroupsDAO. Reads run READ_COMMITTED and take a type id, optionally narrowed by a sport id.
 * Creation runs SERIALIZABLE: it first turns the language code string into its stored id through
 * LanguageCodeDAO, then inserts.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.TeamGroup;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.TeamGroupsDAO;

import java.util.List;

import org.joda.time.DateTime;
import static org.skife.jdbi.v2.TransactionIsolationLevel.READ_COMMITTED;
import static org.skife.jdbi.v2.TransactionIsolationLevel.SERIALIZABLE;

public class TeamGroupService
{
	@Inject private TeamGroupsDAO teamGroupsDAO;
	@Inject private LanguageCodeDAO languageCodeDAO;

	@Transactional(READ_COMMITTED)
	public List<TeamGroup> getAll(long typeId)
	{
		return teamGroupsDAO.getAll(typeId);
	}

	@Transactional(READ_COMMITTED)
	public int getCount(long typeId)
	{
		return teamGroupsDAO.getCount(typeId);
	}
	
	@Transactional(READ_COMMITTED)
	public List<TeamGroup> getSportWiseTeamGroups(long typeId, Long sportId)
	{
		return teamGroupsDAO.getSportWiseTeamGroups(typeId, sportId);
	}

	@Transactional(READ_COMMITTED)
	public int getSportWiseTeamGroupsCount(long typeId, Long sportId)
	{
		return teamGroupsDAO.getSportWiseTeamGroupsCount(typeId, sportId);
	}
	
	@Transactional(SERIALIZABLE)
	public TeamGroup addTeamGroup(TeamGroup newTeamGroup, DateTime now, String languageCode)
	{
		// The insert takes the language id, not the code string, so this lookup has to come first.
		Long languageCodeId = languageCodeDAO.getId(languageCode);
		Long id = teamGroupsDAO.addTeamGroup(newTeamGroup, now, languageCodeId);
		// The generated id is written onto the caller's object, and that same instance is
		// returned.
		newTeamGroup.setId(id);
		return newTeamGroup;
	}
}
