package com.braredor.localization;

import com.braredor.jpa.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A language known to the application, identified by its IETF code (e.g. "en").
 */
@Entity
@Table(name = "language_codes")
public class LanguageCode extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Field named code, column ietf_code; there is no setter, so JPA sets it from the row.
	 */
	@Column(name = "ietf_code")
	private String code;

	public String getCode() {
		return code;
	}
}
