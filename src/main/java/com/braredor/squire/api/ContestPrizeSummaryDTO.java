/*
 * Copies a ContestPrizeSummary model's money, points and tickets totals into a serializable
 * object, unwrapping each through KnowableUtil. The no-argument constructor and setters build it
 * without a model.
 */
package com.braredor.squire.api;

import com.braredor.squire.app.model.ContestPrizeSummary;
import com.braredor.util.KnowableUtil;

/**
 * Summary of a contest's prizes.
 */
public class ContestPrizeSummaryDTO {
  /**
   * These fields are package-private, so code outside this package reads them only through the
   * getters.
   */
  Long money;

  Long points;

  Long tickets;

  public ContestPrizeSummaryDTO(ContestPrizeSummary model) {
    this.setMoney(KnowableUtil.unwrapSafe(model.getMoney()));
    this.setPoints(KnowableUtil.unwrapSafe(model.getPoints()));
    this.setTickets(KnowableUtil.unwrapSafe(model.getTickets()));
  }

  public ContestPrizeSummaryDTO() {}

  public Long getMoney() {
    return money;
  }

  public Long getPoints() {
    return points;
  }

  public Long getTickets() {
    return tickets;
  }


  public void setMoney(Long money) {
    this.money = money;
  }

  public void setPoints(Long points) {
    this.points = points;
  }

  public void setTickets(Long tickets) {
    this.tickets = tickets;
  }

}
