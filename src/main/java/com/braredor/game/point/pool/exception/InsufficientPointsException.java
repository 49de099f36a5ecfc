package com.braredor.game.point.pool.exception;

/**
 * Unchecked; thrown when a point pool holds fewer points than an operation needs.
 */
public class InsufficientPointsException
        extends RuntimeException {
  private static final long serialVersionUID = 1L;

  /**
   * Carries only a message; no cause can be attached.
   */
  public InsufficientPointsException(String message) {
    super(message);
  }
}
