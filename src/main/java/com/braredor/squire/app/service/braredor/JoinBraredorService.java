package com.braredor.squire.app.service.braredor;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.transaction.Transactional;
import com.braredor.game.point.pool.exception.InsufficientPointsException;
import com.braredor.herald.utils.Outcome;
import com.braredor.squire.api.ChosenAnswer;
import com.braredor.squire.api.Payout;
import com.braredor.squire.api.UserBraredorOutcome;
import com.braredor.squire.api.UserBraredorReceipt;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.game.JoinBraredorRequest;
import com.braredor.squire.app.ServiceErrorMessages;
import com.braredor.squire.app.exception.ContestNotRunningException;
import com.braredor.squire.app.exception.JoinBraredorException;
import com.braredor.squire.app.exception.JoinBraredorInactiveAnswerOptionException;
import com.braredor.squire.app.exception.BraredorAlreadyJoinedException;
import com.braredor.squire.app.exception.BraredorNotOpenException;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.UserContestStats;
import com.braredor.squire.app.model.UserBraredor;
import com.braredor.squire.app.model.UserBraredorAnswerOption;
import com.braredor.squire.app.model.joustpayout.AnswerOptionWiseTotalItwa;
import com.braredor.squire.app.model.joustpayout.AnswerOptionWiseTotalMtwa;
import com.braredor.squire.app.model.joustpayout.ContestBraredorWiseWinLosserExist;
import com.braredor.squire.app.model.joustpayout.DynamicOddsBraredorModel;
import com.braredor.squire.app.model.joustpayout.UserMatchingBraredorAnswerOption;
import com.braredor.squire.app.model.joustpayout.UserPayoutCalculationsParms;
import com.braredor.squire.app.model.joustpayout.WinningAnswerOption;
import com.braredor.squire.app.service.AnswerStatsService;
import com.braredor.squire.app.service.ContestService;
import com.braredor.squire.app.service.ContestTransactionFeeHistoryService;
import com.braredor.squire.dao.AnswerOptionDAO;
import com.braredor.squire.dao.BraredorDAO;
import com.braredor.squire.dao.UserContestDAO;
import com.braredor.squire.dao.UserContestStatsDAO;
import com.braredor.squire.dao.UserBraredorAnswerOptionDAO;
import com.braredor.squire.dao.UserBraredorDAO;
import com.braredor.squire.util.IdOrUniqueName;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * Business logic for joining a Braredor and for processing braredor payouts and dynamic odds
 */
@Singleton
public class JoinBraredorService {

    @Inject private BraredorDAO braredorDAO;
    @Inject private UserBraredorDAO userBraredorDAO;
    @Inject private UserBraredorAnswerOptionDAO userBraredorAnswerOptionDAO;
    @Inject
    private AnswerStatsService answerStatsService;
    @Inject
    private ContestService contestService;
    @Inject private UserContestDAO userContestDAO;
    @Inject private UserContestStatsDAO userContestStatsDAO;
    @Inject
    private AnswerOptionDAO answerOptionDAO;
    @Inject private ContestTransactionFeeHistoryService contestTransactionFeeHistoryService;
    /**
     * Gets the {@link ContestBraredor} to be joined via
     * {@link #joinBraredor(ContestBraredor, JoinBraredorRequest, Long, String, DateTime)}
     *
     * @param idOrUniqueName the unique ID (or idName) of the contest
     * @param braredorId        the braredor to get
     * @param requesterId    the ID of the requesting user
     * @param languageCode   optional language code to return results
     * @param now            current timestamp for determining if Braredor is live etc
     * @return contest braredor matching the request
     * @throws JoinBraredorException if no matching contest braredor is found
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public ContestBraredor getContestBraredorToJoin(IdOrUniqueName idOrUniqueName, Long braredorId,
            Long requesterId, String languageCode, DateTime now) {

        // Paging with a limit of 1 means only the first braredor, by close time ascending, is used.
        List<ContestBraredor> contestJousts = braredorDAO.getContestJousts(idOrUniqueName, Optional.<Long>absent(),
                Optional.of(requesterId), Optional.of(requesterId), Optional.of(braredorId), false, Optional.<Integer>absent(),
                BraredorDAO.UserBraredorFilter.ALL, BraredorDAO.OpenClosedFilter.BOTH, BraredorDAO.ResolvedFilter.BOTH, BraredorDAO.SortOption.CLOSE_TIME_ASC, languageCode,
                now, new PagingParams(1, 0));

        if (contestJousts.size() == 0) {
            throw new JoinBraredorException(ServiceErrorMessages.noBraredorOrContestFound());
        }
        return contestJousts.get(0);
    }

    /**
     * Creates or updates a {@link UserBraredor} based on a request from a user.
     *
     *
     * @param contestBraredor the {@link ContestBraredor} to join
     * @param request the request created from user input
     * @param requesterId the ID of the user who requested this join
     * @param languageCode optional language code to return results
     * @param now the current UTC time
     * @return receipt with the points risked, free stake, chosen answers and any payout
     * @throws com.braredor.squire.app.exception.JoinBraredorException
     * @throws com.braredor.squire.app.exception.BraredorNotOpenException
     * @throws com.braredor.squire.app.exception.ContestNotRunningException
     * @throws com.braredor.squire.app.exception.BraredorAlreadyJoinedException
     * @throws com.braredor.squire.app.exception.JoinBraredorInactiveAnswerOptionException
     * @throws com.braredor.game.point.pool.exception.InsufficientPointsException
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public UserBraredorReceipt joinBraredor(ContestBraredor contestBraredor, JoinBraredorRequest request, Long requesterId, String languageCode, DateTime now) {

        Braredor braredor = contestBraredor.getBraredor().getNonNull();
        // User can only join while the Braredor is open
        if (now.isBefore(braredor.getOpenTime()) || !now.isBefore(braredor.getCloseTime())) {
            throw new BraredorNotOpenException(ServiceErrorMessages.braredorNotOpen(braredor.getId()));
        }

        // Do some basic validation that the provided wager is appropriate
        if (request.getPointsRisked().isPresent() && (contestBraredor.getFreeStake() > 0 || contestBraredor.getFreeStakeFractionThousandths() > 0)) {
            throw new JoinBraredorException(ServiceErrorMessages.wagersNotAllowed());
        } else if (!request.getPointsRisked().isPresent() && contestBraredor.getFreeStake() == 0 && contestBraredor.getFreeStakeFractionThousandths() == 0 ) {
            throw new JoinBraredorException(ServiceErrorMessages.noPointsRisked(braredor.getId()));
        }

        Contest cjContest = contestBraredor.getContest().getNonNull();

        // user must have joined contest to join a Braredor in the contest
        Optional<Contest> optContest = Optional.fromNullable(contestService.findForUser(IdOrUniqueName.fromId(cjContest.getId()), Optional.<Long>absent(), Optional.of(requesterId), languageCode, now));
        if (!optContest.isPresent()) {
            throw new JoinBraredorException(ServiceErrorMessages.contestIdNotFound(cjContest.getId()));
        }
        Contest contest = optContest.get();
        if (!contest.getUserContest().isPresent()) {
            throw new JoinBraredorException(ServiceErrorMessages.contestNotJoined(contest.getId()));
        }

        // User can only join contests at or after the contest start time and before the finish
        if (now.isBefore(contest.getStartTime()) || contest.getFinishTime().isPresent() && now.isAfter(contest.getFinishTime().get())) {
            throw new ContestNotRunningException(ServiceErrorMessages.contestNotRunning(contest.getId()));
        }

        // check that points risked are within the minimum and maximum allowed by the contest
        if (request.getPointsRisked().isPresent()) {
            long points = request.getPointsRisked().get();
            if (contest.getMinPointsWager().isPresent() && points < contest.getMinPointsWager().get()) {
                throw new JoinBraredorException(ServiceErrorMessages.pointsRiskedTooLow(contest.getId(), points, contest.getMinPointsWager().get()));
            }
            if (contest.getMaxPointsWager().isPresent() && request.getPointsRisked().get() > contest.getMaxPointsWager().get()) {
                throw new JoinBraredorException(ServiceErrorMessages.pointsRiskedTooHigh(contest.getId(), points, contest.getMaxPointsWager().get()));
            }
        }

        long pointsRisked;
        long userBraredorId = 0;
        //determines if this is a new wager that needs to be created or if an existing wager is being adjusted
        // get existing user braredor and corresponding wager, if present
        UserBraredor originalUserBraredor = null;
        long originalPointsRisked = 0;
        long originalFreePointsRisked = 0;
        if (braredor.getUserBraredor().isPresent()) {
            // If user has joined a Braredor already and any of its answers is not updatable, it cannot be adjusted
            boolean isAnswerImmutable = Iterables.any(braredor.getQuestions(), new Predicate<Question>() {
                @Override
                public boolean apply(@Nullable Question input) {
                    return input != null && !input.getQuestionType().isAnswerUpdatable();
                }
            });
            if (isAnswerImmutable) {
                throw new BraredorAlreadyJoinedException(ServiceErrorMessages.alreadyJoinedImmutableBraredor(braredor.getId()));
            }
            originalUserBraredor = braredor.getUserBraredor().get();
            userBraredorId = originalUserBraredor.getId();
            originalPointsRisked = originalUserBraredor.getPointsRisked();
            originalFreePointsRisked = originalUserBraredor.getFreePointsRisked();
        }

        // if there's a wager, confirm user has sufficient points to place that wager
        if (request.getPointsRisked().isPresent() && request.getPointsRisked().get() > contest.getUserContest().get().getPointsAvailable() + originalPointsRisked) {

            throw new InsufficientPointsException(ServiceErrorMessages.insufficientPointsRisked(contest.getUserContest().get().getPointsAvailable() + originalPointsRisked, request.getPointsRisked().get()));
        }

        // match the provided answer choices with the allowable answer options in the Braredor
        final List<AnswerOption> chosenAnswerOptions = new ArrayList<>();
        // Every question of the braredor needs exactly one matching active answer option. Extra
        // chosen answers for unknown questions are ignored, and duplicates resolve to the first
        // match.
        for (final Question question : braredor.getQuestions()) {
            Optional<ChosenAnswer> chosenAnswer = Iterables.tryFind(request.getChosenAnswers(), new Predicate<ChosenAnswer>() {
                @Override
                public boolean apply(@Nullable ChosenAnswer input) {
                    return input != null && input.getQuestionId() == question.getId().longValue();
                }
            });
            final Optional<ChosenAnswer> finalChosenAnswer = chosenAnswer;
            Optional<AnswerOption> answerOption = Iterables.tryFind(question.getAnswerOptions(), new Predicate<AnswerOption>() {
                @Override
                public boolean apply(@Nullable AnswerOption input) {
                    return input != null && finalChosenAnswer.isPresent() && input.getId().longValue() == finalChosenAnswer.get().getAnswerOptionId();
                }
            });
            if (!chosenAnswer.isPresent() || !answerOption.isPresent()) {
                throw new JoinBraredorException(ServiceErrorMessages.invalidAnswer());
            } else if (!answerOption.get().isActive()) {
                throw new JoinBraredorInactiveAnswerOptionException(ServiceErrorMessages.invalidAnswer());

            }
            chosenAnswerOptions.add(answerOption.get());
        }

        //get points risked from request
        pointsRisked = request.getPointsRisked().or(0l);
        long pointsTotal = contest.getUserContest().get().getPointsAvailable() + contest.getUserContest().get().getPointsAtRisk();
        // The fractional free stake is in thousandths of the user's total contest points,
        // available plus at risk, with integer division. Example: 25 thousandths of 1,000 points
        // gives 25. The result is raised to at least 1 whenever any free stake is configured.
        long freeStake = contestBraredor.getFreeStake() + (contestBraredor.getFreeStakeFractionThousandths() * pointsTotal / 1000);
        if ((contestBraredor.getFreeStake() > 0 || contestBraredor.getFreeStakeFractionThousandths() > 0)) {
            freeStake = Math.max(freeStake, 1);
        }

        boolean hasAnswerChanged = true;

        if (originalUserBraredor != null) {
            List<UserBraredorAnswerOption> originalUserBraredorChosenAnswerOptions = originalUserBraredor.getChosenAnswerOptions();
            boolean matches = false;
            // check that user has not changed any answers
            for (UserBraredorAnswerOption opt : originalUserBraredorChosenAnswerOptions) {
                // Options are compared with AnswerOption equality against the options found on the
                // braredor.
                matches = chosenAnswerOptions.contains(opt.getAnswerOption());
                if (!matches) {
                    break;
                }
            }
            // Nothing is written when the answers, the risked points and the free stake all match
            // the existing entry. The receipt is still returned without a payout.
            hasAnswerChanged =
                    originalUserBraredorChosenAnswerOptions.size() != chosenAnswerOptions.size() || !matches || originalPointsRisked != pointsRisked || originalFreePointsRisked != freeStake;
        }

        List<UserBraredorAnswerOption> userBraredorAnswerOptions = new ArrayList<>();

        for (AnswerOption chosenAnswerOption : chosenAnswerOptions) {
            // These two "chosen answers" should be the exact same thing, so should change refactor later
            // So this is being built from "chosenAnswerOptions" which does have *all* the info for an answer
            UserBraredorAnswerOption userBraredorAnswerOption = UserBraredorAnswerOption.builder()
                    .withAnswerOption(
                            AnswerOption.builder()
                                    .withId(chosenAnswerOption.getId())
                                    .withOutcome(chosenAnswerOption.getOutcome())
                                    .build())
                    .withOdds(chosenAnswerOption.getOdds())
                    .build();

            userBraredorAnswerOptions.add(userBraredorAnswerOption);
        }

        Optional<Payout> apiPayout = Optional.absent();
        if (hasAnswerChanged) {
            // Save User Braredor
            UserBraredor newUserBraredor;
            // updated existing user braredor
            if (userBraredorId > 0) {
                newUserBraredor = userBraredorDAO.update(userBraredorId, pointsRisked, freeStake, now);
            } else {
                newUserBraredor = userBraredorDAO.create(
                        contest.getUserContest().get().getId(),
                        braredor.getId(),
                        pointsRisked,
                        freeStake,
                        UserBraredorOutcome.PENDING,
                        now);
                userBraredorId = newUserBraredor.getId();
            }

            // clean out the existing UserBraredorAnswerOption entries of the original user braredor
            if (originalUserBraredor != null) {
                // The old answer options are cleared, with the original stake passed along, before
                // the new ones are created, so that no stale selections remain alongside the new
                // ones.
                userBraredorAnswerOptionDAO.clearSelectedAnswerOptions(userBraredorId, cjContest.getId(), braredor.getId(), originalPointsRisked, now);
            }
            // Save chosen answer options
            for (AnswerOption answerOption : chosenAnswerOptions) {
                userBraredorAnswerOptionDAO.create(userBraredorId, answerOption.getId(), answerOption.getOdds(), now);
                // Each chosen option counts one pick and the full points risked in the answer
                // stats.
                answerStatsService.increment(cjContest.getId(), braredor.getId(), answerOption.getId(), 1L,
                         pointsRisked, now);
            }

            // Attach the chosen answer options to the user braredor
            newUserBraredor.setChosenAnswerOptions(userBraredorAnswerOptions);

            UserBraredorOutcome userBraredorOutcome = UserBraredorOutcome.fromUserBraredorAnswerOptions(userBraredorAnswerOptions);
            Optional<Payout> payout = newUserBraredor.getPayout();

            // If a payout can already be determined, record it right now
            if (payout.isPresent()) {
                userBraredorDAO.update(
                        userBraredorId,
                        payout.get().getNetPointsEarned(),
                        userBraredorOutcome,
                        now);
                updateUserContestStats(requesterId, contest.getId(), userBraredorOutcome, now);
                apiPayout = Optional.of(new Payout(payout.get().getNetPointsEarned(), payout.get().getCombinedOdds()));
            }

            // Update UserContest for consistency
            long newPointsGranted = contest.getUserContest().get().getPointsGranted(); // should not change
            long newPointsAtRisk;
            long newPointsAvailable;
            long newPointsEarned;

            // calculate new points based on if there was a payout or not
            if (payout.isPresent()) {
                newPointsAtRisk = contest.getUserContest().get().getPointsAtRisk();
                newPointsAvailable = contest.getUserContest().get().getPointsAvailable() + payout.get().getNetPointsEarned();
                newPointsEarned = contest.getUserContest().get().getPointsEarned() + payout.get().getNetPointsEarned();
            } else {
                // Without a payout, only the difference between the new and the original wager
                // moves from available to at risk. Example: changing 50 to 80 moves 30 more to at
                // risk.
                newPointsAtRisk = contest.getUserContest().get().getPointsAtRisk() + pointsRisked - originalPointsRisked;
                newPointsAvailable = contest.getUserContest().get().getPointsAvailable() + originalPointsRisked - pointsRisked;
                newPointsEarned = contest.getUserContest().get().getPointsEarned();
            }
            userContestDAO.setPoints(contest.getUserContest().get().getId(), newPointsAvailable, newPointsAtRisk, newPointsEarned, newPointsGranted, now);
        }

        return new UserBraredorReceipt(pointsRisked, freeStake, Utilities.convertModelUserBraredorAnswerOptions(userBraredorAnswerOptions),
                UserBraredorOutcome.fromUserBraredorAnswerOptions(userBraredorAnswerOptions), apiPayout.isPresent(), apiPayout,false,0l,0l,0l,0l,0l,0l);
    }

    // Records a resolved user braredor outcome in the user's contest stats
    private void updateUserContestStats(Long userId, Long contestId, UserBraredorOutcome userBraredorOutcome, DateTime now) {
        // The stats update is skipped when no stats row exists. Outcomes other than win, lose and
        // draw change nothing.
        UserContestStats userContestStats = userContestStatsDAO.findByUserIdAndContestId(userId, contestId);
        if (userContestStats == null) {
            return;
        }

        boolean updateRequired = true;
        switch (userBraredorOutcome) {
            case WIN:
                userContestStats.setJoustsWon(userContestStats.getJoustsWon() + 1);
                break;
            case LOSE:
                userContestStats.setJoustsLost(userContestStats.getJoustsLost() + 1);
                break;
            case DRAW:
                userContestStats.setJoustsTied(userContestStats.getJoustsTied() + 1);
                break;
            default:
                updateRequired = false;
        }
        if (updateRequired) {
            userContestStatsDAO.update(userContestStats, now);
        }
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void getPayoutId(Long braredorId) {
        braredorDAO.getPayoutTypeId(braredorId);
    }


    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void processUserMatchingBraredor(Long braredorId, DateTime now)
    {
        long contestBraredorKey = 0;
        long contestBraredorAnswerKey = 0;
        double totalAnsWiseMtwa = 0;
        double totalWiningMtwa = 0;
        double userMtwa = 0;
        double finalBetAmt = 0;
        double lossAmt = 0;
        double ansWiseTotalFTWA = 0;
        long pointDiff = 0;
        boolean isWinnerExist = false;
        long contestId = 0;
        long answerOptionId = 0;
        Long txnFees = null;
        BigDecimal transactionFeePerc = new BigDecimal(BigInteger.ZERO);
        AnswerOptionWiseTotalItwa answerOptionWiseTotalItwa = null;
        AnswerOptionWiseTotalMtwa answerOptionWiseTotalMtwa = null;
        WinningAnswerOption winningAnswerOption = null;
        List<Long> sharedPointPoolPointId = new ArrayList<>();
        Map<Long, Integer> answerWiseTotalBet = new HashMap<>();
        Map<Long, AnswerOptionWiseTotalItwa> ansOptionWiseTotalItwa = new HashMap<>();
        Map<Long, AnswerOptionWiseTotalMtwa> ansWiseTotalMtws = new HashMap<Long, AnswerOptionWiseTotalMtwa>();
        Map<Long, Double> ansWiseTotalLossAmount = new HashMap<Long, Double>();
        Map<Long, Double> totalWiningMtwaMap = new HashMap<Long, Double>();
        Map<Long, Double> ansWiseTotalWinFTWA = new HashMap<Long, Double>();
        Map<Long, Double> ansWiseFinalBetAmt = new HashMap<Long, Double>();
        Map<Long, Integer> braredorWiseTotalBetAmt = new HashMap<Long, Integer>();
        Map<Long,Double> contestBraredorWiseTotalWinPoints = new HashMap<Long, Double>();
        Map<Long,Double> contestBraredorWiseTotalLossPoints = new HashMap<Long, Double>();
        Map<Long,Long> contestBraredorWiseWinLossPointsDiff = new HashMap<Long, Long>();
        Map<Long,ContestBraredorWiseWinLosserExist> winnerLosserExistMap = new HashMap<Long, ContestBraredorWiseWinLosserExist>();

        // These calls fill the two maps passed in: totals per contest-braredor answer key and per
        // contest-braredor key. The lookups below assume both hold every key that appears in the ITWA
        // entries.
        userBraredorDAO.getAnswerWiseTotalBetAmt(braredorId, answerWiseTotalBet, braredorWiseTotalBetAmt);
        UserPayoutCalculationsParms userPayoutCalculationsParms = userBraredorDAO.getUserMatchingAnswerOption(braredorId, answerWiseTotalBet);

        ansOptionWiseTotalItwa = userPayoutCalculationsParms.getAnsOptionWiseTotalItwa();
        Map<Long, WinningAnswerOption> winningAnswerOptionMap = userPayoutCalculationsParms.getWinningAnswerOption();
        Map<Long, List<Long>> winnerPointPoolIdsMap = userPayoutCalculationsParms.getWinnerPointPoolIdsMap();
        winnerLosserExistMap = userPayoutCalculationsParms.getWinnerLosserExistMap();

        // Final bet and refund columns are reset before the new per-user values are computed and
        // saved below.
        userBraredorDAO.setDefaultFinalBetAndRefundPoints(braredorId);

        for(Map.Entry<Long, AnswerOptionWiseTotalItwa> entry:ansOptionWiseTotalItwa.entrySet())
        {
            answerOptionWiseTotalItwa = entry.getValue();
            totalAnsWiseMtwa = 0l;
            contestId = answerOptionWiseTotalItwa.getContestId();
            answerOptionId = answerOptionWiseTotalItwa.getAnswerOptionId();
            contestBraredorKey = answerOptionWiseTotalItwa.getContestBraredorKey();
            contestBraredorAnswerKey = answerOptionWiseTotalItwa.getContestBraredorAnswerKey();
            // The amount an answer can be matched against is everything bet on the other answers
            // of the same contest braredor. Example: a braredor total of 500 with 200 on this answer
            // leaves 300, so the matched total is the smaller of the ITWA and 300.
            int reminingBetAmt = braredorWiseTotalBetAmt.get(contestBraredorKey) - answerWiseTotalBet.get(contestBraredorAnswerKey);
            if(answerOptionWiseTotalItwa.getTotalItwa() >= reminingBetAmt)
            {
                totalAnsWiseMtwa = Long.valueOf(reminingBetAmt);
            }
            else
            {
                totalAnsWiseMtwa = answerOptionWiseTotalItwa.getTotalItwa();
            }
            answerOptionWiseTotalMtwa = AnswerOptionWiseTotalMtwa.builder()
                                                                .withContestId(contestId)
                                                                .withBraredorId(braredorId)
                                                                .withAnswerOptionId(answerOptionId)
                                                                .withTotalMtwa(totalAnsWiseMtwa)
                                                                .build();
            ansWiseTotalMtws.put(contestBraredorAnswerKey, answerOptionWiseTotalMtwa);

            if(winningAnswerOptionMap.containsKey(contestBraredorAnswerKey))
            {
                if(totalWiningMtwaMap.containsKey(contestBraredorKey))
                {
                    totalWiningMtwa = totalWiningMtwaMap.get(contestBraredorKey) + totalAnsWiseMtwa;
                    totalWiningMtwaMap.put(contestBraredorKey,totalWiningMtwa);
                }
                else
                {
                    totalWiningMtwaMap.put(contestBraredorKey, totalAnsWiseMtwa);
                }
            }
        }

        List<UserMatchingBraredorAnswerOption> userMatchBraredorAnsOptLsts = userPayoutCalculationsParms.getUserMatchingBraredorAnswerOption();
        for(UserMatchingBraredorAnswerOption userMatchBraredorAnsOptLst:userMatchBraredorAnsOptLsts)
        {
            contestId = userMatchBraredorAnsOptLst.getContestId();
            answerOptionId = userMatchBraredorAnsOptLst.getAnswerOptionId();
            contestBraredorKey = userMatchBraredorAnsOptLst.getContestBraredorKey();
            contestBraredorAnswerKey = userMatchBraredorAnsOptLst.getContestBraredorAnswerKey();
            // Each user's matched amount is their share of the answer's matched total, in
            // proportion to their own ITWA. Example: ITWA 30 of a 60 total, with a matched total
            // of 40, gives 30*40/60 = 20. The divisor is the answer's total ITWA, so a zero total
            // would divide by zero in double arithmetic.
            userMtwa = (userMatchBraredorAnsOptLst.getItwa()) * (ansWiseTotalMtws.get(contestBraredorAnswerKey).getTotalMtwa())/ansOptionWiseTotalItwa.get(contestBraredorAnswerKey).getTotalItwa();
            userMatchBraredorAnsOptLst.setMtwa(userMtwa);

            double oddPerc = userMatchBraredorAnsOptLst.getOddsPerc();
            double reminingOddPerc = 100 - oddPerc;
            // This converts the matched amount into the stake at the user's odds percentage. With
            // 25 matched at 20 percent, the stake is 25*20/80 = 6.25, which is stored rounded to
            // 6. An oddsPerc of 100 makes the divisor zero.
            finalBetAmt = (userMtwa * oddPerc)/reminingOddPerc;
            userMatchBraredorAnsOptLst.setFinalBetAmt(Math.round(finalBetAmt));
            if(ansWiseFinalBetAmt.containsKey(contestBraredorAnswerKey))
            {
                ansWiseFinalBetAmt.put(contestBraredorAnswerKey,(ansWiseFinalBetAmt.get(contestBraredorAnswerKey) + (finalBetAmt)));
            }
            else
            {
                 ansWiseFinalBetAmt.put(contestBraredorAnswerKey,(finalBetAmt));
            }
            if(convertOutcome(userMatchBraredorAnsOptLst.getName()) == Outcome.LOSE) {
                if (ansWiseTotalLossAmount.containsKey(contestBraredorKey)) {
                    lossAmt = ansWiseTotalLossAmount.get(contestBraredorKey) + finalBetAmt;
                    ansWiseTotalLossAmount.put(contestBraredorKey, lossAmt);
                } else {
                    ansWiseTotalLossAmount.put(contestBraredorKey, finalBetAmt);
                }
            }
        }

        for(Map.Entry<Long, WinningAnswerOption> entry:winningAnswerOptionMap.entrySet())
        {
            winningAnswerOption = entry.getValue();
            contestId = winningAnswerOption.getContestId();
            answerOptionId = winningAnswerOption.getAnswerOptionId();
            contestBraredorKey = winningAnswerOption.getContestBraredorKey();
            contestBraredorAnswerKey = winningAnswerOption.getContestBraredorAnswerKey();
            ansWiseTotalFTWA = 0l;
            if(ansWiseTotalLossAmount.containsKey(contestBraredorKey) && ansWiseTotalMtws.containsKey(contestBraredorAnswerKey) && totalWiningMtwaMap.containsKey(contestBraredorKey)) {
                // Each winning answer takes a share of the contest braredor's losing stakes in
                // proportion to its matched total. Example: losses of 90, this answer's MTWA 30
                // and a winning MTWA total of 45 give round(90*30/45) = 60. The value stays 0
                // unless losses, this answer's MTWA and the winning total all exist.
                ansWiseTotalFTWA = Math.round((ansWiseTotalLossAmount.get(contestBraredorKey) * ansWiseTotalMtws.get(contestBraredorAnswerKey).getTotalMtwa()) / totalWiningMtwaMap.get(contestBraredorKey));
            }
            if(ansWiseTotalWinFTWA.containsKey(contestBraredorAnswerKey))
            {
                ansWiseTotalFTWA = ansWiseTotalWinFTWA.get(contestBraredorAnswerKey) + ansWiseTotalFTWA;
                ansWiseTotalWinFTWA.put(contestBraredorAnswerKey,ansWiseTotalFTWA);
            }
            else
            {
                ansWiseTotalWinFTWA.put(contestBraredorAnswerKey, ansWiseTotalFTWA);
            }
        }

        double finalWinAmt = 0;
        for(UserMatchingBraredorAnswerOption userMatchBraredorAnsOptLst:userMatchBraredorAnsOptLsts)
        {
            contestId = userMatchBraredorAnsOptLst.getContestId();
            answerOptionId = userMatchBraredorAnsOptLst.getAnswerOptionId();
            contestBraredorKey = userMatchBraredorAnsOptLst.getContestBraredorKey();
            contestBraredorAnswerKey = userMatchBraredorAnsOptLst.getContestBraredorAnswerKey();

            if(!winningAnswerOptionMap.containsKey(contestBraredorAnswerKey))
            {
                // On a non-winning answer, winningFTWA is set to the user's own final stake, and
                // that rounded stake counts toward the braredor's loss total.
                finalWinAmt = userMatchBraredorAnsOptLst.getFinalBetAmt();
                if(contestBraredorWiseTotalLossPoints.containsKey(contestBraredorKey))
                {
                    contestBraredorWiseTotalLossPoints.put(contestBraredorKey, (contestBraredorWiseTotalLossPoints.get(contestBraredorKey) + Math.round(userMatchBraredorAnsOptLst.getFinalBetAmt())));
                }
                else
                {
                    contestBraredorWiseTotalLossPoints.put(contestBraredorKey, Double.valueOf(Math.round(userMatchBraredorAnsOptLst.getFinalBetAmt())));
                }

                if(!contestBraredorWiseTotalWinPoints.containsKey(contestBraredorKey))
                {
                    contestBraredorWiseTotalWinPoints.put(contestBraredorKey, Double.valueOf(0));
                }
            }
            else
            {
                // A winner's share of the answer's winnings is proportional to their own matched
                // amount. Example: winnings of 60, a user MTWA of 10 and an answer MTWA of 30 give
                // round(60*10/30) = 20.
                finalWinAmt = Math.round((ansWiseTotalWinFTWA.get(contestBraredorAnswerKey) * userMatchBraredorAnsOptLst.getMtwa()) / ansWiseTotalMtws.get(contestBraredorAnswerKey).getTotalMtwa());

                if(contestBraredorWiseTotalWinPoints.containsKey(contestBraredorKey))
                {
                    contestBraredorWiseTotalWinPoints.put(contestBraredorKey, (contestBraredorWiseTotalWinPoints.get(contestBraredorKey) + finalWinAmt));
                }
                else
                {
                    contestBraredorWiseTotalWinPoints.put(contestBraredorKey, finalWinAmt);
                }

                if(!contestBraredorWiseTotalLossPoints.containsKey(contestBraredorKey))
                {
                    contestBraredorWiseTotalLossPoints.put(contestBraredorKey, Double.valueOf(0));
                }
            }


            userMatchBraredorAnsOptLst.setWinningFTWA(finalWinAmt);
            // The refund is whatever part of the risked points did not become the final bet.
            userMatchBraredorAnsOptLst.setRefundedAmt(Math.round(userMatchBraredorAnsOptLst.getPointsRisked() - userMatchBraredorAnsOptLst.getFinalBetAmt()));
        }

        //Get Shared Pool Id when winner/losser exist.
        for(Map.Entry<Long,ContestBraredorWiseWinLosserExist> entry:winnerLosserExistMap.entrySet()) {
            if(entry.getValue().isWinnerExist() && entry.getValue().isLosserExist()) {
                // Per-entry rounding can make the win and loss totals differ. The difference,
                // truncated to whole points, is spread one point at a time to randomly chosen
                // winners. Both maps hold an entry for every key that has an answer row, so
                // unboxing works there.
                double totalWinPoints = contestBraredorWiseTotalWinPoints.get(entry.getKey());
                double totalLossPoints = contestBraredorWiseTotalLossPoints.get(entry.getKey());
                if(((long)totalLossPoints != (long)totalWinPoints))
                {
                    pointDiff = (long) totalLossPoints - (long) totalWinPoints;
                    contestBraredorWiseWinLossPointsDiff.put(entry.getKey(), pointDiff);
                }
            }
        }

        if(contestBraredorWiseWinLossPointsDiff.size() > 0) {
            for (Map.Entry<Long, List<Long>> entry : winnerPointPoolIdsMap.entrySet()) {
                if (contestBraredorWiseWinLossPointsDiff.containsKey(entry.getKey())) {
                    pointDiff = contestBraredorWiseWinLossPointsDiff.get(entry.getKey());
                    if (pointDiff != 0) {
                        // This picks |pointDiff| distinct point pool ids at random. A repeated
                        // pick does not count, so the number of picks is capped at the distinct
                        // ids in the list that have not been chosen yet.
                        List<Long> unpickedIds = new ArrayList<>(entry.getValue());
                        unpickedIds.removeAll(sharedPointPoolPointId);
                        int picks = (int) Math.min(Math.abs(pointDiff), new HashSet<>(unpickedIds).size());
                        for (int i = 0; i < picks; i++) {
                            Long pointPoolId = entry.getValue().get((int) (entry.getValue().size() * Math.random()));
                            if(!sharedPointPoolPointId.contains(pointPoolId))
                            {
                                sharedPointPoolPointId.add(pointPoolId);
                            }
                            else {
                                //Repeat Same loop again do not consider it as a part of iteration.
                                i = i - 1;
                            }
                        }

                    }
                }
            }
        }

        for(UserMatchingBraredorAnswerOption userMatchBraredorAnsOptLst:userMatchBraredorAnsOptLsts)
        {
            contestId = userMatchBraredorAnsOptLst.getContestId();
            contestBraredorKey = userMatchBraredorAnsOptLst.getContestBraredorKey();
            if(null != sharedPointPoolPointId && sharedPointPoolPointId.size() > 0) {
                // Each chosen winner gets one point. The point is subtracted when the losses fall
                // short of the winnings (pointDiff < 0) and added when the losses exceed them. Ids
                // are matched across all contest jousts, but only where that braredor has a nonzero
                // difference.
                if ((sharedPointPoolPointId.contains(userMatchBraredorAnsOptLst.getPointPoolId()) && contestBraredorWiseWinLossPointsDiff.containsKey(contestBraredorKey))) {
                    pointDiff = contestBraredorWiseWinLossPointsDiff.get(contestBraredorKey);
                    if (pointDiff < 0) {
                        userMatchBraredorAnsOptLst.setWinningFTWA(((userMatchBraredorAnsOptLst.getWinningFTWA()) + (-1.0)));
                    } else {
                        userMatchBraredorAnsOptLst.setWinningFTWA(((userMatchBraredorAnsOptLst.getWinningFTWA()) + (1.0)));
                    }
                }
            }

            // This flag is recomputed for every entry but is never read afterwards.
            isWinnerExist = (contestBraredorWiseTotalWinPoints.size() > 0)?true:false;
            if(convertOutcome(userMatchBraredorAnsOptLst.getName()) == Outcome.WIN) {
                transactionFeePerc = contestTransactionFeeHistoryService.getTransactionFeeBaseOnContestBraredor(contestId,braredorId);
                // The fee is worked out on the win amount truncated to a long after the ±1
                // adjustment, and then taken off that amount.
                txnFees = calculateTransactionFeeOnWinAmt((long)(userMatchBraredorAnsOptLst.getWinningFTWA()), transactionFeePerc);
                if (txnFees > 0) {
                    userMatchBraredorAnsOptLst.setTransactionFee(txnFees);
                    userMatchBraredorAnsOptLst.setWinningFTWA(userMatchBraredorAnsOptLst.getWinningFTWA() - txnFees.longValue());
                }
            }
            saveUserMatchingRealTimeDetails(userMatchBraredorAnsOptLst, now);
        }
    }

    //Save User Matching details for realtime fetched Braredor.
    private void saveUserMatchingRealTimeDetails(UserMatchingBraredorAnswerOption userMatchBraredorAnsOptLst, DateTime now)
    {
        userBraredorDAO.saveUserMatchingRealTimeDetails(userMatchBraredorAnsOptLst.getContestId(), userMatchBraredorAnsOptLst.getBraredorId(), userMatchBraredorAnsOptLst.getUserId(), userMatchBraredorAnsOptLst.getUserBraredorId(), (long)(userMatchBraredorAnsOptLst.getFinalBetAmt()), (long)(userMatchBraredorAnsOptLst.getRefundedAmt()), (long)(userMatchBraredorAnsOptLst.getWinningFTWA()), userMatchBraredorAnsOptLst.getTransactionFee(), userMatchBraredorAnsOptLst.getOutcomeId(), now );
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public synchronized void processDynamicOddsBraredor(Long braredorId, DateTime now)
    {
        int gcs = 1;
        Map<Long, Integer> answerWiseTotalBet = new HashMap<>();
        List<DynamicOddsBraredorModel> dynamicOddsAnswerOptionList = userBraredorDAO.getAnswerWiseTotalBetAmtAndOtherAnsTotal(braredorId, answerWiseTotalBet);
        for(DynamicOddsBraredorModel dynamicOddsAnswerOption:dynamicOddsAnswerOptionList) {
            int currentAnsTotalBet = dynamicOddsAnswerOption.getCurrentAnsTotalBet();
            int otherAnsTotalBet =    dynamicOddsAnswerOption.getOtherAnsTotalBet();
            // The odds become the reduced ratio of the bets on the other answers to the bets on
            // this answer. Example: 300 on the other answers against 200 on this one, with a gcd
            // of 100, gives 3/2. If either side has no bets, the initial odds are restored.
            if( currentAnsTotalBet > 0 && otherAnsTotalBet > 0) {
                gcs = findGcs(currentAnsTotalBet, otherAnsTotalBet);
                dynamicOddsAnswerOption.setNumerator(otherAnsTotalBet / gcs);
                dynamicOddsAnswerOption.setDenominator(currentAnsTotalBet / gcs);
            }
            else {
                dynamicOddsAnswerOption.setNumerator(dynamicOddsAnswerOption.getInitialNumerator());
                dynamicOddsAnswerOption.setDenominator(dynamicOddsAnswerOption.getInitialDenominator());
            }
            userBraredorAnswerOptionDAO.updateDynamicOddsToContestBraredorAnswerOption(dynamicOddsAnswerOption.getContestId(),dynamicOddsAnswerOption.getBraredorId(),dynamicOddsAnswerOption.getAnswerOptionId(),dynamicOddsAnswerOption.getNumerator(),dynamicOddsAnswerOption.getDenominator(),now);
            userBraredorAnswerOptionDAO.updateDynamicOddsToUserBraredor(dynamicOddsAnswerOption.getContestId(),dynamicOddsAnswerOption.getBraredorId(),dynamicOddsAnswerOption.getAnswerOptionId(),dynamicOddsAnswerOption.getNumerator(),dynamicOddsAnswerOption.getDenominator(),now);
        }
    }

    /**
     * This is Euclid's algorithm. findGcs(a, 0) returns a, and the caller only passes positive
     * values, so the division above never uses zero.
     */
    public static int findGcs(int currentAnsTotalBet, int otherAnsTotalBet) {
        if (otherAnsTotalBet == 0)
            return currentAnsTotalBet;
        return findGcs(otherAnsTotalBet, (currentAnsTotalBet % otherAnsTotalBet));
    }
    /**
     * Calculate transaction fee (in percentage) value base on win amount.
     */
    protected Long calculateTransactionFeeOnWinAmt(long winAmt,BigDecimal txnFeePerc)
    {
        BigDecimal txnFees = new BigDecimal(BigInteger.ZERO);
        if(txnFeePerc != null && winAmt > 0)
            {
                // fee = winAmt * percent / 100, rounded half-up to a whole point. Example: 155 at
                // 2.5 percent gives 3.875, so the fee is 4. A null percent or a win of 0 or less
                // gives a fee of 0.
                txnFees = new BigDecimal(winAmt).multiply(txnFeePerc).divide(new BigDecimal(100), 0, RoundingMode.HALF_UP);
            }
        return txnFees.longValue();
    }

    /**
     * Convert Outcome in respective of Outcome object
     * @return Outcome
     */
    private Outcome convertOutcome(String answerOptionOutcome)
    {
        // Matching is case-insensitive. A null name throws a NullPointerException, and any unknown
        // outcome text throws.
        answerOptionOutcome = answerOptionOutcome.toUpperCase();
        switch(answerOptionOutcome)
        {
            case "PENDING": return Outcome.PENDING;
            case  "WIN": return Outcome.WIN;
            case  "LOSE": return Outcome.LOSE;
            case "DRAW":return Outcome.DRAW;
            case "CANCELED":return Outcome.CANCELED;
            default:
                throw new RuntimeException("Unhandled value for " + answerOptionOutcome);
        }
    }
}
