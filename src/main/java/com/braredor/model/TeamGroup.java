/*
 * A team grouping with an SDTeamGroup link, a name, and banner and icon images, each a Knowable
 * starting unknown, with @Data accessors.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;
import com.braredor.model.sportsdata.SDTeamGroup;

import lombok.Data;

@SuppressWarnings("EqualsAndHashcode")
@Data
public class TeamGroup extends AbstractIdentifiable {

  private Knowable<SDTeamGroup> sdTeamGroup = Knowable.unknown();
  private Knowable<String> name = Knowable.unknown();
  private Knowable<Image> bannerImage = Knowable.unknown();
  private Knowable<Image> iconImage = Knowable.unknown();

}
