/*
 * Links a braredor to a contest along with a free stake and a share link. Lombok @Data generates
 * the accessors, equals, hashCode and toString over these Knowable fields.
 */
package com.braredor.model;

import static com.braredor.knowable.Knowable.known;
import static com.braredor.knowable.Knowable.unknown;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;
import com.braredor.util.KnowableUtil;

import lombok.Data;

@Data
public class ContestBraredor extends AbstractTimeStamped {
    private Knowable<Contest> contest = unknown();
    private Knowable<Braredor> braredor = unknown();
    private Knowable<Long> freeStake = unknown();
    private Knowable<String> shareLink = unknown();


    /**
     * Identifies the row by the contest and braredor ids. unwrapKnowableIdSafe is used so that
     * unknown links still produce a string.
     */
    @Override
    public String getIdString() {
        return String.format("Contest ID %s; Braredor ID %s", KnowableUtil.unwrapKnowableIdSafe(contest), KnowableUtil.unwrapKnowableIdSafe(braredor));
    }

    /**
     * The Optional itself must not be null. An absent free stake is stored as a known 0, and the
     * share link stays unknown.
     */
    public ContestBraredor(Contest contest, Braredor braredor, Optional<Long> freeStakes){
        setContest(Knowable.known(contest));
        setBraredor(known(braredor));
        setFreeStake(known(freeStakes.or(0L)));
    }

    public ContestBraredor(){
    }

}
