/*
 * Wraps one page of converted event records together with a count for the listing response,
 * converting each model record through the single-record DTO in list order.
 */
package com.braredor.squire.api.admin.sportsapidata.dto;

import com.braredor.squire.app.model.ImportSportsEventInterim;

import java.util.ArrayList;
import java.util.List;

public class ImportSportsEventsInterimDTO {
  private List<ImportSportsEventInterimDTO> sportsApiData;
  private Integer count;

  public ImportSportsEventsInterimDTO() {
  }

  /**
   * The count is stored as given and is not taken from the list size; a null list throws before
   * any record is converted.
   */
  public ImportSportsEventsInterimDTO(List<ImportSportsEventInterim> importSportsEventInterimList, Integer count) {
    this.count = count;
    sportsApiData = new ArrayList<ImportSportsEventInterimDTO>(importSportsEventInterimList.size());
    for (ImportSportsEventInterim isei : importSportsEventInterimList) {
      this.sportsApiData.add(new ImportSportsEventInterimDTO(isei));
    }
  }

  public List<ImportSportsEventInterimDTO> getSportsApiData() {
    return sportsApiData;
  }

  public void setSportsApiData(List<ImportSportsEventInterimDTO> sportsApiData) {
    this.sportsApiData = sportsApiData;
  }

  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }
}
