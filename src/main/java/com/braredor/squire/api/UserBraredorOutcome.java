/*
 * Lists the outcomes an API client can see for a user braredor, each tied to a lowercase API name.
 * fromApiName maps a wire string back to a constant. fromHeraldOutcome maps the herald library's
 * Outcome one-to-one. fromUserBraredorAnswerOptions converts each chosen option's
 * AnswerOptionOutcome to a herald Outcome. It then lets PayoutCalculator.getOverallOutcome combine
 * them into one result and maps that result back through fromHeraldOutcome.
 */
package com.braredor.squire.api;

import com.braredor.herald.utils.Outcome;
import com.braredor.herald.utils.PayoutCalculator;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.UserBraredorAnswerOption;

import java.util.ArrayList;
import java.util.List;

public enum UserBraredorOutcome
{
    PENDING("pending"),
    WIN("win"),
    LOSE("lose"),
    DRAW("draw"),
    CANCELED("canceled"),
    REFUNDED("refunded") ;

    private final String apiName;

    UserBraredorOutcome(final String apiName)
    {
        this.apiName = apiName;
    }

    public String getApiName()
    {
        return apiName;
    }

    /**
     * Scans all six constants for an exact, case-sensitive match. "win" returns WIN, while "WIN",
     * any unknown name and null all end in IllegalArgumentException.
     */
    public static UserBraredorOutcome fromApiName(final String apiName)
    {
        for ( final UserBraredorOutcome candidate : UserBraredorOutcome.values() )
        {
            if ( candidate.apiName.equals(apiName) )
            {
                return candidate;
            }
        }

        throw new IllegalArgumentException("Could not find " + UserBraredorOutcome.class.getName() + " for API name: " + apiName);
    }

    public static UserBraredorOutcome fromHeraldOutcome(final Outcome outcome)
    {
        switch (outcome)
        {
            case PENDING:
                return UserBraredorOutcome.PENDING;
            case WIN:
                return UserBraredorOutcome.WIN;
            case LOSE:
                return UserBraredorOutcome.LOSE;
            case DRAW:
                return UserBraredorOutcome.DRAW;
            case CANCELED:
                return UserBraredorOutcome.CANCELED;
            case REFUNDED:
                return UserBraredorOutcome.REFUNDED;
            // Reached only by herald values not listed above; a null outcome throws
            // NullPointerException at the switch before getting here.
            default:
                throw new RuntimeException("Unhandled value for " + Outcome.class.getSimpleName() + ": " + outcome);
        }
    }

    public static UserBraredorOutcome fromUserBraredorAnswerOptions(final List<UserBraredorAnswerOption> userBraredorAnswerOptions)
    {
        // Outcomes keep the order of the chosen options; how an empty list is combined is left to
        // PayoutCalculator.getOverallOutcome.
        final List<Outcome> outcomes = new ArrayList<Outcome>();
        for (UserBraredorAnswerOption chosenAnswerOption : userBraredorAnswerOptions)
        {
            final Outcome outcome = AnswerOptionOutcome.toHeraldOutcome(chosenAnswerOption.getAnswerOption().getOutcome());
            outcomes.add(outcome);
        }

        return fromHeraldOutcome(PayoutCalculator.getOverallOutcome(outcomes));
    }
}
