/*
 * Time-stamped tally of user jousts and points risked for one answer option within one contest and
 * braredor; Lombok generates the getters and setters.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;
import com.braredor.util.KnowableUtil;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AnswerStats extends AbstractTimeStamped {

    private Knowable<Contest> contest = Knowable.unknown();
    private Knowable<Braredor> braredor = Knowable.unknown();
    private Knowable<AnswerOption> answerOption = Knowable.unknown();
    private Knowable<Long> totalUserJousts = Knowable.unknown();
    private Knowable<Long> totalPointsRisked = Knowable.unknown();

    /**
     * The contest, braredor and answer option IDs together form the identity text; %d renders a
     * null ID as "null".
     */
    @Override
    public String getIdString() {
        return String.format("contest %d; braredor %d; answer option %d",
                KnowableUtil.unwrapKnowableIdSafe(contest),
                KnowableUtil.unwrapKnowableIdSafe(braredor),
                KnowableUtil.unwrapKnowableIdSafe(answerOption));
    }

}
