/*
 * Joined child entity of Notification, keyed by notification_id, that records a change to a user's
 * contest points. It stores a single-character flag, the point count, an update time and a lazily
 * loaded contest. Only plain getters and setters are defined.
 */
package com.braredor.notification.type.contest.userpoints.reload;

import com.braredor.game.contest.entity.Contest;
import com.braredor.notification.Notification;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "notifications_contest_point_reload")
@PrimaryKeyJoinColumn(name="notification_id")
public class NotificationsContestPointReload extends Notification {
    
    private static final long serialVersionUID = 1L;

    /**
     * Stored as a single Character in the IsAdded column, and it may be null.
     */
    @Column(name = "IsAdded")
    private Character isAdded;
    private int points;
    
    /**
     * Nothing in this class sets it automatically; it changes only through setUpdateTime.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    private Date updateTime;
    
    @ManyToOne(fetch = FetchType.LAZY)
    private Contest contest;
    
    public Character getIsAdded() {
        return isAdded;
    }
    public int getPoints() {
        return points;
    }
    public Date getUpdateTime() {
        return updateTime;
    }
    public Contest getContest() {
        return contest;
    }
    public void setIsAdded(Character isAdded) {
        this.isAdded = isAdded;
    }
    public void setPoints(int points) {
        this.points = points;
    }
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
    public void setContest(Contest contest) {
        this.contest = contest;
    }
    
    
   
    
    

}
