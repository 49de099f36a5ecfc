/*
 * Wraps a language tag string as a known Knowable, with one shared English instance for en-US.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;

/**
 * A representation of an IETF Language Tag, e.g. en-US, fr-FR, or en-gb-oed
 */
public class LanguageCode extends AbstractIdentifiable {
	public static LanguageCode ENGLISH = new LanguageCode(1L,"en-US");
	@Getter @Setter @Size(max = 31) private Knowable<String> ietfCode = Knowable.unknown();

	/**
	 * Only the exact string en-US maps, to the shared ENGLISH instance; any other tag gives
	 * absent, and a null argument throws NullPointerException from the switch.
	 */
	public static Optional<LanguageCode> findByCode(String ietfCode) {
		switch (ietfCode) {
			case "en-US":return Optional.of(ENGLISH);
			default: return Optional.absent();
		}
	}
	public LanguageCode(Long objectId, String ietfCode) {
		this.setId(objectId);
		this.ietfCode=Knowable.known(ietfCode);
	}
	public LanguageCode(String ietfCode) {
		this.ietfCode=Knowable.known(ietfCode);
	}

}
