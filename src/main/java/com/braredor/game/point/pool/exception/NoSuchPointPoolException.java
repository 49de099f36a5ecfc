/*
 * Unchecked exception for a point pool that cannot be found; each of its four constructors passes
 * the message and cause straight to RuntimeException.
 */
package com.braredor.game.point.pool.exception;

public class NoSuchPointPoolException
        extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public NoSuchPointPoolException() {
    super();
  }

  public NoSuchPointPoolException(String message) {
    super(message);
  }

  public NoSuchPointPoolException(String message, Throwable cause) {
    super(message, cause);
  }

  public NoSuchPointPoolException(Throwable cause) {
    super(cause);
  }
}
