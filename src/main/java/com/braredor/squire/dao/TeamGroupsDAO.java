/*
 * Lists, counts and inserts team groups. Each row holds one name plus a type number. The converter
 * and insertTeamGroup map type 1 to the league slot of TeamGroup, type 2 to the conference slot,
 * and any other type to the division slot. The sport-wise queries keep only groups that a team of
 * that sport references through the teams column matching the type. getAll and the two sport-wise
 * variants each pass their type on, so every row lands in the matching slot.
 */
package com.braredor.squire.dao;

import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.TeamGroupsRecord;
import com.braredor.squire.app.model.TeamGroup;
import com.braredor.squire.app.model.Text;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectConditionStep;

public class TeamGroupsDAO extends AbstractDAO {

    /**
     * Returns every group of one type, sorted by name, with each name placed in that type's slot.
     */
    public List<TeamGroup> getAll(long teamGroupTypes) {
        Select<?> query = jooq()
            .select(
                    Tables.TEAM_GROUPS.ID,
                    Tables.TEAM_GROUPS.NAME
            )
            .from(Tables.TEAM_GROUPS)
            .where(Tables.TEAM_GROUPS.TEAM_GROUP_TYPES_ID.eq(teamGroupTypes))
            .orderBy(Tables.TEAM_GROUPS.NAME);
        return convertRecordsToTeamGroups(query.fetch(), teamGroupTypes);
    }

	/**
	 * Keeps the query's order. The list is sized to the result beforehand.
	 */
	private List<TeamGroup> convertRecordsToTeamGroups(Result<? extends Record> recordsResult, long teamGroupType) {
		List<TeamGroup> teamGroups = new ArrayList<TeamGroup>(recordsResult.size());
		for (Record record : recordsResult) {
			TeamGroup teamGroup = convertRecordToTeamGroup(record, teamGroupType);
			teamGroups.add(teamGroup);
		}
		return teamGroups;
	}

	/**
	 * Any type other than 1 or 2 is treated as a division. For example, type 3 or type 7 both call
	 * withDivision.
	 */
	private TeamGroup convertRecordToTeamGroup(Record record, long teamGroupType) {
		Text name = new Text(record.getValue(Tables.TEAM_GROUPS.NAME));
		TeamGroup teamGroup = null;
        if(teamGroupType == 1) {
            teamGroup = TeamGroup.builder()
                    .withId(record.getValue(Tables.TEAM_GROUPS.ID))
                    .withLeague(name)
                    .build();
        } else if(teamGroupType == 2) {
            teamGroup = TeamGroup.builder()
                    .withId(record.getValue(Tables.TEAM_GROUPS.ID))
                    .withConference(name)
                    .build();
        }else {
        	teamGroup = TeamGroup.builder()
                    .withId(record.getValue(Tables.TEAM_GROUPS.ID))
                    .withDivision(name)
                    .build();
        }
		return teamGroup;
	}
    
    /**
     * selectCount always yields exactly one row, so value1() returns 0 when no group has that
     * type.
     */
    public int getCount(long teamGroupTypes){
        SelectConditionStep<Record1<Integer>> unfilteredQuery = jooq()
                .selectCount()
                .from(Tables.TEAM_GROUPS)
                .where(Tables.TEAM_GROUPS.TEAM_GROUP_TYPES_ID.eq(teamGroupTypes));
        return unfilteredQuery.fetchOne().value1();
    }

	/**
	 * Inserts one row for each of league, conference and division whose value is non-null, in that
	 * order, and returns the last inserted id. If none is set, it returns 0. Example: with league
	 * and division set, it creates two rows and returns the division's id. getLeague,
	 * getConference and getDivision must each return a non-null Text, because getValue is called
	 * on all three.
	 */
	public Long addTeamGroup(TeamGroup newTeamGroup, DateTime now, Long teamGroupTypeId) {
		Long id = 0L;
		if(newTeamGroup.getLeague().getValue() != null) {
			id = insertTeamGroup(newTeamGroup, now, 1L);
		}
		if(newTeamGroup.getConference().getValue() != null) {
			id = insertTeamGroup(newTeamGroup, now, 2L);
		}
		if(newTeamGroup.getDivision().getValue() != null) {
			id = insertTeamGroup(newTeamGroup, now, 3L);
		}
		return id;
	}

	/**
	 * Copies the name from the slot that matches teamGroupTypeId. The create and update times
	 * share one timestamp. store() writes the new record, and its ID is returned.
	 */
	public Long insertTeamGroup(TeamGroup newTeamGroup, DateTime now, Long teamGroupTypeId) {
		Timestamp currentTime = new Timestamp(now.getMillis());
		TeamGroupsRecord teamGroupRecord = jooq().newRecord(Tables.TEAM_GROUPS);
		if(teamGroupTypeId == 1) {
			teamGroupRecord.setName(newTeamGroup.getLeague().getValue());
		}
		else if(teamGroupTypeId == 2) {
			teamGroupRecord.setName(newTeamGroup.getConference().getValue());
		}
		else {
			teamGroupRecord.setName(newTeamGroup.getDivision().getValue());
		}
		teamGroupRecord.setTeamGroupTypesId(teamGroupTypeId);
		teamGroupRecord.setCreateTime(currentTime);
		teamGroupRecord.setUpdateTime(currentTime);
		teamGroupRecord.store();
		return teamGroupRecord.getId();
	}
	
	/**
	 * The type chooses which teams column the IN subquery collects distinct group ids from, for
	 * teams of the given sport. Groups with a null or empty name are excluded, and results are
	 * ordered by name.
	 */
	public List<TeamGroup> getSportWiseTeamGroups(long teamGroupTypeId, long sportId) {
		Select<?> query = null;
		if(teamGroupTypeId == 1L) {
	        query = jooq()
    			.select(Tables.TEAM_GROUPS.ID, Tables.TEAM_GROUPS.NAME)
    			.from(Tables.TEAM_GROUPS)
    			.where(Tables.TEAM_GROUPS.ID.in
    					(jooq().selectDistinct(Tables.TEAMS.LEAGUE_TEAM_GROUP_ID)
		    					.from(Tables.TEAMS)
		    					.where(Tables.TEAMS.SPORT_ID.eq(sportId))))
	    		.and(Tables.TEAM_GROUPS.NAME.isNotNull())
	    		.and(Tables.TEAM_GROUPS.NAME.ne(""))
	    		.orderBy(Tables.TEAM_GROUPS.NAME);
		}else if(teamGroupTypeId == 2L) {
	        query = jooq()
	    			.select(Tables.TEAM_GROUPS.ID, Tables.TEAM_GROUPS.NAME)
	    			.from(Tables.TEAM_GROUPS)
	    			.where(Tables.TEAM_GROUPS.ID.in
	    					(jooq().selectDistinct(Tables.TEAMS.CONFERENCE_TEAM_GROUP_ID)
			    					.from(Tables.TEAMS)
			    					.where(Tables.TEAMS.SPORT_ID.eq(sportId))))
		    		.and(Tables.TEAM_GROUPS.NAME.isNotNull())
		    		.and(Tables.TEAM_GROUPS.NAME.ne(""))
		    		.orderBy(Tables.TEAM_GROUPS.NAME);
		}else if(teamGroupTypeId == 3L) {
	        query = jooq()
	    			.select(Tables.TEAM_GROUPS.ID, Tables.TEAM_GROUPS.NAME)
	    			.from(Tables.TEAM_GROUPS)
	    			.where(Tables.TEAM_GROUPS.ID.in
	    					(jooq().selectDistinct(Tables.TEAMS.DIVISION_TEAM_GROUP_ID)
			    					.from(Tables.TEAMS)
			    					.where(Tables.TEAMS.SPORT_ID.eq(sportId))))
		    		.and(Tables.TEAM_GROUPS.NAME.isNotNull())
		    		.and(Tables.TEAM_GROUPS.NAME.ne(""))
		    		.orderBy(Tables.TEAM_GROUPS.NAME);
		}
        return convertRecordsToTeamGroups(query.fetch(), teamGroupTypeId);
	}

	/**
	 * Uses the same filters as getSportWiseTeamGroups, so for the same arguments the count equals
	 * the list's size.
	 */
	public int getSportWiseTeamGroupsCount(long teamGroupTypeId, long sportId) {
		SelectConditionStep<Record1<Integer>> unfilteredQuery = null;
		if(teamGroupTypeId == 1L) {
	        unfilteredQuery = jooq()
    			.selectCount()
    			.from(Tables.TEAM_GROUPS)
    			.where(Tables.TEAM_GROUPS.ID.in
    					(jooq().selectDistinct(Tables.TEAMS.LEAGUE_TEAM_GROUP_ID)
    					.from(Tables.TEAMS)
    					.where(Tables.TEAMS.SPORT_ID.eq(sportId))))
	    		.and(Tables.TEAM_GROUPS.NAME.isNotNull())
	    		.and(Tables.TEAM_GROUPS.NAME.ne(""));
		}else if (teamGroupTypeId == 2L) {
	        unfilteredQuery = jooq()
    			.selectCount()
    			.from(Tables.TEAM_GROUPS)
    			.where(Tables.TEAM_GROUPS.ID.in
    					(jooq().selectDistinct(Tables.TEAMS.CONFERENCE_TEAM_GROUP_ID)
    					.from(Tables.TEAMS)
    					.where(Tables.TEAMS.SPORT_ID.eq(sportId))))
	    		.and(Tables.TEAM_GROUPS.NAME.isNotNull())
	    		.and(Tables.TEAM_GROUPS.NAME.ne(""));
		} else if (teamGroupTypeId == 3L) {
	        unfilteredQuery = jooq()
    			.selectCount()
    			.from(Tables.TEAM_GROUPS)
    			.where(Tables.TEAM_GROUPS.ID.in
    					(jooq().selectDistinct(Tables.TEAMS.DIVISION_TEAM_GROUP_ID)
    					.from(Tables.TEAMS)
    					.where(Tables.TEAMS.SPORT_ID.eq(sportId))))
	    		.and(Tables.TEAM_GROUPS.NAME.isNotNull())
	    		.and(Tables.TEAM_GROUPS.NAME.ne(""));
		}
        return unfilteredQuery.fetchOne().value1();
	}
}
