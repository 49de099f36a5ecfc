/*
 * Read model for a link between a contest and a group. The constructor flattens it into a contest
 * id, a GroupResponse built from the unwrapped group, and a boolean default-picks flag.
 */
package com.braredor.squire.api.admin.contest.dto;

import com.braredor.model.ContestGroup;
import com.braredor.squire.api.admin.group.entity.GroupResponse;

import static com.braredor.util.KnowableUtil.unwrap;
import static com.braredor.util.KnowableUtil.unwrapAsByteSafe;
import static com.braredor.util.KnowableUtil.unwrapKnowableId;

public class ContestGroupResponse {

  private Long contestId;
  private GroupResponse group;
  private Boolean enableDefaultPicks;

  public ContestGroupResponse(ContestGroup contestGroup) {
    setContestId(unwrapKnowableId(contestGroup.getContest()));
    setGroup(new GroupResponse(unwrap(contestGroup.getGroup())));
    // The stored flag is unwrapped as a byte and only the value 1 gives true; 0 or any other byte,
    // such as 2, gives false.
    setEnableDefaultPicks(unwrapAsByteSafe(contestGroup.getEnabledDefaultPicks()) == 1);
  }

  public void setContestId(Long contestId) {
    this.contestId = contestId;
  }

  public void setGroup(GroupResponse group) {
    this.group = group;
  }

  public void setEnableDefaultPicks(Boolean enableDefaultPicks) {
    this.enableDefaultPicks = enableDefaultPicks;
  }

  public Long getContestId() {
    return contestId;
  }

  public GroupResponse getGroup() {
    return group;
  }

  public Boolean getEnableDefaultPicks() {
    return enableDefaultPicks;
  }
}
