/*
 * Carries one chosen answer option of a user braredor as an API value: its answer option id, its
 * outcome and its odds. Two model shapes feed it. fromModel takes a UserBraredorAnswerOption,
 * reads the id and outcome from the referenced answer option, and converts the odds with
 * OddsDTO.fromModel. The constructor for ChallengeUserBraredorAnswerOption reaches one level
 * deeper for the outcome and wraps the odds with the OddsDTO constructor. The no-argument
 * constructor and setters let it be filled field by field.
 */
package com.braredor.squire.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.braredor.squire.api.serialization.AnswerOptionOutcomeDeserializer;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.UserBraredorAnswerOption;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredorAnswerOption;

import java.util.ArrayList;
import java.util.List;

/**
 * API representation of {@link com.braredor.squire.app.model.UserBraredorAnswerOption}
 * <p>
 * This type represents information about an answer option in the context of a user braredor
 */
public class UserBraredorAnswerOptionDTO
{
    private long answerOptionId;
    private OddsDTO odds;

    /**
     * The outcome is read from JSON by AnswerOptionOutcomeDeserializer rather than by Jackson's
     * default mapping, so changes to the wire format of outcomes belong there.
     */
    @JsonDeserialize(using = AnswerOptionOutcomeDeserializer.class)
    private AnswerOptionOutcome outcome;

    public UserBraredorAnswerOptionDTO()
    {

    }

    public UserBraredorAnswerOptionDTO(final long answerOptionId, final AnswerOptionOutcome outcome, final OddsDTO odds)
    {
        this.answerOptionId = answerOptionId;
        this.odds = odds;
        this.outcome = outcome;
    }

    /**
     * The id and odds come from model.getAnswerOption(), but the outcome comes from
     * getAnswerOption().getAnswerOption(), one step further than in fromModel; both levels must be
     * non-null.
     */
    public UserBraredorAnswerOptionDTO(ChallengeUserBraredorAnswerOption model)
    {
        this(
            model.getAnswerOption().getId(),
            model.getAnswerOption().getAnswerOption().getOutcome(),
            new OddsDTO(model.getAnswerOption().getOdds())
        );
    }

    /**
     * Builds one DTO per model, in input order; an empty list gives an empty list, and a null list
     * throws NullPointerException at the loop.
     */
    public static List<UserBraredorAnswerOptionDTO> fromModels(List<UserBraredorAnswerOption> models)
    {
        final List<UserBraredorAnswerOptionDTO> apiObjects = new ArrayList<UserBraredorAnswerOptionDTO>();
        for ( UserBraredorAnswerOption model : models )
        {
            apiObjects.add(fromModel(model));
        }
        return apiObjects;
    }

    /**
     * The outcome comes from the answer option itself, while the odds come from the user braredor
     * answer option.
     */
    public static UserBraredorAnswerOptionDTO fromModel(UserBraredorAnswerOption model)
    {
        return new UserBraredorAnswerOptionDTO(
            model.getAnswerOption().getId(),
            model.getAnswerOption().getOutcome(),
            OddsDTO.fromModel(model.getOdds())
        );
    }

    public long getAnswerOptionId()
    {
        return answerOptionId;
    }

    public OddsDTO getOdds()
    {
        return odds;
    }

    public AnswerOptionOutcome getOutcome()
    {
        return outcome;
    }


    public void setAnswerOptionId(long answerOptionId)
    {
        this.answerOptionId = answerOptionId;
    }

    public void setOdds(OddsDTO odds)
    {
        this.odds = odds;
    }

    public void setOutcome(AnswerOptionOutcome outcome)
    {
        this.outcome = outcome;
    }
}
