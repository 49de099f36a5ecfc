/*
 * Settlement states of a bet leg, with a parser that turns their names back into constants.
 */
package com.braredor.herald.utils;

public enum Outcome {

  PENDING, WIN, LOSE, DRAW, CANCELED, REFUNDED;

  /**
   * Case-insensitive; a null argument throws
   * NullPointerException.
   */
  public static Outcome toOutcome(String outcome) {
    String s = outcome.toUpperCase();
    switch (s) {
      case "PENDING":
        return PENDING;
      case "WIN":
        return WIN;
      case "LOSE":
        return LOSE;
      case "DRAW":
        return DRAW;
      case "CANCELED":
        return CANCELED;
      case "REFUNDED":
        return REFUNDED;
      default:
        // Any text that is not one of the six names after upper-casing ends here, and the message
        // shows the upper-cased text, so "Won" is reported as WON.
        throw new RuntimeException(
                "Unhandled value for "
                        + Outcome.class.getName()
                        + ": "
                        + s);
    }
  }
}
