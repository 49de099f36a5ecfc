/*
 * Holds an admin request to create a category and turns it into a Category model. Fields marked
 * NotNull are checked by Bean Validation. toCategory wraps those required values in
 * Knowable.known, and passes the optional description and background image through as Knowables
 * that stay unknown unless set.
 */
package com.braredor.squire.api.form;

import com.braredor.knowable.Knowable;
import com.braredor.model.Category;
import com.braredor.model.LanguageCode;

import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class AdminCategoryForm {
	@NotNull
	private Long categoryTypeId;
	@NotNull
	private String name;
	/**
	 * Starts as unknown so a request without a description reaches Category as unknown, not as
	 * null.
	 */
	private Knowable<String> description = Knowable.unknown();
	@NotNull
	private Long iconId;
	private Knowable<Long> backgroundImageId = Knowable.unknown();
	@NotNull
	private DateTime openTime;
	@NotNull
	private Boolean active;

	public AdminCategoryForm() {
	}

	/**
	 * Does no null checks of its own, so it depends on validation having run first. The single
	 * languageCode is applied to both name and description.
	 */
	public Category toCategory(LanguageCode languageCode) {
		return new Category()
				.withType(Knowable.known(categoryTypeId))
				.withName(Knowable.known(name), languageCode)
				.withDescription(description, languageCode)
				.withIcon(Knowable.known(iconId))
				.withBackgroundImage(backgroundImageId)
				.withOpenTime(Knowable.known(openTime))
				.withActive(Knowable.known(active));
	}

	public void setCategoryTypeId(Long categoryTypeId) {
		this.categoryTypeId = categoryTypeId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(Knowable<String> description) {
		this.description = description;
	}

	public void setIconId(Long iconId) {
		this.iconId = iconId;
	}

	public void setBackgroundImageId(Knowable<Long> backgroundImageId) {
		this.backgroundImageId = backgroundImageId;
	}

	public void setOpenTime(DateTime openTime) {
		this.openTime = openTime;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}
}
