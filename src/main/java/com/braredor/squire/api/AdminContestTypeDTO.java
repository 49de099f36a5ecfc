/*
 * Copies a ContestType into flat admin fields: the id, the name, an icon image and the id of its
 * prize type. Each is unwrapped from the model's knowable values through KnowableUtil or
 * Image.fromKnowable.
 */
package com.braredor.squire.api;

import com.braredor.model.ContestType;
import com.braredor.model.WithID;
import com.braredor.squire.api.admin.image.entity.Image;
import com.braredor.util.KnowableUtil;

public class AdminContestTypeDTO implements WithID {

	public Long id;
	public String name;
	public Image icon;
	public Long contestPrizeTypeId;

	public AdminContestTypeDTO(ContestType model) {
		setId(KnowableUtil.unwrapKnowableId(model));
		setName(KnowableUtil.unwrapKnowableValueSafe(model.getName()));
		// An absent icon becomes null through orNull. The prize type is reduced to its id alone,
		// not to a nested object.
		setIcon(Image.fromKnowable(model.getIcon()).orNull());
		setContestPrizeTypeId(KnowableUtil.unwrapIdSafe(model.getPrizeType()));
	}

	public AdminContestTypeDTO() {
		// default constructor
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Image getIcon() {
		return icon;
	}

	public Long getContestPrizeTypeId() {
		return contestPrizeTypeId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setIcon(Image icon) {
		this.icon = icon;
	}

	public void setContestPrizeTypeId(Long contestPrizeTypeId) {
		this.contestPrizeTypeId = contestPrizeTypeId;
	}

}
