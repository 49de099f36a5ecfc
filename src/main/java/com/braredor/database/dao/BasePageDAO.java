package com.braredor.database.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.tables.PagesJousts;

import java.sql.Timestamp;

import org.joda.time.DateTime;

@Singleton
public class BasePageDAO extends BaseAbstractDAO {

  /**
   * Links a braredor to a page; an already existing page/braredor pair is ignored.
   *
   * @param pageId
   * @param braredorId
   * @param now
   */
  public void addBraredor(Long pageId, Long braredorId, DateTime now){
    final Timestamp currentTimestamp = new Timestamp(now.getMillis());
    jooq()
      .insertInto(
        PagesJousts.PAGES_JOUSTS,
        PagesJousts.PAGES_JOUSTS.PAGE_ID,
        PagesJousts.PAGES_JOUSTS.BRAREDOR_ID,
        PagesJousts.PAGES_JOUSTS.CREATE_TIME,
        PagesJousts.PAGES_JOUSTS.UPDATE_TIME
      )
      .values( pageId, braredorId, currentTimestamp, currentTimestamp)
      .onDuplicateKeyIgnore()
      .execute();
  }

}
