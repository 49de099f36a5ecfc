package com.braredor.squire.util;

import com.google.common.base.Function;

import java.util.List;

/**
 * This is a simple class intended to save the min and max values of a range.
 * For example, if only 10 items from a list should be returned, then min and max might be 'index-5' and 'index+5'.
 */
public class Bounds {
    /**
     * min is inclusive and max exclusive, ready for subList; both are -1 when no index was found.
     */
    public final int min, max;

    private Bounds(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Helper method to generate a Bounds object from a list pre extracted.
     * This method is convenient if a list with an unpredictable index should have a common bound.
     *
     * @param list      The list to find bounds from
     * @param maxBefore The most items before a found index to include in the bounds. Note that this will be used in
     *                  the index calculation. For example, when <code>maxBefore=5</code> and the found index is
     *                  <code>10</code>, then <code>bounds.min=5</code>.
     * @param maxAfter  The most items after a found index to include in the bounds. Note that this will be used in
     *                  the index calculation.
     * @param finder    A function that accepts a list and returns an Integer that is used as the index
     * @return A Bounds object describing the min and max offsets of the list, relative to the index.
     */
    public static <T> Bounds getBounds(List<T> list, int maxBefore, int maxAfter, Function<List<T>, Integer> finder) {
        Integer index = finder.apply(list);
        // A missing or negative index yields (-1, -1), which isValid reports as false, instead of
        // throwing.
        if (index == null || index < 0) {
            return new Bounds(-1, -1);
        } else {
            return getBounds(list, maxBefore, maxAfter, index);
        }
    }

    /**
     * See {@link Bounds#getBounds(java.util.List, int, int, com.google.common.base.Function)} for the function
     * that should be invoked with this parameterization.
     */
    public static <T> Bounds getBounds(List<T> list, int maxBefore, int maxAfter, int index) {
        // Negative arguments are rejected here, so valid Bounds never come from this method with
        // negative values.
        if (index < 0 || maxBefore < 0 || maxAfter < 0) {
            throw new IndexOutOfBoundsException(
                    String.format("Negative value received for index [%d], maxBefore [%d] or maxAfter [%d]",
                            index, maxBefore, maxAfter));
        } else {
            // Clamped at 0: index 3 with maxBefore 5 gives min 0.
            int minIndex = index - maxBefore > 0 ? index - maxBefore : 0;
            // Clamped at list size: index 10, maxAfter 5 on a list of 12 gives max 12 rather than
            // 16.
            int maxIndex = index + maxAfter + 1 < list.size() ? index + maxAfter + 1 : list.size();
            return new Bounds(minIndex, maxIndex);
        }
    }

    /**
     * Returns <code>true</code> if this <code>Bounds</code> object is valid.
     *
     * @return <code>true</code> if valid, else false
     */
    public boolean isValid() {
        // Valid only when both ends are non-negative.
        return !(min < 0 || max < 0);
    }
}
