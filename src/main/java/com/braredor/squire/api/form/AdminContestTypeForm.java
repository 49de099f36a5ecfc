/*
 * Holds an admin request to create a contest type. toContestType requires only the name, which it
 * wraps as known. The icon and prize type pass through as Knowables that remain unknown unless
 * their setters are called.
 */
package com.braredor.squire.api.form;

import com.braredor.knowable.Knowable;
import com.braredor.model.ContestType;
import com.braredor.model.LanguageCode;

import javax.validation.constraints.NotNull;

public class AdminContestTypeForm {
	@NotNull
	private String name;
	private Knowable<Long> iconId = Knowable.unknown();
	private Knowable<Long> contestPrizeTypeId = Knowable.unknown();
	
	public AdminContestTypeForm() {}

	/**
	 * Attaches languageCode to the name only. It does no null check on name and relies on the
	 * NotNull validation having run.
	 */
	public ContestType toContestType(LanguageCode languageCode) {
		return new ContestType()
				.withName(Knowable.known(name), languageCode)
				.withIcon(iconId)
				.withPrizeType(contestPrizeTypeId);
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setIconId(Knowable<Long> iconId) {
		this.iconId = iconId;
	}

	public void setContestPrizeTypeId(Knowable<Long> contestPrizeTypeId) {
		this.contestPrizeTypeId = contestPrizeTypeId;
	}
}
