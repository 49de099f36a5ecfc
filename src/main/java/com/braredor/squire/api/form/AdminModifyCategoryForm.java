/*
 * Holds a partial update to an existing category, keyed by id. Every other field is a Knowable
 * that starts as unknown. toCategory builds a Category with that id and passes each Knowable
 * through unchanged, so only the fields the request actually set come through as known.
 */
package com.braredor.squire.api.form;

import com.braredor.knowable.Knowable;
import com.braredor.model.Category;
import com.braredor.model.LanguageCode;

import org.joda.time.DateTime;

public class AdminModifyCategoryForm {

	/**
	 * Unlike the other fields this one has no default and no NotNull check, so it stays null until
	 * setId is called.
	 */
	private Long id;
	private Knowable<Long> categoryTypeId = Knowable.unknown();
	private Knowable<String> name = Knowable.unknown();
	private Knowable<String> description = Knowable.unknown();
	private Knowable<Long> iconId = Knowable.unknown();
	private Knowable<Long> backgroundImageId = Knowable.unknown();
	private Knowable<DateTime> openTime = Knowable.unknown();
	private Knowable<Boolean> active = Knowable.unknown();

	public AdminModifyCategoryForm() {
	}

	/**
	 * Hands each Knowable to Category unchanged. Fields left unknown, for example everything
	 * except name, stay unknown in the result. languageCode applies to both name and description.
	 */
	public Category toCategory(LanguageCode languageCode) {
		return new Category(id)
				.withType(categoryTypeId)
				.withName(name, languageCode)
				.withDescription(description, languageCode)
				.withIcon(iconId)
				.withBackgroundImage(backgroundImageId)
				.withOpenTime(openTime)
				.withActive(active);
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setCategoryTypeId(Knowable<Long> categoryTypeId) {
		this.categoryTypeId = categoryTypeId;
	}

	public void setName(Knowable<String> name) {
		this.name = name;
	}

	public void setDescription(Knowable<String> description) {
		this.description = description;
	}

	public void setIconId(Knowable<Long> iconId) {
		this.iconId = iconId;
	}

	public void setBackgroundImageId(Knowable<Long> backgroundImageId) {
		this.backgroundImageId = backgroundImageId;
	}

	public void setOpenTime(Knowable<DateTime> openTime) {
		this.openTime = openTime;
	}

	public void setActive(Knowable<Boolean> active) {
		this.active = active;
	}

}
