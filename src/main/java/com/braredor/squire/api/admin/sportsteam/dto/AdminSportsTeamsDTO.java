/*
 * JSON wrapper for one page of admin sports teams plus the total count reported beside it.
 */
package com.braredor.squire.api.admin.sportsteam.dto;

import com.braredor.squire.app.model.SportTeam;

import java.util.ArrayList;
import java.util.List;

public class AdminSportsTeamsDTO {

  private List<AdminSportsTeamDTO> sportsTeams;
  private Integer count;

  /**
   * For JSON.
   */
  public AdminSportsTeamsDTO() {
    // Do nothing.
  }

  public AdminSportsTeamsDTO(List<SportTeam> sportsTeams, Integer count) {
    this.count = count;

    // The list is sized to the input, and each team goes through the AdminSportsTeamDTO
    // constructor in its original order. A null list throws a NullPointerException at size().
    this.sportsTeams = new ArrayList<>(sportsTeams.size());
    for (SportTeam sportsTeam : sportsTeams) {
      this.sportsTeams.add(new AdminSportsTeamDTO(sportsTeam));
    }
  }

  public List<AdminSportsTeamDTO> getSportsTeams() {
    return sportsTeams;
  }

  public Integer getCount() {
    return count;
  }

  public void setSportsTeams(List<AdminSportsTeamDTO> sportsTeams) {
    this.sportsTeams = sportsTeams;
  }

  public void setCount(Integer count) {
    this.count = count;
  }
}
