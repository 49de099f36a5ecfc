/*
 * Computes a window of indices around a position in a list, with min inclusive, max exclusive and
 * both clamped to the list. One overload finds the position with a caller-supplied finder and
 * returns the (-1, -1) marker when the finder gives a negative index. The other overload takes the
 * index directly and rejects negative arguments.
 */
package com.braredor.pairs;

import com.google.common.base.Function;

import java.util.List;

/**
 * Utility class for selecting a range of data to return.
 */
public class Bounds {

    public final int min;
    public final int max;

    private Bounds(final int min, final int max) {
        this.min = min;
        this.max = max;
    }

    public static <T> Bounds getBounds(final List<T> list, final int maxBefore, final int maxAfter,
            final Function<List<T>, Integer> finder) {
        final int index = finder.apply(list);
        if (index < 0) {
            return new Bounds(-1, -1);
        }

        return getBounds(list, maxBefore, maxAfter, index);
    }

    public static <T> Bounds getBounds(final List<T> list, final int maxBefore, final int maxAfter,
            final int index) {
        if ((index < 0) || (maxBefore < 0) || (maxAfter < 0)) {
            throw new IndexOutOfBoundsException(String.format(
                    "Negative value received for index [%d], maxBefore [%d] or maxAfter [%d]",
                    index, maxBefore, maxAfter));
        }

        // Clamped at zero: index 5 with maxBefore 3 gives 2, while index 2 with maxBefore 3 gives
        // 0.
        final int minIndex = (index - maxBefore) > 0 ? index - maxBefore : 0;
        // max is exclusive and capped at list.size(): index 5, maxAfter 3, size 7 gives 7, while
        // size 20 gives 9.
        final int maxIndex = index + maxAfter + 1 < list.size() ? index + maxAfter + 1 : list.size();

        return new Bounds(minIndex, maxIndex);
    }

    /**
     * False for the (-1, -1) result of a failed finder.
     */
    public boolean isValid() {
        return (min >= 0) && (max >= 0);
    }
}
