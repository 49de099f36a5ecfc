/*
 * Carries two flags saying whether someone is already added and already invited to a contest. The
 * no-argument constructor leaves both flags false until the setters run.
 */
package com.braredor.squire.api.pre.add.users.dto;

public class PreAddedOrInvitedStatsDTO {

  private boolean isAlreadyAdded;
  private boolean isAlreadyInvited;

  public PreAddedOrInvitedStatsDTO(boolean isAlreadyAdded, boolean isAlreadyInvited) {
    this.isAlreadyAdded = isAlreadyAdded;
    this.isAlreadyInvited = isAlreadyInvited;
  }

  public PreAddedOrInvitedStatsDTO() {
  }

  public boolean isAlreadyAdded() {
    return isAlreadyAdded;
  }

  /**
   * Because the getter is named isAlreadyAdded, JavaBean introspection sees the property as
   * alreadyAdded, not isAlreadyAdded.
   */
  public void setAlreadyAdded(boolean isAlreadyAdded) {
    this.isAlreadyAdded = isAlreadyAdded;
  }

  public boolean isAlreadyInvited() {
    return isAlreadyInvited;
  }

  public void setAlreadyInvited(boolean isAlreadyInvited) {
    this.isAlreadyInvited = isAlreadyInvited;
  }

}
