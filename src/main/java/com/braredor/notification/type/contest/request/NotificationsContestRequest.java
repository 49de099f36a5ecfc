/*
 * Maps a notification's contest-request details onto their own table, joined to the parent
 * Notification row by notification_id, so loading one reads both tables.
 */
package com.braredor.notification.type.contest.request;

import com.braredor.game.contest.request.entity.ContestRequestLog;
import com.braredor.jpa.util.HibernateUtils;
import com.braredor.notification.Notification;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Joined-inheritance child of Notification, keyed by notification_id: a change in a contest
 * request, recorded as a request log row.
 */
@Entity
@Table(name = "notifications_contest_request")
@PrimaryKeyJoinColumn(name = "notification_id")
public class NotificationsContestRequest extends Notification {

    private static final long serialVersionUID = 1L;

    /**
     * Lazy, so the request log row is not loaded together with the notification.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "contest_request_log_id")
    private ContestRequestLog contestRequestLog;

    /**
     * Both times come from HibernateUtils.currentDateTime() at construction, and updateTime starts
     * as the same Date object as createTime.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    private Date createTime = HibernateUtils.currentDateTime();

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    private Date updateTime = createTime;
}
