/*
 * Carries two counters for an answer option: the total user jousts and the total points risked.
 * The model constructor passes them to the two-argument constructor, and the setters exist so that
 * Jackson can fill an instance made with the no-argument constructor.
 */
package com.braredor.squire.api;

import com.braredor.squire.app.model.AnswerOptionStats;

import javax.validation.constraints.NotNull;

public final class AnswerOptionStatsDTO {

    private long totalUserJousts;
    private long totalPointsRisked;

    public AnswerOptionStatsDTO() {
        // default constructor
    }

    public AnswerOptionStatsDTO(long totalUserJousts, long totalPointsRisked) {
        this.totalUserJousts = totalUserJousts;
        this.totalPointsRisked = totalPointsRisked;
    }

    public AnswerOptionStatsDTO(@NotNull final AnswerOptionStats model) {
        this(model.getTotalUserJousts(), model.getTotalPointsRisked());
    }

    public long getTotalUserJousts() {
        return totalUserJousts;
    }

    public long getTotalPointsRisked() {
        return totalPointsRisked;
    }

    public void setTotalUserJousts(long totalUserJousts) {
        this.totalUserJousts = totalUserJousts;
    }

    public void setTotalPointsRisked(long totalPointsRisked) {
        this.totalPointsRisked = totalPointsRisked;
    }
}
