/*
 * Abstract JSON transfer object for an answer option, read and written polymorphically by Jackson.
 * A "type" property picks the concrete subclass: standard or challenge. An instance is either
 * filled from an AnswerOption model by the one-argument constructor, or built empty and filled
 * through the setters during deserialization. Subclasses supply the active flag.
 */
package com.braredor.squire.api;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;
import com.braredor.squire.api.challenges.ChallengeAnswerOptionDTO;
import com.braredor.squire.api.serialization.OptionalAnswerOptionOutcomeDeserializer;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;

/**
 * On reading, "standard" selects AnswerOptionDTO and "challenge" selects ChallengeAnswerOptionDTO;
 * on writing, the matching name is emitted under "type".
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = AnswerOptionDTO.class, name = "standard"),
        @JsonSubTypes.Type(value = ChallengeAnswerOptionDTO.class, name = "challenge")
})
public abstract class AbstractAnswerOptionDTO {
    private long id;
    private String description;
    private Optional<ImageUrl> iconImageUrl;
    private OddsDTO currentOdds;
    // A custom deserializer is needed here because the default one cannot build a Guava Optional
    // of this outcome type.
    @JsonDeserialize(using = OptionalAnswerOptionOutcomeDeserializer.class)
    private Optional<AnswerOptionOutcome> outcome;
    private AnswerOptionStatsDTO stats;

    // Used by Jackson; every field, including the Optionals, stays null until its setter runs.
    public AbstractAnswerOptionDTO() {
    }

    // A model icon image is wrapped as an APP_IMAGE ImageUrl, and a missing icon or null outcome
    // becomes Optional.absent().
    public AbstractAnswerOptionDTO(AnswerOption model) {
        ImageUrl answerOptionIconImageUrl = null;
        if (model.getIconImage().isPresent()) {
            answerOptionIconImageUrl = new ImageUrl(model.getIconImage().get(), ImageUrlType.APP_IMAGE);
        }

        this.id = model.getId();
        this.description = model.getDescription().getValue();
        this.iconImageUrl = Optional.fromNullable(answerOptionIconImageUrl);
        this.currentOdds = OddsDTO.fromModel(model.getOdds());
        this.outcome = Optional.fromNullable(model.getOutcome());

        // Stats stays null when the model has none, so getStats can return null, unlike the
        // Optional fields.
        if (model.getStats() != null) {
            this.stats = new AnswerOptionStatsDTO(model.getStats());
        }
    }

    // Each subclass stores its own active flag, so the constructors here leave it unset.
    public abstract Boolean isActive();

    public abstract void setActive(Boolean isActive);

    public long getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public Optional<ImageUrl> getIconImageUrl() {
        return iconImageUrl;
    }

    public OddsDTO getCurrentOdds() {
        return currentOdds;
    }

    public Optional<AnswerOptionOutcome> getOutcome() {
        return outcome;
    }

    public AnswerOptionStatsDTO getStats() {
        return stats;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconImageUrl(Optional<ImageUrl> iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public void setCurrentOdds(OddsDTO currentOdds) {
        this.currentOdds = currentOdds;
    }

    public void setOutcome(Optional<AnswerOptionOutcome> outcome) {
        this.outcome = outcome;
    }

    public void setStats(AnswerOptionStatsDTO stats) {
        this.stats = stats;
    }
}
