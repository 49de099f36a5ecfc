/*
 * Holds one imported answer option as a Lombok data class, tied to its SDQuestionImport and team,
 * with optional spread, moneyline, total option and total values.
 */
package com.braredor.model.sportsdata;

import com.braredor.knowable.Knowable;
import com.braredor.model.AbstractIdentifiable;

import lombok.Data;

@Data
public class SDAnswerOptionImport extends AbstractIdentifiable {
    /**
     * Every field starts as Knowable.unknown() rather than null.
     */
    private Knowable<SDQuestionImport> questionImport = Knowable.unknown();
    private Knowable<SDTeam> team = Knowable.unknown();
    private Knowable<Double> spread = Knowable.unknown();
    private Knowable<Double> moneyline = Knowable.unknown();
    private Knowable<SDTotalOption> totalOption = Knowable.unknown();
    private Knowable<Double> total = Knowable.unknown();
}
