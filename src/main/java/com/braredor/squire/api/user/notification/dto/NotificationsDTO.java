/*
 * Converts a list of notification models into one response that holds their DTOs in input order
 * and the id of the first entry.
 */
package com.braredor.squire.api.user.notification.dto;

import com.braredor.squire.app.model.Notification;

import java.util.ArrayList;
import java.util.List;

public class NotificationsDTO {
    private Long lastNotificationId;
    private List<NotificationDTO> notifications;

    public static NotificationsDTO from(List<? extends Notification> notifications) {
        NotificationsDTO dto = new NotificationsDTO();
        List<NotificationDTO> notificationDTOs = new ArrayList<>(notifications.size());
        for (Notification notification : notifications) {
            // One model of an unmapped class makes from throw, and then no partial list is
            // returned.
            notificationDTOs.add(NotificationDTO.from(notification));
        }
        dto.setNotifications(notificationDTOs);
        // Takes the id of the first element in input order, not the largest id: models with ids 9,
        // 7, 4 give 9, while 4, 7, 9 give 4; an empty list gives null.
        dto.setLastNotificationId(dto.notifications.size() > 0 ? dto.notifications.get(0).getId() : null);
        return dto;
    }

    public NotificationsDTO() {
    }

    public Long getLastNotificationId() { return lastNotificationId; }

    public List<NotificationDTO> getNotifications() { return notifications; }

    public void setLastNotificationId(Long lastNotificationId) { this.lastNotificationId = lastNotificationId; }

    public void setNotifications(List<NotificationDTO> notifications) { this.notifications = notifications; }
}
