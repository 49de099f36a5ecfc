/*
 * Outcome states, each carrying a fixed numeric id from 1 to 6.
 */
package com.braredor.game.outcome;

public enum OutcomeEnum {
	PENDING(1L),
	WIN(2L),
	LOSE(3L),
	DRAW(4L),
	CANCELED(5L),
	REFUNDED(6L);
	
	private final Long id;

	private OutcomeEnum(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

}
