/*
 * Reads and inserts teams through jOOQ. findTeam joins the teams table to three aliases of the
 * strings table and to the images table, filters on localized location and mascot text, and hands
 * the single row to fromRecord. fromRecord rebuilds a Team through getText and getImage. addTeam
 * writes the ids of the team's parts into a new teams row and stores the generated id back onto
 * the passed team.
 */
package com.braredor.database.dao;

import static com.braredor.database.schema.Tables.IMAGES;
import static com.braredor.database.schema.Tables.TEAMS;
import static com.braredor.database.schema.tables.Strings.STRINGS;
import static com.braredor.knowable.Knowable.knownFromOptional;
import static com.braredor.util.KnowableUtil.unwrapKnowableId;
import static com.braredor.util.KnowableUtil.unwrapKnowableIdSafe;

import com.google.common.base.Optional;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.records.TeamsRecord;
import com.braredor.exception.dao.InsertionException;
import com.braredor.model.Image;
import com.braredor.model.LanguageCode;
import com.braredor.model.Team;
import com.braredor.model.Text;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.Record;

@Singleton
public class BaseTeamDAO extends BaseAbstractDAO {

  /**
   * STRINGS is joined three times in one query, so each join needs its own alias; fromRecord and
   * getText read columns through these same alias objects, which keeps location, mascot and
   * abbreviation values apart.
   */
  protected final Strings LOCATION = STRINGS.as("location");
  protected final Strings MASCOT = STRINGS.as("mascot");
  protected final Strings ABBREVIATION = STRINGS.as("abbreviation");

  public Optional<Team> findTeam(String location, String mascot, LanguageCode languageCode) {
    Long languageCodeId = unwrapKnowableId(languageCode);
    // Each string join matches both the logical id and the language, so only text in the requested
    // language comes back. The joins are outer, but the where clause compares LOCATION.VALUE and
    // MASCOT.VALUE, so rows lacking either text drop out, while a missing abbreviation or icon
    // just leaves null columns. The sport is fixed to id 4, not taken from an argument. jOOQ's
    // fetchOne throws if more than one row matches.
    Record record = jooq().select()
        .from(TEAMS)
        .leftOuterJoin(LOCATION).on(
            LOCATION.LOGICAL_ID.eq(TEAMS.LOCATION_STRING_ID).and(
                LOCATION.LANGUAGE_CODE_ID.eq(languageCodeId)
            )
        )
        .leftOuterJoin(MASCOT).on(
            MASCOT.LOGICAL_ID.eq(TEAMS.NAME_STRING_ID).and(
                MASCOT.LANGUAGE_CODE_ID.eq(languageCodeId)
            )
        )
        .leftOuterJoin(ABBREVIATION).on(
            ABBREVIATION.LOGICAL_ID.eq(TEAMS.ABBREVIATION_STRING_ID).and(
                ABBREVIATION.LANGUAGE_CODE_ID.eq(languageCodeId)
            )
        )
        .leftOuterJoin(IMAGES).on(
            IMAGES.ID.eq(TEAMS.ICON_IMAGE_ID)
        )
        .where(
            TEAMS.SPORT_ID.eq(4L)
                .and(LOCATION.VALUE.eq(location))
                .and(MASCOT.VALUE.eq(mascot))
        )
        .fetchOne();

    // A null record means no row matched; a found row is converted with the same language code
    // used in the query.
    if (record == null) {
      return Optional.absent();
    } else {
      return Optional.of(fromRecord(record, languageCode));
    }
  }

  /**
   * All ids are read from the team's parts before anything is written, and create and update times
   * share one timestamp built from now.
   */
  public Team addTeam(Team team, DateTime now) {
    Long locId = unwrapKnowableIdSafe(team.getLocation());
    Long nameId = unwrapKnowableId(team.getName());
    Long abbrevId = unwrapKnowableId(team.getAbbreviation());
    Long sportId = unwrapKnowableId(team.getSport());
    Long iconId = unwrapKnowableId(team.getIconImage());
    Timestamp ts = toTimestamp(now);

    TeamsRecord record = jooq().newRecord(TEAMS);
    record.setLocationStringId(locId);
    record.setNameStringId(nameId);
    record.setAbbreviationStringId(abbrevId);
    record.setSportId(sportId);
    record.setIconImageId(iconId);
    record.setCreateTime(ts);
    record.setUpdateTime(ts);

    // The insert must report exactly one changed row and a generated id, otherwise
    // InsertionException is thrown and the team is left without an id.
    if (record.store() != 1 || record.getId() == null) {
      throw new InsertionException(team);
    }

    // The passed team is changed in place and returned, so the argument and the result are the
    // same object.
    team.setId(record.getId());

    return team;
  }

  /**
   * Only id, name, location, abbreviation and icon are filled; the name comes from the MASCOT
   * alias.
   */
  protected Team fromRecord(Record record, LanguageCode languageCode) {
    Team t = new Team();
    t.setId(getFromRecord(record, TEAMS.ID));
    t.setName(knownFromOptional(getText(record, MASCOT, languageCode)));
    t.setLocation(knownFromOptional(getText(record, LOCATION, languageCode)));
    t.setAbbreviation(knownFromOptional(getText(record, ABBREVIATION, languageCode)));
    t.setIconImage(knownFromOptional(getImage(record, IMAGES)));
    return t;
  }

  /**
   * Logical id and value are read through the given alias and passed to Text.fromNullable; both
   * are null when the outer join found no string in that language.
   */
  protected Optional<Text> getText(Record record, Strings table, LanguageCode languageCode) {
    return Text.fromNullable(
        getFromRecord(record, table.LOGICAL_ID),
        getFromRecord(record, table.VALUE),
        languageCode
    );
  }

  /**
   * Id and URL are null when the team has no icon row, and both go to Image.fromNullable.
   */
  protected Optional<Image> getImage(Record record, Images table) {
    return Image.fromNullable(
        getFromRecord(record, table.ID),
        getFromRecord(record, table.URL)
    );
  }
}
