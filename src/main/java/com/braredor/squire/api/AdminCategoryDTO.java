/*
 * Gives admins a flat copy of a Category whose fields are held as knowable values, and each field
 * is unwrapped through KnowableUtil or Image.fromKnowable. convertFromDTOs goes the other way, but
 * it rebuilds each Category from its id only.
 */
package com.braredor.squire.api;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.braredor.model.Category;
import com.braredor.model.WithID;
import com.braredor.squire.api.admin.image.entity.Image;
import com.braredor.util.KnowableUtil;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public class AdminCategoryDTO implements WithID {

	/**
	 * The fields are public and also have getters and setters, so either way of reading or writing
	 * them reaches the same value.
	 */
	public Long id;
	public Long categoryTypeId;
	public String name;
	public Boolean active;
	public DateTime openTime;
	public String description;
	public Image icon;
	public Image backgroundImage;

	public AdminCategoryDTO(Category model) {
		setId(KnowableUtil.unwrapKnowableId(model));
		setCategoryTypeId(KnowableUtil.unwrapIdSafe(model.getType()));
		setName(KnowableUtil.unwrapKnowableValueSafe(model.getName()));
		setActive(KnowableUtil.unwrapSafe(model.getActive()));
		setOpenTime(KnowableUtil.unwrapSafe(model.getOpenTime()));
		setDescription(KnowableUtil.unwrapKnowableValueSafe(model
				.getDescription()));
		// When Image.fromKnowable returns absent, orNull leaves the icon, or below the background
		// image, null.
		setIcon(Image.fromKnowable(model.getIcon()).orNull());
		setBackgroundImage(Image.fromKnowable(model.getBackgroundImage())
				.orNull());
	}

	/**
	 * Only the id is carried back; the name, type, dates, description and images are dropped.
	 */
	private Category toModel() {
		return new Category(id);
	}

	/**
	 * A null list gives null. Lists.transform returns a lazy view, so each read of an element
	 * calls toModel again and builds a new Category, and null elements map to null.
	 */
	public static List<Category> convertFromDTOs(List<AdminCategoryDTO> dtos) {
		if (dtos == null) {
			return null;
		}

		return Lists.transform(dtos, new Function<AdminCategoryDTO, Category>() {
			@Override
			@Nullable
			public Category apply(@Nullable AdminCategoryDTO input) {
				return input == null ? null : input.toModel();
			}
		});
	}

	public AdminCategoryDTO() {
		// default constructor
	}

	@Override
	public Long getId() {
		return id;
	}

	public Long getCategoryTypeId() {
		return categoryTypeId;
	}

	public String getName() {
		return name;
	}

	public Boolean getActive() {
		return active;
	}

	public DateTime getOpenTime() {
		return openTime;
	}

	public String getDescription() {
		return description;
	}

	public Image getIcon() {
		return icon;
	}

	public Image getBackgroundImage() {
		return backgroundImage;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setCategoryTypeId(Long categoryTypeId) {
		this.categoryTypeId = categoryTypeId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	public void setOpenTime(DateTime openTime) {
		this.openTime = openTime;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setIcon(Image icon) {
		this.icon = icon;
	}

	public void setBackgroundImage(Image backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

}
