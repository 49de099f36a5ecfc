/*
 * Wraps a list of Tag models directly as collection items, taking the total count from the caller
 * and the result count from the list size.
 */
package com.braredor.squire.api;

import com.braredor.squire.api.serialization.CollectionDTO;
import com.braredor.squire.app.model.Tag;

import java.util.List;

public class TagDTO extends CollectionDTO<Tag> {
	public TagDTO(List<Tag> tag, Integer totalCount) {
		super.setTotalCount(totalCount);
		super.setResultCount(tag.size());
		super.setItems(tag);
	}
}
