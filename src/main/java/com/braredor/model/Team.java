/*
 * Team model whose sport, SDTeam, name, location, abbreviation, league through subdivision groups
 * and images are each a Knowable that starts unknown. Lombok @Data supplies the accessors, equals
 * and hashCode.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;
import com.braredor.model.sportsdata.SDTeam;

import lombok.Data;

@Data
public class Team extends AbstractIdentifiable {

  private Knowable<Sport> sport = Knowable.unknown();
  private Knowable<SDTeam> sdTeam = Knowable.unknown();
  private Knowable<Text> name = Knowable.unknown();
  private Knowable<Text> location = Knowable.unknown();
  private Knowable<Text> abbreviation = Knowable.unknown();
  private Knowable<TeamGroup> league = Knowable.unknown();
  private Knowable<TeamGroup> conference = Knowable.unknown();
  private Knowable<TeamGroup> division = Knowable.unknown();
  private Knowable<TeamGroup> subdivision = Knowable.unknown();

  private Knowable<Image> bannerImage = Knowable.unknown();
  private Knowable<Image> iconImage = Knowable.unknown();

  /**
   * %S upper-cases the sport's text, while name and location use their own Knowable toString
   * output unchanged.
   */
  @Override
  public String toString() {
    return String.format("%s %s (%S)", name.toString(), location.toString(),
        sport.toString());
  }
}
