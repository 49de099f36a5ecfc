/*
 * Maps the six answer outcomes to their stored and API string names, and to the Herald Outcome
 * enum in both directions. Each constant uses the same lowercase text for both names. For example,
 * fromApiName("draw") and fromDatabaseName("draw") both give DRAW, which toHeraldOutcome turns
 * into Outcome.DRAW.
 */
package com.braredor.squire.app.model;

import com.braredor.herald.utils.Outcome;

public enum AnswerOptionOutcome {
    PENDING("pending", "pending"),
    WIN("win", "win"),
    LOSE("lose", "lose"),
    DRAW("draw", "draw"),
    CANCELED("canceled", "canceled"),
    REFUNDED("refunded", "refunded");

    private final String databaseName;
    private final String apiName;

    AnswerOptionOutcome(final String databaseName, final String apiName) {
        this.databaseName = databaseName;
        this.apiName = apiName;
    }

    public String getDatabaseName() {
        return this.databaseName;
    }

    public String getApiName() {
        return this.apiName;
    }

    /**
     * Linear search over all constants with a case-sensitive match. "Win" or a null name matches
     * nothing and ends in IllegalArgumentException rather than a null result.
     */
    public static AnswerOptionOutcome fromDatabaseName(final String databaseName) {
        for (AnswerOptionOutcome state : values()) {
            if (state.databaseName.equals(databaseName)) {
                return state;
            }
        }

        throw new IllegalArgumentException("Could not find " + AnswerOptionOutcome.class.getName() + " for database name: " + databaseName);
    }

    public static AnswerOptionOutcome fromApiName(final String apiName) {
        for (AnswerOptionOutcome state : values()) {
            if (state.apiName.equals(apiName)) {
                return state;
            }
        }

        throw new IllegalArgumentException("Could not find " + AnswerOptionOutcome.class.getName() + " for API name: " + apiName);
    }

    /**
     * A null argument throws NullPointerException from the switch. The default branch is reached
     * only if a constant is added here without a matching case.
     */
    public static Outcome toHeraldOutcome(final AnswerOptionOutcome answerOptionOutcome) {
        switch (answerOptionOutcome) {
            case PENDING:
                return Outcome.PENDING;
            case WIN:
                return Outcome.WIN;
            case LOSE:
                return Outcome.LOSE;
            case DRAW:
                return Outcome.DRAW;
            case CANCELED:
                return Outcome.CANCELED;
            case REFUNDED:
                return Outcome.REFUNDED;
            default:
                throw new RuntimeException("Unhandled value for AnswerOptionOutcome: " + answerOptionOutcome);
        }
    }

    /**
     * The six listed Herald values map onto the constants of the same name. Any other value
     * reaches the default and throws, and a null argument fails in the switch.
     */
    public static AnswerOptionOutcome fromHeraldOutcome(final Outcome outcome) {
        switch (outcome) {
            case PENDING:
                return PENDING;
            case WIN:
                return WIN;
            case LOSE:
                return LOSE;
            case DRAW:
                return DRAW;
            case CANCELED:
                return CANCELED;
            case REFUNDED:
                return REFUNDED;
            default:
                throw new RuntimeException("Unhandled value for Outcome: " + outcome);
        }
    }
}
