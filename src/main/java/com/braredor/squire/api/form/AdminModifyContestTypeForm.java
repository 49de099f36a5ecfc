/*
 * Holds a partial update to a contest type, keyed by id. The name, icon and prize type default to
 * unknown and are passed unchanged into a ContestType built with that id.
 */
package com.braredor.squire.api.form;

import com.braredor.knowable.Knowable;
import com.braredor.model.ContestType;
import com.braredor.model.LanguageCode;

public class AdminModifyContestTypeForm {
	private Long id;
	private Knowable<String> name = Knowable.unknown();
	private Knowable<Long> iconId = Knowable.unknown();
	private Knowable<Long> contestPrizeTypeId = Knowable.unknown();
	
	public AdminModifyContestTypeForm() {}

	/**
	 * Sends only the fields the request set as known, and applies languageCode to the name only.
	 */
	public ContestType toContestType(LanguageCode languageCode) {
		return new ContestType(id)
			.withName(name, languageCode)
			.withIcon(iconId)
			.withPrizeType(contestPrizeTypeId);
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(Knowable<String> name) {
		this.name = name;
	}

	public void setIconId(Knowable<Long> iconId) {
		this.iconId = iconId;
	}

	public void setContestPrizeTypeId(Knowable<Long> contestPrizeTypeId) {
		this.contestPrizeTypeId = contestPrizeTypeId;
	}
}
