/*
 * Request body with one default-picks flag; @NotNull rejects a form that leaves it out when
 * validated.
 */
package com.braredor.squire.api.admin.contest.dto;

import javax.validation.constraints.NotNull;

public class ContestGroupForm {
  @NotNull
  private Boolean enableDefaultPicks;

  public Boolean getEnableDefaultPicks() {
    return enableDefaultPicks;
  }

  public void setEnableDefaultPicks(Boolean enableDefaultPicks) {
    this.enableDefaultPicks = enableDefaultPicks;
  }
}
