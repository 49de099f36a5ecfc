/*
 * Describes where an item sits in an ordering in one of three ways: an absolute index, a position
 * relative to a neighbouring item, or absent. Static factories create each kind, and getType tags
 * the kind. asAbsolute and asRelative use that tag to narrow a position, throwing
 * ClassCastException when the tag does not match.
 */
package com.braredor.model;

public abstract class PositionInOrder<T> {
  public abstract PositionType getType();

  public static <T> AbsolutePosition<T> absolute(int index) {
    return new AbsolutePosition<T>(index);
  }

  /**
   * Only the previous item is set, so hasNextItem is false and hasPreviousItem is true unless
   * previousItem itself is null.
   */
  public static <T> RelativePosition<T> relativeAfter(T previousItem) {
    return new RelativePosition<T>(null, previousItem);
  }

  public static <T> RelativePosition<T> relativeBefore(T nextItem) {
    return new RelativePosition<T>(nextItem, null);
  }

  /**
   * Checks the type tag rather than using instanceof; an absent position also throws here.
   */
  public AbsolutePosition asAbsolute() {
    if (getType() == PositionType.ABSOLUTE) {
      return (AbsolutePosition) this;
    } else {
      throw new ClassCastException("Cannot cast relative position to absolute.");
    }
  }

  public RelativePosition<T> asRelative() {
    if (getType() == PositionType.RELATIVE) {
      return (RelativePosition) this;
    } else {
      throw new ClassCastException("Cannot cast absolute position to relative.");
    }
  }

  public static <T> AbsentPosition<T> absent() { return new AbsentPosition<T>(); }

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

  public static class RelativePosition<T> extends PositionInOrder<T> {
    private final T nextItem;
    private final T previousItem;

    /**
     * Either neighbour may be null; hasNextItem and hasPreviousItem report which one was given.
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
  public static class AbsentPosition<T> extends PositionInOrder<T> {
    @Override
    public PositionType getType() {
      return PositionType.ABSENT;
    }
  }
}
