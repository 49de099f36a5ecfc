/*
 * Carries a page's id, name and optional icon URL for API responses. It is built from explicit
 * values, from a page model, or in bulk from a featured-pages collection whose entries each wrap a
 * page. The model constructor maps the icon image into a three-state Optional, and the fluent
 * setters return this so calls can be chained.
 */
package com.braredor.squire.api;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.FeaturedPage;
import com.braredor.squire.app.model.FeaturedPages;

import java.util.ArrayList;
import java.util.List;

public class PageLinkDTO {
	private long id;
	private String name;
	private Optional<ImageUrl> iconImageUrl;

	public PageLinkDTO() {
		// no-arg constructor
	}

	public PageLinkDTO(
			long id,
			String name,
			Optional<ImageUrl> iconImageUrl) {
		this.id = id;
		this.name = name;
		this.iconImageUrl = iconImageUrl;
	}

	public PageLinkDTO(com.braredor.squire.app.model.Page model) {
		// Null stays null when the model has no icon value at all, absent means the model holds an
		// absent icon, and a present image is wrapped as an APP_IMAGE URL.
		Optional<ImageUrl> iconImageUrl = null;

		if (model.getIconImage() != null) {
			iconImageUrl = Optional.absent();

			if (model.getIconImage().isPresent()) {
				iconImageUrl = Optional.of(new ImageUrl(model.getIconImage().get(), ImageUrlType.APP_IMAGE));
			}
		}

		this.id = model.getId();
		// A null name on the model gives a null name here rather than failing.
		this.name = (model.getName() != null) ? model.getName().getValue() : null;
		this.iconImageUrl = iconImageUrl;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Optional<ImageUrl> getIconImageUrl() {
		return iconImageUrl;
	}

	public PageLinkDTO setId(long id) {
		this.id = id;
		return this;
	}

	public PageLinkDTO setName(String name) {
		this.name = name;
		return this;
	}

	public PageLinkDTO setIconImageUrl(Optional<ImageUrl> iconImageUrl) {
		this.iconImageUrl = iconImageUrl;
		return this;
	}

	public static List<PageLinkDTO> convertFeaturedPagesToPageLinks(FeaturedPages featuredPages) {
		List<PageLinkDTO> apiObjects = new ArrayList<>();

		// Order follows the collection's iteration; an empty collection yields an empty list.
		for (FeaturedPage model : featuredPages) {
			apiObjects.add(new PageLinkDTO(model.getPage()));
		}

		return apiObjects;
	}

}
