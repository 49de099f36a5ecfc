/*
 * Describes one answer option of a question: its id, owning question, active flag, description,
 * icon, a single odds value, an accumulated odds list and an outcome, each held as a Knowable.
 * Plain, Knowable and Guava Optional setter overloads fill the fields, the with methods merge only
 * known values and return this for chaining, and addOdds grows the odds list one entry at a time.
 * The id is kept both in the parent class, through the id constructor, and in a local field that
 * the overridden getId and setId use.
 */
package com.braredor.model;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

import java.util.ArrayList;
import java.util.List;

public class JagAnswerOption extends AbstractIdentifiable {
    private Knowable<Long> id = Knowable.unknown();
    private Knowable<JagQuestion> question = Knowable.unknown();
    private Knowable<Boolean> isActive = Knowable.unknown();
    private Knowable<Text> description = Knowable.unknown();
    private Knowable<Image> iconImage = Knowable.unknown();
    private Knowable<Odds> odds = Knowable.unknown();
    private Knowable<List<Odds>> oddsList = Knowable.unknown();
    private Knowable<AnswerOptionOutcome> outcome = Knowable.unknown();

    /**
     * Maps an option to its id by reading getId and unwrapping it, so it sees the local id field;
     * a null option throws NullPointerException.
     */
    public static final Function<JagAnswerOption, Long> ANSWER_OPTION_TO_ID = new Function<JagAnswerOption, Long>() {
        @Override
        public Long apply(JagAnswerOption input) {
            return input.getId().get();
        }
    };

    public JagAnswerOption(Long id) {
        // Both the parent and the local field receive the id, but setId later changes only the
        // local field, which is what getId returns.
        super(id);
        this.id = Knowable.known(id);
    }

    // Knowable setters
    @Override
    public void setId(Knowable<Long> id) {
        this.id = id;
    }

    public void setQuestion(Knowable<JagQuestion> question) {
        this.question = question;
    }

    public void setIsActive(Knowable<Boolean> isActive) {
        this.isActive = isActive;
    }

    public void setDescription(Knowable<Text> description) {
        this.description = description;
    }

    public void setIconImage(Knowable<Image> iconImage) {
        this.iconImage = iconImage;
    }

    /**
     * Sets only the single odds value; oddsList has no setter and is filled through addOdds.
     */
    public void setOdds(Knowable<Odds> odds) {
        this.odds = odds;
    }

    public void setOutcome(Knowable<AnswerOptionOutcome> outcome) {
        this.outcome = outcome;
    }

    // json setters
    public void setQuestion(JagQuestion question) {
        this.question = Knowable.known(question);
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = Knowable.known(isActive);
    }

    public void setDescription(Text description) {
        this.description = Knowable.known(description);
    }

    public void setIconImage(Image iconImage) {
        this.iconImage = Knowable.known(iconImage);
    }

    public void setOdds(Odds odds) {
        this.odds = Knowable.known(odds);
    }

    public void setOutcome(AnswerOptionOutcome outcome) {
        this.outcome = Knowable.known(outcome);
    }

    // guavacy
    public void setQuestion(Optional<JagQuestion> question) {
        this.question = Knowable.knownFromOptional(question);
    }

    public void setIsActive(Optional<Boolean> isActive) {
        this.isActive = Knowable.knownFromOptional(isActive);
    }

    public void setDescription(Optional<Text> description) {
        this.description = Knowable.knownFromOptional(description);
    }

    public void setIconImage(Optional<Image> iconImage) {
        this.iconImage = Knowable.knownFromOptional(iconImage);
    }

    public void setOdds(Optional<Odds> odds) {
        this.odds = Knowable.knownFromOptional(odds);
    }

    public void setOutcome(Optional<AnswerOptionOutcome> outcome) {
        this.outcome = Knowable.knownFromOptional(outcome);
    }

    public JagAnswerOption withQuestion(Knowable<JagQuestion> question) {
        // As in the other with methods, a null or unknown argument is ignored, so the current
        // question stays.
        if (question != null && question.isKnown()) setQuestion(question);
        return this;
    }

    public JagAnswerOption withIsActive(Knowable<Boolean> isActive) {
        if (isActive != null && isActive.isKnown()) setIsActive(isActive);
        return this;
    }

    public JagAnswerOption withDescription(Knowable<Text> description) {
        if (description != null && description.isKnown()) setDescription(description);
        return this;
    }

    public JagAnswerOption withIconImage(Knowable<Image> iconImage) {
        if (iconImage != null && iconImage.isKnown()) setIconImage(iconImage);
        return this;
    }

    public JagAnswerOption withOdds(Knowable<Odds> odds) {
        if (odds != null && odds.isKnown()) setOdds(odds);
        return this;
    }

    public JagAnswerOption withOutcome(Knowable<AnswerOptionOutcome> outcome) {
        if (outcome != null && outcome.isKnown()) setOutcome(outcome);
        return this;
    }

    public void addOdds(Odds odds) {
        // The list is created lazily on the first call; for example two calls on a fresh option
        // first create an empty list, then append twice, leaving a known list of two odds in call
        // order.
        if (!oddsList.isKnown()) {
            oddsList = Knowable.known(new ArrayList<Odds>());
        }
        oddsList.get().add(odds);
    }

    @Override
    public Knowable<Long> getId() {
        return id;
    }

    public Knowable<JagQuestion> getQuestion() {
        return question;
    }

    public Knowable<Boolean> getIsActive() {
        return isActive;
    }

    public Knowable<Text> getDescription() {
        return description;
    }

    public Knowable<Image> getIconImage() {
        return iconImage;
    }

    public Knowable<Odds> getOdds() {
        return odds;
    }

    public Knowable<List<Odds>> getOddsList() {
        // This is unknown, not an empty list, until addOdds has been called at least once.
        return oddsList;
    }

    public Knowable<AnswerOptionOutcome> getOutcome() {
        return outcome;
    }

    /**
     * Calls the parent's no-argument constructor and leaves id and every other field unknown.
     */
    public JagAnswerOption() {}
}
