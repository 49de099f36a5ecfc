/*
 * Holds point prize ranges, each bounded by a number of entries. getPointPrizeRange returns the
 * first range in list order that contains the count, or null when the list is null or no range
 * matches.
 */
package com.braredor.game.contest.prize;

import lombok.Data;

import java.util.ArrayList;

@Data
public class PayoutStructure {
    private ArrayList<PointPrizeRange> pointPrizeRanges = null;

    public PointPrizeRange getPointPrizeRange(long numEntries) {
        if (this.pointPrizeRanges != null) {
            for (PointPrizeRange range : this.pointPrizeRanges) {
                if (range.isInRange(numEntries)) {
                    return range;
                }
            }
        }
        return null;
    }
}
