/*
 * Response state of one invited user, set from the sign of points risked.
 */
package com.braredor.squire.api.challenges;

public enum ChallengeOpponentStatus {
	PENDING,
	ACCEPTED,
	REJECTED
}
