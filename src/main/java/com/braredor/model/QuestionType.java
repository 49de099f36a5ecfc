/*
 * Enumerates question kinds, each with a fixed numeric id and a lowercase name, and maps ids or
 * names back to constants.
 */
package com.braredor.model;

public enum QuestionType implements WithID {
  WAGER(1L),
  INSTANT(2L);

  private final long id;

  QuestionType(long id) {
    this.id = id;
  }

  @Override
  public Long getId() {
    return id;
  }

  public String getName() {
    return name().toLowerCase();
  }

  /**
   * Compares with Long.equals, so a null id throws NullPointerException; 2L gives INSTANT, while
   * 3L throws IllegalArgumentException.
   */
  public static QuestionType fromId(Long id) {
    if (id.equals(1L)) {
      return WAGER;
    } else if (id.equals(2L)) {
      return INSTANT;
    } else {
      throw new IllegalArgumentException(String.format("Invalid ID for Question Type: %d", id));
    }
  }

  /**
   * Ignores case, so the lowercase text from toString, such as wager, maps back to WAGER.
   */
  public static QuestionType fromName(String name) {
    if (name.equalsIgnoreCase("WAGER")) {
      return WAGER;
    } else if (name.equalsIgnoreCase("INSTANT")) {
      return INSTANT;
    } else {
      throw new IllegalArgumentException(String.format("Invalid name for Question Type: %s", name));
    }
  }

  @Override
  public String toString() {
    return getName();
  }
}
