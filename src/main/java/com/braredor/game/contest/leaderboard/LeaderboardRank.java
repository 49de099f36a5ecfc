/*
 * Persists one row of a contest leaderboard: which user sits at a position in a given version of
 * the leaderboard, with their rank and points earned. The row's identity is the triple of
 * leaderboard, position and version, mirrored by the nested PrimaryKey id class, so rows for
 * different versions of one leaderboard can coexist. Timestamps are set when the object is built
 * and refreshed by a JPA callback before each update.
 */
package com.braredor.game.contest.leaderboard;

import com.google.common.base.Objects;
import com.braredor.jpa.util.HibernateUtils;
import com.braredor.user.User;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="contest_leaderboard_ranks")
@IdClass(LeaderboardRank.PrimaryKey.class)
public class LeaderboardRank {
	
	@Id
	@ManyToOne
	@JoinColumn(name="contest_leaderboard_id")
	private ContestLeaderboard contestLeaderboard;
	
	@Id
	@Column(name="position")
	private Long position;
	
	@Id
	@Column(name="version")
	private Integer version;
	
	@ManyToOne
	@JoinColumn(name="user_id")
	private User user;
	
	/**
	 * rank is stored apart from position, which is part of the key; the repository filters and
	 * orders by rank.
	 */
	@Column(name="rank")
	private Long rank;
	
	@Column(name="points_earned")
	private Long pointsEarned;
	
	/**
	 * created is taken when the object is constructed, and updated starts with that same value, so
	 * a new row has equal create and update times.
	 */
	@Column(name="create_time")
	@Temporal(TemporalType.TIMESTAMP)
	protected Date created = HibernateUtils.currentDateTime();
	
	@Column(name="update_time")
	@Temporal(TemporalType.TIMESTAMP)
	protected Date updated = created;
	
	/**
	 * Runs before JPA flushes an update of this row and replaces updated with the current time; an
	 * insert keeps the initial value.
	 */
	@PreUpdate
	private void preUpdateSetUpdateTime() {
		updated = HibernateUtils.currentDateTime(); 
	}

	public ContestLeaderboard getContestLeaderboard() {
		return contestLeaderboard;
	}

	public void setContestLeaderboard(ContestLeaderboard contestLeaderboard) {
		this.contestLeaderboard = contestLeaderboard;
	}

	public Long getPosition() {
		return position;
	}

	public void setPosition(Long position) {
		this.position = position;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public Long getRank() {
		return rank;
	}

	public void setRank(Long rank) {
		this.rank = rank;
	}

	public Long getPointsEarned() {
		return pointsEarned;
	}

	public void setPointsEarned(Long pointsEarned) {
		this.pointsEarned = pointsEarned;
	}

	static class PrimaryKey implements Serializable {
		private static final long serialVersionUID = 1L;
		private ContestLeaderboard contestLeaderboard;
		private Long position;
		private Integer version;
		private PrimaryKey() {}
		
		public ContestLeaderboard getContestLeaderboard() {
			return contestLeaderboard;
		}
		public void setContestLeaderboard(ContestLeaderboard contestLeaderboard) {
			this.contestLeaderboard = contestLeaderboard;
		}
		public Long getPosition() {
			return position;
		}
		public void setPosition(Long position) {
			this.position = position;
		}
		public Integer getVersion() {
			return version;
		}
		public void setVersion(Integer version) {
			this.version = version;
		}
		
		@Override
	    public int hashCode() {
	        return Objects.hashCode(getContestLeaderboard().getId(), getPosition(), getVersion());
	    }
		
		@Override
	    public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			} else if (!(obj instanceof PrimaryKey)) {
				return false;
			}
			
			PrimaryKey other = (PrimaryKey) obj;
			
	        if (Objects.equal(other.getContestLeaderboard().getId(), getContestLeaderboard().getId())
	        		&& Objects.equal(other.getPosition(), getPosition())
	                && Objects.equal(other.getVersion(), getVersion())) {
	            return true;
	        } else {
	            return false;
	        }
	    }
	}
}
