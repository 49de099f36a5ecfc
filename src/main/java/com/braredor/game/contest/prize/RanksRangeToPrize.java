/*
 * A prize entry for a rank range: a point amount, a ticket amount and the contest the points
 * belong to. Lombok generates its accessors, wither methods and constructors. Equality and hashing
 * are written by hand and use only the range and the two amounts.
 */
package com.braredor.game.contest.prize;

import com.google.common.collect.Range;
import com.braredor.game.contest.entity.Contest;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Wither;

@Getter
@Setter
@Wither
@NoArgsConstructor
@AllArgsConstructor
public class RanksRangeToPrize {
    private Range<Long> ranksRange;
    private Long pointsAmount;
    private Long ticketAmount;
    private Contest pointsContest;

    // pointsContest takes no part in equality
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RanksRangeToPrize)) {
            return false;
        }
        RanksRangeToPrize other = (RanksRangeToPrize) o;
        // canEqual lets a subclass that overrides it refuse equality with this base type, which
        // keeps equals symmetric across the hierarchy.
        if (!other.canEqual(this)) {
            return false;
        }
        // Two null amounts count as equal, and a null amount never equals a non-null one.
        if (pointsAmount == null ? other.pointsAmount != null : !pointsAmount.equals(other.pointsAmount)) {
            return false;
        }
        if (ticketAmount == null ? other.ticketAmount != null : !ticketAmount.equals(other.ticketAmount)) {
            return false;
        }
        if (ranksRange == null ? other.ranksRange != null : !ranksRange.equals(other.ranksRange)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RanksRangeToPrize;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so objects that are equal always hash alike. Each
        // null field adds the constant 43, and each step multiplies the running result by 59.
        int result = 1;
        result = result * 59 + (pointsAmount == null ? 43 : pointsAmount.hashCode());
        result = result * 59 + (ticketAmount == null ? 43 : ticketAmount.hashCode());
        result = result * 59 + (ranksRange == null ? 43 : ranksRange.hashCode());
        return result;
    }
}
