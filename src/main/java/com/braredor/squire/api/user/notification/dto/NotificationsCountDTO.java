/*
 * Exposes notification counts from a NotificationsCount: the viewed and new counts are copied and
 * the total is their sum, so 3 viewed and 2 new report a total of 5.
 */
package com.braredor.squire.api.user.notification.dto;

import com.braredor.notification.NotificationsCount;

public class NotificationsCountDTO {

	private Integer viewedCount;
	private Integer newCount;
	private Integer totalCount;

	public NotificationsCountDTO(NotificationsCount count) {
		this.viewedCount = count.getViewedItemsCount();
		this.newCount = count.getNewItemsCount();
		this.totalCount = this.viewedCount + this.newCount;
	}

	public Integer getViewedCount() {
		return this.viewedCount;
	}

	public Integer getNewCount() {
		return this.newCount;
	}

	public Integer getTotalCount() {
		return this.totalCount;
	}

}
