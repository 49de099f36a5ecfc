/*
 * Inserts user braredor rows for a point pool and braredor and maps those rows back to
 * UserBraredor models. createUserBraredor stores the row and then passes it through fromRecord, so
 * the returned model is built from what was written.
 */
package com.braredor.database.dao;

import static com.braredor.knowable.Knowable.known;
import static com.braredor.model.AnswerOptionOutcome.PENDING;

import com.google.common.base.Optional;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.UserJoustsRecord;
import com.braredor.model.Braredor;
import com.braredor.model.PointPool;
import com.braredor.model.UserBraredor;

import java.sql.Timestamp;

import org.joda.time.DateTime;

@Singleton
public class BaseUserBraredorDAO extends BaseAbstractDAO {

  public UserBraredor createUserBraredor(
      Long pointPoolId,
      Long braredorId,
      Optional<Long> pointsRisked,
      Optional<Long> freePointsRisked,
      DateTime createTime) {
    UserJoustsRecord record = jooq().newRecord(Tables.USER_JOUSTS);
    record.setPointPoolId(pointPoolId);
    record.setBraredorId(braredorId);
    // Every new user braredor starts with the pending outcome.
    record.setBraredorOutcomeId(PENDING.getId());
    // An absent amount is stored as 0; for example, absent pointsRisked and free points of 5 store
    // 0 and 5.
    record.setPointsRisked(pointsRisked.or(0L));
    record.setFreePointsRisked(freePointsRisked.or(0L));
    Timestamp ts = new Timestamp(createTime.getMillis());
    record.setCreateTime(ts);
    record.setUpdateTime(ts);
    int changed = record.store();
    // Exactly one changed row and a generated id are required before mapping, since the id feeds
    // the model's constructor.
    if (changed != 1 || record.getId() == null) {
      throw new RuntimeException(
          String.format("Failed to insert user braredor for point pool %d and braredor %d",
              pointPoolId, braredorId)
      );
    }
    return fromRecord(record);
  }

  /**
   * Only the free points risked are copied into the model; the point pool and braredor carry ids
   * alone.
   */
  public UserBraredor fromRecord(UserJoustsRecord record) {
    UserBraredor userBraredor = new UserBraredor(record.getId());
    userBraredor.setId(record.getId());
    // Point pool and braredor are built from ids only and wrapped as known values.
    userBraredor.setPointPool(known(new PointPool(record.getPointPoolId())));
    userBraredor.setBraredor(known(new Braredor(record.getBraredorId())));
    userBraredor.setFreeStakesPoints(known(record.getFreePointsRisked()));
    userBraredor.setCreateTime(record.getCreateTime());
    userBraredor.setUpdateTime(record.getUpdateTime());
    return userBraredor;
  }
}
