/*
 * Enumerates question kinds, each with its own rule for which answer outcomes it accepts and
 * whether answers may be updated, plus lookups by the names used in storage and in the API.
 */
package com.braredor.model;

public enum JagQuestionType {
	WAGER("wager", "wager") {
		@Override
		public boolean isAllowedOutcome(
				AnswerOptionOutcome answerOptionOutcome) {
			// WAGER accepts only PENDING. A null outcome throws NullPointerException from the
			// switch.
			switch (answerOptionOutcome) {
				case PENDING:
					return true;
				default:
					return false;
			}
		}

		@Override
		public boolean isAnswerUpdatable() {
			return true;
		}
	},
	INSTANT("instant", "instant") {
		@Override
		public boolean isAllowedOutcome(
				AnswerOptionOutcome answerOptionOutcome) {
			// INSTANT accepts WIN, LOSE and DRAW and rejects everything else, PENDING included.
			switch (answerOptionOutcome) {
				case WIN:
				case LOSE:
				case DRAW:
					return true;
				default:
					return false;
			}
		}

		@Override
		public boolean isAnswerUpdatable() {
			return false;
		}
	};

	private final String databaseName;
	private final String apiName;

	private JagQuestionType(String databaseName, String apiName) {
		this.databaseName = databaseName;
		this.apiName = apiName;
	}

	public String getDatabaseName() {
		return databaseName;
	}

	public String getApiName() {
		return apiName;
	}

	/**
	 * Scans the constants in turn, comparing each one's name to the argument, so null matches
	 * nothing and ends in the IllegalArgumentException; fromApiName works the same way.
	 */
	public static JagQuestionType fromDatabaseName(String databaseName) {
		for (JagQuestionType type : values()) {
			if (type.databaseName.equals(databaseName)) {
				return type;
			}
		}

		throw new IllegalArgumentException("Could not find "
				+ QuestionType.class.getName() + " for database name: "
				+ databaseName);
	}

	public static JagQuestionType fromApiName(String apiName) {
		for (JagQuestionType type : values()) {
			if (type.apiName.equals(apiName)) {
				return type;
			}
		}

		throw new IllegalArgumentException("Could not find "
				+ QuestionType.class.getName() + " for API name: "
				+ apiName);
	}

	public abstract boolean isAllowedOutcome(AnswerOptionOutcome answerOptionOutcome);

	public abstract boolean isAnswerUpdatable();
}
