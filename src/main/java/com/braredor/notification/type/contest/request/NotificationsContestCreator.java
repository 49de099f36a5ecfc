/*
 * Joined child entity of Notification, keyed by notification_id. It links a contest-creator
 * notification to a contest and to the requesting user, and both are loaded lazily. Only plain
 * getters and setters are defined.
 */
package com.braredor.notification.type.contest.request;

import com.braredor.game.contest.entity.Contest;
import com.braredor.notification.Notification;
import com.braredor.user.User;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

@Entity
@Table(name = "notifications_contest_creator")
@PrimaryKeyJoinColumn(name = "notification_id")
public class NotificationsContestCreator extends Notification {
    
    /**
     * Fixed serial version for the serializable notification hierarchy.
     */
    private static final long serialVersionUID = 1L;
    
    @ManyToOne(fetch = FetchType.LAZY)
    private Contest contest;
    
    /**
     * Despite its name this field holds the User itself, joined through the requester_id column.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "requester_id")
    private User requester_id;
    
    
    public Contest getContest() {
        return contest;
    }
    
    public User getRequester_id() {
        return requester_id;
    }
    
    public void setContest(Contest contest) {
        this.contest = contest;
    }
    
    public void setRequester_id(User requester_id) {
        this.requester_id = requester_id;
    }
    
    
   

}
