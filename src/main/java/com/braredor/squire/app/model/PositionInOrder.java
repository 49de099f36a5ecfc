/*
 * Describes where an item sits in an ordering as one of three variants: an absolute index, a
 * placement beside a neighbouring item, or no position at all. Callers build instances with the
 * static helpers, read getType() to choose a branch, and then narrow with asAbsolute() or
 * asRelative(). Each narrowing method throws ClassCastException unless getType() reports its own
 * variant, so a caller must check the type before narrowing.
 */
package com.braredor.squire.app.model;

public abstract class PositionInOrder<T> {
    public abstract PositionType getType();

    /**
     * Helper to construct a new absolute position.
     */
    public static <T> AbsolutePosition<T> absolute(int index)
    {
        return new AbsolutePosition<>(index);
    }

    /**
     * Holds a boxed index. absolute(int) always passes a non-null value, but the public
     * constructor also accepts null, and nothing here checks the range or sign of the index.
     */
    public static class AbsolutePosition<T> extends PositionInOrder<T> {
        private final Integer index;

        @Override
        public PositionType getType() {
            return PositionType.ABSOLUTE;
        }

        public Integer getIndex() {
            return index;
        }

        public AbsolutePosition(Integer index) {
            this.index = index;
        }
    }

    /**
     * Helper to construct a new position relative to an item after it.
     */
    public static <T> RelativePosition<T> relativeAfter(T previousItem)
    {
        // Leaves nextItem null, so hasNextItem() is false and only hasPreviousItem() is true,
        // provided previousItem itself is not null.
        return new RelativePosition<>(null /*nextItem*/, previousItem);
    }

    /**
     * Helper to construct a new position relative to an item before it.
     */
    public static <T> RelativePosition<T> relativeBefore(T nextItem)
    {
        // Leaves previousItem null, so only the next neighbour is reported as present.
        return new RelativePosition<>(nextItem, null /*previousItem*/);
    }

    public static class RelativePosition<T> extends PositionInOrder<T> {
        private final T nextItem;
        private final T previousItem;

        /**
         * Takes next first and previous second, so swapping the arguments reverses the placement.
         * A null neighbour counts as absent for the has checks, and both may be null.
         */
        public RelativePosition(T nextItem, T previousItem) {
            this.nextItem = nextItem;
            this.previousItem = previousItem;
        }

        public boolean hasNextItem() {
            return null != nextItem;
        }

        public T getNextItem() {
            return nextItem;
        }

        public boolean hasPreviousItem() {
            return null != previousItem;
        }

        public T getPreviousItem() {
            return previousItem;
        }

        @Override
        public PositionType getType() {
            return PositionType.RELATIVE;
        }
    }

    /**
     * Helper to construct a new "absent" position.
     */
    public static <T> AbsentPosition<T> absent() {
        return new AbsentPosition<>();
    }

    public static class AbsentPosition<T> extends PositionInOrder<T> {
        @Override
        public PositionType getType() {
            return PositionType.ABSENT;
        }
    }

    /**
     * Returns the raw AbsolutePosition type and throws ClassCastException for RELATIVE and ABSENT
     * positions alike.
     */
    public AbsolutePosition asAbsolute() {
        if (getType() == PositionType.ABSOLUTE) {
            return (AbsolutePosition) this;
        }

        throw new ClassCastException("Cannot cast relative position to absolute.");
    }

    /**
     * The unchecked cast holds for the classes here, because only RelativePosition reports
     * RELATIVE.
     */
    @SuppressWarnings("unchecked")
    public RelativePosition<T> asRelative() {
        if (getType() == PositionType.RELATIVE) {
            return (RelativePosition<T>) this;
        }

        throw new ClassCastException("Cannot cast absolute position to relative.");
    }
}
