/*
 * Result codes for a leaderboard positions query: success or an invalid limit.
 */
package com.braredor.squire.api.game;

public enum GetLeaderboardPositionsResultCode {
	SUCCESS, INVALID_LIMIT
}
