/*
 * Maps the API's two question types to their lowercase wire names, and converts from a wire name
 * or from the app model's own enum.
 */
package com.braredor.squire.api;

public enum QuestionType {
	WAGER("wager"),
	INSTANT("instant");
	
	private final String apiName;
	
	private QuestionType(String apiName) {
		this.apiName = apiName;
	}
	
	public String getApiName() {
		return apiName;
	}
	
	/**
	 * Exact, case-sensitive match found by a linear scan: "wager" gives WAGER, while "Wager" or
	 * null throws IllegalArgumentException.
	 */
	public static QuestionType fromApiName(String apiName) {
		for (QuestionType type : QuestionType.values()) {
			if (type.apiName.equals(apiName)) {
				return type;
			}
		}

		throw new IllegalArgumentException(new StringBuilder()
			.append("Could not find ")
			.append(QuestionType.class.getName())
			.append(" for API name: ")
			.append(apiName)
			.toString());
	}
	
	/**
	 * A null model throws NullPointerException from the switch; any model constant other than
	 * WAGER or INSTANT reaches the default and throws.
	 */
	public static QuestionType fromModel(com.braredor.squire.app.model.QuestionType model) {
		switch (model) {
			case WAGER:
				return WAGER;
			case INSTANT:
				return INSTANT;
			default:
				throw new RuntimeException("Unhandled value for question type.");
		}
	}
}
