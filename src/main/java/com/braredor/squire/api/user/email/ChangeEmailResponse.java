/*
 * Success response to an email change that carries a user id and a confirmation token, each of
 * which may be absent.
 */
package com.braredor.squire.api.user.email;

import com.google.common.base.Optional;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;

import java.util.UUID;

public class ChangeEmailResponse extends SquireResponse {

  private final Optional<Long> userId;
  private final Optional<UUID> confirmationToken;

  /**
   * Always reports ResultCode.SUCCESS. The Optionals are stored as given, and the final fields
   * cannot be reassigned after construction.
   */
  public ChangeEmailResponse(Optional<Long> userId, Optional<UUID> confirmationToken) {
    super(ResultCode.SUCCESS);
    this.userId = userId;
    this.confirmationToken = confirmationToken;
  }

  public Optional<Long> getUserId() {
    return userId;
  }

  public Optional<UUID> getConfirmationToken() {
    return confirmationToken;
  }

}
