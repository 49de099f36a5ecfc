/*
 * Takes a reported pick's user name, question, answer and creation time into a view; Lombok's
 * @Getter generates a getter for each field.
 */
package com.braredor.squire.api.admin.contest.dto;

import com.braredor.squire.app.model.reports.Pick;

import org.joda.time.DateTime;

import lombok.Getter;

@Getter
public class PickDTO {
  private String userName;
  private String question;
  private String answer;
  private DateTime createTime;

  public PickDTO(Pick pick) {
    this.userName = pick.getUserName();
    this.question = pick.getQuestion();
    this.answer = pick.getAnswer();
    this.createTime = pick.getCreateTime();
  }
}
