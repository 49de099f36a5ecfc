package com.braredor.game.contest.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A contest waiting for resolution; resolutionStartTime is set once a worker has taken it. The table
 * has no create/update time columns.
 */
@Entity
@Table(name = "contest_resolution_queue")
public class ContestResolutionTask {

	/**
	 * IDENTITY: the database assigns the id on insert, so it stays null until the insert is
	 * flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	/**
	 * JPA loads ManyToOne eagerly by default, so loading a task also loads its contest.
	 */
	@ManyToOne
	@JoinColumn(name = "contest_id")
	private Contest contest;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "resolution_start_time")
	private Date resolutionStartTime;

	public void setContest(Contest contest) {
		this.contest = contest;
	}

	public void setResolutionStartTime(Date resolutionStartTime) {
		this.resolutionStartTime = resolutionStartTime;
	}
}
