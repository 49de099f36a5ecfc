/*
 * Loads every row of the sports table and maps each into a Sport built from its id, with its short
 * name and name wrapped as known values.
 */
package com.braredor.database.dao;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.SportsRecord;
import com.braredor.knowable.Knowable;
import com.braredor.model.Sport;

import java.util.List;

import javax.annotation.Nullable;

import org.jooq.Result;

@Singleton
public class BaseSportDAO extends BaseAbstractDAO {

  public List<Sport> getAll() {
    return fromRecords(jooq().fetch(Tables.SPORTS));
  }

  private List<Sport> fromRecords(Result<SportsRecord> records) {
    // Lists.transform returns a lazy view rather than a copy, so the function runs on every
    // element read and each read creates a new Sport object.
    return Lists.transform(
        records,
        new Function<SportsRecord, Sport>() {
          @Nullable
          @Override
          public Sport apply(@Nullable SportsRecord input) {
            if (input == null) {
              return null;
            }
            Sport sport = Sport.fromId(input.getId());
            sport.setShortName(Knowable.known(input.getShortName()));
            sport.setName(Knowable.known(input.getName()));
            return sport;
          }
        });
  }

}
