/*
 * Looks up and updates teams through TeamDAO, building on BaseTeamService. A team is found by
 * sport abbreviation, top-level team group name and team abbreviation. The language code is passed
 * to the DAO as a jOOQ Field<Long> expression rather than a plain id value. Updates run
 * SERIALIZABLE.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.service.BaseTeamService;
import com.braredor.squire.app.model.Team;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.TeamDAO;

import org.joda.time.DateTime;
import org.jooq.Field;
import static org.skife.jdbi.v2.TransactionIsolationLevel.REPEATABLE_READ;
import static org.skife.jdbi.v2.TransactionIsolationLevel.SERIALIZABLE;

@Singleton
public class TeamService extends BaseTeamService
{
	@Inject private LanguageCodeDAO languageCodeDAO;

	@Inject private TeamDAO teamDAO;

	@Transactional(REPEATABLE_READ)
	public Team find(String sportsAbbreviation, String topLevelTeamGroupName, String teamAbbreviation, String languageCode)
	{
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		return teamDAO.findByUniqueTeamInfo(sportsAbbreviation, topLevelTeamGroupName, teamAbbreviation, languageCodeId);
	}

	@Transactional(SERIALIZABLE)
	public void update(Team team, DateTime now)
	{
		teamDAO.update(team, now);
	}
}
