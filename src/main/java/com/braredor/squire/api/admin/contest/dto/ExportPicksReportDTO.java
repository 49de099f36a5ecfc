/*
 * Holds a picks report as PickDTOs converted one by one from report picks, keeping their order;
 * Lombok @Data supplies the accessors.
 */
package com.braredor.squire.api.admin.contest.dto;

import com.braredor.squire.app.model.reports.Pick;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ExportPicksReportDTO {
  private List<PickDTO> picks = new ArrayList<>();

  public ExportPicksReportDTO(List<Pick> picks) {
    for (Pick pick : picks) {
      this.picks.add(new PickDTO(pick));
    }
  }
}
