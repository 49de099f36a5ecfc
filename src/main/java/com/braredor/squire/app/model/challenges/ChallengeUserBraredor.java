/*
 * Models one user's part in a challenge: the point pool it draws from, points risked, the chosen
 * answer option, its outcome and results, and its create and respond times. pointsRisked drives
 * both the response status and whether getPayout computes anything. getPayout turns the chosen
 * answer option's outcome and odds into one ConditionalOdds, passes it to PayoutCalculator, and
 * converts the result into the API Payout type. Two static helpers search a list of these records,
 * one by user id and one by record id.
 */
package com.braredor.squire.app.model.challenges;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.braredor.herald.utils.ConditionalOdds;
import com.braredor.herald.utils.Outcome;
import com.braredor.herald.utils.PayoutCalculator;
import com.braredor.knowable.Knowable;
import com.braredor.squire.api.OddsDTO;
import com.braredor.squire.api.Payout;
import com.braredor.squire.api.challenges.ChallengeOpponentStatus;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.PointPool;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public class ChallengeUserBraredor {
    private Long id;
    private ChallengeBraredor challengeBraredor;
    private PointPool pointPool;
    private Long pointsRisked;
    /**
     * Null until set; once set, it may hold either an absent or a present value.
     */
    private Optional<Long> netPointsEarned;
    /**
     * Has no with-method and no initializer, so it stays null until setPointsRefunded is called.
     */
    private Knowable<Long> pointsRefunded;
    private AnswerOptionOutcome outcome;
    private ChallengeUserBraredorAnswerOption chosenAnswerOption;
    private DateTime createTime;
    private Knowable<DateTime> respondTime;

    /**
     * Only respondTime gets a starting value here, as unknown; every other field starts null.
     */
    public ChallengeUserBraredor() {
        this.respondTime = Knowable.unknown();
    }

    public ChallengeUserBraredor withId(Long id) {
        this.id = id;
        return this;
    }

    public ChallengeUserBraredor withChallengeBraredor(ChallengeBraredor challengeBraredor) {
        this.challengeBraredor = challengeBraredor;
        return this;
    }

    public ChallengeUserBraredor withPointPool(PointPool pointPool) {
        this.pointPool = pointPool;
        return this;
    }

    public ChallengeUserBraredor withPointsRisked(Long pointsRisked) {
        this.pointsRisked = pointsRisked;
        return this;
    }

    public ChallengeUserBraredor withNetPointsEarned(Optional<Long> netPointsEarned) {
        this.netPointsEarned = netPointsEarned;
        return this;
    }

    public ChallengeUserBraredor withOutcome(AnswerOptionOutcome outcome) {
        this.outcome = outcome;
        return this;
    }

    public ChallengeUserBraredor withChosenAnswerOption(ChallengeUserBraredorAnswerOption chosenAnswerOption) {
        this.chosenAnswerOption = chosenAnswerOption;
        return this;
    }

    public ChallengeUserBraredor withCreateTime(DateTime createTime) {
        this.createTime = createTime;
        return this;
    }

    /**
     * Takes a bare DateTime and always wraps it as known, whereas setRespondTime stores whatever
     * Knowable it is given.
     */
    public ChallengeUserBraredor withRespondTime(DateTime respondTime) {
        this.respondTime = Knowable.<DateTime>known(respondTime);
        return this;
    }

    /**
     * Returns absent for a pending (null) or rejected (negative) stake, so only accepted records
     * produce a payout. For a stake of zero or more, chosenAnswerOption and its nested answer
     * option must be set. For example, pointsRisked 100 with a settled answer outcome uses that
     * outcome directly; with a PENDING answer outcome it falls back to this record's own outcome
     * field.
     */
    public Optional<Payout> getPayout() {
        if (this.pointsRisked == null || this.pointsRisked < 0) {
            return Optional.absent();
        } else {
            // Converts the answer option's stored outcome into the herald Outcome type the
            // calculator works with.
            Outcome answerOutcome = AnswerOptionOutcome.toHeraldOutcome(
                    this.chosenAnswerOption.getAnswerOption().getAnswerOption().getOutcome());
            // A PENDING answer option has not settled, so the record-level outcome is used in its
            // place.
            Outcome effectiveOutcome = answerOutcome.equals(Outcome.PENDING) ?
                    AnswerOptionOutcome.toHeraldOutcome(this.outcome) : answerOutcome;

            // Pairs the effective outcome with the answer option's odds, converted to herald odds.
            final ConditionalOdds conditionalOdds = new ConditionalOdds(effectiveOutcome,
                    this.chosenAnswerOption.getAnswerOption().getOdds().toHeraldOdds());

            // A one-element list is passed, so the combined odds come from this single
            // ConditionalOdds.
            final Optional<com.braredor.herald.utils.Payout> hPayout = PayoutCalculator.calculatePayout(
                    this.pointsRisked, 0L, Lists.newArrayList(conditionalOdds));
            // Unwraps the calculator's Optional with get() and maps its net points and combined
            // odds into the API Payout and OddsDTO types.
            return Optional.of(new Payout(hPayout.get().getNetPointsEarned(),
                    OddsDTO.fromHeraldModel(hPayout.get().getCombinedOdds())));
        }
    }

    /**
     * Returns the first record whose point pool's user id equals userId, or absent if none match
     * or the list is empty. Null entries and entries without a point pool are skipped. If two
     * records share a user, only the earlier one is returned.
     */
    public static Optional<ChallengeUserBraredor> findByUserId(List<ChallengeUserBraredor> userJousts, final long userId) {
        return FluentIterable.from(userJousts).firstMatch(new Predicate<ChallengeUserBraredor>() {
            @Override
            public boolean apply(@Nullable ChallengeUserBraredor input) {
                if (input != null && input.getPointPool() != null && input.getPointPool().getUser().getId() == userId) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Same first-match search, keyed on the record id; null entries are skipped.
     */
    public static Optional<ChallengeUserBraredor> findById(List<ChallengeUserBraredor> userJousts, final long id) {
        return FluentIterable.from(userJousts).firstMatch(new Predicate<ChallengeUserBraredor>() {
            @Override
            public boolean apply(@Nullable ChallengeUserBraredor input) {
                if (input != null && input.getId().equals(id)) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Maps pointsRisked to a status: null gives PENDING, -1 gives REJECTED, and 0 gives ACCEPTED,
     * since only negative values count as rejection.
     */
    public ChallengeOpponentStatus getResponseType() {
        if (pointsRisked == null) {
            return ChallengeOpponentStatus.PENDING;
        } else {
            if (pointsRisked < 0) {
                return ChallengeOpponentStatus.REJECTED;
            } else {
                return ChallengeOpponentStatus.ACCEPTED;
            }
        }
    }

    public Long getId() {
        return id;
    }

    public ChallengeBraredor getChallengeBraredor() {
        return challengeBraredor;
    }

    public PointPool getPointPool() {
        return pointPool;
    }

    public Long getPointsRisked() {
        return pointsRisked;
    }

    public Optional<Long> getNetPointsEarned() {
        return netPointsEarned;
    }

    public Knowable<Long> getPointsRefunded() {
        return pointsRefunded;
    }

    public AnswerOptionOutcome getOutcome() {
        return outcome;
    }

    public ChallengeUserBraredorAnswerOption getChosenAnswerOption() {
        return chosenAnswerOption;
    }

    public DateTime getCreateTime() {
        return createTime;
    }

    public Knowable<DateTime> getRespondTime() {
        return respondTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setChallengeBraredor(ChallengeBraredor challengeBraredor) {
        this.challengeBraredor = challengeBraredor;
    }

    public void setPointPool(PointPool pointPool) {
        this.pointPool = pointPool;
    }

    public void setPointsRisked(Long pointsRisked) {
        this.pointsRisked = pointsRisked;
    }

    public void setNetPointsEarned(Optional<Long> netPointsEarned) {
        this.netPointsEarned = netPointsEarned;
    }

    public void setPointsRefunded(Knowable<Long> pointsRefunded) {
        this.pointsRefunded = pointsRefunded;
    }

    public void setOutcome(AnswerOptionOutcome outcome) {
        this.outcome = outcome;
    }

    public void setChosenAnswerOption(ChallengeUserBraredorAnswerOption chosenAnswerOption) {
        this.chosenAnswerOption = chosenAnswerOption;
    }

    public void setCreateTime(DateTime createTime) {
        this.createTime = createTime;
    }

    /**
     * Stores the wrapper directly, so a caller can reset the time to unknown, which
     * withRespondTime cannot do.
     */
    public void setRespondTime(Knowable<DateTime> respondTime) {
        this.respondTime = respondTime;
    }
}
