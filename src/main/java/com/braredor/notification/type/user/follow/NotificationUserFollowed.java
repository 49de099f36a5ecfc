/*
 * JPA entity for a notification that one user followed another, stored in its own table keyed by
 * notification_id to the parent Notification row. It persists the follower and the create and
 * update timestamps. The follower's win and loss counts are transient, so they are never stored
 * and callers fill them through setters. NotificationUserFollowedFetcher loads the follower
 * together with its email and image associations.
 */
package com.braredor.notification.type.user.follow;

import com.google.common.base.MoreObjects;
import com.braredor.jpa.util.HibernateUtils;
import com.braredor.notification.Notification;
import com.braredor.user.User;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PreUpdate;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("serial")
@Entity
@Table(name = "notifications_user_followed")
@PrimaryKeyJoinColumn(name = "notification_id")
public class NotificationUserFollowed extends Notification {

    @ManyToOne
    @JoinColumn(name = "follower_user_id")
    private User followerUser;

    /**
     * Transient like followerLosses, so it is null after loading from the database until a caller
     * sets it.
     */
    @Transient
    private Long followerWins;

    @Transient
    private Long followerLosses;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    private Date created0;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    private Date updated0;

    /**
     * updated0 starts as the same Date instance as created0. preUpdateSetUpdateTime later replaces
     * it with a fresh value before each update is flushed.
     */
    public NotificationUserFollowed() {
        super();
        created0 = HibernateUtils.currentDateTime();
        updated0 = created0;
    }

    @PreUpdate
    private void preUpdateSetUpdateTime() {
        updated0 = HibernateUtils.currentDateTime();
    }

    public User getFollowerUser() {
        return followerUser;
    }

    public void setFollowerUser(final User followerUser) {
        this.followerUser = followerUser;
    }

    public Long getFollowerWins() {
        return followerWins;
    }

    public void setFollowerWins(final Long followerWins) {
        this.followerWins = followerWins;
    }

    public Long getFollowerLosses() {
        return followerLosses;
    }

    public void setFollowerLosses(final Long followerLosses) {
        this.followerLosses = followerLosses;
    }

    @Override
    public String toString() {
        // Prints only the inherited id and leaves out the follower association.
        return MoreObjects.toStringHelper(this).add("id", super.id).toString();
    }
}
