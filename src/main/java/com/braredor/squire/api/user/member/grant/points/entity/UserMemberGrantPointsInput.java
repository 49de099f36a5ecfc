/*
 * Request body for granting points to a member, read through plain getters by the member
 * management resource's ownerGrantedPoints endpoint.
 */
package com.braredor.squire.api.user.member.grant.points.entity;

import com.google.common.base.Optional;

import javax.validation.constraints.NotNull;

public class UserMemberGrantPointsInput {

   /**
    * Only userId is constrained; contest, pool and points may be null and are passed to the
    * service as they are.
    */
   @NotNull
   private Long userId;
   private Long contestId;
   private Long pointPoolId;
   private Long grantedPoints;
   /**
    * The resource calls get() on this, so an absent value, or a body that leaves the field null,
    * fails the request.
    */
   private Optional<String> pointGrantType;

   public Long getUserId() {
      return userId;
   }

   public Long getContestId() {
      return contestId;
   }

   public Long getPointPoolId() {
      return pointPoolId;
   }

   public Long getGrantedPoints() {
      return grantedPoints;
   }

   public Optional<String> getPointGrantType() {
      return pointGrantType;
   }

   public void setUserId(Long userId) {
      this.userId = userId;
   }

   public void setContestId(Long contestId) {
      this.contestId = contestId;
   }

   public void setPointPoolId(Long pointPoolId) {
      this.pointPoolId = pointPoolId;
   }

   public void setGrantedPoints(Long grantedPoints) {
      this.grantedPoints = grantedPoints;
   }

   public void setPointGrantType(Optional<String> pointGrantType) {
      this.pointGrantType = pointGrantType;
   }
}
