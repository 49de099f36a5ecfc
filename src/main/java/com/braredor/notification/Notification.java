/*
 * Abstract JPA base entity for all notifications. It holds the owning user, the time the
 * notification was viewed, and two flags for whether daily and immediate notifications were sent.
 * Joined inheritance keeps these shared columns in one notifications row. Each concrete
 * notification subclass adds its own table, joined to that row by id.
 */
package com.braredor.notification;

import com.braredor.jpa.AbstractEntity;
import com.braredor.user.User;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "notifications")
// joined inheritance: common columns live in the notifications table, each subclass has its own joined table
@Inheritance(strategy = InheritanceType.JOINED)
public abstract class Notification extends AbstractEntity {

    /**
     * Many-to-one through user_id. Every repository query filters notifications by this user's id.
     */
    @ManyToOne
    @JoinColumn(name = "user_id")
    // to each user, belongs X number of notifications
    private User user;

    /**
     * Null means the user has not seen the notification yet. NotificationRepository.getCount
     * counts null as new and non-null as viewed.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "viewed")
    // the date that the notification was viewed
    private Date viewed;

    /**
     * As a primitive boolean, it is false on a newly constructed object until set.
     */
    @Column(name = "daily_notification_sent")
    private boolean dailyNotificationSent;

    @Column(name = "immediate_notification_sent")
    private boolean immediateNotificationSent;

    /**
     * Writes the id field inherited from AbstractEntity directly, with no checks.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Date getViewed() {
        return viewed;
    }

    public void setViewed(Date viewed) {
        this.viewed = viewed;
    }

    public boolean isDailyNotificationSent() {
        return dailyNotificationSent;
    }

    public void setDailyNotificationSent(boolean dailyNotificationSent) {
        this.dailyNotificationSent = dailyNotificationSent;
    }

    public boolean isImmediateNotificationSent() {
        return immediateNotificationSent;
    }

    public void setImmediateNotificationSent(boolean immediateNotificationSent) {
        this.immediateNotificationSent = immediateNotificationSent;
    }
}
