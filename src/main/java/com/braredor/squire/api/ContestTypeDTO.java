/*
 * Flattens a ContestType model into a plain, mutable transfer object holding an id, a name, an
 * optional image URL and a prize type id, each unwrapped through KnowableUtil helpers. The
 * no-argument constructor and the setters let it be filled field by field instead.
 */
package com.braredor.squire.api;

import com.braredor.model.ContestType;
import com.braredor.model.WithID;
import com.braredor.util.KnowableUtil;

public class ContestTypeDTO implements WithID {
    public Long id;
    public String name;
    public ImageUrl imageUrl;
    public Long contestPrizeTypeId;

    public ContestTypeDTO(ContestType model) {
        super();

        this.setId(KnowableUtil.unwrapKnowableId(model));
        this.setName(KnowableUtil.unwrapKnowableValueSafe(model.getName()));
        // The icon becomes an ImageUrl only when isKnownNotNull holds, and imageUrl stays null
        // otherwise. The single-string ImageUrl constructor always tags the result APP_IMAGE.
        this.setImageUrl(model.getIcon().isKnownNotNull() 
                ? new ImageUrl(KnowableUtil.unwrapSafe(model.getIcon().getNonNull().getUrl())) : null);
        this.setContestPrizeTypeId(KnowableUtil.unwrapIdSafe(model.getPrizeType()));
    }

    public ContestTypeDTO() {}

    @Override
	public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public ImageUrl getImageUrl() {
        return this.imageUrl;
    }

    public Long getContestPrizeTypeId() {
        return this.contestPrizeTypeId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(ImageUrl imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setContestPrizeTypeId(Long contestPrizeTypeId) {
        this.contestPrizeTypeId = contestPrizeTypeId;
    }
}
