/*
 * Overall challenge state, worked out per viewer by ChallengeBraredorDTO.
 */
package com.braredor.squire.api.challenges;

public enum ChallengeStatus {
	PENDING,
	ACCEPTED,
	REJECTED,
	REFUNDED,
	CLOSED
}
