/*
 * Collects prize entries keyed by rank range in a sorted set. Entries are ordered by the lower end
 * of the range, then by larger point amount, then by larger ticket amount. Two filtered views are
 * offered: one keeps only entries with positive points, the other only entries with positive
 * tickets.
 */
package com.braredor.game.contest.prize;

import com.google.common.base.Predicate;
import com.google.common.collect.Range;
import com.google.common.collect.Sets;
import com.braredor.game.contest.entity.Contest;

import java.util.Collection;
import java.util.Comparator;
import java.util.Set;

import javax.annotation.Nullable;

public class ContestPrizes {
    /**
     * The TreeSet uses this comparator to decide whether two entries are the same, not equals. An
     * entry that ties on lower rank, points and tickets is silently dropped, even if its upper
     * rank or contest differs.
     */
    private final Set<RanksRangeToPrize> ranksRangeToPrizes = Sets.newTreeSet(
            new Comparator<RanksRangeToPrize>() {
                @Override
                public int compare(RanksRangeToPrize o1, RanksRangeToPrize o2) {
                    // lowerEndpoint throws for a range with no lower bound, so every stored range
                    // needs one.
                    int minRankCompare = o1.getRanksRange().lowerEndpoint().compareTo(o2.getRanksRange().lowerEndpoint());
                    // Negating the comparison puts larger amounts first. For 100 versus 50,
                    // compareTo is positive, and negated it is negative, so the entry with 100
                    // sorts first.
                    int pointsCompare = -(o1.getPointsAmount().compareTo(o2.getPointsAmount())); //higher amount first
                    int ticketsCompare = -(o1.getTicketAmount().compareTo(o2.getTicketAmount())); //higher amount first
                    return (minRankCompare != 0 ? minRankCompare
                            : (pointsCompare != 0 ? pointsCompare : ticketsCompare));
                }
            }
    );

    public Collection<RanksRangeToPrize> getRanksRangeToPointPrizes() {
        // Sets.filter returns a live view, so later additions to the set show up in it. Null
        // entries and entries with zero, negative or null points are excluded.
        return Sets.filter(
                ranksRangeToPrizes,
                new Predicate<RanksRangeToPrize>() {
                    @Override
                    public boolean apply(@Nullable RanksRangeToPrize input) {
                        if ((input != null) && ((input.getPointsAmount() != null) && (input.getPointsAmount() > 0))) {
                            return true;
                        } else { return false; }
                    }
                }

        );
    }


    public Collection<RanksRangeToPrize> getRanksRangeToTicketPrizes() {
        return Sets.filter(ranksRangeToPrizes,
                new Predicate<RanksRangeToPrize>() {
                    @Override
                    public boolean apply(@Nullable RanksRangeToPrize input) {
                        if ((input != null) && ((input.getTicketAmount() != null) && (input.getTicketAmount() > 0))) {
                            return true;
                        } else { return false; }
                    }
                }
        );
    }

    /**
     * Stores the entry as given. The comparator dereferences both amounts, so they must not be
     * null.
     */
    public void addRanksRangeToPrize(RanksRangeToPrize ranksRangeToPrize) { ranksRangeToPrizes.add(ranksRangeToPrize); }

    public void addRanksRangeToPrize(Range<Long> ranksRange, Long pointsAmount, Long ticketAmount, Contest prizePointsContest) {
        RanksRangeToPrize ranksRangeToPrize = new RanksRangeToPrize();
        ranksRangeToPrize.setRanksRange(ranksRange);
        // Null amounts become 0 so the comparator can order them. A 0 also keeps the entry out of
        // the matching filtered view.
        ranksRangeToPrize.setPointsAmount((pointsAmount == null) ? 0L : pointsAmount.longValue());
        ranksRangeToPrize.setTicketAmount((ticketAmount == null) ? 0L : ticketAmount.longValue());
        ranksRangeToPrize.setPointsContest(prizePointsContest);
        ranksRangeToPrizes.add(ranksRangeToPrize);
    }

    /**
     * Returns the backing set itself, so changes made by callers alter this object.
     */
    public Set<RanksRangeToPrize> getRanksRangeToPrizes() { return ranksRangeToPrizes; }
}
