/*
 * Joins strings with a separator placed only between items: appending "a" then "b" with ", " gives
 * "a, b"; appending nothing gives an empty string.
 */
package com.braredor.squire.dao;

public class CompoundStatementBuilder {
	private StringBuilder sb = new StringBuilder();
	private boolean first = true;
	private final String separator;

	public CompoundStatementBuilder(String separator) {
		this.separator = separator;
	}

	public void append(String s) {
		if (!first) {
			sb.append(separator);
		}
		sb.append(s);
		first = false;
	}

	@Override
	public String toString() {
		return sb.toString();
	}
}
