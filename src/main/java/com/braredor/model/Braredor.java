package com.braredor.model;

import com.braredor.knowable.Knowable;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.joda.time.DateTime;

/**
 * callSuper = false means equals and hashCode compare only the fields declared here, so two Braredor
 * objects with different ids but matching fields are equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class Braredor extends AbstractIdentifiable {
	public Braredor(Long id) {
		super();
		setId(id);
	}
	/**
	 * Every field starts unknown rather than null, so callers can tell a value never loaded apart
	 * from one loaded as empty.
	 */
	private Knowable<Text> description = Knowable.unknown();
	private Knowable<Image> iconImage = Knowable.unknown();
	private Knowable<Boolean> isFeatured = Knowable.unknown();
	private Knowable<Boolean> hasActiveQuestions = Knowable.unknown();
	private Knowable<DateTime> openTime = Knowable.unknown();
	private Knowable<DateTime> closeTime = Knowable.unknown();
	private Knowable<DateTime> expectedResolutionTime = Knowable.unknown();
	private Knowable<DateTime> resolutionTime = Knowable.unknown();
	private Knowable<Page> mainPage = Knowable.unknown();		
}
