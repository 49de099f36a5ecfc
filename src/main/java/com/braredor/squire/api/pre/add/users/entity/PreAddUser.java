/*
 * Holds one user to pre-add to a contest: a user id that bean validation requires through
 * @NotNull, and a name wrapped in Guava's Optional.
 */
package com.braredor.squire.api.pre.add.users.entity;

import com.google.common.base.Optional;

import javax.validation.constraints.NotNull;

public class PreAddUser {

  @NotNull
  private Long userId;
  private Optional<String> userName;

  public Long getUserId() {
    return userId;
  }

  public Optional<String> getUserName() {
    return userName;
  }

  public void setUserId(final Long userId) {
    this.userId = userId;
  }

  public void setUserName(final Optional<String> userName) {
    this.userName = userName;
  }

}
