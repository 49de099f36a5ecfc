/*
 * Flat snapshot of one member's point totals for a pool and contest, built from the
 * UserMemberManagement model. The constructor copies each field from the model's matching getter,
 * and the static factories convert single models or whole lists. The no-argument constructor and
 * setters allow building an instance field by field instead.
 */
package com.braredor.squire.api.user.member.management.dto;

import com.braredor.squire.app.model.PointGrants;
import com.braredor.squire.app.model.UserMemberManagement;

import java.util.ArrayList;
import java.util.List;

public class UserMemberManagementDTO {

   /**
    * Identifiers of the pool, user and contest the totals belong to; every field is a boxed Long
    * and may hold null.
    */
   private Long pointPoolId;
   private Long userId;
   private Long contestId;
   /**
    * Totals are copied verbatim and the class computes none of them, so net figures are not
    * checked against their added, subtracted, won or lost parts.
    */
   private Long startingPoints;
   private Long totalPointsAdded;
   private Long totalPointsSubtracted;
   private Long netPointsAddedSubtracted;
   private Long totalPointsWon;
   private Long totalPointsLost;
   private Long netPointsWonLost;
   private Long totalTxnFeesPaid;
   private Long totalPointsInPay;
   private Long totalPointsAvailable;
   private Long totalPoints;
   /**
    * Grant entries for the same member, held as whatever list the model returns.
    */
   private List<PointGrants> pointGrants;

   /**
    * Leaves every field null until setters are called.
    */
   public UserMemberManagementDTO() {

   }

   /**
    * Copies each value from the model in one pass; a null model throws NullPointerException here,
    * which the static factory guards against.
    */
   public UserMemberManagementDTO(UserMemberManagement userMemberManagement) {
      this.pointPoolId = userMemberManagement.getPointPoolId();
      this.userId = userMemberManagement.getUserId();
      this.contestId = userMemberManagement.getContestId();
      this.startingPoints = userMemberManagement.getStartingPoints();
      this.totalPointsAdded = userMemberManagement.getTotalPointsAdded();
      this.totalPointsSubtracted = userMemberManagement.getTotalPointsSubtracted();
      this.netPointsAddedSubtracted = userMemberManagement.getNetPointsAddedSubtracted();
      this.totalPointsWon = userMemberManagement.getTotalPointsWon();
      this.totalPointsLost = userMemberManagement.getTotalPointsLost();
      this.netPointsWonLost = userMemberManagement.getNetPointsWonLost();
      this.totalTxnFeesPaid = userMemberManagement.getTotalTxnFeesPaid();
      this.totalPointsInPay = userMemberManagement.getTotalPointsInPay();
      this.totalPointsAvailable = userMemberManagement.getTotalPointsAvailable();
      this.totalPoints = userMemberManagement.getTotalPoints();
      // The list is stored as returned, with no copy made here.
      this.pointGrants = userMemberManagement.getPointGrants();
   }

   /**
    * Builds a list of the same size and order as the input, and each element goes through the
    * single-model overload, so a null element becomes a null entry rather than an error. A null
    * input list throws on size(). Example: a list of [modelA, null] yields [dtoA, null].
    */
   public static List<UserMemberManagementDTO> fromUserMemberManagement(List<UserMemberManagement> userMemberManagementList) {
      // Presizing to the input size avoids growth while adding.
      List<UserMemberManagementDTO> userMemberManagementLst = new ArrayList<UserMemberManagementDTO>(userMemberManagementList.size());
      for (UserMemberManagement userMemberManagement : userMemberManagementList) {
         userMemberManagementLst.add(fromUserMemberManagement(userMemberManagement));
      }
      return userMemberManagementLst;
   }

   public static UserMemberManagementDTO fromUserMemberManagement(UserMemberManagement userMemberManagement) {
      // Null in, null out, so list conversion keeps positions for missing models.
      if (userMemberManagement == null) {
         return null;
      }
      return new UserMemberManagementDTO(userMemberManagement);
   }

   public Long getUserId() {
      return userId;
   }

   public void setUserId(Long userId) {
      this.userId = userId;
   }

   public Long getContestId() {
      return contestId;
   }

   public void setContestId(Long contestId) {
      this.contestId = contestId;
   }

   public Long getStartingPoints() {
      return startingPoints;
   }

   public void setStartingPoints(Long startingPoints) {
      this.startingPoints = startingPoints;
   }

   public Long getTotalPointsAdded() {
      return totalPointsAdded;
   }

   public void setTotalPointsAdded(Long totalPointsAdded) {
      this.totalPointsAdded = totalPointsAdded;
   }

   public Long getTotalPointsSubtracted() {
      return totalPointsSubtracted;
   }

   public void setTotalPointsSubtracted(Long totalPointsSubtracted) {
      this.totalPointsSubtracted = totalPointsSubtracted;
   }

   public Long getNetPointsAddedSubtracted() {
      return netPointsAddedSubtracted;
   }

   public void setNetPointsAddedSubtracted(Long netPointsAddedSubtracted) {
      this.netPointsAddedSubtracted = netPointsAddedSubtracted;
   }

   public Long getTotalPointsWon() {
      return totalPointsWon;
   }

   public void setTotalPointsWon(Long totalPointsWon) {
      this.totalPointsWon = totalPointsWon;
   }

   public Long getTotalPointsLost() {
      return totalPointsLost;
   }

   public void setTotalPointsLost(Long totalPointsLost) {
      this.totalPointsLost = totalPointsLost;
   }

   public Long getNetPointsWonLost() {
      return netPointsWonLost;
   }

   public void setNetPointsWonLost(Long netPointsWonLost) {
      this.netPointsWonLost = netPointsWonLost;
   }

   public Long getTotalTxnFeesPaid() {
      return totalTxnFeesPaid;
   }

   public void setTotalTxnFeesPaid(Long totalTxnFeesPaid) {
      this.totalTxnFeesPaid = totalTxnFeesPaid;
   }

   public Long getTotalPointsInPay() {
      return totalPointsInPay;
   }

   public void setTotalPointsInPay(Long totalPointsInPay) {
      this.totalPointsInPay = totalPointsInPay;
   }

   public Long getTotalPointsAvailable() {
      return totalPointsAvailable;
   }

   public void setTotalPointsAvailable(Long totalPointsAvailable) {
      this.totalPointsAvailable = totalPointsAvailable;
   }

   public Long getTotalPoints() {
      return totalPoints;
   }

   public void setTotalPoints(Long totalPoints) {
      this.totalPoints = totalPoints;
   }

   /**
    * Returns the held list itself, so callers that modify it change this DTO.
    */
   public List<PointGrants> getPointGrants() {
      return pointGrants;
   }

   public void setPointGrants(List<PointGrants> pointGrants) {
      this.pointGrants = pointGrants;
   }

   public Long getPointPoolId() {
      return pointPoolId;
   }

   public void setPointPoolId(Long pointPoolId) {
      this.pointPoolId = pointPoolId;
   }

}
