/*
 * Answer choice for a question, holding its description, icon, rank, outcome, odds parts, active
 * flag and import link as Knowable fields that start unknown; Lombok's @Data supplies the
 * accessors.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;
import com.braredor.model.sportsdata.SDAnswerOptionImport;
import lombok.Data;

@Data
public class AnswerOption extends AbstractIdentifiable {

    private Knowable<Question> question = Knowable.unknown();
    private Knowable<Text> description = Knowable.unknown();
    private Knowable<Image> iconImage = Knowable.unknown();
    private Knowable<Integer> rank = Knowable.unknown();
    private Knowable<AnswerOptionOutcome> outcome = Knowable.unknown();
    private Knowable<Integer> oddsNumerator = Knowable.unknown();
    private Knowable<Integer> oddsDemonator = Knowable.unknown();
    private Knowable<Boolean> isActive = Knowable.unknown();
    private Knowable<SDAnswerOptionImport> answerOptionImport = Knowable.unknown();

    public AnswerOption(Long id) {
        setId(id);
    }

    /**
     * Delegates to the description Knowable's own text, so the output is whatever Knowable prints,
     * not the ID.
     */
    public String toString() {
        return description.toString();
    }

}
