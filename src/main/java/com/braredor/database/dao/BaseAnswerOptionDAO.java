/*
 * Loads one answer option row by id with jOOQ and maps it into an AnswerOption whose fields are
 * all marked known.
 */
package com.braredor.database.dao;

import com.google.common.base.Optional;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.AnswerOptionsRecord;
import com.braredor.knowable.Knowable;
import com.braredor.model.AnswerOption;
import com.braredor.model.AnswerOptionOutcome;
import com.braredor.model.Question;

@Singleton
public class BaseAnswerOptionDAO extends BaseAbstractDAO {

    public Optional<AnswerOption> getById(Long id) {
        AnswerOptionsRecord record =
                jooq()
                        .selectFrom(Tables.ANSWER_OPTIONS)
                        .where(Tables.ANSWER_OPTIONS.ID.eq(id))
                        .fetchOne();

        // When no row has that id, the result is absent rather than null.
        if (record == null) return Optional.absent();

        return Optional.of(fromRecord(record));
    }

    public AnswerOption fromRecord(AnswerOptionsRecord record) {
        AnswerOption ao = new AnswerOption(record.getId());

        // The question is a stub that carries only its id, so callers that need question data must
        // load it separately.
        ao.setQuestion(Knowable.known(new Question(record.getQuestionId())));
        ao.setRank(Knowable.known(record.getRank()));
        // A stored 1 means active; any other value is inactive.
        ao.setIsActive(Knowable.known(record.getIsActive() == 1));
        ao.setOddsNumerator(Knowable.known(record.getInitialOddsNumerator()));
        ao.setOddsDemonator(Knowable.known(record.getInitialOddsDenominator()));
        ao.setOutcome(Knowable.known(AnswerOptionOutcome.fromId(record.getAnswerOptionOutcomeId())));

        return ao;
    }

}
