/*
 * Mutable model for one answer option of a question, carrying its description, icon, current odds,
 * an accumulated odds list, outcome and stats. Instances come from the id constructor, from the
 * no-arg constructor plus setters, or from the Builder, whose build copies every builder field
 * into a fresh option through the setters. The odds list is created lazily by addOdds or
 * Builder.addOddsList. ANSWER_OPTION_TO_ID lets Guava collection helpers map options to their ids.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the AnswerOption helper model to hold and group several details which are required to answer operations
 */
@NoArgsConstructor
@Setter
@Getter
public class AnswerOption {
    private Long id;
    private Question question;
    /**
     * Lombok would name this Boolean getter getIsActive; it is suppressed so the hand-written
     * isActive below is the only accessor, while the setter stays setIsActive.
     */
    @Getter(AccessLevel.NONE)
    private Boolean isActive;
    private Text description;
    private Optional<Image> iconImage;
    private Odds odds;
    private AnswerOptionOutcome outcome;
    private AnswerOptionStats stats;
    private Integer answerWiseTotalUser;
    private List<Odds> oddsList;
    private Long answerOddsContestId;

    public AnswerOption(final Long id) {
        this.id = id;
    }

    /**
     * Returns the boxed value, so callers get null when the flag was never set and must not unbox
     * it blindly.
     */
    public Boolean isActive() {
        return isActive;
    }

    /**
     * The list stays null until the first call, so readers of getOddsList must allow for null when
     * no odds were added.
     */
    public void addOdds(final Odds odds) {
        if (this.oddsList == null) {
            this.oddsList = new ArrayList<>();
        }

        this.oddsList.add(odds);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Long id;
        private Question question;
        private Boolean isActive;
        private Text description;
        /**
         * Left null, not Optional.absent(), when withIconImage is not called, so the built
         * option's icon may itself be null.
         */
        private Optional<Image> iconImage;
        private Odds odds;
        private AnswerOptionOutcome outcome;
        private AnswerOptionStats stats;
        private Integer answerWiseTotalUser;
        private List<Odds> oddsList;
        private Long answerOddsContestId;

        private Builder() {}

        public Builder withId(final Long id) {
            this.id = id;
            return this;
        }

        public Builder withQuestion(final Question question) {
            this.question = question;
            return this;
        }

        public Builder withIsActive(final Boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public Builder withDescription(final Text description) {
            this.description = description;
            return this;
        }

        public Builder withIconImage(final Optional<Image> iconImage) {
            this.iconImage = iconImage;
            return this;
        }

        public Builder withOdds(final Odds odds) {
            this.odds = odds;
            return this;
        }

        public Builder withOutcome(final AnswerOptionOutcome outcome) {
            this.outcome = outcome;
            return this;
        }

        public Builder withStats(final AnswerOptionStats stats) {
            this.stats = stats;
            return this;
        }

        public Builder withAnswerWiseTotalUser(final Integer answerWiseTotalUser) {
            this.answerWiseTotalUser = answerWiseTotalUser;
            return this;
        }

        public Builder withOddsList(final List<Odds> oddsList) {
            this.oddsList = oddsList;
            return this;
        }

        public Builder withAnswerOddsContestId(final Long answerOddsContestId) {
            this.answerOddsContestId = answerOddsContestId;
            return this;
        }

        /**
         * Appends to whatever list withOddsList supplied, so that caller's list is changed too.
         * Otherwise it starts a new ArrayList on the first call.
         */
        public Builder addOddsList(final Odds odd){
            if(this.oddsList == null){
                this.oddsList = new ArrayList<>();    
            }
            this.oddsList.add(odd);
            return this;
        }

        /**
         * The builder's list is handed over as is, so odds added through this builder after build
         * also show up in the built option.
         */
        public AnswerOption build() {
            final AnswerOption answerOption = new AnswerOption();
            answerOption.setId(id);
            answerOption.setQuestion(question);
            answerOption.setIsActive(isActive);
            answerOption.setDescription(description);
            answerOption.setIconImage(iconImage);
            answerOption.setOdds(odds);
            answerOption.setOddsList(oddsList);
            answerOption.setOutcome(outcome);
            answerOption.setStats(stats);
            answerOption.setAnswerWiseTotalUser(answerWiseTotalUser);
            answerOption.setAnswerOddsContestId(answerOddsContestId);

            return answerOption;
        }
    }

    /**
     * Throws NullPointerException when given a null option, since it calls getId on the input
     * directly.
     */
    public static final Function<AnswerOption, Long> ANSWER_OPTION_TO_ID = new Function<AnswerOption, Long>() {
        @Override
        public Long apply(final AnswerOption input) {
            return input.getId();
        }
    };
}
