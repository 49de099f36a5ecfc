/*
 * Defines one prize tier of a contest: an inclusive band of finishing ranks, the points and
 * tickets that band awards, and a second contest reference named for the prize points. A prize can
 * be built empty and filled through setters, or copied from a ContestPrizeEntity. FROM_ENTITY
 * wraps that copy constructor so a collection of entities can be transformed into prizes.
 */
package com.braredor.model;

import static com.braredor.knowable.Knowable.known;
import static com.braredor.knowable.Knowable.unknown;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Function;
import com.google.common.collect.Range;
import com.braredor.game.contest.entity.ContestPrizeEntity;
import com.braredor.knowable.Knowable;

import javax.annotation.Nullable;

import lombok.Getter;

@Getter
public class ContestPrize extends AbstractIdentifiable {
    private Knowable<Contest> contest = unknown();
    private Knowable<Long> minRank = unknown();
    private Knowable<Long> maxRank = unknown();
    private Knowable<Long> prizePoints = unknown();
    private Knowable<Long> prizeTickets = unknown();
    private Knowable<Contest> prizePointsContest = unknown();

    public void setContest(Knowable<Contest> contest) {
        this.contest = contest;
    }

    public void setMinRank(Knowable<Long> minRank) {
        this.minRank = minRank;
    }

    public void setMaxRank(Knowable<Long> maxRank) {
        this.maxRank = maxRank;
    }

    public void setPrizePoints(Knowable<Long> prizePoints) {
        this.prizePoints = prizePoints;
    }

    public void setPrizeTickets(Knowable<Long> prizeTickets) {
        this.prizeTickets = prizeTickets;
    }

    public void setPrizePointsContest(Knowable<Contest> prizePointsContest) {
        this.prizePointsContest = prizePointsContest;
    }

    public void setContest(Contest contest) {
        setContest(known(contest));
    }

    public void setMinRank(Long minRank) {
        setMinRank(known(minRank));
    }

    public void setMaxRank(Long maxRank) {
        setMaxRank(known(maxRank));
    }

    public void setPrizePoints(Long prizePoints) {
        setPrizePoints(known(prizePoints));
    }

    public void setPrizeTickets(Long prizeTickets) {
        setPrizeTickets(known(prizeTickets));
    }

    public void setPrizePointsContest(Contest prizePointsContest) {
        setPrizePointsContest(known(prizePointsContest));
    }

    @JsonIgnore
    public Range<Long> getRanksRange(){
        return Range.closed(minRank.getNonNull(), maxRank.getNonNull());
    }

    public ContestPrize(){

    }

    /**
     * Copies the scalar fields straight over. Both contest links become new Contest objects built
     * from the entity's contest ids alone, so no other contest data is carried over. The entity
     * must have both contests present.
     */
    public ContestPrize(ContestPrizeEntity entity){
        setId(entity.getId());
        setContest(new Contest(entity.getContest().getId()));
        setMinRank(entity.getMinRank());
        setMaxRank(entity.getMaxRank());
        setPrizePoints(entity.getPrizePoints());
        setPrizeTickets(entity.getPrizeTickets());
        setPrizePointsContest(new Contest(entity.getPrizePointsContest().getId()));
    }

    /**
     * Guava Function for transforms over entity collections. A null element maps to null rather
     * than throwing.
     */
    public static final Function<ContestPrizeEntity, ContestPrize> FROM_ENTITY =
            new Function<ContestPrizeEntity, ContestPrize>(){
                @Nullable
                @Override
                public ContestPrize apply(@Nullable final ContestPrizeEntity input) {
                    return input == null ? null : new ContestPrize(input);
                }
            };
}
