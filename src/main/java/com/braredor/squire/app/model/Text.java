/*
 * Pairs an optional string-table id with a string value. The static factories turn nullable or
 * Optional strings into Optional<Text>.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;
import com.braredor.model.WithID;

/**
 * A localized string: its id in the strings table and its value.
 */
public class Text implements WithID, WithValue {
	private Long id;
	private String value;

	/**
	 * Has three outcomes: a null Optional gives null, an absent one gives absent, and a present
	 * "x" gives a Text with value "x" and no id.
	 */
	public static Optional<Text> fromOptional(Optional<String> text) {
		if (text == null) {
			return null;
		}
		return fromNullable(text.orNull());
	}
	/**
	 * Returns absent when either part is null; for example, (5L, null) gives absent.
	 */
	public static Optional<Text> fromNullable(Long id, String text) {
		if (id == null || text == null) {
			return Optional.absent();
		}
		return Optional.of(new Text(id, text));
	}
	
	public static Optional<Text> fromNullable(String text) {
		if (text == null) {
			return Optional.absent();
		}
		return Optional.of(new Text(text));
	}
	
	public Text (String value) {
		this.value = value;
	}
	
	public Text (Long id, String value) {
		this.id = id;
		this.value = value;
	}
	
	@Override
	public Long getId() {
		return id;
	}
	
	@Override
	public String getValue() {
		return value;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	@Override
	public void setValue(String value) {
		this.value = value;
	}
}
