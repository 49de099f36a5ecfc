/*
 * Maps a contest leaderboard row, joining its contest by contest_id and holding start and finish
 * times. Only currentVersion is exposed.
 */
package com.braredor.game.contest.leaderboard;

import com.braredor.game.contest.entity.Contest;
import com.braredor.jpa.AbstractEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A contest's leaderboard; its ranks are stored per version, and currentVersion names the one in
 * use.
 */
@Entity
@Table(name = "contest_leaderboards")
public class ContestLeaderboard extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "contest_id")
	private Contest contest;

	/**
	 * A nullable Integer, so null is returned when the column is unset.
	 */
	@Column(name = "current_version")
	private Integer currentVersion;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "start_time")
	private Date startTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "finish_time")
	private Date finishTime;

	/**
	 * Only accessor on this entity; contest and times are mapped but not readable here.
	 */
	public Integer getCurrentVersion() {
		return currentVersion;
	}
}
