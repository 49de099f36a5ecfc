/*
 * Holds one user's bet on a braredor and turns its chosen answer options and their odds into a
 * payout. The bet can be filled from a database row, through setters, or through a fluent builder.
 * getPayout converts each chosen option's outcome and odds into the herald types and passes them,
 * with the risked and free risked points, to PayoutCalculator. It then converts any result back
 * into the API Payout through OddsDTO. The builder accepts finished answer options directly or
 * hands out answer option builders keyed by id, and it merges both into one list only when build
 * is called.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;
import com.braredor.database.schema.tables.records.UserJoustsRecord;
import com.braredor.herald.utils.ConditionalOdds;
import com.braredor.herald.utils.PayoutCalculator;
import com.braredor.squire.api.OddsDTO;
import com.braredor.squire.api.Payout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Mutable model of one user's bet on a braredor. Equality and hashing use only id, so two instances
 * with the same id are equal even if every other field differs.
 */
public final class UserBraredor {

    private long id;
    private UserContest userContest;
    private Braredor braredor;
    /**
     * If this or freePointsRisked is null, getPayout returns absent instead of calculating.
     */
    private Long pointsRisked;
    private Long freePointsRisked;
    /**
     * This is null, not absent, when the no-arg constructor is used or when a builder is built
     * without withNetPointsEarned; only the record constructor always stores an Optional here.
     */
    private Optional<Long> netPointsEarned;
    /**
     * The order matters, because getPayout turns the options into conditional odds in this order.
     */
    private List<UserBraredorAnswerOption> chosenAnswerOptions;
    private DateTime createTime;
    /**
     * The record constructor does not fill this field or the approximate point fields, so they
     * stay null unless a setter or the builder sets them.
     */
    private Long transactionFee;
    private Long finalBetPoints;
    private Long refundBetPoints;
    private Long approxFinalBetPoints;
    private Long approxRefundBetPoints;
    private Long approxFinalWinPoints;

    public UserBraredor() {
    }

    /**
     * Sets only the id, which is all that equals and hashCode read; every other field is left
     * null.
     */
    public UserBraredor(long id) {
        this.id = id;
    }

    /**
     * Builds from a database row. The braredor and user contest are placeholders that carry only
     * their ids, and the chosen answer options stay null, so getPayout must not be called before
     * they are set.
     */
    public UserBraredor(UserJoustsRecord newUserBraredor) {

        id = newUserBraredor.getId();
        pointsRisked = newUserBraredor.getPointsRisked();
        freePointsRisked = newUserBraredor.getFreePointsRisked();
        // A null earnings column becomes absent here rather than null.
        netPointsEarned = Optional.fromNullable(newUserBraredor.getNetPointsEarned());
        createTime = new DateTime(newUserBraredor.getCreateTime());
        setBraredor(Braredor.builder().withId(newUserBraredor.getBraredorId()).build());
        // Because of longValue(), a row with a null point pool id fails here with a
        // NullPointerException.
        setUserContest(new UserContest(newUserBraredor.getPointPoolId().longValue()));

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public UserContest getUserContest() {
        return userContest;
    }

    public void setUserContest(UserContest userContest) {
        this.userContest = userContest;
    }

    public Braredor getBraredor() {
        return braredor;
    }

    public void setBraredor(Braredor braredor) {
        this.braredor = braredor;
    }

    public Long getPointsRisked() {
        return pointsRisked;
    }

    public void setPointsRisked(Long pointsRisked) {
        this.pointsRisked = pointsRisked;
    }

    public Long getFreePointsRisked() {
        return freePointsRisked;
    }

    public void setFreePointsRisked(Long freePointsRisked) {
        this.freePointsRisked = freePointsRisked;
    }

    public Optional<Long> getNetPointsEarned() {
        return netPointsEarned;
    }

    public void setNetPointsEarned(Optional<Long> netPointsEarned) {
        this.netPointsEarned = netPointsEarned;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bet.
     */
    public List<UserBraredorAnswerOption> getChosenAnswerOptions() {
        return chosenAnswerOptions;
    }

    public void setChosenAnswerOptions(List<UserBraredorAnswerOption> chosenAnswerOptions) {
        this.chosenAnswerOptions = chosenAnswerOptions;
    }

    public DateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(DateTime createTime) {
        this.createTime = createTime;
    }

    public Long getFinalBetPoints() {
        return finalBetPoints;
    }

    public void setFinalBetPoints(Long finalBetPoints) {
        this.finalBetPoints = finalBetPoints;
    }

    public Long getRefundBetPoints() {
        return refundBetPoints;
    }

    public void setRefundBetPoints(Long refundBetPoints) {
        this.refundBetPoints = refundBetPoints;
    }

    public Long getApproxFinalBetPoints() {
        return approxFinalBetPoints;
    }

    public void setApproxFinalBetPoints(Long approxFinalBetPoints) {
        this.approxFinalBetPoints = approxFinalBetPoints;
    }

    public Long getApproxRefundBetPoints() {
        return approxRefundBetPoints;
    }

    public void setApproxRefundBetPoints(Long approxRefundBetPoints) {
        this.approxRefundBetPoints = approxRefundBetPoints;
    }

    public Long getApproxFinalWinPoints() {
        return approxFinalWinPoints;
    }

    public void setApproxFinalWinPoints(Long approxFinalWinPoints) {
        this.approxFinalWinPoints = approxFinalWinPoints;
    }

    public Long getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(Long transactionFee) {
        this.transactionFee = transactionFee;
    }

    /**
     * Returns absent when either risked amount is null or when the calculator produces no payout.
     * A zero is not null, so risked and free amounts of 0 and 0 still reach the calculator.
     */
    public Optional<Payout> getPayout() {

        if(pointsRisked == null || freePointsRisked == null) {
            return Optional.absent();
        }

        // Calculate the Payout
        final List<ConditionalOdds> conditionalOddsList = new ArrayList<>();

        // Each option adds one ConditionalOdds that pairs its outcome, converted by
        // AnswerOptionOutcome.toHeraldOutcome, with its odds, converted by toHeraldOdds. An empty
        // option list sends an empty odds list to the calculator.
        for(final UserBraredorAnswerOption chosenAnswerOption : chosenAnswerOptions) {
            final com.braredor.herald.utils.Outcome outcome = AnswerOptionOutcome.toHeraldOutcome(chosenAnswerOption.getAnswerOption().getOutcome());
            conditionalOddsList.add(new ConditionalOdds(outcome, chosenAnswerOption.getOdds().toHeraldOdds()));
        }

        // The herald Payout is fully qualified because the imported API Payout has the same simple
        // name.
        final Optional<com.braredor.herald.utils.Payout> hPayout =
                PayoutCalculator.calculatePayout(pointsRisked,
                                                 freePointsRisked,
                                                 conditionalOddsList);

        // Only the net points earned and the combined odds carry over from the herald result into
        // the API Payout.
        return hPayout.isPresent()
                ? Optional.of(new Payout(hPayout.get().getNetPointsEarned(), OddsDTO.fromHeraldModel(hPayout.get().getCombinedOdds())))
                : Optional.<Payout>absent();
    }

    @Override
    public boolean equals(Object o) {
        // The getClass comparison below rejects null and every other type. Because the class is
        // final, no subclass instance can ever compare equal.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserBraredor userBraredor = (UserBraredor) o;

        if (id != userBraredor.id) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32 bits so both halves of the id affect the hash.
        // Example: id 5 gives 5, while id 4294967297 (high bits 1, low bits 1) XORs to
        // 0x100000000, which casts to 0.
        return (int) (id ^ (id >>> 32));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder can be reused: each build call creates a new UserBraredor and rebuilds the
     * answer options from the stored builders.
     */
    public static class Builder {

        private long id;
        private UserContest userContest;
        private Braredor braredor;
        private Long pointsRisked;
        private Long freePointsRisked;
        private Optional<Long> netPointsEarned;
        private List<UserBraredorAnswerOption> chosenAnswerOptions;
        /**
         * Keyed by chosen answer option id. As a LinkedHashMap it keeps first-insertion order, and
         * build appends the options in that order.
         */
        private Map<Long, UserBraredorAnswerOption.Builder> chosenAnswerOptionBuilders;
        private DateTime createTime;
        private Long finalBetPoints;
        private Long refundBetPoints;
        private Long transactionFee;
        private Long approxFinalBetPoints;
        private Long approxRefundBetPoints;
        private Long approxFinalWinPoints;

        private Builder() {
        }

        public Builder withId(long id) {
            this.id = id;
            return this;
        }

        public Builder withUserContest(UserContest userContest) {
            this.userContest = userContest;
            return this;
        }

        public Builder withBraredor(Braredor braredor) {
            this.braredor = braredor;
            return this;
        }

        public Builder withPointsRisked(Long pointsRisked) {
            this.pointsRisked = pointsRisked;
            return this;
        }

        public Builder withFreePointsRisked(Long freePointsRisked) {
            this.freePointsRisked = freePointsRisked;
            return this;
        }

        public Builder withNetPointsEarned(Optional<Long> netPointsEarned) {
            this.netPointsEarned = netPointsEarned;
            return this;
        }

        /**
         * Replaces any list given or added earlier with a new empty one. Builders obtained from
         * getNewChosenAnswerOptionBuilder are left untouched.
         */
        public Builder withEmptyChosenAnswerOptions() {

            this.chosenAnswerOptions = new ArrayList<>();
            return this;
        }

        public Builder withChosenAnswerOptions(List<UserBraredorAnswerOption> chosenAnswerOptions) {

            // Stores the caller's list itself, so later addChosenAnswerOption calls append to that
            // same list.
            this.chosenAnswerOptions = chosenAnswerOptions;
            return this;
        }

        public Builder addChosenAnswerOption(UserBraredorAnswerOption chosenAnswerOption) {

            // Creating the list lazily lets addChosenAnswerOption work without a prior
            // withChosenAnswerOptions or withEmptyChosenAnswerOptions call.
            if(chosenAnswerOptions == null) {
                chosenAnswerOptions = new ArrayList<>();
            }

            chosenAnswerOptions.add(chosenAnswerOption);

            return this;
        }

        /**
         * Registers a fresh, empty answer option builder for the id and returns it. The caller
         * fills it in, and build uses whatever state it holds at that moment. Reusing an id
         * replaces the earlier builder but keeps that id's original position in the order.
         */
        public UserBraredorAnswerOption.Builder getNewChosenAnswerOptionBuilder(long chosenAnswerOptionId) {

            if(chosenAnswerOptionBuilders == null) {
                chosenAnswerOptionBuilders = new LinkedHashMap<>();
            }

            final UserBraredorAnswerOption.Builder chosenAnswerOptionBuilder = UserBraredorAnswerOption.builder();
            chosenAnswerOptionBuilders.put(chosenAnswerOptionId, chosenAnswerOptionBuilder);

            return chosenAnswerOptionBuilder;
        }

        public UserBraredorAnswerOption.Builder getChosenAnswerOptionBuilder(long chosenAnswerOptionId) {

            // Returns null both before any builder has been registered and for an id that was
            // never registered.
            if(chosenAnswerOptionBuilders == null) {
                return null;
            }

            return chosenAnswerOptionBuilders.get(chosenAnswerOptionId);
        }

        public Builder withCreateTime(DateTime createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder withFinalBetPoints(Long finalBetPoints) {
            this.finalBetPoints = finalBetPoints;
            return this;
        }

        public Builder withRefundBetPoints(Long refundBetPoints) {
            this.refundBetPoints = refundBetPoints;
            return this;
        }

        public Builder withApproxFinalBetPoints(Long approxFinalBetPoints) {
            this.approxFinalBetPoints = approxFinalBetPoints;
            return this;
        }

        public Builder withApproxRefundBetPoints(Long approxRefundBetPoints) {
            this.approxRefundBetPoints = approxRefundBetPoints;
            return this;
        }

        public Builder withApproxFinalWinPoints(Long approxFinalWinPoints) {
            this.approxFinalWinPoints = approxFinalWinPoints;
            return this;
        }

        public Builder withTransactionFee(Long transactionFee) {
            this.transactionFee = transactionFee;
            return this;
        }

        public UserBraredor build() {
            final UserBraredor userBraredor = new UserBraredor();

            // The id is 0 when withId was never called.
            userBraredor.setId(id);
            userBraredor.setUserContest(userContest);
            userBraredor.setBraredor(braredor);
            userBraredor.setPointsRisked(pointsRisked);
            userBraredor.setFreePointsRisked(freePointsRisked);
            userBraredor.setNetPointsEarned(netPointsEarned);
            userBraredor.setFinalBetPoints(finalBetPoints);
            userBraredor.setRefundBetPoints(refundBetPoints);
            userBraredor.setApproxFinalBetPoints(approxFinalBetPoints);
            userBraredor.setApproxRefundBetPoints(approxRefundBetPoints);
            userBraredor.setApproxFinalWinPoints(approxFinalWinPoints);
            userBraredor.setTransactionFee(transactionFee);

            // This stays null when neither a list nor any builder was supplied, so the built bet
            // then has null chosen options rather than an empty list.
            List<UserBraredorAnswerOption> combinedChosenAnswerOptions = null;

            if(this.chosenAnswerOptions != null) {
                // The list is copied so the built object's list is separate from the builder's,
                // but the option objects themselves are shared.
                combinedChosenAnswerOptions = new ArrayList<>(chosenAnswerOptions);
            }

            if(this.chosenAnswerOptionBuilders != null) {

                if(combinedChosenAnswerOptions == null) {
                    combinedChosenAnswerOptions = new ArrayList<>();
                }

                // Options made from builders come after the directly added ones. Example:
                // addChosenAnswerOption(a), then builders for ids 7 and 3, gives the list [a,
                // option7, option3].
                for(final UserBraredorAnswerOption.Builder chosenAnswerOptionBuilder : chosenAnswerOptionBuilders.values()) {
                    combinedChosenAnswerOptions.add(chosenAnswerOptionBuilder.build());
                }
            }

            userBraredor.setChosenAnswerOptions(combinedChosenAnswerOptions);
            userBraredor.setCreateTime(createTime);

            return userBraredor;
        }
    }

}
