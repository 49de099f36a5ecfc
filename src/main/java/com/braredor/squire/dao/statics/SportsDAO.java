/*
 * Reads every row of the sports table and maps each one to a Sport model through its builder. The
 * nested enum holds six fixed sport ids and abbreviations that getSports does not use.
 */
package com.braredor.squire.dao.statics;

import com.google.inject.Singleton;
import com.braredor.database.schema.tables.Sports;
import com.braredor.database.schema.tables.records.SportsRecord;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.dao.AbstractDAO;

import java.util.ArrayList;
import java.util.List;

import org.jooq.Result;
import org.jooq.Select;

@Singleton
public class SportsDAO extends AbstractDAO {

  /**
   * Ids 1 through 6 are fixed in code and do not depend on what the sports table returns.
   */
  public enum SPORTS {
      MLB (1L, "MLB"),
      NBA (2L, "NBA"),
      NCAAF (3L, "NCAAF"),
      NFL (4L, "NFL"),
      NCAAM (5L, "NCAAM"),
      NHL (6L, "NHL");
      private Long id;
      private String abbreviation;

      public Long getId() {
        return this.id;
      }
      public String getAbbreviation() {
        return this.abbreviation;
      }
      SPORTS(Long id, String abbreviation) {
        this.id = id;
        this.abbreviation = abbreviation;
      }
  }

  /**
   * Retrieve all sports.
   */
  public List<Sport> getSports() {

    // selectFrom has no filter and no ordering, so the list follows whatever row order the
    // database returns.
    final Select<SportsRecord> select = jooq()
        .selectFrom(Sports.SPORTS);

      return fromRecords(select.fetch());
  }

  private List<Sport> fromRecords(final Result<SportsRecord> records) {
    // An empty table gives an empty list, never null.
    final List<Sport> sports = new ArrayList<>();
    for (SportsRecord record : records) {
      final Sport sport = Sport.builder().withId(record.getId())
              .withAbbreviation(record.getAbbreviation())
              .withName(record.getName())
              .withShortName(record.getShortName())
          .build();
      sports.add(sport);
    }
    return sports;
  }
}
