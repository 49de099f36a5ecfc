package com.braredor.facebook.client;

/**
 * Graph API error codes the client code compares against.
 */
public interface FacebookClientErrorCodes {
  /**
   * Facebook error code: The friendship request was already sent.
   */
  public static final int FRIENDSHIP_REQUEST_ALREADY_SENT = 520;
  
  /**
   * Facebook error code: The friendship was already created.
   */
  public static final int FRIENDSHIP_ALREADY_CREATED = 522;
}
