/*
 * Gathers a partial update for one leaderboard. Each setter records that its field was sent, and
 * toContestLeaderboard copies only those fields onto a model keyed by id.
 */
package com.braredor.squire.api.admin.contest.leaderboard.form;

import com.google.common.base.Optional;
import com.braredor.jpa.util.Change;
import com.braredor.squire.app.model.ContestLeaderboard;
import com.braredor.squire.app.model.Text;

import org.joda.time.DateTime;

public class ModifyContestLeaderboardForm {

	private Long id;
	/**
	 * Fields start as unchanged, so a field left out of the request stays unchanged, while a field
	 * sent as null becomes a set change holding null.
	 */
	private Change<String> name = Change.unchanged();
	private Change<DateTime> startTime = Change.unchanged();
	private Change<DateTime> finishTime = Change.unchanged();

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = Change.change(name);
	}

	public void setStartTime(DateTime startTime) {
		this.startTime = Change.change(startTime);
	}

	public void setFinishTime(DateTime finishTime) {
		this.finishTime = Change.change(finishTime);
	}

	public ContestLeaderboard toContestLeaderboard() {

		ContestLeaderboard result = new ContestLeaderboard(id);

		// A sent null becomes Text.fromNullable(null) or Optional.absent(), which keeps a sent
		// null apart from a field that was never sent.
		if (name.isSet()) {
			result.setName(Text.fromNullable(name.get()));
		}

		if (startTime.isSet()) {
			result.setStartTime(Optional.fromNullable(startTime.get()));
		}

		if (finishTime.isSet()) {
			result.setFinishTime(Optional.fromNullable(finishTime.get()));
		}

		return result;
	}
}
