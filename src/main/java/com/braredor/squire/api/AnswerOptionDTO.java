/*
 * Serves as the "standard" answer option subtype. It adds an active flag and stats to the base
 * fields that super(model) copies.
 */
package com.braredor.squire.api;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.braredor.squire.app.model.AnswerOption;

@JsonTypeName("standard")
public class AnswerOptionDTO extends AbstractAnswerOptionDTO {

    private Boolean isActive;

    private AnswerOptionStatsDTO stats;

    public AnswerOptionDTO() {
        // default constructor
    }

    public AnswerOptionDTO(AnswerOption model) {
        super(model);
        this.isActive = model.isActive();
        // When the model has no stats, the field stays null and no stats object is built.
        if (model.getStats() != null) {
            this.setStats(new AnswerOptionStatsDTO(model.getStats()));
        }
    }

    @Override public Boolean isActive() {
        return isActive;
    }

    @Override public void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    @Override public AnswerOptionStatsDTO getStats() {
        return stats;
    }

    @Override public void setStats(AnswerOptionStatsDTO stats) {
        this.stats = stats;
    }
}
