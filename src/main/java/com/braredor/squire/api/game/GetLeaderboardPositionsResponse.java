/*
 * Success response with two optional lists of leaderboard position DTOs, the overall positions and
 * those near the user, plus a transaction fee total. The full constructor copies each present
 * list, and the getters wrap stored lists in unmodifiable views. The setters store the given list
 * as is.
 */
package com.braredor.squire.api.game;

import com.google.common.base.Optional;
import com.braredor.squire.api.FollowLeaderboardPositionDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GetLeaderboardPositionsResponse extends SquireResponse {
	private Optional<List<FollowLeaderboardPositionDTO>> leaderboardPositions;
	private Optional<List<FollowLeaderboardPositionDTO>> nearUserLeaderboardPositions;
	private BigDecimal totalTransactionFee;
	
	/**
	 * Starts both lists absent so the getters work without any setter call; totalTransactionFee
	 * stays null until set.
	 */
	public GetLeaderboardPositionsResponse() {
		leaderboardPositions = Optional.absent();
		nearUserLeaderboardPositions = Optional.absent();
	}
	
	public GetLeaderboardPositionsResponse(Optional<List<FollowLeaderboardPositionDTO>> leaderboardPositions, Optional<List<FollowLeaderboardPositionDTO>> nearUserLeaderboardPositions) {
		super(ResultCode.SUCCESS);
		// Each present list is copied into a new ArrayList, and absent stays absent; both
		// arguments must be non-null Optionals.
		this.leaderboardPositions = (leaderboardPositions.isPresent() ? Optional.<List<FollowLeaderboardPositionDTO>> of(new ArrayList<FollowLeaderboardPositionDTO>(leaderboardPositions.get())) : Optional.<List<FollowLeaderboardPositionDTO>> absent());
		this.nearUserLeaderboardPositions = (nearUserLeaderboardPositions.isPresent() ? Optional.<List<FollowLeaderboardPositionDTO>> of(new ArrayList<FollowLeaderboardPositionDTO>(nearUserLeaderboardPositions.get())) : Optional.<List<FollowLeaderboardPositionDTO>> absent());
	}
	
	public final Optional<List<FollowLeaderboardPositionDTO>> getLeaderboardPositions() {
		return (leaderboardPositions.isPresent() ? Optional.of(Collections.unmodifiableList(leaderboardPositions.get())) : Optional.<List<FollowLeaderboardPositionDTO>> absent());
	}
	
	public final Optional<List<FollowLeaderboardPositionDTO>> getNearUserLeaderboardPositions() {
		return (nearUserLeaderboardPositions.isPresent() ? Optional.of(Collections.unmodifiableList(nearUserLeaderboardPositions.get())) : Optional.<List<FollowLeaderboardPositionDTO>> absent());
	}

	/**
	 * Optional.of rejects null with a NullPointerException, and the list is stored without a copy,
	 * so later caller changes show through the getter's view.
	 */
	public void setLeaderboardPositions(List<FollowLeaderboardPositionDTO> leaderboardPositions) {
		this.leaderboardPositions = Optional.of(leaderboardPositions);
	}
	
	public void setNearUserLeaderboardPositions(List<FollowLeaderboardPositionDTO> nearUserLeaderboardPositions) {
		this.nearUserLeaderboardPositions = Optional.of(nearUserLeaderboardPositions);
	}

	/**
	 * Null unless setTotalTransactionFee was called; neither constructor sets it.
	 */
	public BigDecimal getTotalTransactionFee() {
		return totalTransactionFee;
	}

	public void setTotalTransactionFee(BigDecimal totalTransactionFee) {
		this.totalTransactionFee = totalTransactionFee;
	}
	
}
