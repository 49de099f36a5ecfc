package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseAnswerStatsDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.AnswerStats;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/*
 * Contest Answer Statistics
 *
 * */
@Singleton
public class BaseAnswerStatsService extends AbstractService
{
    @Inject
    private BaseAnswerStatsDAO baseAnswerStatsDAO;

    /**
     * Get Answer Statistics for a Braredor Answer and increment them, creating them if absent
     *
     * @return updated answerstats object
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
   public AnswerStats increment(Long contestId, Long braredorId, Long answerOptionId, Long userJousts, Long pointsRisked, DateTime now)
   {
       // lookup, if needed lets create a new one
       Optional<AnswerStats> answerStatsOptional = baseAnswerStatsDAO.getForUpdate(contestId, braredorId, answerOptionId);
       // An existing row is incremented in place; otherwise a new row is created seeded with the
       // given counts.
       if (answerStatsOptional.isPresent())
       {
         return baseAnswerStatsDAO.increment(answerStatsOptional.get(), userJousts, pointsRisked, now);
       }
       else
       {
          return baseAnswerStatsDAO.create(contestId, braredorId, answerOptionId, userJousts, pointsRisked, now);
       }
   }


    @Override
    public Table<? extends Record> getPrimaryTable()
    {
        return Tables.ANSWER_STATS;
    }
}
