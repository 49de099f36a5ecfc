/*
 * Looks up a single team by sport, team abbreviation and group name, and writes partial changes
 * back to a team row, using jOOQ. The lookup joins the strings, images and team-group tables
 * several times in one query, so each join goes through its own alias. findByUniqueTeamInfo runs
 * that query and hands the joined row to convertRecordToTeam, which builds the Team model. update
 * turns a Team into one UPDATE statement that sets only the fields the Team carries.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.tables.Sports.SPORTS;
import static com.braredor.database.schema.tables.TeamGroups.TEAM_GROUPS;

import com.google.common.base.Optional;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseTeamDAO;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Sports;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.TeamGroups;
import com.braredor.database.schema.tables.Teams;
import com.braredor.database.schema.tables.records.TeamsRecord;
import com.braredor.squire.app.exception.TeamNotFoundException;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Team;
import com.braredor.squire.app.model.Text;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.UpdateSetMoreStep;

@Singleton
public class TeamDAO extends BaseTeamDAO {
    /**
     * Three aliases of the strings table. The name, location and abbreviation each join the same
     * table, and the record can only tell their columns apart through separate aliases.
     */
    private static final Strings TEAM_NAME = Strings.STRINGS.as("team_name");
    private static final Strings TEAM_LOCATION = Strings.STRINGS.as("team_location");
    private static final Strings TEAM_ABBREVIATION = Strings.STRINGS.as("team_abbreviation");
    private static final Images TEAM_BANNER_IMAGE = Images.IMAGES.as("team_banner_image");
    private static final Images TEAM_ICON_IMAGE = Images.IMAGES.as("team_icon_image");
    /**
     * One team-groups alias per level, because each team row points to up to four groups through
     * its own column.
     */
    private static final TeamGroups LEAGUE = TEAM_GROUPS.as("league");
    private static final TeamGroups CONFERENCE = TEAM_GROUPS.as("conference");
    private static final TeamGroups DIVISION = TEAM_GROUPS.as("division");
    private static final TeamGroups SUBDIVISION = TEAM_GROUPS.as("subdivision");

    /**
     * Matches sport and team abbreviation without regard to case, and reads strings in the given
     * language. The team must also belong to a group named topLevelTeamGroupName at any level.
     * Returns null when nothing matches.
     */
    public Team findByUniqueTeamInfo(
            String sportAbbreviation,
            String topLevelTeamGroupName,
            String teamAbbreviation,
            Field<Long> languageCodeId
    ) {
        // The name may match at any of the four levels. Example: a team with no league but a
        // conference named "East" matches "East", because the missing league's name is null and
        // only the conference clause holds.
        Condition condition = LEAGUE.NAME
                .eq(topLevelTeamGroupName)
                .or(CONFERENCE.NAME.eq(topLevelTeamGroupName))
                .or(DIVISION.NAME.eq(topLevelTeamGroupName))
                .or(SUBDIVISION.NAME.eq(topLevelTeamGroupName));

        // Sport and abbreviation are inner joins, so a team with no abbreviation string in that
        // language drops out. Name, location, images and groups are outer joins, so if any is
        // missing the row keeps nulls in its place. jOOQ's fetchOne throws if more than one row
        // matches.
        Record record = jooq().select(
                    Teams.TEAMS.ID,
                    Teams.TEAMS.SPORT_ID,
                    TEAM_NAME.LOGICAL_ID,
                    TEAM_NAME.VALUE,
                    TEAM_LOCATION.LOGICAL_ID,
                    TEAM_LOCATION.VALUE,
                    TEAM_ABBREVIATION.LOGICAL_ID,
                    TEAM_ABBREVIATION.VALUE,
                    TEAM_BANNER_IMAGE.ID,
                    TEAM_BANNER_IMAGE.DESCRIPTION,
                    TEAM_BANNER_IMAGE.URL,
                    TEAM_ICON_IMAGE.ID,
                    TEAM_ICON_IMAGE.DESCRIPTION,
                    TEAM_ICON_IMAGE.URL
            )
            .from(Teams.TEAMS)
            .join(Sports.SPORTS)
            .on(SPORTS.ID.eq(Teams.TEAMS.SPORT_ID))
            .and(SPORTS.ABBREVIATION.equalIgnoreCase(sportAbbreviation))
            .join(TEAM_ABBREVIATION)
            .on(TEAM_ABBREVIATION.LOGICAL_ID.eq(Teams.TEAMS.ABBREVIATION_STRING_ID))
            .and(TEAM_ABBREVIATION.LANGUAGE_CODE_ID.eq(languageCodeId))
            .and(TEAM_ABBREVIATION.VALUE.equalIgnoreCase(teamAbbreviation))
            .leftOuterJoin(TEAM_NAME)
            .on(TEAM_NAME.LOGICAL_ID.eq(Teams.TEAMS.NAME_STRING_ID))
            .and(TEAM_NAME.LANGUAGE_CODE_ID.eq(languageCodeId))
            .leftOuterJoin(TEAM_LOCATION)
            .on(TEAM_LOCATION.LOGICAL_ID.eq(Teams.TEAMS.LOCATION_STRING_ID))
            .and(TEAM_LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId))
            .leftOuterJoin(TEAM_BANNER_IMAGE)
            .on(TEAM_BANNER_IMAGE.ID.eq(Teams.TEAMS.BANNER_IMAGE_ID))
            .leftOuterJoin(TEAM_ICON_IMAGE)
            .on(TEAM_ICON_IMAGE.ID.eq(Teams.TEAMS.ICON_IMAGE_ID))
            .leftOuterJoin(LEAGUE)
            .on(LEAGUE.ID.eq(Teams.TEAMS.LEAGUE_TEAM_GROUP_ID))
            .leftOuterJoin(CONFERENCE)
            .on(CONFERENCE.ID.eq(Teams.TEAMS.CONFERENCE_TEAM_GROUP_ID))
            .leftOuterJoin(DIVISION)
            .on(DIVISION.ID.eq(Teams.TEAMS.DIVISION_TEAM_GROUP_ID))
            .leftOuterJoin(SUBDIVISION)
            .on(SUBDIVISION.ID.eq(Teams.TEAMS.SUBDIVISION_TEAM_GROUP_ID))
            .where(condition)
            .fetchOne();

        // A lookup miss gives null. update, by contrast, throws TeamNotFoundException.
        if (record == null) {
            return null;
        }

        return convertRecordToTeam(record);
    }

    /**
     * name and abbreviation come back as plain Text, or null when absent. location and both images
     * stay wrapped in Optional. Each image is built from its ID and URL only.
     */
    private Team convertRecordToTeam(Record record) {
        Text name = Text.fromNullable(record.getValue(TEAM_NAME.LOGICAL_ID), record.getValue(TEAM_NAME.VALUE)).orNull();
        Optional<Text> location = Text.fromNullable(record.getValue(TEAM_LOCATION.LOGICAL_ID), record.getValue(TEAM_LOCATION.VALUE));
        Text abbreviation = Text.fromNullable(record.getValue(TEAM_ABBREVIATION.LOGICAL_ID), record.getValue(TEAM_ABBREVIATION.VALUE)).orNull();
        Optional<Image> bannerImage = Image.fromNullable(record.getValue(TEAM_BANNER_IMAGE.ID), record.getValue(TEAM_BANNER_IMAGE.URL));
        Optional<Image> iconImage = Image.fromNullable(record.getValue(TEAM_ICON_IMAGE.ID), record.getValue(TEAM_ICON_IMAGE.URL));

        return Team.builder()
                .withId(record.getValue(Teams.TEAMS.ID))
                .withName(name)
                .withLocation(location)
                .withAbbreviation(abbreviation)
                .withBannerImage(bannerImage)
                .withIconImage(iconImage)
                .build();
    }

    /**
     * Each nullable field follows a three-way rule: null leaves the column untouched, an absent
     * Optional writes NULL, and a present value writes its id. name and abbreviation are not
     * Optional, so for them null simply means no change. Throws TeamNotFoundException unless
     * exactly one row is updated.
     */
    public void update(Team team, DateTime now) {
        Timestamp currentTimestamp = toTimestamp(now);
        // UPDATE_TIME is set first and without condition, so the statement has a SET clause even
        // when every other field is null.
        UpdateSetMoreStep<TeamsRecord> baseUpdate = jooq()
                .update(Teams.TEAMS)
                .set(Teams.TEAMS.UPDATE_TIME, currentTimestamp);
        if (team.getName() != null) {
            baseUpdate.set(Teams.TEAMS.NAME_STRING_ID, team.getName().getId());
        }
        if (team.getAbbreviation() != null) {
            baseUpdate.set(Teams.TEAMS.ABBREVIATION_STRING_ID, team.getAbbreviation().getId());
        }
        if (team.getLocation() != null ) {
            if (team.getLocation().isPresent()) {
                baseUpdate.set(Teams.TEAMS.LOCATION_STRING_ID, team.getLocation().get().getId());
            } else {
                // The Long cast picks the value overload of set for a null argument.
                baseUpdate.set(Teams.TEAMS.LOCATION_STRING_ID, (Long) null);
            }
        }
        if (team.getBannerImage() != null ) {
            if (team.getBannerImage().isPresent()) {
                baseUpdate.set(Teams.TEAMS.BANNER_IMAGE_ID, team.getBannerImage().get().getId());
            } else {
                baseUpdate.set(Teams.TEAMS.BANNER_IMAGE_ID, (Long) null);
            }
        }
        if (team.getIconImage() != null ) {
            if (team.getIconImage().isPresent()) {
                baseUpdate.set(Teams.TEAMS.ICON_IMAGE_ID, team.getIconImage().get().getId());
            } else {
                baseUpdate.set(Teams.TEAMS.ICON_IMAGE_ID, (Long) null);
            }
        }

        // The WHERE clause matches on ID. A count of 0 means no team has that ID.
        int modifiedRecordsCount = baseUpdate
                .where(Teams.TEAMS.ID.eq(team.getId()))
                .execute();
        if (modifiedRecordsCount != 1) {
            throw new TeamNotFoundException("Team with ID `" + team.getId() + "` was not found.");
        }
    }

}
