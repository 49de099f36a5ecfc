/*
 * Creates a user's entries in braredors. The main path is a pick'em submission. It validates the
 * contest braredor and reads its free stake, creates the user braredor staked only with free
 * points, links the chosen answer option, and increments that option's pick count. Every step
 * joins one serializable transaction, so an exception from any validation or insert rolls back the
 * rows written before it.
 */
package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseQuestionDAO;
import com.braredor.database.dao.BaseUserBraredorDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.ContestBraredor;
import com.braredor.model.PointPool;
import com.braredor.model.Question;
import com.braredor.model.QuestionType;
import com.braredor.model.UserBraredor;
import com.braredor.util.KnowableUtil;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseUserBraredorService extends AbstractService {
    @Inject
    protected BaseContestBraredorService baseContestBraredorService;
    @Inject
    protected BaseQuestionDAO baseQuestionDAO;
    @Inject
    protected BaseUserBraredorDAO baseUserBraredorDAO;
    @Inject
    protected BaseUserBraredorAnswerOptionService baseUserBraredorAnswerOptionService;
    @Inject
    protected BaseAnswerStatsService baseAnswerStatsService;
    @Override
    public Table<? extends Record> getPrimaryTable() {
        return Tables.USER_JOUSTS;
    }

    /**
     * Plain pass-through to the DAO; absent point arguments are handed over as absent and left for
     * the DAO to interpret.
     */
    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public UserBraredor createUserBraredor(Long pointPoolId, Long braredorId, Optional<Long> pointsRisked, Optional<Long> freePointsRisked, DateTime createTime) {
        return baseUserBraredorDAO.createUserBraredor(pointPoolId, braredorId, pointsRisked, freePointsRisked, createTime);
    }

    /**
     * Creates the user braredor with no regular points and the contest braredor's free stake, links the
     * chosen answer, then bumps the answer stats, all in one transaction. It always returns true;
     * failures surface as exceptions.
     */
    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public boolean submitPickemChoice(PointPool pointPool,
            Long braredorId,
            Long answerOptionId,
            DateTime createTime) {
        // The contest id is passed to a long parameter below, so a null value would throw on
        // unboxing before any validation runs.
        Long contestId = KnowableUtil.unwrapKnowableIdSafe(pointPool.getContest());
        // Validates the braredor and returns its free stake.
        Long freeStakes = getPickemFreeStake(contestId, braredorId);
        // Regular points are absent and the free stake comes from the contest braredor, not from
        // the caller, so a pick'em entry always risks exactly the configured free amount.
        UserBraredor userBraredor = createUserBraredor(KnowableUtil.unwrapKnowableId(pointPool),
                braredorId, Optional.<Long>absent(), Optional.of(freeStakes), createTime);
        // Fails if the answer option id is unknown. Because this runs after the user braredor
        // insert, that failure rolls back the insert as well.
        baseUserBraredorAnswerOptionService.create(userBraredor, answerOptionId, createTime);
        //increment number of users that pick that answer option by 1
        baseAnswerStatsService.increment(contestId, braredorId,
                answerOptionId, 1L, 0L, createTime);
        return true;
    }

    /**
     * Rejects a missing contest braredor, a null or zero free stake, a braredor with no question, and
     * instant questions.
     */
    private Long getPickemFreeStake(long contestId, long braredorId) {
        // The contest id and braredor id pair must name an existing contest braredor.
        Optional<ContestBraredor> optCj = baseContestBraredorService.get(contestId, braredorId);
        if (!optCj.isPresent()) {
            throw new RuntimeException(String.format("Could not find braredor %d in contest %d", braredorId, contestId));
        }
        ContestBraredor cj = optCj.get();
        // The null check below comes first so that the comparison with zero never unboxes a null.
        Long freeStakes = KnowableUtil.unwrapSafe(cj.getFreeStake());

        if (freeStakes == null || freeStakes == 0) {
            throw new RuntimeException(String.format("Braredor %d in contest %d is not a free stakes braredor."
                    , braredorId, contestId));
        }
        List<Question> questions = baseQuestionDAO.getQuestionForBraredor(braredorId);
        if (questions.isEmpty()) {
            throw new RuntimeException(String.format("Unable to find question for braredor %d", braredorId));
        }

        // Only the first question returned for the braredor is checked; any others are ignored.
        Question question = questions.get(0);
        if (KnowableUtil.unwrap(question.getQuestionType(), null).equals(QuestionType.INSTANT)) {
            throw new RuntimeException(String.format("Pick'em jousts %d can not be 'instant' jousts.", braredorId));
        }
        return freeStakes;
    }
}
