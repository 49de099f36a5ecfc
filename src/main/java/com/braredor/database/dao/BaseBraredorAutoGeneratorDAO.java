/*
 * Loads sports events, each joined with its away and home team names and icons and its sport, and
 * maps each row to a SportsEvents object. It also loads braredor description templates with their
 * template types and marks events as published. getSportsEventsQuery builds the event select from
 * any conditions given and getSportsEventsByIds runs it. fromRecords and fromRecord then turn its
 * rows into objects. The template read follows the same pattern of select, list view and
 * single-row mapping.
 */
package com.braredor.database.dao;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.SportsEventsRecord;
import com.braredor.model.BraredorDescriptionTemplate;
import com.braredor.model.BraredorTemplateType;
import com.braredor.model.Sports;
import com.braredor.model.SportsEvents;

import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectOnConditionStep;
import org.jooq.Update;

/**
 * Reads sports events with both team names, icons and sport, and loads braredor description
 * templates; also marks events as published.
 */
public class BaseBraredorAutoGeneratorDAO extends BaseAbstractDAO {

    /**
     * Second alias of the teams table: the plain TEAMS join serves the away team and this alias
     * serves the home team, so both joins fit in one query without their columns clashing.
     */
    com.braredor.database.schema.tables.Teams HOME_TEAM
            = com.braredor.database.schema.Tables.TEAMS.as("home_team");

    /**
     * Raw Set, passed straight into an IN condition on the event id; a null set gives a null
     * condition from createByIdConditon, which is handed to the query builder like any other
     * condition.
     */
    public List<SportsEvents> getSportsEventsByIds(Set idSet) {
        Select<?> query = this.getSportsEventsQuery(createByIdConditon(idSet));
        return this.fromRecords(query.fetch());
    }

    /**
     * The team names and icons are selected under aliases so that fromRecord can read them by
     * name, and those alias strings must match the ones used there. Every join is a left outer
     * join, so an event with a missing team, name string or sport still returns a row, with nulls
     * in those columns. The sport is joined only when both teams point to the same sport id, so
     * for teams of different sports the sport columns come back null.
     */
    protected SelectOnConditionStep<? extends Record> getSportsEventsQuery(Condition... conditions) {

        return (SelectOnConditionStep) jooq().select(
              Tables.SPORTS_EVENTS.ID
            ,Tables.SPORTS_EVENTS.EVENT_TIME
            ,Tables.SPORTS_EVENTS.AWAY_TEAM_ID
            ,Tables.STRINGS.VALUE.as("AWAY_TEAM_NAME")
            ,Tables.TEAMS.ICON_IMAGE_ID.as("AWAY_TEAM_ICON_ID")
            ,Tables.SPORTS_EVENTS.HOME_TEAM_ID
            ,com.braredor.database.dao.BaseContestDAO.Tables.NAME.VALUE.as("HOME_TEAM_NAME")
            ,HOME_TEAM.ICON_IMAGE_ID.as("HOME_TEAM_ICON_ID")
            ,Tables.SPORTS_EVENTS.CONTEST_ID
            ,Tables.SPORTS_EVENTS.PAYOUT_TYPE_ID
            ,Tables.SPORTS_EVENTS.MONEY_LINE
            ,Tables.SPORTS_EVENTS.ODDS_NUMERATOR
            ,Tables.SPORTS_EVENTS.ODDS_DENOMINATOR
            ,Tables.SPORTS_EVENTS.SPREAD
            ,Tables.SPORTS_EVENTS.SPREAD_HOMELINE
            ,Tables.SPORTS_EVENTS.OVER_UNDER
            ,Tables.SPORTS_EVENTS.OPEN_TIME_IN_HOURS
            ,Tables.SPORTS_EVENTS.CLOSE_TIME_IN_HOURS
            ,Tables.SPORTS_EVENTS.BONUS_AMT
            ,Tables.SPORTS_EVENTS.AWAY_TEAM_SCORE
            ,Tables.SPORTS_EVENTS.HOME_TEAM_SCORE
            ,Tables.SPORTS_EVENTS.OPEN_TIME
            ,Tables.SPORTS_EVENTS.CLOSE_TIME
            ,Tables.SPORTS_EVENTS.IS_PUBLISHED
            ,Tables.SPORTS.ID
            ,Tables.SPORTS.NAME
            ,Tables.SPORTS.SHORT_NAME
            ,Tables.SPORTS.ABBREVIATION
            )
            .from(Tables.SPORTS_EVENTS)
                .leftOuterJoin(Tables.TEAMS)
                .on(Tables.SPORTS_EVENTS.AWAY_TEAM_ID.eq(Tables.TEAMS.ID))
                .leftOuterJoin(HOME_TEAM)
                    .on(Tables.SPORTS_EVENTS.HOME_TEAM_ID.eq(HOME_TEAM.ID))
                .leftOuterJoin(Tables.STRINGS)
                    .on(Tables.TEAMS.NAME_STRING_ID.eq(Tables.STRINGS.LOGICAL_ID))
                .leftOuterJoin(BaseContestDAO.Tables.NAME)
                    .on(HOME_TEAM.NAME_STRING_ID.eq(BaseContestDAO.Tables.NAME.LOGICAL_ID))
                .leftOuterJoin(Tables.PAYOUT_TYPES)
                    .on(Tables.SPORTS_EVENTS.PAYOUT_TYPE_ID.eq(Tables.PAYOUT_TYPES.ID))
                .leftOuterJoin(BaseContestDAO.Tables.C)
                    .on(Tables.SPORTS_EVENTS.CONTEST_ID.eq(BaseContestDAO.Tables.C.ID))
                .leftOuterJoin(BaseContestDAO.Tables.DESCRIPTION)
                    .on(BaseContestDAO.Tables.C.NAME_STRING_ID.eq(BaseContestDAO.Tables.DESCRIPTION.LOGICAL_ID))
                .leftOuterJoin(Tables.SPORTS)
                    .on( Tables.TEAMS.SPORT_ID.eq(Tables.SPORTS.ID).and( HOME_TEAM.SPORT_ID.eq(Tables.SPORTS.ID) )
                    )
            .where(conditions(conditions));
    }

    /**
     * Guava's Lists.transform returns a lazy view: fromRecord runs again each time an element is
     * read, and the view keeps the fetched Result alive for as long as the list is held.
     */
    protected List<SportsEvents> fromRecords(Result<?> records) {
        return Lists.transform(records, new Function<Record, SportsEvents>() {
            public SportsEvents apply(@Nullable Record input) {
                return fromRecord(input).get();
            }
        });
    }

    /**
     * Returns absent only for a null record. The team names are read by alias, and a row without
     * a name string leaves that team name null.
     */
    protected Optional<SportsEvents> fromRecord(Record record) {
        if(record == null) {
            return Optional.absent();
        }

        // The sport is built first and attached at the end; its id and names are null when the
        // sport join found no row.
        Sports sports = new Sports(
                getFromRecord(record, com.braredor.database.schema.Tables.SPORTS.ID));
        sports.setName(getFromRecord(record, com.braredor.database.schema.Tables.SPORTS.NAME));
        sports.setShortName(getFromRecord(record, com.braredor.database.schema.Tables.SPORTS.SHORT_NAME));
        sports.setAbbreviation(getFromRecord(record, com.braredor.database.schema.Tables.SPORTS.ABBREVIATION));

        SportsEvents sportsEvents = new SportsEvents(getFromRecord(record, Tables.SPORTS_EVENTS.ID));
        sportsEvents.setEventTime(getOptionalDateTimeFromRecord(record, Tables.SPORTS_EVENTS.EVENT_TIME));
        sportsEvents.setAwayTeamId(getFromRecord(record, Tables.SPORTS_EVENTS.AWAY_TEAM_ID));
        // Read by alias string rather than by a typed field, since the alias exists only in this
        // query; toString turns the value into text, and a null value stays null.
        sportsEvents.setAwayTeamName(record.getValue("AWAY_TEAM_NAME") == null ? null : record.getValue("AWAY_TEAM_NAME").toString());

        if (record.getValue("AWAY_TEAM_ICON_ID") != null) {
            // The aliased icon column comes back as an untyped value, so it is turned into text
            // and parsed as a Long, for example 42 becomes 42L. When the column is null the setter
            // is skipped and the icon id keeps the default that SportsEvents gives it.
            sportsEvents.setAwayTeamIconId(new Long(record.getValue("AWAY_TEAM_ICON_ID").toString()));
        }

        sportsEvents.setHomeTeamId(getFromRecord(record, Tables.SPORTS_EVENTS.HOME_TEAM_ID));
        sportsEvents.setHomeTeamName(record.getValue("HOME_TEAM_NAME") == null ? null : record.getValue("HOME_TEAM_NAME").toString());

        if (record.getValue("HOME_TEAM_ICON_ID") != null) {
            sportsEvents.setHomeTeamIconId(new Long(record.getValue("HOME_TEAM_ICON_ID").toString()));
        }

        sportsEvents.setSpread(getFromRecord(record, Tables.SPORTS_EVENTS.SPREAD));
        sportsEvents.setSpreadHomeLine(getFromRecord(record, Tables.SPORTS_EVENTS.SPREAD_HOMELINE));
        sportsEvents.setMoneyLine(getFromRecord(record, Tables.SPORTS_EVENTS.MONEY_LINE));
        sportsEvents.setNumerator(getFromRecord(record, Tables.SPORTS_EVENTS.ODDS_NUMERATOR));
        sportsEvents.setDenominator(getFromRecord(record, Tables.SPORTS_EVENTS.ODDS_DENOMINATOR));
        sportsEvents.setOverUnder(getFromRecord(record, Tables.SPORTS_EVENTS.OVER_UNDER));
        sportsEvents.setPayoutTypeId(getFromRecord(record, Tables.SPORTS_EVENTS.PAYOUT_TYPE_ID));
        sportsEvents.setOpenTimeInHours(getFromRecord(record, Tables.SPORTS_EVENTS.OPEN_TIME_IN_HOURS));
        sportsEvents.setCloseTimeInHours(getFromRecord(record, Tables.SPORTS_EVENTS.CLOSE_TIME_IN_HOURS));
        sportsEvents.setOpenTime(getOptionalDateTimeFromRecord(record, Tables.SPORTS_EVENTS.OPEN_TIME));
        sportsEvents.setCloseTime(getOptionalDateTimeFromRecord(record, Tables.SPORTS_EVENTS.CLOSE_TIME));
        sportsEvents.setBonusAmt(getFromRecord(record, Tables.SPORTS_EVENTS.BONUS_AMT));
        sportsEvents.setAwayTeamScore(getFromRecord(record, Tables.SPORTS_EVENTS.AWAY_TEAM_SCORE));
        sportsEvents.setHomeTeamScore(getFromRecord(record, Tables.SPORTS_EVENTS.HOME_TEAM_SCORE));

        sportsEvents.setContestId(getFromRecord(record, Tables.SPORTS_EVENTS.CONTEST_ID));
        sportsEvents.setContestId(getFromRecord(record, Tables.SPORTS_EVENTS.CONTEST_ID));
        // Stored as a byte flag: 1 gives true and any other value gives false.
        sportsEvents.setIsPublished(getFromRecord(record, Tables.SPORTS_EVENTS.IS_PUBLISHED).equals((byte)1));
        sportsEvents.setSports(sports);
        return Optional.of(sportsEvents);
    }

    /**
     * Inner join, so a template whose type id matches no template type row is left out of the
     * result.
     */
    public List<BraredorDescriptionTemplate> getBraredorDescriptionTemplates() {
        Result<? extends Record> records = jooq()
                .select(
                Tables.BRAREDOR_DESCRIPTION_TEMPLATE.ID,
                Tables.BRAREDOR_DESCRIPTION_TEMPLATE.QUESTION_STRING,
                Tables.BRAREDOR_DESCRIPTION_TEMPLATE.BRAREDOR_TEMPLATE_TYPE_ID,
                Tables.BRAREDOR_DESCRIPTION_TEMPLATE.IS_BONUS,
                Tables.BRAREDOR_TEMPLATE_TYPES.ID,
                Tables.BRAREDOR_TEMPLATE_TYPES.TEMPLATE_TYPE,
                Tables.BRAREDOR_TEMPLATE_TYPES.TEMPLATE_LABEL,
                Tables.BRAREDOR_TEMPLATE_TYPES.IS_ACTIVE
                )
                .from(Tables.BRAREDOR_DESCRIPTION_TEMPLATE)
                .join(Tables.BRAREDOR_TEMPLATE_TYPES)
                .on(Tables.BRAREDOR_DESCRIPTION_TEMPLATE.BRAREDOR_TEMPLATE_TYPE_ID.eq(Tables.BRAREDOR_TEMPLATE_TYPES.ID))
                .fetch();
        return this.convertRecordsToBraredorDescriptionTemplate(records);
    }

    /**
     * Same lazy Lists.transform view as fromRecords, so each read converts its row again.
     */
    protected List<BraredorDescriptionTemplate> convertRecordsToBraredorDescriptionTemplate(Result<?> records) {
        return Lists.transform(records, new Function<Record, BraredorDescriptionTemplate>() {
            public BraredorDescriptionTemplate apply(@Nullable Record input) {
                return convertRecordToBraredorDescriptionTemplate(input).get();
            }
        });
    }

    protected Optional<BraredorDescriptionTemplate> convertRecordToBraredorDescriptionTemplate(Record record) {
        if(record == null) {
            return Optional.absent();
        }

        BraredorTemplateType braredorTemplateType = new BraredorTemplateType(
            getFromRecord(record, Tables.BRAREDOR_TEMPLATE_TYPES.ID)
        );
        braredorTemplateType.setTemplateType(getFromRecord(record, Tables.BRAREDOR_TEMPLATE_TYPES.TEMPLATE_TYPE));
        braredorTemplateType.setTemplateLabel(getFromRecord(record, Tables.BRAREDOR_TEMPLATE_TYPES.TEMPLATE_LABEL));
        // Byte flags: 1 is true and anything else is false, and the same holds for IS_BONUS below.
        braredorTemplateType.setIsActive(getFromRecord(record, Tables.BRAREDOR_TEMPLATE_TYPES.IS_ACTIVE).equals((byte)1));

        BraredorDescriptionTemplate braredorDescriptionTemplate = new BraredorDescriptionTemplate(
            getFromRecord(record, Tables.BRAREDOR_DESCRIPTION_TEMPLATE.ID)
        );
        braredorDescriptionTemplate.setQuestionString(getFromRecord(record, Tables.BRAREDOR_DESCRIPTION_TEMPLATE.QUESTION_STRING));
        braredorDescriptionTemplate.setBraredorTemplateTypeId(getFromRecord(record, Tables.BRAREDOR_DESCRIPTION_TEMPLATE.BRAREDOR_TEMPLATE_TYPE_ID));
        // The template type text is copied onto the template itself as well as onto its nested
        // type object.
        braredorDescriptionTemplate.setTemplateType(getFromRecord(record, Tables.BRAREDOR_TEMPLATE_TYPES.TEMPLATE_TYPE));
        braredorDescriptionTemplate.setIsBonus(getFromRecord(record, Tables.BRAREDOR_DESCRIPTION_TEMPLATE.IS_BONUS).equals((byte)1));
        braredorDescriptionTemplate.setBraredorTemplateType(braredorTemplateType);

        return Optional.of(braredorDescriptionTemplate);
    }

    /**
     * Sets the published flag to 1 and stamps the update time for every event whose id is in the
     * set, then returns the row count that execute reports; events that are already published are
     * updated again too.
     */
    public int updatePublishedSportEvent(Set<Long> publishedSportsEventId, DateTime now) {
        // Converts the Joda time to a JDBC timestamp through its epoch milliseconds.
        Timestamp currentTimestamp = new Timestamp(now.getMillis());
        Update<SportsEventsRecord> update = jooq().update(Tables.SPORTS_EVENTS)
                .set(Tables.SPORTS_EVENTS.IS_PUBLISHED, (byte)1)
                .set(Tables.SPORTS_EVENTS.UPDATE_TIME, currentTimestamp)
                .where(Tables.SPORTS_EVENTS.ID.in(publishedSportsEventId));
        return update.execute();
    }

    /**
     * Returns an IN condition on the event id, or null when no set is given.
     */
    private Condition createByIdConditon(Set idSet){

        if(idSet != null){
            return com.braredor.database.schema.Tables.SPORTS_EVENTS.ID.in(idSet);
        }

        return null;
    }

}
