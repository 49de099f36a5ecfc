package com.braredor.image;

import com.braredor.jpa.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * Base of the image entities: a stored image known by its URL.
 */
@MappedSuperclass
public abstract class AbstractImage extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The only column added here; id and the two time columns come from AbstractEntity.
	 */
	@Column(name = "url")
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
