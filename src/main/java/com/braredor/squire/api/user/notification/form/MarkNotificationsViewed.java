/*
 * Request form holding one notification ID; @NotNull makes bean validation reject any request that
 * omits lastNotificationId.
 */
package com.braredor.squire.api.user.notification.form;

import javax.validation.constraints.NotNull;

public class MarkNotificationsViewed {

    @NotNull
    private Long lastNotificationId;

    public Long getLastNotificationId() {
        return lastNotificationId;
    }

    public void setLastNotificationId(Long lastNotificationId) {
        this.lastNotificationId = lastNotificationId;
    }
}
