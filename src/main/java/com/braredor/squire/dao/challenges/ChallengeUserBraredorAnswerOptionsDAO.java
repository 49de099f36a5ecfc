/*
 * Stores and loads the answer options a user chose in a challenge braredor. The insert builds one
 * record per entry from the challenge answer option id and user braredor id, then writes them all
 * with a batch store. The loader joins each chosen row through its challenge answer option to the
 * base answer option. It builds both models with the two injected DAOs, so each entry holds a full
 * answer option nested in a challenge answer option.
 */
package com.braredor.squire.dao.challenges;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.AnswerOptionsRecord;
import com.braredor.database.schema.tables.records.ChallengeAnswerOptionsRecord;
import com.braredor.database.schema.tables.records.ChallengeUserJoustsAnswerOptionsRecord;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredor;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredorAnswerOption;
import com.braredor.squire.dao.AbstractDAO;
import com.braredor.squire.dao.AnswerOptionDAO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;

public class ChallengeUserBraredorAnswerOptionsDAO extends AbstractDAO {

    /**
     * Builds the base answer option from each joined row.
     */
    @Inject
    private AnswerOptionDAO answerOptionDAO;

    /**
     * Builds the challenge answer option shell from each joined row, before the full answer option
     * is attached to it.
     */
    @Inject
    private ChallengeAnswerOptionsDAO challengeAnswerOptionsDAO;

    public List<ChallengeUserBraredorAnswerOption> insertChallengeUserBraredorAnswerOptions(List<ChallengeUserBraredorAnswerOption> challengeUserBraredorAnswerOptions, DateTime now) {
        final Timestamp nowTs = new Timestamp(now.getMillis());
        // The records are built lazily as batchStore reads the transformed list, all with the same
        // timestamp.
        List<ChallengeUserJoustsAnswerOptionsRecord> records = Lists.transform(challengeUserBraredorAnswerOptions,
                new Function<ChallengeUserBraredorAnswerOption, ChallengeUserJoustsAnswerOptionsRecord>() {
                    @Override
                    public ChallengeUserJoustsAnswerOptionsRecord apply(final ChallengeUserBraredorAnswerOption entry) {
                        final ChallengeUserJoustsAnswerOptionsRecord record = jooq().newRecord(Tables.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS);
                        record.setChallengeAnswerOptionId(entry.getAnswerOption().getId());
                        record.setChallengeUserBraredorId(entry.getUserBraredor().getId());
                        record.setCreateTime(nowTs);
                        record.setUpdateTime(nowTs);
                        return record;
                    }
                });

        jooq().batchStore(records).execute();

        // The input list is returned as given; no generated ids are copied back onto the entries.
        return challengeUserBraredorAnswerOptions;
    }

    public List<ChallengeUserBraredorAnswerOption> getUserBraredorAnswerOptionsForUserBraredor(final ChallengeUserBraredor userBraredor) {
        // One row per answer option chosen in this user braredor, joined through the challenge option
        // to the base answer option.
        @SuppressWarnings("deprecation")
        Select select = jooq()
                .select()
                .from(Tables.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS)
                .join(Tables.CHALLENGE_ANSWER_OPTIONS)
                .on(Tables.CHALLENGE_ANSWER_OPTIONS.ID.eq(Tables.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.CHALLENGE_ANSWER_OPTION_ID))
                .join(Tables.ANSWER_OPTIONS)
                .on(Tables.ANSWER_OPTIONS.ID.eq(Tables.CHALLENGE_ANSWER_OPTIONS.ANSWER_OPTION_ID))
                .where(Tables.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.CHALLENGE_USER_BRAREDOR_ID.eq(userBraredor.getId()));

        Result<?> records = select.fetch();
        List<ChallengeUserBraredorAnswerOption> objects = Lists.transform(records, new Function<Record, ChallengeUserBraredorAnswerOption>() {
            @Override
            public ChallengeUserBraredorAnswerOption apply(Record input) {
                // Put together an AnswerOption
                AnswerOptionsRecord answerOptionsRecord = input.into(AnswerOptionsRecord.class);
                AnswerOption answerOption = answerOptionDAO.fromRecord(answerOptionsRecord);

                // Put together a ChallengeUserBraredorAnswerOption
                ChallengeAnswerOptionsRecord challengeAnswerOptionsRecord = input.into(ChallengeAnswerOptionsRecord.class);
                // Every entry shares the userBraredor passed in, rather than one rebuilt from the
                // row.
                return new ChallengeUserBraredorAnswerOption()
                        .withUserBraredor(userBraredor)
                        .withAnswerOption(
                                challengeAnswerOptionsDAO.fromRecord(challengeAnswerOptionsRecord)
                                        .withAnswerOption(answerOption));
            }
        });

        // Copying the lazy transform view makes the conversion run once per row and returns a list
        // that does not rebuild its elements each time one is read.
        return new ArrayList<ChallengeUserBraredorAnswerOption>(objects);
    }
}
