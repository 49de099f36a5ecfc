/*
 * Carries one prize tier outward as its rank bounds, points and tickets. fromModel turns each
 * RanksRangeToPrize of a ContestPrizes model into one DTO, keeping the model's order.
 */
package com.braredor.squire.api.admin.contest.prizes;

import com.google.common.collect.Range;
import com.braredor.game.contest.prize.ContestPrizes;
import com.braredor.game.contest.prize.RanksRangeToPrize;

import java.util.ArrayList;
import java.util.List;

public class ContestPrizeDTO {

    private Long fromRank;

    private Long toRank;

    private Long points;

    private Long tickets;

    public ContestPrizeDTO() {
    }

    public ContestPrizeDTO(Long fromRank, Long toRank, Long points, Long tickets) {
        this.fromRank = fromRank;
        this.toRank = toRank;
        this.points = points;
        this.tickets = tickets;
    }

    /**
     * The list is presized to the tier count. Each range must have a lower bound, because
     * lowerEndpoint throws otherwise. An open upper end becomes a null toRank, so
     * Range.atLeast(11) yields fromRank 11 and toRank null, the inverse of
     * ContestPrizeForm.toRanksRangeToPrize.
     */
    public static List<ContestPrizeDTO> fromModel(ContestPrizes model) {
        List<ContestPrizeDTO> pointPrizes = new ArrayList<>(model.getRanksRangeToPrizes().size());

        for (RanksRangeToPrize entry : model.getRanksRangeToPrizes()) {
            Range<Long> ranksRange = entry.getRanksRange();
            Long pointsCount = entry.getPointsAmount();
            Long ticketsCount = entry.getTicketAmount();
            ContestPrizeDTO prize = new ContestPrizeDTO(ranksRange.lowerEndpoint(),
                    (ranksRange.hasUpperBound() ? ranksRange.upperEndpoint() : null), pointsCount, ticketsCount);
            pointPrizes.add(prize);
        }

        return pointPrizes;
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
