/*
 * An entry-count band with its prize tiers, used by PayoutStructure to choose the tiers that match
 * a contest's number of entries.
 */
package com.braredor.game.contest.prize;

import com.google.common.collect.Range;
import lombok.Data;

import java.util.ArrayList;

@Data
public class PointPrizeRange {
    private Long minEntries;
    private Long maxEntries;
    private ArrayList<PointPrize> prizes;

    @Override
    public String toString() {
        return String.format("[min=%d,max=%d]", this.minEntries, this.maxEntries);
    }

    /**
     * Return whether a value is within this range
     */
    public boolean isInRange(long value) {
        // Both bounds are inclusive, and a null maxEntries leaves the band open-ended. With min 10
        // and max 20, both 10 and 20 match. With max null, any value of 10 or more matches.
        Range<Long> range = ((maxEntries != null)
                ? Range.closed(minEntries, maxEntries)
                : Range.atLeast(minEntries));
        return range.contains(value);
    }
}
