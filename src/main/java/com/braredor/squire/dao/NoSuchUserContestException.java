/*
 * Checked exception with only a no-argument constructor, so it carries no message.
 */
package com.braredor.squire.dao;

public class NoSuchUserContestException extends Exception {

	private static final long serialVersionUID = 1L;
	
	public NoSuchUserContestException() {
		super();
	}
	
}
