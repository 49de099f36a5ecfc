/*
 * Wraps a text value with an optional Long id and exposes both through the WithID and WithValue
 * interfaces. The static factories turn nullable text, or a Guava Optional of text, into an
 * Optional<BigText>.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;
import com.braredor.model.WithID;

public class BigText implements WithID, WithValue {
	private Long id;
	private String value;

	/**
	 * A null Optional is passed through as null rather than absent; an absent Optional becomes
	 * absent through fromNullable.
	 */
	public static Optional<BigText> fromOptional(Optional<String> text) {
		if (text == null) {
			return null;
		}
		return fromNullable(text.orNull());
	}
	/**
	 * Both arguments must be non-null, so (5L, null) yields absent.
	 */
	public static Optional<BigText> fromNullable(Long id, String text) {
		if (id == null || text == null) {
			return Optional.absent();
		}
		return Optional.of(new BigText(id, text));
	}
	
	/**
	 * Sets only the id; value stays null until setValue.
	 */
	public BigText (Long id) {
		this.id = id;
	}
	
	public static Optional<BigText> fromNullable(String text) {
		if (text == null) {
			return Optional.absent();
		}
		return Optional.of(new BigText(text));
	}
	
	public BigText (String value) {
		this.value = value;
	}
	
	public BigText (Long id, String value) {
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
