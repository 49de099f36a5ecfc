package com.braredor.squire.dao;

/**
 * Checked exception for a lookup that finds no question.
 */
public class NoSuchQuestionException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Only a message constructor, so every throw must supply a message.
	 */
	public NoSuchQuestionException(String message) {
		super(message);
	}
}
