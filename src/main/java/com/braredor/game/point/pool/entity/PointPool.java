/*
 * Maps the point_pools table: one user's point balances in one contest, a flag for hiding bets,
 * and the jousts recorded against the pool. The repository queries filter and sort on the ids of
 * the user and contest links. grantPoints raises the granted total and the available total
 * together. Equality and hashing use only the id.
 */
package com.braredor.game.point.pool.entity;

import com.braredor.game.UserBraredor;
import com.braredor.game.contest.entity.Contest;
import com.braredor.jpa.AbstractEntity;
import com.braredor.user.User;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "point_pools")
public class PointPool extends AbstractEntity {

    /**
     * Both many-to-one links are stored as foreign-key columns; the repository filters and sorts
     * on the linked ids.
     */
    @ManyToOne
    @JoinColumn(name = "user_id")
    private User user;

    @ManyToOne
    @JoinColumn(name = "contest_id")
    private Contest contest;

    @Column(name = "points_available")
    private Long pointsAvailable;

    @Column(name = "points_at_risk")
    private Long pointsAtRisk;

    @Column(name = "points_earned")
    private Long pointsEarned;

    @Column(name = "points_granted")
    private Long pointsGranted;

    @Column(name = "are_bets_hidden")
    private boolean betsHidden;

    /**
     * Declared without mappedBy, so the point_pool_id foreign key sits in the UserBraredor table.
     * With no setter, only the JPA provider fills this set.
     */
    @OneToMany
    @JoinColumn(name = "point_pool_id")
    private Set<UserBraredor> userJousts;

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

    public Contest getContest() {
        return contest;
    }

    public void setContest(Contest contest) {
        this.contest = contest;
    }

    public Long getPointsAvailable() {
        return pointsAvailable;
    }

    public void setPointsAvailable(Long pointsAvailable) {
        this.pointsAvailable = pointsAvailable;
    }

    public Long getPointsAtRisk() {
        return pointsAtRisk;
    }

    public void setPointsAtRisk(Long pointsAtRisk) {
        this.pointsAtRisk = pointsAtRisk;
    }

    public Long getPointsEarned() {
        return pointsEarned;
    }

    public void setPointsEarned(Long pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public Long getPointsGranted() {
        return pointsGranted;
    }

    public void setPointsGranted(Long pointsGranted) {
        this.pointsGranted = pointsGranted;
    }

    public boolean getBetsHidden() {
        return betsHidden;
    }

    public void setBetsHidden(boolean betsHidden) {
        this.betsHidden = betsHidden;
    }

    public Collection<UserBraredor> getUserJousts() {
        return userJousts;
    }

    /**
     * Equality rests only on the id, so two instances with the same id are equal whatever their
     * other fields hold. Two instances whose id is still null also compare equal, because
     * Objects.equals(null, null) is true.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PointPool)) return false;
        PointPool that = (PointPool) o;
        return Objects.equals(that.getId(), getId());
    }

    /**
     * Adds the same amount to both totals: granted 100 and available 30, with 50 granted, become
     * 150 and 80. Unboxing throws NullPointerException if the argument or either current total is
     * null.
     */
    public void grantPoints(Long points) {
        setPointsGranted(points + getPointsGranted());
        setPointsAvailable(points + getPointsAvailable());
    }
}
