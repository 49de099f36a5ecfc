/*
 * JPA entity for a notification that points were granted, stored in its own table and joined to
 * the parent Notification row by notification_id. It links one PointGrant and keeps its own create
 * and update timestamps, both set when the object is constructed. NotificationPointsGrantedFetcher
 * reads the grant through the metamodel in NotificationPointsGranted_.
 */
package com.braredor.notification.type.points.granted;

import com.braredor.game.point.grant.entity.PointGrant;
import com.braredor.jpa.util.HibernateUtils;
import com.braredor.notification.Notification;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@SuppressWarnings("serial")
@Entity
@Table(name = "notifications_points_granted")
@PrimaryKeyJoinColumn(name = "notification_id")
public class NotificationPointsGranted extends Notification {

    @OneToOne
    @JoinColumn(name = "point_grant_id")
    private PointGrant pointGrant;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    private Date created0;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    private Date updated0;

    /**
     * After construction both timestamps point to the same Date instance. In this class updated0
     * changes only through setUpdated0.
     */
    public NotificationPointsGranted() {
        super();
        created0 = HibernateUtils.currentDateTime();
        updated0 = created0;
    }

    public PointGrant getPointGrant() {
        return pointGrant;
    }

    public Date getCreated0() {
        return created0;
    }

    public Date getUpdated0() {
        return updated0;
    }

    public void setPointGrant(final PointGrant pointGrant) {
        this.pointGrant = pointGrant;
    }

    public void setCreated0(final Date created0) {
        this.created0 = created0;
    }

    public void setUpdated0(final Date updated0) {
        this.updated0 = updated0;
    }
}
