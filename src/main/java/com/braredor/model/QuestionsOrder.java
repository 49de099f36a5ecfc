/*
 * Lists the sort orders for questions and parses them from camel-case text.
 */
package com.braredor.model;

import com.amazonaws.services.cloudfront.model.InvalidArgumentException;

import java.util.Arrays;

public enum QuestionsOrder {
  DEFAULT,
  EXPECTED_RESOLUTION_TIME;

  /**
   * Matching is exact and case sensitive, so DEFAULT or Default is rejected; a null text throws
   * NullPointerException from the switch.
   */
  public static QuestionsOrder fromString(String text) {
    switch (text) {
      case "default":
        return DEFAULT;
      case "expectedResolutionTime":
        return EXPECTED_RESOLUTION_TIME;
      default:
        throw new InvalidArgumentException(
            "Unknown questions order: "
                + text
                + ", allowed values are: "
                + Arrays.asList(QuestionsOrder.values()));
    }
  }
}
