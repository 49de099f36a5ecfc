/*
 * Looks teams up and inserts new ones. A lookup matches on location, mascot and language. An
 * insert first stores each of the team's three text fields through the text service, replaces them
 * with the saved results, and only then writes the team row. All of this runs in one serializable
 * transaction.
 */
package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseTeamDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.knowable.Knowable;
import com.braredor.model.LanguageCode;
import com.braredor.model.Team;
import com.braredor.model.Text;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseTeamService extends AbstractService {
    @Inject
    protected BaseTeamDAO baseTeamDAO;
    @Inject
    protected BaseTextService baseTextService;

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return Tables.TEAMS;
    }

    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<Team> findTeam(String location, String mascot, LanguageCode languageCode) {

        return baseTeamDAO.findTeam(location, mascot, languageCode);
    }

    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public Team addTeam(Team team, DateTime now) {
        // A field that is absent, unknown or null makes save return null, and that null is then
        // wrapped as known, so the team is written with a known-null value.
        Text name = baseTextService.save(team.getName(), now);
        team.setName(Knowable.known(name));
        Text location = baseTextService.save(team.getLocation(), now);
        team.setLocation(Knowable.known(location));
        Text abbrev = baseTextService.save(team.getAbbreviation(), now);
        team.setAbbreviation(Knowable.known(abbrev));

        // The team handed to the DAO carries the saved texts, including any ids assigned by add,
        // so the team row can refer to them.
        return baseTeamDAO.addTeam(team, now);
    }
}
