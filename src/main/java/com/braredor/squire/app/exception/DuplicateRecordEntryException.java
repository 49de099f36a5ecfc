/*
 * Unchecked exception with the four standard RuntimeException constructors, each forwarding its
 * optional message and cause unchanged to the superclass.
 */
package com.braredor.squire.app.exception;

public class DuplicateRecordEntryException extends RuntimeException {
	
	public DuplicateRecordEntryException() {
		super();
	}
	
	public DuplicateRecordEntryException(String s) {
		super(s);
	}
	
	public DuplicateRecordEntryException(String s, Throwable throwable) {
		super(s, throwable);
	}
	
	public DuplicateRecordEntryException(Throwable throwable) {
		super(throwable);
	}
}
