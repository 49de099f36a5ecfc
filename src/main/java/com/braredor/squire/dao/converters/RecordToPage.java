/*
 * Turns one joined database row into an optional event page, reading page, sport, event status,
 * image, name string and two team columns through table handles given to the constructor. apply
 * first checks the question's event page id and stops with an absent result when there is none.
 * Otherwise it fills a Page builder from small helpers, each reading its own table alias. The
 * first team alias set feeds the away team and the second feeds the home team, so a query that
 * joins teams twice must pass distinct aliases for each side.
 */
package com.braredor.squire.dao.converters;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Pages;
import com.braredor.database.schema.tables.Questions;
import com.braredor.database.schema.tables.Sports;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.Teams;
import com.braredor.squire.app.model.EventStatus;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.SportTeam;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.dao.AbstractDAO;
import com.braredor.squire.dao.EventStatusDAO;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.jooq.Record;

public class RecordToPage implements Function<Record, Optional<Page>> {
    private final Questions questionsTable;
    private final Pages pagesTable;
    private final Strings eventPageNameStringsTable;
    private final Images eventPageIconImagesTable;
    private final Sports sportsTable;
    /**
     * Every team1 field ends up on the away team and every team2 field on the home team. When a
     * query joins the team and string tables more than once, these must be different aliases, or
     * both sides read the same columns.
     */
    private final Teams team1Table, team2Table;
    private final Strings team1NameStringsTable, team2NameStringsTable;
    private final Strings team1LocationStringsTable, team2LocationStringsTable;
    private final EventStatusDAO eventStatusDAO;

    public RecordToPage(
            Questions questionsTable,
            Pages pagesTable,
            Strings eventPageNameStringsTable,
            Images eventPageIconImagesTable,
            EventStatusDAO eventStatusDAO) {
        // Sports, teams and strings fall back to the plain generated tables. Both teams then share
        // one Teams instance and all four name and location roles share one Strings instance, so
        // both teams get identical values. A record that joins two distinct teams needs the full
        // constructor with aliased tables.
        this(questionsTable, pagesTable, eventPageNameStringsTable, eventPageIconImagesTable,
                Sports.SPORTS, Teams.TEAMS, Teams.TEAMS,
                Strings.STRINGS, Strings.STRINGS, Strings.STRINGS, Strings.STRINGS,
                eventStatusDAO);
    }

    public RecordToPage(
            Questions questionsTable,
            Pages pagesTable,
            Strings eventPageNameStringsTable,
            Images eventPageIconImagesTable,
            Sports sportsTable,
            Teams team1Table,
            Teams team2Table,
            Strings team1NameStringsTable,
            Strings team2NameStringsTable,
            Strings team1LocationStringsTable,
            Strings team2LocationStringsTable,
            EventStatusDAO eventStatusDAO) {
        this.questionsTable = questionsTable;
        this.pagesTable = pagesTable;
        this.eventPageNameStringsTable = eventPageNameStringsTable;
        this.eventPageIconImagesTable = eventPageIconImagesTable;

        this.sportsTable = sportsTable;
        this.team1Table = team1Table;
        this.team2Table = team2Table;
        this.team1NameStringsTable = team1NameStringsTable;
        this.team2NameStringsTable = team2NameStringsTable;
        this.team1LocationStringsTable = team1LocationStringsTable;
        this.team2LocationStringsTable = team2LocationStringsTable;

        this.eventStatusDAO = eventStatusDAO;
    }

    @Override
    public Optional<Page> apply(Record record) {
        // Page identity comes from the question's EVENT_PAGE_ID rather than from the pages table,
        // so the record must carry the questions columns. When that id is absent, no other page
        // column is read at all.
        final Optional<Long> pageId = AbstractDAO.getOptionalFromRecord(record, questionsTable.EVENT_PAGE_ID);
        if (!pageId.isPresent()) {
            return Optional.absent();
        }
        // Optional columns such as week, ranks, scores, period number and period time pass through
        // unchanged. A missing rank or score therefore stays absent on the built page instead of
        // being defaulted.
        return Optional.of(Page.builder()
                .withId(pageId.get())
                .withExpectedEventStartTime(getOptionalDateTime(record, pagesTable.EXPECTED_EVENT_START_TIME))
                .withExpectedEventFinishTime(getOptionalDateTime(record, pagesTable.EXPECTED_EVENT_FINISH_TIME))

                .withName(getEventPageNameFromRecord(record))
                .withIconImage(getEventPageIconImageFromRecord(record))

                .withEventStatus(getEventStatusFromRecord(record))
                .withSport(getSportFromRecord(record))

                .withWeek(AbstractDAO.getOptionalFromRecord(record, pagesTable.WEEK))

                .withSportAwayTeam(getTeamFromRecord(record, team1Table, team1NameStringsTable, team1LocationStringsTable))
                .withSportAwayTeamRank(AbstractDAO.getOptionalFromRecord(record, pagesTable.TEAM_1_RANK))
                .withSportAwayTeamScore(AbstractDAO.getOptionalFromRecord(record, pagesTable.TEAM_1_SCORE))
                .withSportHomeTeam(getTeamFromRecord(record, team2Table, team2NameStringsTable, team2LocationStringsTable))
                .withSportHomeTeamRank(AbstractDAO.getOptionalFromRecord(record, pagesTable.TEAM_2_RANK))
                .withSportHomeTeamScore(AbstractDAO.getOptionalFromRecord(record, pagesTable.TEAM_2_SCORE))

                .withSportPeriodNumber(AbstractDAO.getOptionalFromRecord(record, pagesTable.PERIOD_NUMBER))
                .withSportPeriodTimeMs(AbstractDAO.getOptionalFromRecord(record, pagesTable.PERIOD_TIME_MILLISECONDS))

                .build());
    }

    /**
     * Keeps absence as absent and otherwise wraps the Timestamp in a Joda DateTime. Timestamp is a
     * java.util.Date, so the instant is preserved and expressed in the JVM's default time zone.
     */
    private Optional<DateTime> getOptionalDateTime(Record record, Field<Timestamp> timeField) {
        final Optional<Timestamp> timestampOptional = AbstractDAO.getOptionalFromRecord(record, timeField);
        if (!timestampOptional.isPresent()) {
            return Optional.absent();
        }
        return Optional.of(new DateTime(timestampOptional.get()));
    }

    /**
     * Unwraps with orNull, so a page without a joined name string gets a null name rather than an
     * Optional.
     */
    private Text getEventPageNameFromRecord(Record record) {
        return Text.fromNullable(
                AbstractDAO.getFromRecord(record, eventPageNameStringsTable.VALUE))
                .orNull();
    }

    /**
     * Only the joined icon URL decides whether an image exists; no icon id column is consulted
     * here.
     */
    private Optional<Image> getEventPageIconImageFromRecord(Record record) {
        return Image.fromNullableUrl(
                AbstractDAO.getFromRecord(record, eventPageIconImagesTable.URL));
    }

    /**
     * Reads the status id without a presence check and leaves the mapping from id to status
     * entirely to the DAO.
     */
    private Optional<EventStatus> getEventStatusFromRecord(Record record) {
        return eventStatusDAO.getStatusById(AbstractDAO.getFromRecord(record, pagesTable.EVENT_STATUS_ID));
    }

    /**
     * Whether a sport exists is decided by the page's SPORT_ID column and not by the sports row.
     * The name, short name and abbreviation are then read from sportsTable without a check of
     * their own.
     */
    private Optional<Sport> getSportFromRecord(Record record) {
        final Optional<Long> sportId = AbstractDAO.getOptionalFromRecord(record, pagesTable.SPORT_ID);
        if (!sportId.isPresent()) {
            return Optional.absent();
        }
        return Optional.of(Sport.builder()
                .withId(sportId.get())
                .withName(AbstractDAO.getFromRecord(record, sportsTable.NAME))
                .withShortName(AbstractDAO.getFromRecord(record, sportsTable.SHORT_NAME))
                .withAbbreviation(AbstractDAO.getFromRecord(record, sportsTable.ABBREVIATION))
                .build()
        );
    }

    /**
     * Here presence comes from the joined team row's own ID column, unlike sport, which uses the
     * page's foreign key. The name is unwrapped to null, while the location is kept as an
     * Optional.
     */
    private Optional<SportTeam> getTeamFromRecord(Record record,
                                                  Teams teamsTable,
                                                  Strings teamNameStringsTable,
                                                  Strings teamLocationStringsTable) {
        final Optional<Long> teamId = AbstractDAO.getOptionalFromRecord(record, teamsTable.ID);
        if (!teamId.isPresent()) {
            return Optional.absent();
        }
        return Optional.of(SportTeam.builder()
                .withId(teamId.get())
                .withName(Text.fromNullable(AbstractDAO.getFromRecord(record, teamNameStringsTable.VALUE)).orNull())
                .withLocation(Text.fromNullable(AbstractDAO.getFromRecord(record, teamLocationStringsTable.VALUE)))
                .build());
    }
}
