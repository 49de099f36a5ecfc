/*
 * Holds one prize tier as submitted, with constraints on each field plus three class-level checks
 * across fields. toRanksRangeToPrize converts it into the RanksRangeToPrize model that the overlap
 * check works on.
 */
package com.braredor.squire.api.admin.contest.prizes;

import com.google.common.collect.Range;
import com.braredor.game.contest.prize.RanksRangeToPrize;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@HasPrizeValue
@ValidRankOrder
@HasRankBound
public class ContestPrizeForm {

    @Min(1)
    @NotNull
    private Long fromRank;

    /**
     * Optional; null leaves the range open above fromRank.
     */
    private Long toRank;

    @Min(0)
    @NotNull
    private Long points;

    @Min(0)
    @NotNull
    private Long tickets;


    public RanksRangeToPrize toRanksRangeToPrize() {
        RanksRangeToPrize result = new RanksRangeToPrize();

        // fromRank 11 with no toRank gives atLeast(11), and ranks 1 and 3 give closed [1..3] with
        // both ends included. Range.closed rejects a fromRank above toRank, the order that
        // ValidRankOrder checks.
        if (toRank == null) {
            result.setRanksRange(Range.atLeast(fromRank));
        } else {
            result.setRanksRange(Range.closed(fromRank, toRank));
        }

        result.setPointsAmount(points);
        result.setTicketAmount(tickets);
        return result;
    }

    public ContestPrizeForm() {
    }

    public ContestPrizeForm(Long fromRank, Long toRank, Long points, Long tickets) {
        this.fromRank = fromRank;
        this.toRank = toRank;
        this.points = points;
        this.tickets = tickets;
    }

    public Long getFromRank() {
        return fromRank;
    }

    public Long getToRank() {
        return toRank;
    }

    public Long getPoints() {
        return points;
    }

    public Long getTickets() {
        return tickets;
    }

    public void setFromRank(Long fromRank) {
        this.fromRank = fromRank;
    }

    public void setToRank(Long toRank) {
        this.toRank = toRank;
    }

    public void setPoints(Long points) {
        this.points = points;
    }

    public void setTickets(Long tickets) {
        this.tickets = tickets;
    }




}
