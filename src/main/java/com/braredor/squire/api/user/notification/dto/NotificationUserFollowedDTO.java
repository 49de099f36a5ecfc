/*
 * Describes a user-followed notification by pairing the follower's display data with their win and
 * loss counts. The constructor turns the model's follower user into a DisplayUserDTO through
 * fromUser. It then copies that object's id, icon URL and name into a DisplayUserStatsDTO, which
 * also carries the wins and losses read from the notification.
 */
package com.braredor.squire.api.user.notification.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.app.model.NotificationUserFollowed;

@JsonTypeName("user-followed")
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationUserFollowedDTO extends NotificationDTO {
	private DisplayUserStatsDTO followerUser;
	
	public static class DisplayUserStatsDTO extends DisplayUserDTO	{
		private Long wins;
		private Long losses;
		
		
		public DisplayUserStatsDTO() {
		}
		
		public DisplayUserStatsDTO(DisplayUserDTO displayUser, Long wins, Long losses) {
			super(displayUser.getUserId(), displayUser.getProfileIconImageUrl(), displayUser.getUserName());
			this.wins = wins;
			this.losses = losses;
		}
		
		public Long getWins() {
			return wins;
		}
		public void setWins(Long wins) {
			this.wins = wins;
		}
		public Long getLosses() {
			return losses;
		}
		public void setLosses(Long losses) {
			this.losses = losses;
		}
	}
	
	public NotificationUserFollowedDTO() {
	}
	public NotificationUserFollowedDTO(NotificationUserFollowed notification) {
        super(notification);
        DisplayUserDTO displayUser = DisplayUserDTO.fromUser(notification.getFollowerUser());
        this.followerUser = new DisplayUserStatsDTO(displayUser, notification.getWins(), notification.getLosses());
        
    }
	/**
	 * Declared as the base DisplayUserDTO while the setter takes DisplayUserStatsDTO, so Jackson
	 * builds the stats subtype when it reads JSON.
	 */
	public DisplayUserDTO getFollowerUser() {
		return followerUser;
	}
	public void setFollowerUser(DisplayUserStatsDTO followerUser) {
		this.followerUser = followerUser;
	}
}
