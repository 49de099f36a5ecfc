package com.braredor.squire.api.user.response;

import com.braredor.squire.api.user.dto.DisplayUserDTO;

import java.math.BigDecimal;
import java.util.List;

/**
 * A page of users: count is the size of this page, totalCount the number of all matching users
 * when known; the admin search also carries the overall fee totals.
 */
public class UsersResponse extends AdminUsersResponse {
	/**
	 * An Integer rather than an int, so the one-argument constructor leaves it null, meaning the
	 * total is unknown.
	 */
	private Integer totalCount;
	/**
	 * Both fee totals stay null except when built with the four-argument constructor.
	 */
	private BigDecimal totalContestEntryFee;
	private BigDecimal totalTransactionFee;

	public UsersResponse(List<DisplayUserDTO> users) {
		super(users);
	}

	public UsersResponse(List<DisplayUserDTO> users, int totalCount) {
		super(users);
		this.totalCount = totalCount;
	}

	public UsersResponse(List<DisplayUserDTO> users, int totalCount,
			BigDecimal totalContestEntryFee, BigDecimal totalTransactionFee) {
		// Chains to the two-argument constructor so the page and the total are set in one place.
		this(users, totalCount);
		this.totalContestEntryFee = totalContestEntryFee;
		this.totalTransactionFee = totalTransactionFee;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public BigDecimal getTotalContestEntryFee() {
		return totalContestEntryFee;
	}

	public BigDecimal getTotalTransactionFee() {
		return totalTransactionFee;
	}
}
