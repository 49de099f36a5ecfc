/*
 * Inserts one point grant row for a point pool and returns the row's generated ID. The grant type
 * is turned into its database ID through the injected BasePointGrantTypeDAO, which caches those
 * lookups.
 */
package com.braredor.database.dao;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.PointGrants;
import com.braredor.database.schema.tables.records.PointGrantsRecord;
import com.braredor.game.point.grant.model.PointGrantType;

import java.sql.Timestamp;

import org.joda.time.DateTime;

@Singleton
public class BasePointGrantDAO extends BaseAbstractDAO {
  @Inject
  protected BasePointGrantTypeDAO basePointGrantTypeDAO;

  public long createPointGrant(
      long pointPoolId,
      PointGrantType grantType,
      long pointsGranted,
      DateTime createTime) {
    // Create time and update time both get the caller's createTime, so a new row starts with equal
    // timestamps.
    Timestamp now = new Timestamp(createTime.getMillis());
    PointGrantsRecord pointGrantsRecord =
        jooq().newRecord(PointGrants.POINT_GRANTS);
    pointGrantsRecord.setPointPoolId(pointPoolId);
    // The grant type must already have a row in the grant types table before a grant of that type
    // can be stored.
    pointGrantsRecord.setPointGrantTypeId(basePointGrantTypeDAO
        .getPointGrantTypeId(grantType).get());
    pointGrantsRecord.setPointsGranted(pointsGranted);
    pointGrantsRecord.setCreateTime(now);
    pointGrantsRecord.setUpdateTime(now);
    // store() inserts the new record, and after that getId returns the generated key.
    pointGrantsRecord.store();
    return pointGrantsRecord.getId();
  }
}
