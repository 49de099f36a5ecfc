/*
 * Maps point_pools_stats, one row of joust counters per point pool, sharing the pool's primary
 * key. Timestamps are set when the object is built and refreshed by a JPA callback before each
 * update.
 */
package com.braredor.game.point.pool.entity;

import com.braredor.jpa.util.HibernateUtils;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "point_pools_stats")
public class PointPoolStats {
    /**
     * The key is the pool's own id, so each pool can have at most one stats row. PointPoolService
     * sets it from the pool after the pool is inserted.
     */
    @Id
    @Column(name = "point_pool_id")
    private Long pointPoolId;

    /**
     * This link reads the same point_pool_id column but is neither inserted nor updated. Only
     * pointPoolId writes that column, and this field supplies navigation only, as in getForMany's
     * path to the user.
     */
    @OneToOne
    @JoinColumn(name = "point_pool_id", insertable = false, updatable = false)
    private PointPool pointPool;

    @Column(name = "create_time")
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = HibernateUtils.currentDateTime();

    /**
     * Starts equal to created, so a fresh row shows identical timestamps until its first update.
     */
    @Column(name = "update_time")
    @Temporal(TemporalType.TIMESTAMP)
    private Date updated = created;

    @Column(name = "jousts_won")
    private Long joustsWon;

    @Column(name = "jousts_lost")
    private Long joustsLost;

    @Column(name = "jousts_tied")
    private Long joustsTied;

    /**
     * JPA calls this before flushing an update, which keeps update_time current without callers
     * setting it.
     */
    @PreUpdate
    private void preUpdateSetUpdateTime() {
        updated = HibernateUtils.currentDateTime();
    }

    public Long getPointPoolId() {
        return pointPoolId;
    }

    public void setPointPoolId(Long pointPoolId) {
        this.pointPoolId = pointPoolId;
    }

    public PointPool getPointPool() {
        return pointPool;
    }

    public void setPointPool(PointPool pointPool) {
        this.pointPool = pointPool;
    }

    public Long getJoustsWon() {
        return joustsWon;
    }

    public void setJoustsWon(Long joustsWon) {
        this.joustsWon = joustsWon;
    }

    public Long getJoustsLost() {
        return joustsLost;
    }

    public void setJoustsLost(Long joustsLost) {
        this.joustsLost = joustsLost;
    }

    public Long getJoustsTied() {
        return joustsTied;
    }

    public void setJoustsTied(Long joustsTied) {
        this.joustsTied = joustsTied;
    }
}
