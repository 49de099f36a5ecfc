/*
 * Carries odds as an int numerator and denominator, with optional answer option and contest ids,
 * built from either the app Odds model or the herald Odds type.
 */
package com.braredor.squire.api;

import com.braredor.squire.app.model.Odds;

public final class OddsDTO {
    private int numerator;
    private int denominator;
    private Long answerOptionId;
    private Long contestId;


    public OddsDTO() {

    }

    public OddsDTO(int numerator, int denominator, Long answerOptionId, Long contestId) {
        this.numerator = numerator;
        this.denominator = denominator;
        // A null id leaves the field at its default null.
        if (answerOptionId != null) {
            this.answerOptionId = answerOptionId;
        }
        if (contestId != null) {
            this.contestId = contestId;
        }
    }

    public OddsDTO(Odds model) {
        // intValue narrows the model's numbers to int, so a value outside int range does not
        // survive intact; both ids stay null.
        this(model.getNumerator().intValue(),
             model.getDenominator().intValue(),
             null,
             null);
    }

    /**
     * Gives the same result as the Odds constructor.
     */
    public static OddsDTO fromModel(final Odds model) {
        return new OddsDTO(model.getNumerator().intValue(),
                model.getDenominator().intValue(),
                null,
                null);
    }

    /**
     * The herald type's numerator and denominator go straight into the int parameters; both ids
     * stay null.
     */
    public static OddsDTO fromHeraldModel(final com.braredor.herald.utils.Odds model) {
        return new OddsDTO(model.getNumerator(),
                model.getDenominator(),
                null,
                null);
    }

    public int getNumerator() {
        return numerator;
    }

    public int getDenominator() {
        return denominator;
    }

    public void setNumerator(int numerator) {
        this.numerator = numerator;
    }

    public void setDenominator(int denominator) {
        this.denominator = denominator;
    }

    public Long getAnswerOptionId() {
        return answerOptionId;
    }

    public void setAnswerOptionId(Long answerOptionId) {
        this.answerOptionId = answerOptionId;
    }

    public Long getContestId() {
        return contestId;
    }

    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }

}
