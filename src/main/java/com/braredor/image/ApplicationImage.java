package com.braredor.image;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * An image uploaded for the application itself (contest banners, icons and the like).
 */
@Entity
@Table(name = "images")
public class ApplicationImage extends AbstractImage {

	private static final long serialVersionUID = 1L;

	/**
	 * Neither description has a setter; JPA fills both from the row through field access.
	 */
	@Column(name = "description")
	private String description;

	@Column(name = "more_description")
	private String moreDescription;

	public String getDescription() {
		return description;
	}

	public String getMoreDescription() {
		return moreDescription;
	}
}
